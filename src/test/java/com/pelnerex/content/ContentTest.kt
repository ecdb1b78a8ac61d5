/*
 * End-to-end Robolectric tests for the dashboard's content areas: notifications, live sessions and
 * their checkout, bought courses with video and notes, short courses, chapter and vocabulary word
 * buckets, and Saptvarna issues. Each test signs in through StubApi, opens a screen the way a user
 * would, and waits with StubApi.waitFor for server-fed lists before touching them. The top-level
 * helpers do the plumbing: next() turns a recorded start intent into a real activity, shown()
 * finds a visible fragment of a type up to two levels of child fragments deep, and rows() forces a
 * RecyclerView to bind its rows. Audio checks write placeholder files where downloads would put
 * them, register them with ShadowMediaPlayer and record each player the app creates.
 */
package com.pelnerex.content

import com.pelnerex.AppTest
import com.pelnerex.PlaybackParamsMediaPlayer
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.pelnerex.R
import com.pelnerex.StubApi
import com.pelnerex.activities.DashboardActvity
import com.pelnerex.activities.NotificationActivity
import com.pelnerex.fragments.dashboard.HamBurgerMenuNewFragment
import androidx.appcompat.app.AlertDialog
import android.os.Looper
import android.widget.EditText
import com.pelnerex.fragments.webinar.ListWebinarFragments
import com.pelnerex.fragments.webinar.OnetoOneWebinarFragments
import com.pelnerex.fragments.webinar.PublicWebinarFragments
import com.pelnerex.fragments.webinar.WebinarDetailsFragments
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.Utils
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import android.webkit.WebView
import android.widget.ImageButton
import androidx.viewpager.widget.ViewPager
import com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerActivity
import com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerView
import com.pelnerex.activities.MyCourseActivity
import com.pelnerex.activities.MyCourseDetailsActivity
import com.pelnerex.fragments.learning.MyCousreFragments
import com.pelnerex.fragments.mycourse.MyCourseNotesFragments
import com.pelnerex.fragments.mycourse.MyCourseVideoVimeoFragments
import com.pelnerex.activities.ShortCourseActivity
import com.pelnerex.fragments.HomeFragments
import com.pelnerex.fragments.learning.ShortCousreFragments
import com.pelnerex.activities.ChapterBucketActivity
import com.pelnerex.fragments.wordbox.ChapterBucketsFragments
import com.pelnerex.fragments.wordbox.ReviewFragment
import com.pelnerex.model.submitScore.SubmitScoreApi
import com.pelnerex.utils.Commonmethod
import com.pelnerex.Events
import com.pelnerex.utils.FlowController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration
import android.os.Bundle
import com.pelnerex.activities.VocabBucketActivity
import com.pelnerex.activities.VocabCompletionActivity
import com.pelnerex.fragments.wordbox.WordBoxFragment
import com.pelnerex.fragments.wordbox.vocabcategorybucket.VocabBucketCategoryFragments
import com.pelnerex.fragments.wordbox.vocabcategorybucket.VocabBucketCategoryParentsFragments
import com.pelnerex.fragments.wordbox.vocabcategorybucket.VocabBucketFragment
import com.pelnerex.interfaces.CallbackApis
import com.pelnerex.interfaces.ChangeFragment
import com.pelnerex.tasks.WordBoxTaks
import com.pelnerex.model.wordbox.VocabCategoryResponse
import android.Manifest
import com.pelnerex.activities.SaptvarnaActivity
import com.pelnerex.activities.SaptvarnaDetailsActivity
import com.pelnerex.activities.SaptvarnaSpecificActivity
import org.robolectric.annotation.Config
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf


/** Opens the dashboard as the app does after login and returns its bottom-tab menu. */
private fun openDashboard(): Pair<DashboardActvity, HamBurgerMenuNewFragment> {
    // setup runs the whole lifecycle, yet the menu fragment is attached later, so the loop below
    // keeps looking until one exists and has a view.
    val dash = Robolectric.buildActivity(DashboardActvity::class.java).setup().get()
    var menu: HamBurgerMenuNewFragment? = null
    StubApi.waitFor("the dashboard menu") {
        menu = dash.supportFragmentManager.fragments.filterIsInstance<HamBurgerMenuNewFragment>().firstOrNull()
        menu?.view != null
    }
    // menu cannot be null here, because the wait above ends only once menu?.view is non-null.
    return dash to menu!!
}

