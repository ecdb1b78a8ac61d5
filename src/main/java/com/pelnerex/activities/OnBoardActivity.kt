/*
 * Hosts the sign-in and sign-up screens as fragments stacked in R.id.root_container. On create it
 * hands the launching intent to a DeeplinkReceiver, then either sends a logged-in deep link
 * straight to the dashboard and closes, or shows StartFragment on a fresh launch. Later screens
 * are pushed through changefragment, whose integer choice picks a fragment and its tag;
 * removeFragment drops a screen by that tag, and onActivityResult maps returns from other
 * activities to chapter completion or login.
 */
package com.pelnerex.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.pelnerex.DeeplinkReceiver
import com.pelnerex.R
import com.pelnerex.databinding.ActivityDashboardBinding
import com.pelnerex.fragments.basic.roadmap.CompleteCourseFragment
import com.pelnerex.fragments.basicregister.basicregisterfragment.BasicRegisterFragment
import com.pelnerex.fragments.onboard.SignUpFragment
import com.pelnerex.fragments.onboard.SplashFragment
import com.pelnerex.fragments.onboard.StartFragment
import com.pelnerex.fragments.onboard.StartScreenFragment
import com.pelnerex.fragments.onboard.completeprofile.CompleteProfileFragment
import com.pelnerex.fragments.onboard.forgotpassword.ForgotPasswordFragment
import com.pelnerex.fragments.onboard.login.LoginFragment
import com.pelnerex.fragments.onboard.register.RegisterFragment
import com.pelnerex.fragments.onboard.updatebasics.UpdateBasicFragment
import com.pelnerex.interfaces.ChangeFragment
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.FlowController
import com.pelnerex.utils.OpenSendNotificationOpenedHandler
import com.pelnerex.utils.RequestCodes

class OnBoardActivity : BaseActivity(), ChangeFragment {
    /**
     * Most recently created fragment; each changefragment call overwrites it, so after Back it no
     * longer matches what is on screen.
     */
    private var fragment: Fragment? = null
    private lateinit var binding: ActivityDashboardBinding
    /**
     * Cleared of every pending callback in onDestroy, so nothing posted to it can run after the
     * activity is gone.
     */
    var handler: Handler = Handler()

    companion object {
        // Fragment tags given to the added screens, which removeFragment looks up; isDeepLink is
        // instead the key of the boolean intent extra read in onCreate.
        var TAG_REGISTER = "register"
        var TAG_COMPLETE_PROFILE = "complete profile"
        var TAG_BASIC = "basic profile"
        var LOGIN = "login"
        var START_SCREEN = "start_screen"
        var SIGN_UP = "sign_up"
        var SPLASH = "splash"
        var TAG_COMPLETE_CHAPTER = "complete_chapter"
        var TAG_BASIC_REGISTER = "basic_register"
        var isDeepLink = "isDeepLink"
    }

    override fun getLayoutId(): Int {
        // binding is assigned only here, so setContentView(binding.root) in onCreate depends on
        // this method having already run.
        binding = ActivityDashboardBinding.inflate(layoutInflater)
        return R.layout.activity_onboard_activity
    }


