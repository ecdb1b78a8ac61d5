/*
 * Offers seven source choices; each button writes a fixed label into the shared static
 * BasicRegisterFragment.selectedLearnAbout and then calls clickOn. When the "type" argument equals
 * TYPE_SIGNUP, the flow stays in the register fragment and moves to step 3. Otherwise the stored
 * language, source and motivation are sent through LearnAboutPresentor, which calls navigateToNext
 * on success. The BasicRegisterFragment passed to newInstance is kept in a companion field, so
 * every instance shares it.
 */
package com.pelnerex.fragments.basicregister.learnabout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.Fragment
import com.pelnerex.activities.DashboardActvity
import com.pelnerex.activities.OnBoardActivity
import com.pelnerex.databinding.FragmentLearnAboutBinding
import com.pelnerex.fragments.BaseFragment
import com.pelnerex.fragments.basicregister.basicregisterfragment.BasicRegisterFragment
import com.pelnerex.interfaces.ChangeFragment
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.Commonmethod
import com.pelnerex.utils.DisplayUtils

class LearnAboutFragment : BaseFragment() , LearnAboutView {

    private lateinit var binding: FragmentLearnAboutBinding
    private var learnAboutPresentor: LearnAboutPresentor? = null
    private var loadingDialog: AppCompatDialog? = null
    var selectedtype: String? = null

    companion object {
        /**
         * Set by newInstance and never cleared here, so it holds the last register fragment passed
         * in; clickOn falls back to parentFragment when it is null.
         */
        var basicRegisterFragmentt: BasicRegisterFragment? = null


        fun newInstance(
            bundle: Bundle,
            basicRegisterFragment: BasicRegisterFragment
        ): LearnAboutFragment {
            basicRegisterFragmentt = basicRegisterFragment
            val fragment = LearnAboutFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentLearnAboutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Kotlin's nullable equals makes a missing "type" compare unequal to any non-null
        // TYPE_SIGNUP, which sends clickOn down the update-request path.
        selectedtype = requireArguments().getString("type")

        // The presenter exists only from this point on, and the !! in clickOn relies on clicks
        // arriving after onViewCreated.
        learnAboutPresentor = LearnAboutPresentor(this, requireActivity())



        // The label becomes from_where in the update request, sent as a literal string.
        binding.fragmentLearnAboutWebSearch.setOnClickListener {
            BasicRegisterFragment.selectedLearnAbout = "web search";
            clickOn()
        }

        binding.fragmentLearnAboutRecommendation.setOnClickListener {
            BasicRegisterFragment.selectedLearnAbout = "recommendation";
            clickOn()
        }

        binding.fragmentLearnAboutFb.setOnClickListener {
            BasicRegisterFragment.selectedLearnAbout = "Fb/Instagram";
            clickOn()
        }

        binding.fragmentLearnAboutTwitter.setOnClickListener {
            BasicRegisterFragment.selectedLearnAbout = "Twitter";
            clickOn()
        }

        binding.fragmentLearnAboutPodcast.setOnClickListener {
            BasicRegisterFragment.selectedLearnAbout = "podcast";
            clickOn()
        }

        binding.fragmentLearnAboutOnline.setOnClickListener {
            BasicRegisterFragment.selectedLearnAbout = "online";
            clickOn()
        }

        binding.fragmentLearnAboutOthers.setOnClickListener {
            BasicRegisterFragment.selectedLearnAbout = "others";
            clickOn()
        }
    }


    override fun showProgress() {
        // Each call replaces loadingDialog, so hideProgress dismisses only the most recent dialog.
        loadingDialog = DisplayUtils.showProgress(requireActivity(), false)

    }

    override fun hideProgress() {
        loadingDialog?.dismiss();

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unsubscribing stops the pending request from calling back into a view that is gone, and
        // hideProgress closes any dialog left open.
        learnAboutPresentor?.unSubscribe()
        hideProgress()
    }

    override fun apiMessage(msg: String) {
        Commonmethod.toastMessage(msg, requireActivity())

    }

    private fun clickOn() {

        if (selectedtype.equals(BasicRegisterFragment.TYPE_SIGNUP)) {
            (basicRegisterFragmentt ?: parentFragment as? BasicRegisterFragment)?.changeFragment(3)
        } else {
            // age_range is sent empty, and AppPref.getUserId() must hold a value or the !! throws.
            learnAboutPresentor!!.updateDataForSocialSignUp(
                AppPref.getUserId()!!,
                BasicRegisterFragment.selectedLanguageId,
                "",
                BasicRegisterFragment.selectedLearnAbout,
                BasicRegisterFragment.selectedYourMotivation
            )
        }
    }

    /**
     * The cast means this path works only when a DashboardActvity hosts the fragment; it removes
     * the register fragment by tag and then opens the hamburger menu.
     */
    override fun navigateToNext() {
        (activity as DashboardActvity).removeFragment(
            OnBoardActivity.TAG_BASIC_REGISTER,
            false
        )
        changeFragment.changefragment(
            Bundle(),
            ChangeFragment.hamburgerMenu,
            Fragment()
        )
    }
}
