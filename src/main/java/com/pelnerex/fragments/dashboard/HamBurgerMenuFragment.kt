/*
 * Builds the side menu screen: it shows the stored username, avatar and cached gem count, then
 * asks the presenter for a fresh gem total, which comes back through apiResponse and replaces both
 * the label and the stored value. Most cards forward to another screen through changeFragment with
 * a screen constant; settings goes through FlowController, and the menu button pops the back
 * stack. On first display a chain of three spotlight tips runs (courses, word box, then live
 * sessions), and each dismissal opens the next one. The arguments may carry a deep-link flag that
 * redirects to the gurudakshina screen once, and finally the OneSignal push id, if there is one,
 * is sent to the server.
 */
package com.pelnerex.fragments.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.Nullable
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.crashlytics.android.Crashlytics
import com.pelnerex.R
import com.pelnerex.activities.OnBoardActivity
import com.pelnerex.fragments.BaseFragment
import com.pelnerex.fragments.onboard.completeprofile.CompleteProfileFragment
import com.pelnerex.interfaces.ChangeFragment
import com.pelnerex.model.hamburgerTask.GetUserGemsResponse
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.CommonStrings
import com.pelnerex.utils.Commonmethod
import com.pelnerex.utils.FlowController
import com.pelnerex.utils.OpenSendNotificationOpenedHandler
import com.onesignal.OneSignal

import de.hdodenhof.circleimageview.CircleImageView

import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape
import me.toptas.fancyshowcase.listener.DismissListener

class HamBurgerMenuFragment : BaseFragment(), HamBurgerMenuView {

