/*
 * Shows the short courses of the user's language in a two-column grid. onViewCreated sets the
 * header, then creates a LearningPresentor and asks for the short courses of the stored language
 * id. The presenter shows the progress, then hides it and calls apiResponse(ShortCourseResponse).
 * That method switches between the grid and the coming-soon text by the number of courses.
 */
package com.pelnerex.fragments.learning

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.pelnerex.adapter.ShortCourseCategoryAdapter
import com.pelnerex.databinding.FragmentsShortcourseBinding
import com.pelnerex.model.shortcouseresponse.ShortCourseResponse
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.Commonmethod
import com.pelnerex.utils.DisplayUtils

/**
 * Quick learn: grid of the short courses of the user's language, or the coming-soon text when
 * there are none. A card opens ShortCourseActivity.
 */
class ShortCousreFragments : Fragment(), LearningView {
    private lateinit var binding: FragmentsShortcourseBinding
    private var learningPresentor: LearningPresentor? = null
    private var loadingDialog: AppCompatDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentsShortcourseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.topLayout.hamburgerActionBarMenuTitleTextview.text = "Quick Learn"
        // The sort icon is hidden because the grid has no sort.
        binding.topLayout.ivSort.visibility = View.GONE
        // Shown inside the home tab, which switches between its children itself.
        binding.topLayout.hamburgerActionBarMenuImagebutton.visibility = View.GONE
        // With two columns, for example, 5 courses fill 3 rows: 2, 2 and 1.
        binding.activityRecyleview.layoutManager = GridLayoutManager(requireActivity(), 2)

        // The presenter is kept so that onDestroyView can end its request.
        learningPresentor = LearningPresentor(this, requireActivity())
        learningPresentor!!.fetchShortCourses(AppPref.getUserLanguage())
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
     * This ends the stored subscription and closes any loading dialog left open.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        learningPresentor?.unSubscribe()
        hideProgress()
    }

    override fun apiMessage(msg: String) {
        Commonmethod.toastMessage(msg, requireActivity())
    }

    override fun apiResponse(data: ShortCourseResponse) {
        // Both views are set on each call, so a later result can switch back. For example, 0
        // courses show the text and hide the grid, and 3 courses do the reverse.
        if (data.data.size > 0) {
            binding.txtcmmingsoon.visibility = View.GONE
            binding.activityRecyleview.visibility = View.VISIBLE
            binding.activityRecyleview.adapter = ShortCourseCategoryAdapter(requireActivity(), this, data.data)
        } else {
            binding.txtcmmingsoon.visibility = View.VISIBLE
            binding.activityRecyleview.visibility = View.GONE
        }
    }
}
