/*
 * Robolectric tests of app start. They check three things: the launcher intent opens
 * OnBoardActivity with Login and Sign-up on its start fragment, a closing screen's no-network
 * report doesn't block the next screen's alert, and a signed-in start survives being closed at
 * once.
 */
package com.pelnerex

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.pelnerex.activities.AboutUsActivity
import com.pelnerex.activities.OnBoardActivity
import com.pelnerex.fragments.onboard.StartFragment
import com.pelnerex.fragments.onboard.login.LoginFragment
import com.pelnerex.utils.DisplayUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The app starts, as the manifest launches it, on the start screen with its Login and Sign-up buttons. */
class StartTest : AppTest() {
    @Test
    fun launcherOpensStartScreenAndLogin() {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(OnBoardActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(OnBoardActivity::class.java, intent).setup().get()
        // Idling the main looper lets the fragment transactions queued during setup commit, so
        // findFragmentByTag can find the start fragment.
        shadowOf(Looper.getMainLooper()).idle()

        val start = activity.supportFragmentManager.findFragmentByTag(StartFragment.TAG)!!
        val login = start.requireView().findViewById<View>(R.id.fragment_register_login_start)
        val signUp = start.requireView().findViewById<View>(R.id.fragment_register_signup_start)
        assertEquals(View.VISIBLE, login.visibility)
        assertEquals(View.VISIBLE, signUp.visibility)

        login.performClick()
        // The click's fragment change is posted, so the looper must run before the login fragment
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue((activity as FragmentActivity).supportFragmentManager.findFragmentByTag(OnBoardActivity.LOGIN) is LoginFragment)
    }

    /** A request without network on a closing screen does not keep the next screen's no-internet alert away. */
    @Test
    fun internetAlertShowsAgainAfterOneForAClosingScreen() {
        val closing = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        closing.finish()
        // The first screen is already finishing when it reports no network. The second report,
        // from a live screen, must still end with a showing dialog.
        closing.onInternetUnavailable()
        val next = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        next.onInternetUnavailable()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(DisplayUtils.getDialog()!!.isShowing)
    }

    @Test
    fun closingTheAppBeforeTheSignedInRedirectDoesNotCrash() {
        // Stores a login so OnBoardActivity takes its signed-in path. The screen is then destroyed
        // and the main looper's clock moved on four seconds, which runs any delayed work it
        // posted; the test passes if none of that work throws.
        StubApi.signIn()
        val controller = Robolectric.buildActivity(OnBoardActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
    }
}