/** The activity the app started last from [from], built with the intent it was started with. */
private fun <T : Activity> next(from: Activity, cls: Class<T>): T {
    // Each call consumes one recorded start intent, so a second call sees a different start;
    // component!! throws if that start used an implicit intent.
    val intent: Intent = shadowOf(from).nextStartedActivity
    // Fails fast with both class names when the app opened a different screen than expected.
    assertEquals(cls.name, intent.component!!.className)
    // Building from the captured intent hands the new activity the extras exactly as the app set
    // them.
    return Robolectric.buildActivity(cls, intent).setup().get()
}

/**
 * Collects the text of every TextView under v, depth first, so a row can be matched by any label
 * it shows; views that are neither TextView nor ViewGroup add nothing.
 */
private fun texts(v: View): List<String> = when (v) {
    is TextView -> listOf(v.text.toString())
    is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else -> emptyList()
}

/** Lays the list out tall enough for every row and returns the rows. */
private fun RecyclerView.rows(): List<View> {
    // EXACTLY specs force a 1080 by 20000 size, so the list binds every row that fits; rows below
    // 20000 pixels would be missing from the result.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 20000)
    return (0 until childCount).map { getChildAt(it) }
}

/**
 * first throws NoSuchElementException when no row shows text, and takes the top row when several
 * do.
 */
private fun RecyclerView.row(text: String): View = rows().first { texts(it).contains(text) }

/**
 * Searches activity fragments, their children and grandchildren in that order; lastOrNull with a
 * live view takes the last match, so a screen pushed over an older one of the same type wins.
 */
private inline fun <reified T : Fragment> FragmentActivity.shown(): T? =
    supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments.flatMap { c -> listOf(c) + c.childFragmentManager.fragments } }
        .filterIsInstance<T>().lastOrNull { it.view != null }

/**
 * requireView throws once the fragment's view is gone, so callers must reach for views only while
 * the fragment is showing.
 */
private fun <T : View> Fragment.find(id: Int): T = requireView().findViewById(id)


/** Live tab, group list: opens the session's detail page and waits until it shows [button]. */
private fun openSession(dash: DashboardActvity, menu: HamBurgerMenuNewFragment, title: String, button: String): WebinarDetailsFragments {
    // Opens the live tab from the bottom menu; the group list is its first view.
    menu.find<View>(R.id.llLiveNew).performClick()
    var group: PublicWebinarFragments? = null
    StubApi.waitFor("the group sessions") {
        // The list's adapter is set only after the sessions arrive, so its presence marks a loaded
        // list.
        group = dash.shown(); group?.find<RecyclerView>(R.id.fragment_webinars_recycler_view)?.adapter != null
    }
    group!!.find<RecyclerView>(R.id.fragment_webinars_recycler_view).row(title).findViewById<View>(R.id.cardView).performClick()
    var detail: WebinarDetailsFragments? = null
    StubApi.waitFor("the session detail") {
        // Waiting for the exact submit label also waits out the detail's own fetch; before that
        // the button text differs.
        detail = dash.shown(); detail?.find<TextView>(R.id.fragment_webinar_details_submit_button)?.text == button
    }
    return detail!!
}

class NotificationTest : AppTest() {
    @Test
    fun bellOpensNotificationList() {
        // The stub server has three notifications, one of them titled "Live session today".
        StubApi.signIn()
        val (dash, menu) = openDashboard()
        // rippleBackground is the bell on the dashboard menu; its click starts
        // NotificationActivity.
        menu.requireView().findViewById<View>(R.id.rippleBackground).performClick()
        val notes = next(dash, NotificationActivity::class.java)
        val list = notes.findViewById<RecyclerView>(R.id.recycleview)
        StubApi.waitFor("notifications") { list.adapter != null }
        assertEquals(3, list.adapter!!.itemCount)
        assertTrue(list.rows().any { texts(it).contains("Live session today") })
    }
}

