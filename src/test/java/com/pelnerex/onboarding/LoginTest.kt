/*
 * Exercises the login screen of OnBoardActivity against the stub API server. Before each test, the
 * stub is started, a fresh OnBoardActivity is set up and the start screen's login button is
 * tapped, so each test begins on the fragment tagged OnBoardActivity.LOGIN. Accounts are created
 * directly through the onboarding service, with an email that includes System.nanoTime(), so no
 * run reuses an address. The tests check local input checks, server error toasts, the AppPref
 * fields a login stores, and whether DashboardActvity is started.
 */
package com.pelnerex.onboarding

import com.pelnerex.AppTest
import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.pelnerex.R
import com.pelnerex.StubApi
import com.pelnerex.activities.DashboardActvity
import com.pelnerex.activities.OnBoardActivity
import com.pelnerex.databinding.FragmentForgotpasswordBinding
import com.pelnerex.databinding.FragmentLoginBinding
import com.pelnerex.fragments.onboard.StartFragment
import com.pelnerex.fragments.onboard.forgotpassword.ForgotPasswordFragment
import com.pelnerex.fragments.onboard.login.LoginFragment
import com.pelnerex.model.OnBoard.register.RegisterApiPost
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Email login, forgot password and the social buttons, reached from the start screen's Login button. */
class LoginTest : AppTest() {
    /**
     * Set in openLogin before every test; the helpers below read it.
     */
    private lateinit var activity: FragmentActivity

    @Before
    fun openLogin() {
        StubApi.start()
        activity = Robolectric.buildActivity(OnBoardActivity::class.java).setup().get()
        // Idling commits the start fragment, so the lookup by tag finds it.
        shadowOf(Looper.getMainLooper()).idle()
        val start = activity.supportFragmentManager.findFragmentByTag(StartFragment.TAG)!!
        start.requireView().findViewById<View>(R.id.fragment_register_login_start).performClick()
        // Idling commits the login fragment before any test calls login().
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Looks the fragment up by tag and binds its current view on each call; the cast fails the
     * test if the tag holds another fragment type.
     */
    private fun login(): FragmentLoginBinding {
        val fragment = activity.supportFragmentManager.findFragmentByTag(OnBoardActivity.LOGIN) as LoginFragment
        return FragmentLoginBinding.bind(fragment.requireView())
    }

    private fun newAccount(email: String, password: String) {
        // toBlocking().first() waits for the server's answer, so the account exists before the
        // screen uses it.
        Utils.getApiOnboardingInvokerService("")
            .register(RegisterApiPost(email, password, "Login User", "", "", "", "lang-hi", ""))
            .toBlocking().first()
    }

    @Test
    fun emailLoginChecksInputsShowsServerErrorThenOpensDashboard() {
        val email = "login${System.nanoTime()}@test.example"
        newAccount(email, "right-pass")
        val b = login()

        b.fragmentLoginEmailidPhoneEdittext.setText("not-an-email")
        b.fragmentLoginSigninButton.performClick()
        // A value that is not an email is rejected on the field itself, before any request is
        // sent.
        assertEquals("Please enter emailid", b.fragmentLoginEmailidPhoneEdittext.error)

        b.fragmentLoginEmailidPhoneEdittext.setText(email)
        b.fragmentLoginPasswordEdittext.setText("wrong-pass")
        b.fragmentLoginSigninButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // A valid email clears the field error, but the unchecked terms box still stops the
        // request with a toast.
        assertNull(b.fragmentLoginEmailidPhoneEdittext.error)
        assertEquals("Please accept terms and conditions and privacy policy", ShadowToast.getTextOfLatestToast())

        b.checkTerms.isChecked = true
        b.fragmentLoginSigninButton.performClick()
        // The wrong password reaches the server, whose message is shown as a toast; AppPref stays
        // logged out.
        StubApi.waitFor("the login answer") { ShadowToast.showedToast("Invalid email or password.") }
        assertFalse(AppPref.getIsLogin())

        b.fragmentLoginPasswordEdittext.setText("right-pass")
        b.fragmentLoginSigninButton.performClick()
        // The answer comes back off the test's own flow, so waitFor polls until the login flag is
        // stored.
        StubApi.waitFor("the login") { AppPref.getIsLogin() }
        assertEquals(email, AppPref.getUserEmail())
        assertEquals("Login User", AppPref.getUsername())
        assertEquals("lang-hi", AppPref.getUserLanguage())
        assertTrue(AppPref.getUserToken().isNotEmpty())
        assertTrue(ShadowToast.showedToast("Logged in successfully."))
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(DashboardActvity::class.java.name, next.component!!.className)
    }

    @Test
    fun forgotPasswordMailsANewPasswordOrShowsTheServerError() {
        // Calling start again returns the server handle whose sent mail is checked at the end.
        val server = StubApi.start()
        val email = "forgot${System.nanoTime()}@test.example"
        newAccount(email, "old-pass")
        login().fragmentLoginForgotPasswordTextview.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The forgot-password fragment is the most recently added one in the activity's manager.
        val fragment = activity.supportFragmentManager.fragments.last() as ForgotPasswordFragment
        val b = FragmentForgotpasswordBinding.bind(fragment.requireView())

        b.fragmentForgotpasswordSendButton.performClick()
        // An empty email is rejected locally with a toast, without a request.
        assertEquals("Please enter emailid", ShadowToast.getTextOfLatestToast())

        b.fragmentForgotpassordEmailidEdittext.setText("nobody${System.nanoTime()}@test.example")
        b.fragmentForgotpasswordSendButton.performClick()
        StubApi.waitFor("the unknown-email answer") { ShadowToast.showedToast("No account is registered with this email.") }

        b.fragmentForgotpassordEmailidEdittext.setText(email)
        b.fragmentForgotpasswordSendButton.performClick()
        StubApi.waitFor("the reset answer") { ShadowToast.showedToast("A new password has been sent to your email.") }
        // A reset counts as mailed only if a recorded message line begins with "To: " followed by
        // this account's email and a space.
        assertTrue(server.sentMail().any { it.startsWith("To: $email ") })
    }

    @Test
    fun googleSignInStartsTheGoogleScreenAndACancelledAnswerLeavesTheUserOut() {
        login().fragmentLoginGoogleImageview.performClick()
        // The Google button starts the Play services sign-in activity for a result.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity",
            started.intent.component!!.className)

        // Clearing the started-activity queue lets the null check below see only what follows the
        // cancelled result.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        // A cancelled result with no data stands for the user backing out of the Google screen.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
        login().fragmentLoginFacebookImageview.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(AppPref.getIsLogin())
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        // After both attempts the login fragment is still visible and nothing was stored or
        // started.
        assertTrue(activity.supportFragmentManager.findFragmentByTag(OnBoardActivity.LOGIN)!!.isVisible)
    }
}

