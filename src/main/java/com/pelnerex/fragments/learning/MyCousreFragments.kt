/*
 * Lists the courses the user bought. onViewCreated sets up the header and the list, then creates a
 * LearningPresentor and asks it for the courses of the stored user id. The presenter calls
 * showProgress first. When the result arrives it calls hideProgress and then
 * apiResponse(MyCourseResponse), which builds the adapter. Only that overload is overridden, so
 * the default no-op versions of the other LearningView results stay in place.
 */
package com.pelnerex.fragments.learning

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelnerex.adapter.MyCourseAdapter
import com.pelnerex.databinding.FragmentsMycourseBinding
import com.pelnerex.model.mycourse.MyCourseResponse
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.Commonmethod
import com.pelnerex.utils.DisplayUtils

/**
 * "My courses" tab of the live sessions hub: the courses the user bought. A row opens
 * MyCourseActivity with that course's day-wise resources.
 */
class MyCousreFragments : Fragment(), LearningView {
    private lateinit var binding: FragmentsMycourseBinding
    private var learningPresentor: LearningPresentor? = null
    private var loadingDialog: AppCompatDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentsMycourseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shown as a tab, so the header only carries the title.
        binding.topLayout.hamburgerActionBarMenuTitleTextview.text = "My Courses"
        binding.topLayout.hamburgerActionBarMenuImagebutton.visibility = View.GONE
        binding.topLayout.ivSort.visibility = View.GONE
        // There is one column with a divider between rows.
        binding.activityRecyleview.layoutManager = LinearLayoutManager(requireActivity())
        binding.activityRecyleview.addItemDecoration(
            DividerItemDecoration(binding.activityRecyleview.context, DividerItemDecoration.VERTICAL)
        )

        // The presenter is kept so that onDestroyView can end its request.
        learningPresentor = LearningPresentor(this, requireActivity())
        learningPresentor!!.fetchMyCourses(AppPref.getUserId())
    }

    /**
     * Each call makes a new dialog and keeps only the newest one for hideProgress.
     */
    override fun showProgress() {
        loadingDialog = DisplayUtils.showProgress(requireActivity(), false)
    }

    override fun hideProgress() {
        loadingDialog?.dismiss()
    }

    /**
     * This ends the presenter's stored subscription and closes any loading dialog still showing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        learningPresentor?.unSubscribe()
        hideProgress()
    }

    override fun apiMessage(msg: String) {
        Commonmethod.toastMessage(msg, requireActivity())
    }

    /**
     * Each result replaces the adapter. The fragment itself is passed to it too. An empty list
     * just shows no rows, since this tab has no coming-soon switch.
     */
    override fun apiResponse(data: MyCourseResponse) {
        binding.activityRecyleview.adapter = MyCourseAdapter(requireActivity(), this, data.data)
    }
}