class WebinarTest : AppTest() {
    @Test
    fun liveTabListsSessionsAndDetailAppliesPromoAndPays() {
        StubApi.signIn()
        val (dash, menu) = openDashboard()
        menu.find<View>(R.id.llLiveNew).performClick()
        var group: PublicWebinarFragments? = null
        // A lambda rather than a value, because group is reassigned when the tab is reopened and
        // the list must be read from the current fragment.
        val groupList = { group!!.find<RecyclerView>(R.id.fragment_webinars_recycler_view) }
        StubApi.waitFor("the group sessions") { group = dash.shown(); group != null && groupList().adapter != null }
        assertEquals(3, groupList().adapter!!.itemCount)

        // The live tab's container fragment owns the Group, One-to-One and My Courses switches.
        val live = dash.shown<ListWebinarFragments>()!!
        live.find<View>(R.id.txtOneToOne).performClick()
        StubApi.waitFor("the one-to-one tab") { dash.shown<OnetoOneWebinarFragments>() != null }
        val oneToOne = dash.shown<OnetoOneWebinarFragments>()!!.find<RecyclerView>(R.id.fragment_webinars_recycler_view)
        // Expects exactly one one-to-one row, and that row must be the named session.
        assertEquals(listOf(true), oneToOne.rows().map { texts(it).contains("One-to-one Tamil coaching") })

        live.find<View>(R.id.txtGroup).performClick()
        // Switching back may rebuild the group fragment, so group is looked up again before its
        // list is used.
        StubApi.waitFor("the group tab") { group = dash.shown(); group != null && groupList().adapter != null }
        groupList().row("Spoken Hindi in four weeks").findViewById<View>(R.id.cardView).performClick()
        var detail: WebinarDetailsFragments? = null
        val submit = { detail!!.find<TextView>(R.id.fragment_webinar_details_submit_button) }
        StubApi.waitFor("the session detail") { detail = dash.shown(); detail != null && submit().text == "Enroll Now" }
        // The full price is 999 before any promo code.
        val price = detail!!.find<TextView>(R.id.adapter_webinars_price)
        assertEquals("999", price.text.toString())

        // A wrong promo code leaves the price; the session's own code strikes it and shows the discount.
        fun promo(code: String) {
            // Each attempt opens a fresh dialog, so the latest dialog is the one just opened.
            detail!!.find<View>(R.id.adapter_webinars_promocode).performClick()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            dialog.findViewById<EditText>(R.id.promCodeEditText)!!.setText(code)
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)!!.performClick()
            // Idles so the validation result, toast or price change, lands before the asserts.
            shadowOf(Looper.getMainLooper()).idle()
        }
        promo("NOPE")
        assertEquals("Invalid Promo Code", ShadowToast.getTextOfLatestToast())
        // The price view's tag stays "1" after a rejected code and becomes "0" once a valid one
        // applies; with HINDI20 the afterdiscount field shows 799 against the 999 price.
        assertEquals("1", price.tag)
        promo("HINDI20")
        assertEquals("0", price.tag)
        assertEquals("799", detail!!.find<TextView>(R.id.adapter_webinars_afterdiscount).text.toString())

        // Enroll opens the checkout; the payment result comes back to the dashboard.
        submit().performClick()
        // onPaymentSuccess takes only the payment id; the enrolment it sets off is observed
        // through the button label and the server's transaction list.
        dash.onPaymentSuccess("pay_web_1")
        StubApi.waitFor("the enrolment") { submit().text == "Enrolled" }
        // Reads the account's transactions straight from the API service, blocking, to prove that
        // the discounted 799 was charged and not 999.
        val transactions = Utils.getApiOnboardingInvokerService(AppPref.getUserId(), false, true)
            .getUserTransactions(AppPref.getUserId()).toBlocking().first()
        assertEquals(listOf("799"), transactions.data.map { it.amount })
    }
}

