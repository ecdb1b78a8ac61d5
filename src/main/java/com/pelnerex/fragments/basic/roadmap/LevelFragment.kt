/*
 * Shows the levels of the user's language course as a vertical list. onViewCreated creates a
 * RoadMapPresentor and asks it for the levels. The presenter stores them in Events and then calls
 * uploadView, which builds the RoadMapAdapter from Events.instance.levels. A tap records the level
 * number in Events and asks the host to switch to the chapter screen. After a successful payment
 * the same presenter fetches the levels again, and the list is rebuilt.
 */
package com.pelnerex.fragments.basic.roadmap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelnerex.Events
import com.pelnerex.adapter.RoadMapAdapter
import com.pelnerex.databinding.FragmentLevelsBinding
import com.pelnerex.fragments.BaseFragment
import com.pelnerex.interfaces.ChangeFragment
import com.pelnerex.interfaces.CustomClickListener
import com.pelnerex.model.CourseTask.FetchCoursesResponse
import com.pelnerex.model.levelTask.FetchCourseLevelResponse
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.Commonmethod
import com.pelnerex.utils.DisplayUtils

/**
 * The course's levels as a list (ChangeFragment.LEVEL): a tap opens the level's chapters, the same
 * way as a tap on the roadmap. Razorpay results are forwarded here by DashboardActvity.
 */
class LevelFragment : BaseFragment(), RoadMapView {

    private lateinit var binding: FragmentLevelsBinding
    private var loadingDialog: AppCompatDialog? = null
    private var roadMapPresentor: RoadMapPresentor? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLevelsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.txtLanguageName.text = AppPref.getUserLanguageName()
        binding.txtLanguageNameCourse.text = AppPref.getUserLanguageName() + " Course"
        binding.rvRoadMapLevels.layoutManager = LinearLayoutManager(activity)
        // The back button only pops this fragment off the parent manager's back stack.
        binding.hamburgerActionBarMenuImagebutton.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        // The presenter is kept so that paymentSuccess can run the same request again and
        // onDestroyView can end it.
        roadMapPresentor = RoadMapPresentor(this, requireActivity())
        roadMapPresentor!!.fetchLevelCourse(AppPref.getUserId(), AppPref.getUserLanguage())
    }

    override fun uploadView(fetchCourseLevelResponse: FetchCourseLevelResponse) {
        // The list comes from Events rather than from the response argument, because
        // RoadMapPresentor writes Events.instance.levels just before it calls this method.
        binding.rvRoadMapLevels.adapter = RoadMapAdapter(requireActivity(), Events.instance.levels,
            object : CustomClickListener {
                override fun onItemClick(position: Int) {
                    // Levels are numbered from 1, as on the roadmap.
                    Events.instance.selectedLevel = position + 1
                    changeFragment.changefragment(Bundle(), ChangeFragment.LEVELCHAPTER, Fragment())
                }
            })
    }

    /**
     * The code is not used; only the response text is turned into the message shown.
     */
    fun paymentError(code: Int, response: String?) {
        Toast.makeText(contextt, Commonmethod.paymentErrorDescription(response), Toast.LENGTH_LONG).show()
    }

    /**
     * A purchase may unlock levels, so the list is loaded again.
     */
    fun paymentSuccess(s: String?) {
        roadMapPresentor?.fetchLevelCourse(AppPref.getUserId(), AppPref.getUserLanguage())
    }

    /**
     * Each call makes a new dialog and keeps only the newest one, so hideProgress closes only that
     * one.
     */
    override fun showProgress() {
        loadingDialog = DisplayUtils.showProgress(requireActivity(), false)
    }

    override fun hideProgress() {
        loadingDialog?.dismiss()
    }

    /**
     * This ends the presenter's stored subscription and closes any loading dialog left open.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        roadMapPresentor?.unSubscribe()
        hideProgress()
    }

    override fun apiMessage(msg: String) {
        Commonmethod.toastMessage(msg, requireActivity())
    }

    /**
     * This screen uses only the level data; the other RoadMapView results are ignored.
     */
    override fun apiResponse(data: Any) {
    }

    override fun updateCourse(fetchCoursesResponse: FetchCoursesResponse) {
    }
}
