/*
 * Covers two paths through OnBoardActivity for a signed-in user. A plain launcher start hides the
 * login button and starts DashboardActvity only after 3 s of looper time. A deep-link intent
 * copies its extras into static fields on PelneRexAppilcation, finishes at once and starts the
 * dashboard. That dashboard opens the live-sessions tab and GuruDakshinaFragment, then resets
 * deeplinktype to 0. Because those fields are static, the second test ends by checking that a
 * later plain launch clears them.
 */
package com.pelnerex.onboarding

import com.pelnerex.AppTest
import android.content.Intent
import android.os.Looper
import android.view.View
import com.pelnerex.PelneRexAppilcation
import com.pelnerex.R
import com.pelnerex.StubApi
import com.pelnerex.activities.DashboardActvity
import com.pelnerex.activities.OnBoardActivity
import com.pelnerex.fragments.GuruDakshina.GuruDakshinaFragment
import com.pelnerex.fragments.dashboard.HamBurgerMenuNewFragment
import com.pelnerex.fragments.onboard.StartFragment
import com.pelnerex.fragments.webinar.ListWebinarFragments
import com.pelnerex.utils.OpenSendNotificationOpenedHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** The launcher screen for a signed-in user: plainly after the intro, or at once for a deep link. */
class DeepLinkTest : AppTest() {
    /**
     * A getter, so the application is fetched each time it is read rather than captured once.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun signedInLaunchSkipsLoginAndOpensTheDashboardAfterTheIntro() {
        // Earlier tests leave dashboards resumed, and their slider Timers post page changes to
        // the main looper every 3 s of real time; each frame of those scrolls moved the clock
        // 15 ms, so the intro's 3 s could pass before idleFor. Paused, frames wait for idleFor.
        ShadowChoreographer.setPaused(true)
        StubApi.signIn()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(OnBoardActivity::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The login button is GONE because the stub user is already signed in.
        val start = activity.supportFragmentManager.findFragmentByTag(StartFragment.TAG)!!
        assertEquals(View.GONE, start.requireView().findViewById<View>(R.id.fragment_register_login_start).visibility)
        // idle() runs only tasks that are already due, so the delayed move to the dashboard has
        // not started yet.
        assertNull(shadowOf(app).nextStartedActivity)

        // idleFor advances the paused clock by 3 s, which runs the delayed start of the dashboard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(DashboardActvity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun deepLinkedLaunchSetsTheFieldsAndOpensLiveSessionsAndGuruDakshina() {
        StubApi.signIn()
        val link = Intent(app, OnBoardActivity::class.java)
            .putExtra(OnBoardActivity.isDeepLink, true)
            .putExtra(OpenSendNotificationOpenedHandler.REDIRECT_TO, OpenSendNotificationOpenedHandler.REDIRECT_TO_GURUDAKSHINA)
            .putExtra("redirection_type", "livesession")
            .putExtra("two_mins_id", "tm-7")
        // The checks below come straight after setup() with no idling, so the fields and the
        // finish are all set while the activity is being created.
        val onboard = Robolectric.buildActivity(OnBoardActivity::class.java, link).setup().get()
        assertEquals("livesession", PelneRexAppilcation.deepLinkredirectionType)
        assertEquals("tm-7", PelneRexAppilcation.deepLinktwominreadId)
        // The activity records 2 for this intent; the dashboard later sets it back to 0.
        assertEquals(2, PelneRexAppilcation.deeplinktype)
        assertTrue(onboard.isFinishing)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(DashboardActvity::class.java.name, next.component!!.className)

        // The started intent is passed on unchanged, so the dashboard sees the same extras the
        // link carried.
        val dashboard = Robolectric.buildActivity(DashboardActvity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val menu = dashboard.supportFragmentManager.fragments.filterIsInstance<HamBurgerMenuNewFragment>().single()
        assertTrue(menu.childFragmentManager.findFragmentById(R.id.root_container_home) is ListWebinarFragments)
        assertTrue(dashboard.supportFragmentManager.fragments.any { it is GuruDakshinaFragment })
        // The dashboard has used the link and reset the type to 0.
        assertEquals(0, PelneRexAppilcation.deeplinktype)

        // A plain launch afterwards clears the link.
        Robolectric.buildActivity(OnBoardActivity::class.java, Intent(app, OnBoardActivity::class.java)).setup()
        // A launch without link extras resets the redirection type to an empty string.
        assertEquals("", PelneRexAppilcation.deepLinkredirectionType)
        assertFalse(PelneRexAppilcation.deeplinktype == 2)
    }
}
