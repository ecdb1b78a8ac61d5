/*
 * Drives sign-up from OnBoardActivity's start screen against the stub server. Each test first
 * opens the sign-up choice, the fragment tagged SIGN_UP. Email sign-up then adds a
 * BasicRegisterFragment whose child pages are the language grid and the registration form. Social
 * sign-up goes through SignupPresentor and leaves the language to be picked on the dashboard. The
 * helpers must run in order: openEmailSignUp or socialSignUpDashboard comes before pickLanguage,
 * since the grid only exists once the register host has appeared.
 */
package com.pelnerex.onboarding

import com.pelnerex.AppTest
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.pelnerex.R
import com.pelnerex.StubApi
import com.pelnerex.activities.DashboardActvity
import com.pelnerex.activities.OnBoardActivity
import com.pelnerex.databinding.FragmentRegisterBinding
import com.pelnerex.databinding.FragmentSignupBinding
import com.pelnerex.fragments.basicregister.SelectLanguageFragment
import com.pelnerex.fragments.basicregister.basicregisterfragment.BasicRegisterFragment
import com.pelnerex.fragments.dashboard.HamBurgerMenuNewFragment
import com.pelnerex.fragments.onboard.SignUpFragment
import com.pelnerex.fragments.onboard.SignupPresentor
import com.pelnerex.fragments.onboard.StartFragment
import com.pelnerex.fragments.onboard.register.RegisterFragment
import com.pelnerex.model.OnBoard.socialsignup.SocialSignUpApiPost
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Sign-up from the start screen: email (language pick, then the form) and social sign-up. */
class SignUpTest : AppTest() {
    /**
     * Kept so a test can call recreate(), as a screen rotation would.
     */
    private lateinit var controller: ActivityController<OnBoardActivity>
    private lateinit var activity: FragmentActivity

