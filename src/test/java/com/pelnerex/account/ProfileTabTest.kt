/*
 * Tests of the Profile tab, plus helpers that the other account tests in this package share.
 * openProfileTab builds a dashboard and taps the bottom Profile entry. startedFrom turns the next
 * intent an activity recorded into a running activity of the expected class. title reads the
 * action bar text a screen shows. The tests cover the rows that open transactions and info
 * screens, logout, and deleting the account on the server.
 */
package com.pelnerex.account

import com.pelnerex.AppTest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.pelnerex.R
import com.pelnerex.StubApi
import com.pelnerex.activities.AboutUsActivity
import com.pelnerex.activities.ContactUsActivity
import com.pelnerex.activities.DashboardActvity
import com.pelnerex.activities.FAQsUsActivity
import com.pelnerex.activities.OnBoardActivity
import com.pelnerex.activities.PrivacyPolicyActivity
import com.pelnerex.activities.TransactionActivity
import com.pelnerex.fragments.dashboard.HamBurgerMenuNewFragment
import com.pelnerex.fragments.webinar.MyProfileFragmentNew
import com.pelnerex.model.OnBoard.login.LoginApiPost
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.CommonStrings
import com.pelnerex.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog


/** Opens the dashboard as a signed-in user does and taps the bottom "Profile" tab. */
internal fun openProfileTab(): Pair<DashboardActvity, MyProfileFragmentNew> {
    val dashboard = Robolectric.buildActivity(DashboardActvity::class.java).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    // single() fails the test unless exactly one menu fragment is attached to the dashboard.
    val menu = dashboard.supportFragmentManager.fragments.filterIsInstance<HamBurgerMenuNewFragment>().single()
    menu.requireView().findViewById<View>(R.id.llProfile).performClick()
    shadowOf(Looper.getMainLooper()).idle()
    // The profile fragment lives in the menu fragment's child fragment manager, under
    // root_container_home, not in the dashboard's own manager.
    return dashboard to menu.childFragmentManager.findFragmentById(R.id.root_container_home) as MyProfileFragmentNew
}

/** Starts the activity that [from] asked for, with the intent it passed. */
internal fun <T : Activity> startedFrom(from: Activity, cls: Class<T>): T {
    // nextStartedActivity removes the recorded intent, so each call moves on to the following
    // start. The activity is then built from that same intent so its extras arrive.
    val intent = shadowOf(from).nextStartedActivity
    assertEquals(cls.name, intent.component!!.className)
    val started = Robolectric.buildActivity(cls, intent).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    return started
}

/** The action bar title a person sees: a screen that adds its own bar over the layout's shows the last one. */
internal fun title(a: Activity): String {
    val titles = ArrayList<TextView>()
    fun collect(v: View) {
        // Walks the whole view tree depth first, so when a screen adds its own bar after the
        // layout's bar, that title is collected last. titles.last() throws if no title view
        // exists.
        if (v.id == R.id.hamburger_action_bar_menu_title_textview) titles.add(v as TextView)
        if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
    }
    collect(a.window.decorView)
    return titles.last().text.toString()
}

class ProfileTabTest : AppTest() {

    private fun tap(profile: MyProfileFragmentNew, id: Int) {
        profile.requireView().findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun profileRowsOpenTransactionsAndInfoScreens() {
        StubApi.signIn()
        val (dashboard, profile) = openProfileTab()
        // The profile header must show the name that signIn stored in AppPref.
        assertEquals(AppPref.getUsername(), profile.requireView().findViewById<TextView>(R.id.txtUserName).text.toString())

        // A new user has paid nothing: the transactions screen says so in a dialog.
        tap(profile, R.id.llTransaction)
        startedFrom(dashboard, TransactionActivity::class.java)
        // The dialog is found by its title view, so the wait ends only once a dialog with that
        // view is up; its text must then be the no-transaction title.
        StubApi.waitFor("transactions") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.title_verify_email) != null }
        assertEquals(CommonStrings.no_transaction_title,
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.title_verify_email).text.toString())

        tap(profile, R.id.llContactUs)
        assertEquals(dashboard.getString(R.string.title_contacts_us), title(startedFrom(dashboard, ContactUsActivity::class.java)))
        tap(profile, R.id.llAboutUs)
        assertEquals(dashboard.getString(R.string.title_about_us), title(startedFrom(dashboard, AboutUsActivity::class.java)))
        tap(profile, R.id.llFAQs)
        val faqs = startedFrom(dashboard, FAQsUsActivity::class.java)
        // The FAQ and privacy screens are checked by the page their WebView was last asked to
        // load.
        assertEquals("https://www.lingoleaf.example/faq.html", shadowOf(faqs.findViewById<WebView>(R.id.wb)).lastLoadedUrl)
        tap(profile, R.id.llPrivacyPolicy)
        val privacy = startedFrom(dashboard, PrivacyPolicyActivity::class.java)
        assertEquals("Privacy Policy", title(privacy))
        assertEquals("https://www.app-site.example/privacy_policy.html", shadowOf(privacy.findViewById<WebView>(R.id.wb)).lastLoadedUrl)
    }

    @Test
    fun logoutClearsLoginAndOpensOnboarding() {
        StubApi.signIn()
        val (dashboard, profile) = openProfileTab()
        tap(profile, R.id.llLogout)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(AppPref.getIsLogin())
        assertTrue(AppPref.getUserToken().isNullOrEmpty())
        val next = shadowOf(dashboard).nextStartedActivity
        assertEquals(OnBoardActivity::class.java.name, next.component!!.className)
        // Masking with FLAG_ACTIVITY_CLEAR_TASK tests that bit alone, so other flags on the intent
        // don't change the result.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    @Test
    fun deleteAccountRemovesTheUserOnTheServer() {
        val email = StubApi.signIn(password = "delete123")
        val (dashboard, profile) = openProfileTab()
        // "No" keeps everything.
        tap(profile, R.id.llDelete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // peekNextStartedActivity leaves the recorded starts in place; null shows that choosing No
        // started nothing.
        assertNull(shadowOf(dashboard).peekNextStartedActivity())

        tap(profile, R.id.llDelete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits until the dashboard starts an activity, which happens once the delete has been
        // answered. That activity must be onboarding, and the login flag must be cleared.
        StubApi.waitFor("account deletion") { shadowOf(dashboard).peekNextStartedActivity() != null }
        assertEquals(OnBoardActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className)
        assertFalse(AppPref.getIsLogin())

        // A login with the deleted account's own password must now be refused by the server.
        val login = Utils.getApiOnboardingInvokerService("").login(LoginApiPost(email, "delete123", "")).toBlocking().first()
        assertNotEquals(200, login.error_code)
    }
}