    companion object {

        /**
         * Creates the fragment with the given bundle as its arguments, which onViewCreated later
         * reads for the deep-link flag and the redirect target.
         */
        fun newInstance(bundle: Bundle): HamBurgerMenuFragment {
            val fragment = HamBurgerMenuFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Created in onViewCreated and null before that, which is why pushPushTokenToServer reaches it
     * with a safe call.
     */
    var hamBurgerMenuPresentor: HamBurgerMenuPresentor? = null

    override
    fun onCreateView(inflater: LayoutInflater, @Nullable container: ViewGroup?, @Nullable savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.fragment_hamburgermenu, container, false)

        return view
    }

    override fun onViewCreated(view: View, @Nullable savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter reports back to this fragment as its view; the fetch is asynchronous, so
        // the cached total set below shows until apiResponse replaces it.
        hamBurgerMenuPresentor = HamBurgerMenuPresentor(this, requireActivity())
        hamBurgerMenuPresentor!!.getTotalGems(AppPref.getUserId(), this)

        requireView().findViewById<TextView>(R.id.fragment_hamburgermenu_name_textview).text = AppPref.getUsername()
        requireView().findViewById<RelativeLayout>(R.id.llback).setBackgroundColor(requireActivity().resources.getColor(R.color.language_curry_orange))


        // Tags crash reports with the signed-in user's email, name and id taken from AppPref.
        Crashlytics.setUserEmail(AppPref.getUserEmail())
        Crashlytics.setUserName(AppPref.getUsername())
        Crashlytics.setUserIdentifier(AppPref.getUserId())

        // Loads the avatar by appending the stored picture path to a fixed base address; the
        // placeholder shows while loading and also when loading fails.
        Glide.with(this)
                .load("https://cdn.example/" + AppPref.getUserPic())
                .apply(RequestOptions().placeholder(R.drawable.placeholderuser).error(R.drawable.placeholderuser))
                .into(requireView().findViewById<CircleImageView>(R.id.fragment_hamburgermenu_imageview))

        // The flag is set right after the tour starts, so the tour runs only once while the flag
        // stays stored, even if the user leaves partway through.
        if (!AppPref.getBoolean("shown_dashboard_intro")) {
            showIntroScreen()
            AppPref.setBoolean("shown_dashboard_intro", true)
        }

        // Shows the last stored total at once; the empty-string prefix turns the number into text.
        requireView().findViewById<AppCompatTextView>(R.id.tv_gems).setText("" + AppPref.getTotalGems())

        // The menu button closes this menu by popping it off the back stack.
        requireView().findViewById<ImageButton>(R.id.hamburger_action_bar_menu_imgbutton).setOnClickListener {
            requireFragmentManager().popBackStack()
        }
        requireView().findViewById<CardView>(R.id.fragment_hamburgermenu_wordbox_cardview).setOnClickListener {
            changeFragment.changefragment(Bundle(), ChangeFragment.WORDBOX, Fragment())
        }
        // Tapping the name opens the profile editor in edit mode, and that mode travels in the
        // bundle under "type".
        requireView().findViewById<TextView>(R.id.fragment_hamburgermenu_name_textview).setOnClickListener {
            val bundle = Bundle()
            bundle.putString("type", CompleteProfileFragment.TYPE_EDIT_PROFILE)
            CompleteProfileFragment.newInstance(bundle.getString("type").toString())
            changeFragment.changefragment(bundle, ChangeFragment.COMPLETEPROFILE, Fragment())
        }

        requireView().findViewById<CardView>(R.id.fragment_hamburgermenu_course_cardview).setOnClickListener {
            changeFragment.changefragment(Bundle(), ChangeFragment.DASHBOARD, Fragment())
        }
        requireView().findViewById<CardView>(R.id.fragment_hamburgermenu_leaderboard_cardview).setOnClickListener {
            changeFragment.changefragment(Bundle(), ChangeFragment.LEADERBOARD, Fragment())
        }
        requireView().findViewById<CardView>(R.id.fragment_hamburgermenu_gurudakshina_cardview).setOnClickListener {
            changeFragment.changefragment(Bundle(), ChangeFragment.GURUDAKSHINA, Fragment())
        }
        // Settings is the one card that leaves through FlowController instead of changeFragment.
        requireView().findViewById<CardView>(R.id.fragment_hamburgermenu_settings_cardview).setOnClickListener {
            FlowController.jumpToSetting(requireActivity())
        }
        requireView().findViewById<CardView>(R.id.fragment_hamburgermenu_order_history_cardview).setOnClickListener {
            changeFragment.changefragment(Bundle(), ChangeFragment.TRANSACTIONS, Fragment())
        }
        requireView().findViewById<CardView>(R.id.fragment_hamburgermenu_order_webinar_cardview).setOnClickListener {
            changeFragment.changefragment(Bundle(), ChangeFragment.WEBINARS, Fragment())
        }

        // Both values are read before the flag is cleared below, so this pass still sees the
        // original values.
        var isDeepLink = arguments?.getBoolean(OnBoardActivity.isDeepLink)
        var RedirectTo = arguments?.getString(OpenSendNotificationOpenedHandler.REDIRECT_TO)

        // Consume the deep link so it is only handled once
        arguments?.putBoolean(OnBoardActivity.isDeepLink, false)

        // Redirects only when the flag was true and the target equals the gurudakshina constant;
        // for example, a set flag with any other target leaves the user on this menu.
        if (isDeepLink!! && RedirectTo == OpenSendNotificationOpenedHandler.REDIRECT_TO_GURUDAKSHINA) {
            changeFragment.changefragment(Bundle(), ChangeFragment.GURUDAKSHINA, Fragment())
        }


        // Runs on each view creation, so the push id is sent again whenever the menu is shown.
        pushPushTokenToServer()
    }

    /**
     * First step of the tour, on the course card; dismissing it opens the word box step, while
     * onSkipped is empty, so skipping ends the tour here.
     */
    private fun showIntroScreen() {
        activity?.let {
            FancyShowCaseView.Builder(it)
                    .focusOn(requireView().findViewById<CardView>(R.id.fragment_hamburgermenu_course_cardview))
                    .title(Commonmethod.formattedHelperTextIntro(requireContext(), CommonStrings.intro_title_dashboard_courses, CommonStrings.intro_text_dashboard_courses))
                    .enableAutoTextPosition()
                    .focusBorderSize(8)
                    .focusBorderColor(ContextCompat.getColor(it, R.color.language_curry_yellow))
                    .titleSize(16, 2)
                    .dismissListener(object : DismissListener {
                        override fun onSkipped(id: String?) {
                        }

                        override fun onDismiss(id: String?) {
                            changeIntrotowordbox()
                        }
                    })
                    .focusShape(FocusShape.ROUNDED_RECTANGLE)

                    .build().show()
        }
    }

    /**
     * Second step, highlighting the word box card; dismissing it moves on to the live sessions
     * step, and skipping again ends the chain.
     */
    private fun changeIntrotowordbox() {
        activity?.let {
            FancyShowCaseView.Builder(it)
                    .focusOn(requireView().findViewById<CardView>(R.id.fragment_hamburgermenu_wordbox_cardview))
                    .title(Commonmethod.formattedHelperTextIntro(requireContext(), CommonStrings.intro_title_dashboard_wordbox, CommonStrings.intro_text_dashboard_wordbox))
                    .enableAutoTextPosition()
                    .focusBorderSize(8)
                    .focusBorderColor(ContextCompat.getColor(it, R.color.language_curry_yellow))
                    .titleSize(16, 2)
                    .dismissListener(object : DismissListener {
                        override fun onSkipped(id: String?) {
                        }

                        override fun onDismiss(id: String?) {
                            changeIntrotoLiveSessions()
                        }
                    })
                    .focusShape(FocusShape.ROUNDED_RECTANGLE)
                    .build().show()
        }
    }

    /**
     * Last step, on the webinar card; it has no dismiss listener and closes on any touch.
     */
    private fun changeIntrotoLiveSessions() {
        activity?.let {
            FancyShowCaseView.Builder(it)
                    .focusOn(requireView().findViewById<CardView>(R.id.fragment_hamburgermenu_order_webinar_cardview))
                    .title(Commonmethod.formattedHelperTextIntro(requireContext(), CommonStrings.intro_title_dashboard_livesession, CommonStrings.intro_text_dashboard_livesession))
                    .enableAutoTextPosition()
                    .focusBorderSize(8)
                    .focusBorderColor(ContextCompat.getColor(it, R.color.language_curry_yellow))
                    .titleSize(16, 2)
                    .closeOnTouch(true)
                    .focusShape(FocusShape.ROUNDED_RECTANGLE)
                    .build().show()
        }
    }

    /**
     * Called by the presenter with the fetched gem response; it updates the label and stores the
     * total so the next opening starts from that value.
     */
    override fun apiResponse(data: Any) {

        val apiResponse = data as GetUserGemsResponse
        requireView().findViewById<AppCompatTextView>(R.id.tv_gems).setText(apiResponse.gems.toString() + "")
        AppPref.setTotalGems(apiResponse.gems)

    }

    /**
     * This screen ignores error messages and progress changes.
     */
    override fun apiMessage(msg: String) {
    }

    override fun showProgress() {
    }

    override fun hideProgress() {
    }

    /**
     * Reads the OneSignal subscription id; when no id is available yet, nothing is sent.
     */
    private fun pushPushTokenToServer() {
        val status = OneSignal.getPermissionSubscriptionState()
        val userID = status.subscriptionStatus.userId
        if (userID != null)
            hamBurgerMenuPresentor?.let {
                it.sendPushToken(userID)
            }
    }

}