class MyCourseTest : AppTest() {
    @Test
    fun paidSessionOpensDayWiseListDetailAndVimeoVideo() {
        // Buys a live session, then follows it from My Courses into its day list, one day's video
        // page and that day's notes.
        StubApi.signIn()
        val (dash, menu) = openDashboard()
        menu.find<View>(R.id.llLiveNew).performClick()
        // Reopens My Courses each time it is called, because the list is fetched again after the
        // purchase.
        fun myCourses(): RecyclerView {
            // the tab first shows the group sessions once they are fetched, as a person sees it
            StubApi.waitFor("the live tab") { dash.shown<PublicWebinarFragments>() != null }
            dash.shown<ListWebinarFragments>()!!.find<View>(R.id.txtmycourses).performClick()
            var list: RecyclerView? = null
            StubApi.waitFor("my courses") {
                list = dash.shown<MyCousreFragments>()?.find(R.id.activity_recyleview); list?.adapter != null
            }
            return list!!
        }
        // Before paying, the list is loaded but holds no courses.
        assertEquals(0, myCourses().adapter!!.itemCount)

        // Paying for a session (the checkout's result reaches the dashboard) makes it one of my courses.
        val detail = openSession(dash, menu, "Spoken Hindi in four weeks", "Enroll Now")
        detail.find<View>(R.id.fragment_webinar_details_submit_button).performClick()
        dash.onPaymentSuccess("pay_course_1")
        StubApi.waitFor("the enrolment") { detail.find<TextView>(R.id.fragment_webinar_details_submit_button).text == "Enrolled" }
        // Pops the detail page so the live tab and its switches are showing again for myCourses().
        dash.supportFragmentManager.popBackStackImmediate()
        myCourses().row("Spoken Hindi in four weeks").performClick()

        // Clicking the course row starts MyCourseActivity; next() builds it with that intent's
        // extras.
        val days = next(dash, MyCourseActivity::class.java)
        val dayList = days.findViewById<RecyclerView>(R.id.recycleview)
        StubApi.waitFor("the day-wise list") { dayList.adapter != null }
        // The paid session has three day entries in the stub data.
        assertEquals(3, dayList.adapter!!.itemCount)
        dayList.row("Day 2: Numbers and prices").performClick()

        val day = next(days, MyCourseDetailsActivity::class.java)
        // Idles so the view pager's fragments attach before they are searched for.
        shadowOf(Looper.getMainLooper()).idle()
        val video = day.supportFragmentManager.fragments.filterIsInstance<MyCourseVideoVimeoFragments>().single()
        val player = video.find<VimeoPlayerView>(R.id.vimeoPlayerNew)
        // The player view hosts exactly one WebView child; the test reads the HTML it was last
        // loaded with to find the video id.
        val web = (0 until player.childCount).map { player.getChildAt(it) }.filterIsInstance<WebView>().single()
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("player.vimeo.com/video/812345602"))
        // The player's fullscreen button opens the library's fullscreen player for a result.
        (0 until player.childCount).map { player.getChildAt(it) }.filterIsInstance<ImageButton>().single().performClick()
        // nextStartedActivityForResult shows the fullscreen player was started for a result and
        // not with a plain start.
        assertEquals(VimeoPlayerActivity::class.java.name, shadowOf(day).nextStartedActivityForResult.intent.component!!.className)

        // Page 1 of the pager holds the notes fragment, whose WebView shows the day's notes.
        day.findViewById<ViewPager>(R.id.viewPagerCourseDetails).currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        val notes = day.supportFragmentManager.fragments.filterIsInstance<MyCourseNotesFragments>().single()
        assertTrue(shadowOf(notes.find<WebView>(R.id.wvVideo)).lastLoadDataWithBaseURL.data.contains("Kitne ka hai?"))
    }
}

class ShortCourseTest : AppTest() {
    @Test
    fun closingTheAppWhileTheShortCoursesLoadDoesNotCrash() {
        StubApi.signIn()
        val controller = Robolectric.buildActivity(DashboardActvity::class.java).setup()
        var home: HomeFragments? = null
        // Waits until some child fragment of home has a road-map list with an adapter, so the
        // Quick Learn tap happens on a loaded screen.
        StubApi.waitFor("the home's levels") {
            home = controller.get().shown()
            home?.childFragmentManager?.fragments?.any { it.view?.findViewById<RecyclerView>(R.id.rvRoadMap)?.adapter != null } == true
        }
        home!!.find<View>(R.id.llQuickLearn).performClick()
        // Runs the pending child transaction at once so the short-course screen exists before the
        // activity is closed.
        home!!.childFragmentManager.executePendingTransactions()
        StubApi.closeAndLetLateAnswersLand(controller)
    }

