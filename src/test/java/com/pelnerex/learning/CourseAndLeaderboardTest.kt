/*
 * Drives the dashboard into the course list and the leaderboard under Robolectric, with the
 * stubbed API signed in to the "lang-hi" course, and checks what their lists render. Each test
 * builds a DashboardActvity and switches screens with changefragment and a route constant.
 * waitList then polls the fragment manager until the wanted fragment's RecyclerView has an
 * adapter, and lays the list out so its rows exist as child views. The course test also taps a
 * card and waits for the roadmap fragment's own list before it reads the course id that
 * RoadMapFragment recorded.
 */
package com.pelnerex.learning

import com.pelnerex.AppTest
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.pelnerex.R
import com.pelnerex.StubApi
import com.pelnerex.activities.DashboardActvity
import com.pelnerex.fragments.basic.roadmap.RoadMapFragment
import com.pelnerex.fragments.dashboard.courses.CourseFragment
import com.pelnerex.fragments.leaderboard.LeaderBoardFragment
import com.pelnerex.interfaces.ChangeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/**
 * The course list and the leaderboard: only the old card menu (HamBurgerMenuFragment, which nothing
 * hosts) opens them, so they are opened through the dashboard's own changefragment routes.
 */
class CourseAndLeaderboardTest : AppTest() {

    @Test
    fun courseListOpensTheCourseRoadmap() {
        StubApi.signIn("lang-hi")
        val dashboard = Robolectric.buildActivity(DashboardActvity::class.java).setup().get()
        dashboard.changefragment(Bundle(), ChangeFragment.DASHBOARD, Fragment())
        val list = waitList(dashboard, CourseFragment::class.java, R.id.activity_dashboard_recyleview)
        // The stubbed "lang-hi" course list yields two cards; only the first is inspected below.
        assertEquals(2, list.adapter!!.itemCount)
        val card = list.getChildAt(0)
        // name, then attempted / unlocked levels; laddoos earned \ laddoos the questions offer
        assertEquals("Level 1\n0/1", card.findViewById<TextView>(R.id.customview_myplan_dashboard_title_textview).text.toString())
        // The Kotlin literal "0\\14" is the text 0\14, with a single backslash between the earned
        // and offered counts.
        assertEquals("0\\14", card.findViewById<TextView>(R.id.customview_myplan_dashboard_gems_textview).text.toString())

        // The click goes to the inner card view found by its id, not to the row's root view.
        card.findViewById<View>(R.id.customview_cardview).performClick()
        // The roadmap counts as open only once its level list has an adapter, so a fragment that
        // is attached but still loading does not end the wait.
        StubApi.waitFor("course roadmap") {
            (dashboard.supportFragmentManager.findFragmentByTag(RoadMapFragment.roadMapFragment) as RoadMapFragment?)
                ?.view?.findViewById<RecyclerView>(R.id.rvRoadMap)?.adapter != null
        }
        // courseId is read from RoadMapFragment's shared state, so it shows which course the
        // tapped card opened.
        assertEquals("course-hi", RoadMapFragment.courseId)
    }

    @Test
    fun leaderboardListsLearnersByGems() {
        StubApi.signIn("lang-hi")
        val dashboard = Robolectric.buildActivity(DashboardActvity::class.java).setup().get()
        dashboard.changefragment(Bundle(), ChangeFragment.LEADERBOARD, Fragment())
        val list = waitList(dashboard, LeaderBoardFragment::class.java, R.id.fragment_leaderboard_recyclerview)
        // The learner's own name is shown in a header on the fragment's view, outside the
        // RecyclerView, so it is read from the fragment directly.
        val board = dashboard.supportFragmentManager.fragments.first { it is LeaderBoardFragment }
        assertEquals("Test User", board.requireView().findViewById<TextView>(R.id.fragment_leaderboard_textview_name).text.toString())

        // Only rows the RecyclerView has laid out are children, which is why waitList lays the
        // list out on a tall 1080 by 20000 area first.
        val gems = (0 until list.childCount).map {
            list.getChildAt(it).findViewById<TextView>(R.id.adapter_friends_textview_total_gems).text.toString().toInt()
        }
        val names = (0 until list.childCount).map {
            list.getChildAt(it).findViewById<TextView>(R.id.adapter_friends_textview_name).text.toString()
        }
        // The names list is the failure message, so a failing run prints every name that was
        // found.
        assertTrue(names.toString(), "Asha Verma" in names && "Test User" in names)
        // Rows must be in non-increasing gem order: gems [12, 7, 7] pass, while [7, 12] fails
        // because sorting them descending gives [12, 7].
        assertEquals(gems.sortedDescending(), gems)
    }

    /**
     * Returns the RecyclerView with the given id inside the first attached fragment of the given
     * type, once it has an adapter and has been measured and laid out.
     */
    private fun waitList(dashboard: DashboardActvity, type: Class<out Fragment>, id: Int): RecyclerView {
        var list: RecyclerView? = null
        StubApi.waitFor(type.simpleName) {
            // Looked up again on every poll because the fragment and its view can appear only
            // after the dashboard's loading finishes; the last result is kept in the captured var.
            list = dashboard.supportFragmentManager.fragments.firstOrNull { type.isInstance(it) }?.view?.findViewById(id)
            list?.adapter != null
        }
        // An exact measure and layout pass makes the RecyclerView bind its rows into child views,
        // so getChildAt can reach them.
        list!!.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list!!.layout(0, 0, 1080, 20000)
        return list!!
    }
}