    @Before
    fun openSignUp() {
        StubApi.start()
        controller = Robolectric.buildActivity(OnBoardActivity::class.java).setup()
        activity = controller.get()
        // A person reads the start screen first: its 3 s signed-in check runs before anyone signs up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val start = activity.supportFragmentManager.findFragmentByTag(StartFragment.TAG)!!
        // Taps the start screen's sign-up button, which shows the sign-up choice fragment.
        start.requireView().findViewById<View>(R.id.fragment_register_signup_start).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The cast fails the test if the SIGN_UP tag holds any other fragment.
     */
    private fun signUpFragment() =
        activity.supportFragmentManager.findFragmentByTag(OnBoardActivity.SIGN_UP) as SignUpFragment

    /** The pages of the sign-up screen shown in [host]. */
    private fun registerPages(host: FragmentActivity) =
        host.supportFragmentManager.findFragmentByTag(OnBoardActivity.TAG_BASIC_REGISTER)!!.childFragmentManager.fragments

    /** Taps the email sign-up and waits for its language page. */
    private fun openEmailSignUp() {
        // The email card starts the email path, whose first page is the language grid.
        FragmentSignupBinding.bind(signUpFragment().requireView()).cardLearnSignupEmail.performClick()
        // The register host is added only after a server answer, so the test polls for it, then
        // idles so its child pages are committed.
        StubApi.waitFor("the language list") {
            activity.supportFragmentManager.findFragmentByTag(OnBoardActivity.TAG_BASIC_REGISTER) is BasicRegisterFragment
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the language at [position] in the grid of the select-language page shown in [host]. */
    private fun pickLanguage(host: FragmentActivity, position: Int): String {
        // single() fails if the register host shows no language page or more than one.
        val page = registerPages(host).filterIsInstance<SelectLanguageFragment>().single()
        val grid = page.requireView().findViewById<RecyclerView>(R.id.rvLanguageList)
        // Without measure and layout the grid has no view holders, and the lookup by position
        // would return null.
        grid.measure(0, 0)
        grid.layout(0, 0, 1080, 1920)
        grid.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Reads the id from the static fetchLanguage list at the tapped position, for example the
        // third language's _id for position 2, so callers can compare it with AppPref.
        return SelectLanguageFragment.fetchLanguage!!.data[position]._id
    }

    @Test
    fun emailSignUpStoresTheUserAndLogsInButNotTwice() {
        openEmailSignUp()
        val language = pickLanguage(activity, 2)
        // Idling lets the pick move the register host on to the form page.
        shadowOf(Looper.getMainLooper()).idle()

        val form = registerPages(activity).filterIsInstance<RegisterFragment>().single()
        val b = FragmentRegisterBinding.bind(form.requireView())
        val email = "signup${System.nanoTime()}@test.example"
        b.fragmentRegisterUsernameEdittext.setText("New Learner")
        b.fragmentRegisterEmailidEdittext.setText(email)
        b.fragmentRegisterPasswordEdittext.setText("pass1234")
        // The confirmation differs from the password, so the form should refuse it locally.
        b.fragmentRegisterConfirmpasswordEdittext.setText("pass9999")
        b.checkTerms.isChecked = true
        b.fragmentRegisterSigninButton.performClick()
        // The mismatch is reported on the confirmation field, and no request is sent.
        assertEquals("Password not match", b.fragmentRegisterConfirmpasswordEdittext.error)

        b.fragmentRegisterConfirmpasswordEdittext.setText("pass1234")
        b.fragmentRegisterSigninButton.performClick()
        // With matching passwords, sign-up and the login that follows finish asynchronously, so
        // the test polls for the stored login.
        StubApi.waitFor("sign-up and login") { AppPref.getIsLogin() }
        assertEquals(email, AppPref.getUserEmail())
        assertEquals("New Learner", AppPref.getUsername())
        // The stored language is the one picked in the grid, not a default.
        assertEquals(language, AppPref.getUserLanguage())
        assertEquals(DashboardActvity::class.java.name,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)

        // Sending the same form again reaches the server, which rejects the email as already
        // registered.
        b.fragmentRegisterSigninButton.performClick()
        StubApi.waitFor("the second sign-up") { ShadowToast.showedToast("Email is already registered.") }
        // The rejected attempt starts no second dashboard.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun backingOutOfTheSignUpPagesLeavesNoneToRestore() {
        openEmailSignUp()
        // Going back from the language page pops the register pages.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // Turning the phone restores the sign-up choice, with no language or form page left over.
        val turned = controller.recreate().get()
        assertTrue(turned.supportFragmentManager.fragments.none { it is SelectLanguageFragment || it is RegisterFragment })
        assertTrue(turned.supportFragmentManager.findFragmentByTag(OnBoardActivity.SIGN_UP) is SignUpFragment)
    }

    /** Signs [email] up through the social sign-up and opens the dashboard it starts, at its language pick. */
    private fun socialSignUpDashboard(email: String): ActivityController<DashboardActvity> {
        // Calls the presenter directly with a social id made from the email, since no real
        // provider screen runs.
        SignupPresentor(signUpFragment(), activity).socialSignUp("g-$email", "Social Learner", email, "")
        StubApi.waitFor("the social sign-up") { AppPref.getIsLogin() }
        assertEquals(email, AppPref.getUserEmail())
        // A social sign-up stores no language, which is what sends the dashboard to the language
        // pick.
        assertNull(AppPref.getUserLanguage())
        val next: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(DashboardActvity::class.java.name, next.component!!.className)

        // The dashboard asks a user without a language to pick one.
        val dashboard = Robolectric.buildActivity(DashboardActvity::class.java, next).setup()
        // The dashboard shows the register host only after its own server answer, so this polls
        // for it.
        StubApi.waitFor("the language list") {
            dashboard.get().supportFragmentManager.findFragmentByTag(OnBoardActivity.TAG_BASIC_REGISTER) is BasicRegisterFragment
        }
        shadowOf(Looper.getMainLooper()).idle()
        return dashboard
    }

    @Test
    fun socialSignUpThenPicksTheLanguageOnTheDashboard() {
        val email = "social${System.nanoTime()}@test.example"
        val dashboard = socialSignUpDashboard(email).get()
        // After the pick, the dashboard opens the tab shell.
        val language = pickLanguage(dashboard, 0)
        // Saving the language is asynchronous; the tab shell's menu fragment appears once it is
        // stored.
        StubApi.waitFor("the saved language") {
            dashboard.supportFragmentManager.fragments.any { it is HamBurgerMenuNewFragment }
        }
        // Once the pick is saved, the language page's host is removed.
        assertNull(dashboard.supportFragmentManager.findFragmentByTag(OnBoardActivity.TAG_BASIC_REGISTER))
        assertEquals(language, AppPref.getUserLanguage())
        // A second social sign-up for the same email returns the server's record, which shows that
        // the id and the picked language were saved there too.
        val again = Utils.getApiOnboardingInvokerService("").socialSignUp(
            SocialSignUpApiPost("", "g-$email", email, "Social Learner", "", "", "", email, "", "")
        ).toBlocking().first()
        assertEquals(AppPref.getUserId(), again.data._id)
        assertEquals(language, again.data.language!!._id)
        assertTrue(again.language_selection != "true")
    }

    @Test
    fun closingTheDashboardWhileTheLanguageIsSavedDoesNotCrash() {
        val email = "closing${System.nanoTime()}@test.example"
        val dashboard = socialSignUpDashboard(email)
        pickLanguage(dashboard.get(), 0)
        // The dashboard is closed while the language save is still pending, and the late answer is
        // let arrive; the test passes if nothing throws.
        StubApi.closeAndLetLateAnswersLand(dashboard)
    }
}