    @Test
    fun quickLearnOpensFreePhrasesAndPaymentUnlocksTheRest() {
        StubApi.signIn()
        val (dash, menu) = openDashboard()
        StubApi.waitFor("the home tab") { dash.shown<HomeFragments>() != null }
        dash.shown<HomeFragments>()!!.find<View>(R.id.llQuickLearn).performClick()
        var courses: RecyclerView? = null
        StubApi.waitFor("the short courses") {
            courses = dash.shown<ShortCousreFragments>()?.find(R.id.activity_recyleview); courses?.adapter != null
        }
        assertEquals(2, courses!!.adapter!!.itemCount)
        courses!!.row("Hindi at the market").performClick()
        // peek leaves the intent queued for next() below and keeps a copy so the same course can
        // be started again after payment.
        val intent = shadowOf(dash).peekNextStartedActivity()

        // Unpaid: the first total_free (2) phrases open, the third asks for payment.
        fun open(): Pair<ShortCourseActivity, List<View>> {
            val course = next(dash, ShortCourseActivity::class.java)
            val list = course.findViewById<RecyclerView>(R.id.rvShortEnd)
            StubApi.waitFor("the phrases") { list.adapter != null }
            return course to list.rows()
        }
        // var so the second open() can replace the rows after payment.
        var (course, rows) = open()
        assertEquals(5, rows.size)
        assertEquals("How much is this?", rows[0].findViewById<TextView>(R.id.txtTile).text.toString())
        // With two free phrases, index 1 expands its sub layout while index 2 stays collapsed and
        // raises the payment dialog.
        rows[1].performClick()
        assertEquals(View.VISIBLE, rows[1].findViewById<View>(R.id.llSubLayout).visibility)
        rows[2].performClick()
        assertEquals(View.GONE, rows[2].findViewById<View>(R.id.llSubLayout).visibility)
        val pay = ShadowDialog.getLatestDialog()
        assertEquals("Unlock now for 6 months by paying INR 199/-", pay.findViewById<TextView>(R.id.txtinstruction).text.toString())
        pay.findViewById<View>(R.id.txtPayNow).performClick()
        // For short courses the payment result goes to the course activity itself, whereas live
        // sessions report it to the dashboard.
        course.onPaymentSuccess("pay_sc_1")
        // Polls the server's transactions until the 199 charge appears, so the restart below sees
        // the paid state.
        StubApi.waitFor("the payment") {
            Utils.getApiOnboardingInvokerService(AppPref.getUserId(), false, true).getUserTransactions(AppPref.getUserId())
                .toBlocking().first().data.any { it.amount == "199" }
        }

        // Paid: the server now grants access, and every phrase opens.
        dash.startActivity(intent)
        // The restart is queued again for next(), which builds a fresh course screen that loads
        // access anew.
        rows = open().second
        // Index 4, the last of the five phrases, was locked before the payment.
        rows[4].performClick()
        assertEquals(View.VISIBLE, rows[4].findViewById<View>(R.id.llSubLayout).visibility)
    }
}


/**
 * Registers PlaybackParamsMediaPlayer as an extra shadow for every test in this class.
 */
@Config(shadows = [PlaybackParamsMediaPlayer::class])
class ChapterBucketTest : AppTest() {
    @Test
    fun reviewListsFinishedChaptersBucketsAndBucketPlaysItsAudio() {
        StubApi.signIn()
        val (dash, _) = openDashboard()
        // Reopens the review card from the home tab and waits until its bucket count reads exactly
        // count.
        fun review(count: String): ReviewFragment {
            StubApi.waitFor("the home tab") { dash.shown<HomeFragments>() != null }
            dash.shown<HomeFragments>()!!.find<View>(R.id.llReview).performClick()
            var review: ReviewFragment? = null
            StubApi.waitFor("the review card") {
                review = dash.shown(); review?.find<TextView>(R.id.chatpter_bucket_textview_count)?.text == count
            }
            return review!!
        }
        // No chapter finished yet: no bucket to open.
        review("0 Buckets").find<View>(R.id.fragment_hamburgermenu_wordbox_bucket_cardview).performClick()
        // With no finished chapter, the card shows a toast and opens nothing.
        assertEquals("No Chapter bucket", ShadowToast.getTextOfLatestToast())

        // Finishing a chapter (its score saved, as the chapter-complete screen does) unlocks its bucket.
        Utils.getApiOnboardingInvokerService(AppPref.getUserId(), false, true)
            .submitScore(SubmitScoreApi(AppPref.getUserId(), "course-hi", "chap-hi-1-1", "1", "7", 1, 0)).toBlocking().first()
        // The saved score makes the count read "1 Buckets", and the card now opens the chapter
        // bucket list.
        review("1 Buckets").find<View>(R.id.fragment_hamburgermenu_wordbox_bucket_cardview).performClick()
        var buckets: RecyclerView? = null
        StubApi.waitFor("the chapter buckets") {
            buckets = dash.shown<ChapterBucketsFragments>()?.find(R.id.activity_recyleview); buckets?.adapter != null
        }
        // Exactly one bucket row, for the finished chapter's title.
        assertTrue(texts(buckets!!.rows().single()).contains("Greetings"))

        // A row downloads the bucket's audio from the media host (not reached here) and then opens
        // the bucket as FlowController does; the words play from where the download puts them.
        val folder = File(dash.filesDir, Commonmethod.folderName).apply { mkdirs() }
        // Takes the word list from the shared Events holder, so the files made below and the
        // expected order match what the bucket screen shows.
        val words = Events.instance!!.chapterBuckets.data[0].buckets!!
        // One 16-byte file per word, named after its audio field plus ".nomedia", in the folder
        // playback reads from; the bytes are never decoded because ShadowMediaPlayer plays from
        // the registered info.
        val files = words.map { File(folder, it.audio + ".nomedia").apply { writeBytes(ByteArray(16)) } }
        // MediaInfo(400, 0) gives each clip a 400 ms duration and no preparation delay.
        files.forEach { ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(it.path), ShadowMediaPlayer.MediaInfo(400, 0)) }
        val players = ArrayList<ShadowMediaPlayer>()
        // Records every shadow player the app creates, in creation order.
        ShadowMediaPlayer.setCreateListener { _, shadow -> players.add(shadow) }
        // Opens bucket 0 through the app's own navigation helper; next() then builds the started
        // screen.
        FlowController.jumpToChapterBucketActivity(dash, 0)
        val bucket = next(dash, ChapterBucketActivity::class.java)
        val rows = bucket.findViewById<RecyclerView>(R.id.recycleview).rows()
        // The rows must list the words in the same order as the data.
        assertEquals(words.map { it.word }, rows.map { it.findViewById<TextView>(R.id.textview_word).text.toString() })

