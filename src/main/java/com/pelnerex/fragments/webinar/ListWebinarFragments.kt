/*
 * Runs a three-tab webinar screen. It asks WebinarPresentor for the webinar list, splits the
 * results into one-on-one and group lists, and swaps a matching child fragment into
 * root_container_webinar when a tab is tapped or callFunction is called. As the WebinarView, this
 * fragment gets the presenter's progress, message and response callbacks. The binding exists only
 * from onCreateView to onDestroyView, while the two lists live as long as the fragment. Each tab
 * switch restyles all three tabs first and then replaces the child.
 */
package com.pelnerex.fragments.webinar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.pelnerex.R
import com.pelnerex.databinding.FragmentListwebinarBinding
import com.pelnerex.fragments.BaseFragment
import com.pelnerex.fragments.learning.MyCousreFragments
import com.pelnerex.model.webinarTask.AutherDetailResponse
import com.pelnerex.model.webinarTask.WebinarListResponse
import com.pelnerex.model.webinarTask.WebinarListResponseData
import com.pelnerex.utils.Commonmethod
import com.pelnerex.utils.DisplayUtils

class ListWebinarFragments : BaseFragment(),WebinarView {
    private var _binding: FragmentListwebinarBinding? = null
    /**
     * This throws once onDestroyView has cleared _binding, so a callback that can arrive late must
     * check _binding first, as apiResponse does.
     */
    private val binding get() = _binding!!
    private var loadingDialog: androidx.appcompat.app.AppCompatDialog? = null
    private var webinarPresentor: WebinarPresentor? = null
    /**
     * apiResponse clears and refills these lists in place instead of reassigning them, so each tab
     * switch passes the same list objects.
     */
    private var dataListOneToOne = ArrayList<WebinarListResponseData>()
    private var dataListGroup = ArrayList<WebinarListResponseData>()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentListwebinarBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        webinarPresentor = WebinarPresentor(this, requireActivity())
        // The fetch starts before the tab listeners are set, and its result reaches apiResponse,
        // which then opens the group tab.
        webinarPresentor?.fetchWebinars(this)

        binding.txtGroup.setOnClickListener {
            updateUIForGroup()
            replaceFragment(PublicWebinarFragments(), dataListGroup)
        }

        binding.txtOneToOne.setOnClickListener {
            updateUIForOneToOne()
            replaceFragment(OnetoOneWebinarFragments(), dataListOneToOne)
        }
        binding.txtmycourses.setOnClickListener {
            updateUIForMyCourses()
            // No list is passed, so replaceFragment skips its setArgu block and only swaps the
            // fragment.
            replaceFragment(MyCousreFragments())
        }
    }

    // Update UI for Public Webinars
    private fun updateUIForGroup() {
        binding.txtGroup.setTextColor(resources.getColor(R.color.language_curry_white))
        binding.txtOneToOne.setTextColor(resources.getColor(R.color.fontcolorgrayone))
        binding.txtmycourses.setTextColor(resources.getColor(R.color.fontcolorgrayone))

        binding.txtGroup.background = resources.getDrawable(R.drawable.round_blue_fill_new)
        binding.txtOneToOne.background = resources.getDrawable(R.drawable.round_white_fill_new)
        binding.txtmycourses.background = resources.getDrawable(R.drawable.round_white_fill_new)
    }

    // Update UI for One-on-One Session
    private fun updateUIForOneToOne() {
        binding.txtOneToOne.setTextColor(resources.getColor(R.color.language_curry_white))
        binding.txtGroup.setTextColor(resources.getColor(R.color.fontcolorgrayone))
        binding.txtmycourses.setTextColor(resources.getColor(R.color.fontcolorgrayone))

        binding.txtOneToOne.background = resources.getDrawable(R.drawable.round_blue_fill_new)
        binding.txtGroup.background = resources.getDrawable(R.drawable.round_white_fill_new)
        binding.txtmycourses.background = resources.getDrawable(R.drawable.round_white_fill_new)
    }

    private fun updateUIForMyCourses() {
        binding.txtmycourses.setTextColor(resources.getColor(R.color.language_curry_white))
        binding.txtGroup.setTextColor(resources.getColor(R.color.fontcolorgrayone))
        binding.txtOneToOne.setTextColor(resources.getColor(R.color.fontcolorgrayone))

        binding.txtmycourses.background = resources.getDrawable(R.drawable.round_blue_fill_new)
        binding.txtGroup.background = resources.getDrawable(R.drawable.round_white_fill_new)
        binding.txtOneToOne.background = resources.getDrawable(R.drawable.round_white_fill_new)
    }

    /**
     * The list is set through setArgu before the transaction, so the child has its data before it
     * is attached. For example, the group tab sends PublicWebinarFragments with dataListGroup,
     * while a null list just replaces the fragment.
     */
    private fun replaceFragment(fragment: Fragment, data: ArrayList<WebinarListResponseData>? = null) {
        data?.let {
            if (fragment is PublicWebinarFragments) {
                fragment.setArgu(it)
            }
            if (fragment is OnetoOneWebinarFragments) {
                fragment.setArgu(it)
            }
        }
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.root_container_webinar, fragment)
        // commitAllowingStateLoss lets the swap go ahead even after the host state is saved, as
        // with a late response, but the change can then be lost on restore.
        transaction.commitAllowingStateLoss()
    }

    /**
     * Only the exact string "1" opens the one-on-one tab, and any other value, such as "2" or an
     * empty string, opens the group tab.
     */
    fun callFunction(redirectionType: String) {
        if (redirectionType == "1") {
            updateUIForOneToOne()
            replaceFragment(OnetoOneWebinarFragments(), dataListOneToOne)
        } else {
            updateUIForGroup()
            replaceFragment(PublicWebinarFragments(), dataListGroup)
        }
    }
    override fun showProgress() {
        // Each call overwrites loadingDialog, so hideProgress dismisses only the most recent
        // dialog.
        loadingDialog = DisplayUtils.showProgress(requireActivity(), false)
    }

    override fun hideProgress() {
        loadingDialog?.dismiss()
    }

    override fun apiMessage(msg: String) {
        Commonmethod.toastMessage(msg, requireActivity())
    }

    override fun apiResponse(data: WebinarListResponse) {
        dataListOneToOne.clear()
        dataListGroup.clear()
        // The loop variable shadows the response parameter, and each item goes into exactly one
        // list based on is_one_on_one.
        for (data in data.data){
            if (data.is_one_on_one){
                dataListOneToOne.add(data)
            }else{
                dataListGroup.add(data)
            }
        }
        // Every response shows the group list and selects its tab, whichever tab was selected before.
        if (_binding != null) updateUIForGroup()
        // This line runs whether or not _binding is set, because it uses childFragmentManager and
        // not the binding.
        replaceFragment(PublicWebinarFragments(), dataListGroup)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is told to stop first, then any open dialog is dismissed, and only after
        // that is the binding dropped.
        webinarPresentor?.onDestroy()
        hideProgress()
        _binding = null
    }

    /**
     * Author detail responses are ignored on this screen.
     */
    override fun apiResponse(data: AutherDetailResponse) {

    }
}