    private var savedInstanceState: Bundle? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val deepLinkReceiver = DeeplinkReceiver()
        // Runs before any screen is chosen, receiving the intent that started this activity.
        deepLinkReceiver.onReceive(this, intent)
        val w = window
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        w.statusBarColor = ContextCompat.getColor(this, R.color.language_curry_white)
        this.savedInstanceState = savedInstanceState
        // A deep link skips onboarding only when the user is logged in; otherwise it falls through
        // to the normal start screen. If REDIRECT_TO is absent, toString() turns the null into the
        // text "null".
        if (intent.getBooleanExtra(isDeepLink, false) && AppPref.getIsLogin()) {
            FlowController.jumpToDashboardForDeepLink(
                getContext(),
                intent.getStringExtra(OpenSendNotificationOpenedHandler.REDIRECT_TO).toString()
            )
            // Finishing here removes the onboarding activity from the back stack once the
            // dashboard is opened.
            finish()
        } else {
            // After recreation the fragment manager restores the existing fragments, so adding
            // StartFragment again would stack a second copy.
            if (savedInstanceState == null) {
                changefragment(Bundle(), ChangeFragment.START, Fragment())
            }
        }
    }

    /**
     * Each recognised choice creates its fragment and adds it over the current ones with add
     * rather than replace, so earlier screens stay beneath; an unmatched choice changes nothing.
     * commitAllowingStateLoss commits even after state is saved instead of throwing, but such a
     * change can be lost on restore.
     */
    override fun changefragment(bundle: Bundle, choice: Int, fragmentt: Fragment) {

        if (choice == ChangeFragment.SPLASH) {
            fragment = SplashFragment()
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.root_container, fragment!!, SPLASH).addToBackStack(null)
            transaction.commitAllowingStateLoss()

        } else if (choice == ChangeFragment.LOGIN) {
            fragment = LoginFragment()
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.root_container, fragment!!, LOGIN).addToBackStack(null)
            transaction.commitAllowingStateLoss()

        } else if (choice == ChangeFragment.START_SCREEN) {
            fragment = StartScreenFragment()
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.root_container, fragment!!, START_SCREEN).addToBackStack(null)
            transaction.commitAllowingStateLoss()

        } else if (choice == ChangeFragment.SIGN_UP) {
            fragment = SignUpFragment()
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.root_container, fragment!!, SIGN_UP).addToBackStack(null)
            transaction.commitAllowingStateLoss()

        } else if (choice == ChangeFragment.REGISTER) {
            fragment = RegisterFragment()
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.root_container, fragment!!, TAG_REGISTER).addToBackStack(null)
            transaction.commitAllowingStateLoss()

        } else if (choice == ChangeFragment.FORGOTPASSWORD) {
            fragment = ForgotPasswordFragment()
            val transaction = supportFragmentManager.beginTransaction()
            // No tag is given, so removeFragment cannot find this screen.
            transaction.add(R.id.root_container, fragment!!).addToBackStack(null)
            transaction.commitAllowingStateLoss()

        } else if (choice == ChangeFragment.COMPLETEPROFILE) {
            // A missing "type" entry becomes the string "null" through toString(), so an empty
            // Bundle still builds the fragment.
            fragment = CompleteProfileFragment.newInstance(bundle.getString("type").toString())
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.root_container, fragment!!, TAG_COMPLETE_PROFILE)
                .addToBackStack(null)
            transaction.commitAllowingStateLoss()

        } else if (choice == ChangeFragment.BASIC_PROFILE) {
            fragment = UpdateBasicFragment.newInstance(bundle.getString("type").toString())
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.root_container, fragment!!, TAG_BASIC).addToBackStack(null)
            transaction.commitAllowingStateLoss()

        } else if (choice == ChangeFragment.START) {
            // Unlike the other screens this one is not added to the back stack, so Back cannot pop
            // it.
            fragment = StartFragment()
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.root_container, fragment!!, StartFragment.TAG)
            transaction.commitAllowingStateLoss()

        } else if (choice == ChangeFragment.COMPLETECHAPTER) {
            fragment = CompleteCourseFragment()
            // The caller's bundle becomes the fragment's arguments as is; onActivityResult passes
            // an empty one.
            fragment!!.arguments = bundle
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.root_container, fragment!!, TAG_COMPLETE_CHAPTER)
                .addToBackStack(null)
            transaction.commitAllowingStateLoss()

        } else if (choice == ChangeFragment.BASICREGISTER) {
            fragment = BasicRegisterFragment.newInstance(bundle)
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.root_container, fragment!!, TAG_BASIC_REGISTER)
                .addToBackStack(null)
            transaction.commitAllowingStateLoss()

        }
    }

    fun removeFragment(tag: String) {
        // A missing tag is a no-op; the removal is its own transaction and is not recorded on the
        // back stack.
        val frag: Fragment? = supportFragmentManager.findFragmentByTag(tag)
        if (frag != null) {
            supportFragmentManager.beginTransaction()
                .remove(frag).commitAllowingStateLoss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is tested before requestCode, so any returning activity that ends with
        // RESULT_CODE_QUESTION_ANSWER_END shows the completion screen; only otherwise does a
        // return from TutorialActivity, whatever its result, show login.
        if (resultCode == RequestCodes.RESULT_CODE_QUESTION_ANSWER_END) {
            changefragment(Bundle(), ChangeFragment.COMPLETECHAPTER, Fragment())
        } else if (requestCode == TutorialActivity.REQUEST_CODE) {
            changefragment(Bundle(), ChangeFragment.LOGIN, Fragment())
        }
    }
}