        // Tapping word 1's audio must create one player, loaded with files[1] and started.
        rows[1].findViewById<View>(R.id.imageview_audio).performClick()
        assertEquals(DataSource.toDataSource(files[1].path), players.single().dataSource)
        assertEquals(ShadowMediaPlayer.State.STARTED, players.single().state)

        // Play all plays every word in turn.
        players.clear()
        // Play all starts with the first word.
        bucket.findViewById<View>(R.id.btnPlayAll).performClick()
        // Each step advances 400 ms, one clip's length, so each clip can end and hand over to the
        // next; after words.size steps every word's player should exist, in order.
        repeat(words.size) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)) }
        assertEquals(files.map { DataSource.toDataSource(it.path) }, players.map { it.dataSource })

        // Play all again while it plays: the first run stops, so one clip plays at a time.
        players.clear()
        // Starts a run, then presses again 200 ms in, half way through the first 400 ms clip.
        bucket.findViewById<View>(R.id.btnPlayAll).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        bucket.findViewById<View>(R.id.btnPlayAll).performClick()
        // Only one recorded player may be in STARTED state after the second press.
        assertEquals(1, players.count { it.state == ShadowMediaPlayer.State.STARTED })
    }
}

/** Waits for a list fragment of type [T] in [dash] and returns its list [id]. */
private inline fun <reified T : Fragment> listOf(dash: DashboardActvity, id: Int): RecyclerView {
    var list: RecyclerView? = null
    // The fragment's simple class name serves as the wait's description; the list counts as ready
    // once it has an adapter.
    StubApi.waitFor(T::class.java.simpleName) { list = dash.shown<T>()?.find(id); list?.adapter != null }
    return list!!
}

class WordBoxTest : AppTest() {
    @Test
    fun wordBoxCountsVocabBucketsAndOpensTheirParents() {
        StubApi.signIn()
        val (dash, _) = openDashboard()
        // Opens the word box through the dashboard's changefragment entry, with an empty bundle
        // and a bare fragment.
        dash.changefragment(Bundle(), ChangeFragment.WORDBOX, Fragment())
        var box: WordBoxFragment? = null
        StubApi.waitFor("the word box") {
            // The stub data holds two vocabulary buckets.
            box = dash.shown(); box?.find<TextView>(R.id.chatpter_vocab_textview_count)?.text == "2 Buckets"
        }
        box!!.find<View>(R.id.fragment_hamburgermenu_wordbox_vocab_cardview).performClick()
        val parents = listOf<VocabBucketCategoryParentsFragments>(dash, R.id.activity_recyleview)
        // The parents list shows the two parent names in server order.
        assertEquals(listOf("Everyday life", "Travel"), parents.rows().map { it.findViewById<TextView>(R.id.adapter_vocabadapter_textview).text.toString() })
    }
}

