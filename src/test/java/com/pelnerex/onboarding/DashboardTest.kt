/*
 * Drives a signed-in dashboard under Robolectric. It starts DashboardActvity with a cleared task,
 * finds its one HamBurgerMenuNewFragment, and after each bottom-bar tap checks which fragment
 * fills the menu's root_container_home. It then works through the score header and its laddoo
 * dialog, and the language sheet filled from the stub server. The menu's companion fields
 * (languagedata, culturedata, mtxtLevelQuestionCount) are static and shared across activities, so
 * they can carry data from earlier tests.
 */
package com.pelnerex.onboarding

import com.pelnerex.AppTest
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.pelnerex.R
import com.pelnerex.StubApi
import com.pelnerex.activities.DashboardActvity
import com.pelnerex.databinding.FragmentHamburgermenuNewBinding
import com.pelnerex.fragments.HomeFragments
import com.pelnerex.fragments.basic.roadmap.ForumFragment
import com.pelnerex.fragments.dashboard.HamBurgerMenuNewFragment
import com.pelnerex.fragments.webinar.ListWebinarFragments
import com.pelnerex.fragments.webinar.MyProfileFragmentNew
import com.pelnerex.utils.AppPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The dashboard's tab shell as FlowController.jumpToDashboard opens it for a signed-in user. */
class DashboardTest : AppTest() {

    @Test
    fun tabsLaddooDialogAndLanguageChange() {
        StubApi.signIn("lang-hi")
        // languagedata outlives any one dashboard, so it is emptied here; without that, the wait
        // for the language list below could pass on entries left by an earlier test.
        HamBurgerMenuNewFragment.languagedata.clear()
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, DashboardActvity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        val dashboard = Robolectric.buildActivity(DashboardActvity::class.java, intent).setup().get()
        // Idling runs the committed fragment transactions and posted work, so the menu and its
        // first tab exist before they are looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails the test if the activity holds no menu fragment or more than one.
        val menu = dashboard.supportFragmentManager.fragments.filterIsInstance<HamBurgerMenuNewFragment>().single()
        val b = FragmentHamburgermenuNewBinding.bind(menu.requireView())
        // Declared as a function rather than a value because each tab tap replaces the fragment in
        // the container, so it must be looked up again after every tap.
        fun tab(): Fragment? = menu.childFragmentManager.findFragmentById(R.id.root_container_home)
        assertTrue(tab() is HomeFragments)

        // The home roadmap puts the learner's score in the header; tapping it shows the laddoo dialog.
        // (bind() would find a roadmap row's view of the same id first; the menu keeps its own.)
        val score = HamBurgerMenuNewFragment.mtxtLevelQuestionCount
        // waitFor polls until the roadmap answer has set the header to 0, so the dialog below is
        // built from a loaded score.
        StubApi.waitFor("the roadmap score") { score.text.toString() == "0" }
        score.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // With a score of 0 the dialog's total reads "0 LADDOOS".
        assertEquals("0 LADDOOS", dialog.findViewById<TextView>(R.id.totalladoo).text.toString())
        dialog.findViewById<android.view.View>(R.id.ivCancel).performClick()
        assertTrue(!dialog.isShowing)

        // Each tap is followed by idling because the tab switch is committed as a fragment
        // transaction that runs later on the main looper.
        b.llLiveNew.performClick(); shadowOf(Looper.getMainLooper()).idle()
        assertTrue(tab() is ListWebinarFragments)
        b.llForum.performClick(); shadowOf(Looper.getMainLooper()).idle()
        assertTrue(tab() is ForumFragment)
        b.llProfile.performClick(); shadowOf(Looper.getMainLooper()).idle()
        assertTrue(tab() is MyProfileFragmentNew)
        b.llHomeNew.performClick(); shadowOf(Looper.getMainLooper()).idle()
        assertTrue(tab() is HomeFragments)

        // Change language: the sheet lists the languages (cultures apart); a tap stores it and restarts.
        StubApi.waitFor("the language list") { HamBurgerMenuNewFragment.languagedata.isNotEmpty() }
        // The languages arrive in server order, with lang-sa kept apart as a culture; position 1
        // in the sheet is therefore lang-ta.
        assertEquals(listOf("lang-hi", "lang-ta"), HamBurgerMenuNewFragment.languagedata.map { it._id })
        assertEquals(listOf("lang-sa"), HamBurgerMenuNewFragment.culturedata.map { it._id })
        b.llChangeLanguage.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = menu.childFragmentManager.findFragmentByTag("DemoBottomSheetFragment")!!
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.rvLanguageList)
        // A RecyclerView that is never measured and laid out has no view holders, and
        // findViewHolderForAdapterPosition would return null; the 1080x1920 bounds leave room for
        // the rows.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("lang-ta", AppPref.getUserLanguage())
        assertEquals("Tamil", AppPref.getUserLanguageName())
        // The language change finishes this dashboard and starts a new DashboardActvity, which is
        // how the restart shows up here.
        assertTrue(dashboard.isFinishing)
        assertEquals(DashboardActvity::class.java.name,
            shadowOf(app).nextStartedActivity.component!!.className)
    }
}