class VocabBucketTest : AppTest() {
    @Test
    fun vocabParentOpensCategoriesAndWordCardsUpToCompletion() {
        StubApi.signIn()
        val (dash, _) = openDashboard()
        StubApi.waitFor("the home tab") { dash.shown<HomeFragments>() != null }
        // llVocab on the home tab leads to the vocabulary parents list.
        dash.shown<HomeFragments>()!!.find<View>(R.id.llVocab).performClick()
        // Clicking the parent row's constraint layout opens its categories.
        listOf<VocabBucketCategoryParentsFragments>(dash, R.id.activity_recyleview).row("Everyday life")
            .findViewById<View>(R.id.adapter_vocab_constraintlayout).performClick()
        val categories = listOf<VocabBucketCategoryFragments>(dash, R.id.activity_recyleview)
        assertEquals(listOf("Food", "Family"), categories.rows().map { it.findViewById<TextView>(R.id.adapter_vocabadapter_textview).text.toString() })

        // A category's words come from the server; its audio is then downloaded from the media host
        // (not reached here) and the cards open as FlowController does, playing the audio from
        // where the download puts it.
        var loaded = false
        // Fetches the Food words directly and stores them in Events, the shared holder the cards
        // screen takes its words from.
        WordBoxTaks.fetchVocabCategory("lang-hi", "vc-hi-food", false, object : CallbackApis<VocabCategoryResponse> {
            override fun returnResult(t: VocabCategoryResponse) { Events.instance.vocabCategoryBuckets = t.data; loaded = true }
            // A fetch error is rethrown instead of setting loaded.
            override fun error(throwable: Throwable) = throw throwable
        })
        StubApi.waitFor("the food words") { loaded }
        val words = Events.instance.vocabCategoryBuckets
        // Only the first word gets an audio file, since only its card is played.
        val audio = File(File(dash.filesDir, Commonmethod.folderName).apply { mkdirs() }, words[0].audio_file + ".nomedia")
        audio.writeBytes(ByteArray(16))
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio.path), ShadowMediaPlayer.MediaInfo(400, 0))
        val players = ArrayList<ShadowMediaPlayer>()
        ShadowMediaPlayer.setCreateListener { _, shadow -> players.add(shadow) }
        FlowController.jumpToVocabBucketCategoryActivity(dash, "Food", "vc-hi-food")
        val cards = next(dash, VocabBucketActivity::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        val pager = cards.findViewById<ViewPager>(R.id.vpPager)
        // Food has three word cards.
        assertEquals(3, pager.adapter!!.count)
        // Picks the card built for position 0 by its selectedPositionString argument rather than
        // by its place in the fragment list.
        val first = cards.supportFragmentManager.fragments.filterIsInstance<VocabBucketFragment>()
            .first { it.requireArguments().getInt(VocabBucketFragment.selectedPositionString) == 0 }
        first.find<View>(R.id.fragments_vocabbucket_imageview_cardview).performClick()
        assertEquals(DataSource.toDataSource(audio.path), players.single().dataSource)
        assertEquals("Bread", first.find<TextView>(R.id.fragments_vocabbucket_textview).text.toString())

        val next = cards.findViewById<TextView>(R.id.next)
        // Two Next taps from page 0 reach page 2, the last of three, where the button reads
        // Finish.
        next.performClick(); next.performClick()
        assertEquals(2, pager.currentItem)
        assertEquals("Finish", next.text.toString())
        // Finish on the last card opens the completion screen with the category title and its word
        // count.
        next.performClick()
        val done = next(cards, VocabCompletionActivity::class.java)
        assertEquals("Food", done.findViewById<TextView>(R.id.txtVocabName).text.toString())
        assertEquals("3 Words", done.findViewById<TextView>(R.id.txtEarnedWords).text.toString())
    }

    @Test
    fun oneWordCategoryFinishesFromItsOnlyCard() {
        // Signs in with a different language whose Food category holds a single word.
        StubApi.signIn("lang-ta")
        var loaded = false
        WordBoxTaks.fetchVocabCategory("lang-ta", "vc-ta-food", false, object : CallbackApis<VocabCategoryResponse> {
            override fun returnResult(t: VocabCategoryResponse) { Events.instance.vocabCategoryBuckets = t.data; loaded = true }
            override fun error(throwable: Throwable) = throw throwable
        })
        StubApi.waitFor("the food words") { loaded }
        val app = RuntimeEnvironment.getApplication()
        // Starts the cards screen directly with the title and category id extras it reads.
        val cards = Robolectric.buildActivity(VocabBucketActivity::class.java, Intent(app, VocabBucketActivity::class.java)
            .putExtra(VocabBucketActivity.title, "Food").putExtra(VocabBucketActivity.cate_id, "vc-ta-food")).setup().get()
        val next = cards.findViewById<TextView>(R.id.next)
        // With one card, the first card is also the last, so the button reads Finish at once.
        assertEquals("Finish", next.text.toString())
        next.performClick()
        assertEquals(VocabCompletionActivity::class.java.name, shadowOf(cards).nextStartedActivity.component!!.className)
    }
}

class SaptvarnaTest : AppTest() {
    @Test
    fun issueListOpensCoverThenPagesWithAudioAndDictionary() {
        // Walks one issue from the issue list through its cover into the page reader, with page
        // audio, the dictionary dialog and paging.
        StubApi.signIn("lang-sa")
        val app = RuntimeEnvironment.getApplication()
        // Grants the audio read permission up front so the screens under test find it already
        // granted.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        // Nothing in the app starts this list (its extras have no writer): started directly.
        val list = Robolectric.buildActivity(SaptvarnaActivity::class.java, Intent(app, SaptvarnaActivity::class.java)
            .putExtra("SaptvarnaId", "lang-sa").putExtra("SaptvarnaTitle", "Saptvarna")).setup().get()
        val issues = list.findViewById<RecyclerView>(R.id.recycleview)
        StubApi.waitFor("the issues") { issues.adapter != null }
        val rows = issues.rows()
        // The stub data has two issues.
        assertEquals(2, rows.size)
        rows.first { texts(it).contains("Saptvarna: Issue 1") }.performClick()
        // Idles so the row click's posted work starts the cover screen.
        shadowOf(Looper.getMainLooper()).idle()

        val cover = next(list, SaptvarnaDetailsActivity::class.java)
        // The cover counts three pages and two activities from the issue's data.
        assertEquals("3 Pages", cover.findViewById<TextView>(R.id.txtPages).text.toString())
        assertEquals("2 Activities", cover.findViewById<TextView>(R.id.txtActivities).text.toString())
        cover.findViewById<View>(R.id.cardStart).performClick()

        // Page audio plays from where its download puts it.
        val audio = File(File(app.filesDir, Commonmethod.folderName).apply { mkdirs() }, "sp_sa_1_page1.mp3.nomedia")
        // Only page 1's audio file exists at first; page 2's is written later.
        audio.writeBytes(ByteArray(16))
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio.path), ShadowMediaPlayer.MediaInfo(400, 0))
        val players = ArrayList<ShadowMediaPlayer>()
        ShadowMediaPlayer.setCreateListener { _, shadow -> players.add(shadow) }
        // The page screen is built only now, after the file and the player listener are in place,
        // so its players are recorded.
        val pages = next(cover, SaptvarnaSpecificActivity::class.java)
        // Shows the current page over the total.
        assertEquals("1 / 3", pages.findViewById<TextView>(R.id.saptNoOfExam).text.toString())
        pages.findViewById<View>(R.id.ivAudio).performClick()
        assertEquals(DataSource.toDataSource(audio.path), players.single().dataSource)

        // The dictionary button opens a dialog listing the page's words with their English text.
        pages.findViewById<View>(R.id.ivDictonary).performClick()
        val words = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvListen)
        assertEquals(listOf("Tree", "Leaf"), words.rows().map { it.findViewById<TextView>(R.id.textEnglish).text.toString() })
        // Dismisses the dictionary before paging on.
        ShadowDialog.getLatestDialog().dismiss()

        // Two Next taps, each followed by a second of looper time, move from page 1 to page 3.
        repeat(2) {
            pages.findViewById<View>(R.id.next).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        assertEquals("3 / 3", pages.findViewById<TextView>(R.id.saptNoOfExam).text.toString())
        // On the last page Next is hidden with INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, pages.findViewById<View>(R.id.next).visibility)

        // Page 1's clip is left for page 2 before it ends; page 2's clip plays on past that end.
        val audio2 = File(audio.parentFile, "sp_sa_1_page2.mp3.nomedia").apply { writeBytes(ByteArray(16)) }
        // Page 2's file is registered with the same 400 ms length.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio2.path), ShadowMediaPlayer.MediaInfo(400, 0))
        // Two Previous taps return to page 1.
        repeat(2) {
            pages.findViewById<View>(R.id.previous).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        pages.findViewById<View>(R.id.ivAudio).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        pages.findViewById<View>(R.id.next).performClick()
        pages.findViewById<View>(R.id.ivAudio).performClick()
        // Timeline: page 1's clip starts at 0 ms, the page moves on at 200 ms and page 2's clip
        // starts there; at 500 ms page 1's clip would already have ended, while page 2's is 300 ms
        // into its 400 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // players.last() is the most recently created player, the one for page 2.
        assertEquals(DataSource.toDataSource(audio2.path), players.last().dataSource)
        assertEquals(ShadowMediaPlayer.State.STARTED, players.last().state)
    }
}
