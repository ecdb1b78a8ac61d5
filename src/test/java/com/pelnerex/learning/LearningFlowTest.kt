/*
 * Walks a learner's path through DashboardActvity under Robolectric against the stubbed API:
 * roadmap, level tile, chapter list, two-minute read, quiz launch, chapter and level completion,
 * and a restarted home with the next level unlocked. Static flags on the application, on
 * ChaptersFragment and on the Events singleton outlive each test, so reset clears them before
 * every test. waitRoadMap reaches through the nested fragment managers (menu, then home, then
 * roadmap) until the roadmap's view exists and two levels are loaded, and most tests start from
 * there. finishQuiz stands in for the quiz activity by setting its static score and delivering its
 * end result. LearnerDevice puts stub audio files on the device and grants permissions, so
 * chapters open without a download.
 */
package com.pelnerex.learning

import java.time.Duration
import com.pelnerex.interfaces.ChangeFragment
import com.pelnerex.activities.OnBoardActivity
import android.os.Looper
import android.os.Bundle
import com.pelnerex.AppTest
import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.pelnerex.Events
import com.pelnerex.PelneRexAppilcation
import com.pelnerex.R
import com.pelnerex.StubApi
import com.pelnerex.activities.DashboardActvity
import com.pelnerex.activities.QuestionAnswerActvity
import com.pelnerex.fragments.HomeFragments
import com.pelnerex.fragments.basic.roadmap.ChapterDetailFragment
import com.pelnerex.fragments.basic.roadmap.ChapterDetailStartEndShortDescFragment
import com.pelnerex.fragments.basic.roadmap.ChaptersFragment
import com.pelnerex.fragments.basic.roadmap.CompleteCourseFragment
import com.pelnerex.fragments.basic.roadmap.LevelCompleteCourseFragment
import com.pelnerex.fragments.basic.roadmap.LevelFragment
import com.pelnerex.utils.AppPref
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import com.pelnerex.fragments.basic.roadmap.RoadMapFragment
import com.pelnerex.fragments.dashboard.HamBurgerMenuNewFragment
import com.pelnerex.utils.Commonmethod
import com.pelnerex.utils.RequestCodes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Home roadmap -> level -> chapters -> chapter detail -> two-minute read -> quiz, as a learner walks it. */
class LearningFlowTest : AppTest() {

    /**
     * Runs before each test; without it a completed-level flag or a pending deep link left by an
     * earlier test would change how the next one is routed.
     */
    @Before
    fun reset() {
        PelneRexAppilcation.isLevelComplete = false
        PelneRexAppilcation.deepLinkredirectionType = ""
        PelneRexAppilcation.deepLinktwominreadId = ""
        PelneRexAppilcation.deeplinktype = 0
        ChaptersFragment.ischapterComplete = false
        Events.instance.demoStart = false
        // A fresh list makes waitRoadMap's check for two levels pass only after this test's own
        // levels arrive.
        Events.instance.levels = ArrayList()
    }

    @Test
    fun roadmapLevelChaptersDetailReadAndQuiz() {
        StubApi.signIn("lang-hi")
        val dashboard = Robolectric.buildActivity(DashboardActvity::class.java).setup().get()
        val road = waitRoadMap(dashboard)

        val levels = road.requireView().findViewById<RecyclerView>(R.id.rvRoadMap)
        // The stub course has two levels, one roadmap row each.
        assertEquals(2, levels.adapter!!.itemCount)
        // A fresh sign-in has completed nothing, so the course reads 0%.
        assertEquals("Course 0% completed", road.requireView().findViewById<TextView>(R.id.txtCourseComplete).text.toString())
        assertEquals("course-hi", RoadMapFragment.courseId)

        // Level 1 tile -> its chapters
        road.requireView().findViewById<View>(R.id.im1).performClick()
        // The chapter list is found by its tag in the activity's own fragment manager, not inside
        // the home fragment.
        StubApi.waitFor("chapters") { dashboard.supportFragmentManager.findFragmentByTag(ChaptersFragment.chaptersFragment)?.view != null }
        val chapters = dashboard.supportFragmentManager.findFragmentByTag(ChaptersFragment.chaptersFragment)!!
        val list = chapters.requireView().findViewById<RecyclerView>(R.id.activity_recyleview)
        // Lays the list out so both chapter rows exist as child views.
        layout(list)
        assertEquals(2, list.childCount)
        // the second chapter stays locked until the first is done
        list.getChildAt(1).findViewById<View>(R.id.adapter_chapterlist_constraintlayout).performClick()
        // The condition is met at its first check; the wait gives the click's queued work a turn
        // before the assertion.
        StubApi.waitFor { true }
        // Tapping the locked second chapter adds no chapter detail fragment.
        assertNull(dashboard.supportFragmentManager.findFragmentByTag(ChapterDetailFragment.chapterDetail))

        // Chapter 1: its audio is on the device already, so the questions load without a download
        LearnerDevice.putHindiAudio()
        list.getChildAt(0).findViewById<View>(R.id.adapter_chapterlist_constraintlayout).performClick()
        // selectedChapter is already set when the click returns, before any waiting.
        assertEquals("chap-hi-1-1", Events.instance.selectedChapter._id)

        // twomintop: the two-minute read comes before the questions
        StubApi.waitFor("two-minute read") {
            dashboard.supportFragmentManager.findFragmentByTag(ChapterDetailStartEndShortDescFragment.chapterDetailStartEndShortDesc)?.view != null
        }
        // Chapter 1 arrives with seven questions, the same seven pages that QuizTest walks for
        // "chap-hi-1-1".
        assertEquals(7, Events.instance.selectedQuestions.questions.size)
        val read = dashboard.supportFragmentManager.findFragmentByTag(ChapterDetailStartEndShortDescFragment.chapterDetailStartEndShortDesc)!!
        assertEquals("Saying hello", read.requireView().findViewById<TextView>(R.id.fragment_chapter_details_end_chapter_title_textview).text.toString())
        // Submitting the read starts the quiz activity for a result instead of adding a fragment.
        read.requireView().findViewById<View>(R.id.fragment_chapter_details_end_chapter_submit_button).performClick()
        StubApi.waitFor { true }
        // nextStartedActivityForResult takes the recorded launch off the shadow's queue, with both
        // its intent and its request code.
        val started = shadowOf(dashboard).nextStartedActivityForResult
        assertEquals(QuestionAnswerActvity::class.java.name, started.intent.component!!.className)
        // The dashboard's result handling depends on this request code when the quiz returns;
        // finishQuiz answers with the matching result code.
        assertEquals(RequestCodes.REQUEST_CODE_QUESTION_ANSWER_END, started.requestCode)
    }

    @Test
    fun roadmapSliderTurnsAgainAfterPauseAndResume() {
        StubApi.signIn("lang-hi")
        val controller = Robolectric.buildActivity(DashboardActvity::class.java).setup()
        // The slider is the roadmap's ViewPager2, which is only reachable once waitRoadMap has
        // found the roadmap's view.
        val slider = waitRoadMap(controller.get()).requireView().findViewById<ViewPager2>(R.id.viewPagerImageSlider)
        // The Hindi course has two slides; the timer turns to the second one, and after a pause
        // and resume it turns back to the first.
        StubApi.waitFor("the slider's first turn") { slider.currentItem == 1 }
        // Pauses and resumes the same activity; the next wait would time out if the slider's timer
        // did not run again after resume.
        controller.pause().resume()
        StubApi.waitFor("the slider's turn after resume") { slider.currentItem == 0 }
    }

    /**
     * Measures and lays out a view at exactly 1080 by 4000 so a RecyclerView binds its rows into
     * children.
     */
    private fun layout(v: View) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 1080, 4000)
    }

    @Test
    fun closingTheAppWhileTheHomeLoadsItsLevelsDoesNotCrash() {
        StubApi.signIn("lang-hi")
        val controller = Robolectric.buildActivity(DashboardActvity::class.java).setup()
        // requireParentFragment gives the home fragment, which holds the course button and the
        // child fragment manager.
        val home = waitRoadMap(controller.get()).requireParentFragment()
        // The course button loads the levels again; the app is closed before they come.
        home.requireView().findViewById<View>(R.id.llCourse).performClick()
        // Runs the transaction the click queued, so the level reload is under way before the app
        // closes.
        home.childFragmentManager.executePendingTransactions()
        // The test passes if nothing throws while the stub's late answers arrive after the
        // activity is closed.
        StubApi.closeAndLetLateAnswersLand(controller)
    }

    @Test
    fun closingTheAppWhileTheLevelIsSubmittedOpensNoNewHome() {
        StubApi.signIn("lang-hi")
        val controller = Robolectric.buildActivity(DashboardActvity::class.java).setup()
        val dashboard = controller.get()
        waitRoadMap(dashboard)
        // The level-complete screen works from Events' selectedLevel, which the test sets to level
        // 1 here.
        Events.instance.selectedLevel = 1
        dashboard.changefragment(Bundle(), ChangeFragment.LEVELCOMPLETE, Fragment())
        // The level-complete screen is looked up by OnBoardActivity's TAG_COMPLETE_CHAPTER tag.
        val level = waitFragment(dashboard, OnBoardActivity.TAG_COMPLETE_CHAPTER)
        level.requireView().findViewById<View>(R.id.fragment_complete_course_button_continue).performClick()
        StubApi.closeAndLetLateAnswersLand(controller)
        // Moves the main looper clock on by one second so that any delayed launch would have run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // No activity was started after the close, so no new home opened.
        assertNull(shadowOf(dashboard).nextStartedActivity)
    }

    @Test
    fun chapterCompleteSubmitsScoreAndLevelCompleteUnlocksNextLevel() {
        StubApi.signIn("lang-hi")
        // The audio must be on the device before the chapter opens, so the questions load without
        // a download.
        LearnerDevice.putHindiAudio()
        val dashboard = Robolectric.buildActivity(DashboardActvity::class.java).setup().get()
        waitRoadMap(dashboard).requireView().findViewById<View>(R.id.im1).performClick()
        StubApi.waitFor { dashboard.supportFragmentManager.findFragmentByTag(ChaptersFragment.chaptersFragment)?.view != null }
        val list = dashboard.supportFragmentManager.findFragmentByTag(ChaptersFragment.chaptersFragment)!!
            .requireView().findViewById<RecyclerView>(R.id.activity_recyleview)
        // Lays the chapter list out so the first row can be tapped.
        layout(list)
        list.getChildAt(0).findViewById<View>(R.id.adapter_chapterlist_constraintlayout).performClick()
        StubApi.waitFor("two-minute read") { dashboard.supportFragmentManager.findFragmentByTag(ChapterDetailStartEndShortDescFragment.chapterDetailStartEndShortDesc)?.view != null }
        dashboard.supportFragmentManager.findFragmentByTag(ChapterDetailStartEndShortDescFragment.chapterDetailStartEndShortDesc)!!
            .requireView().findViewById<View>(R.id.fragment_chapter_details_end_chapter_submit_button).performClick()

        // Chapter 1's quiz ends with 4 laddoos: the chapter-complete screen submits them
        finishQuiz(dashboard, 4)
        val complete = waitFragment(dashboard, CompleteCourseFragment.completeCourseFragment)
        // The curly apostrophe in the expected text must match the string the screen shows,
        // character for character.
        assertEquals("You’ve earned 4 laddoos", text(complete, R.id.fragment_complete_course_textview_chapter_score))
        // One of the level's two chapters is done.
        assertEquals("1/2 Chapters", text(complete, R.id.remainchapters))
        complete.requireView().findViewById<View>(R.id.fragment_complete_course_button_continue).performClick()

        // Continue opens chapter 2, whose quiz starts right away (no two-minute read first)
        StubApi.waitFor("chapter 2 quiz") { Events.instance.selectedChapter._id == "chap-hi-1-2" && Events.instance.selectedQuestions._id == "chap-hi-1-2" }
        // peek leaves the launch on the queue, so finishQuiz can still take it with
        // nextStartedActivityForResult.
        StubApi.waitFor("quiz started") { shadowOf(dashboard).peekNextStartedActivityForResult() != null }
        // Chapter 2's quiz ends with 3 laddoos.
        finishQuiz(dashboard, 3)
        // its two-minute read comes after the questions, then the chapter-complete screen
        val read = waitFragment(dashboard, ChapterDetailStartEndShortDescFragment.chapterDetailStartEndShortDesc)
        assertEquals("Words at home", text(read, R.id.fragment_chapter_details_end_chapter_title_textview))
        read.requireView().findViewById<View>(R.id.fragment_chapter_details_end_chapter_submit_button).performClick()
        val complete2 = waitFragment(dashboard, CompleteCourseFragment.completeCourseFragment)
        // Both of the level's chapters are now done, so the next Continue leads to level complete.
        assertEquals("2/2 Chapters", text(complete2, R.id.remainchapters))
        complete2.requireView().findViewById<View>(R.id.fragment_complete_course_button_continue).performClick()

        // the last chapter of the level: level complete, whose Continue submits the level
        StubApi.waitFor("level complete") { dashboard.supportFragmentManager.fragments.any { it is LevelCompleteCourseFragment && it.view != null } }
        val level = dashboard.supportFragmentManager.fragments.first { it is LevelCompleteCourseFragment }
        assertEquals("Level 1", text(level, R.id.currentLevelName))
        assertEquals("14", text(level, R.id.totalladooCount))
        level.requireView().findViewById<View>(R.id.fragment_complete_course_button_continue).performClick()
        // Continue finishes this dashboard and starts another, so the wait ends once finishing
        // begins.
        StubApi.waitFor("restart") { dashboard.isFinishing }
        val restart = shadowOf(dashboard).nextStartedActivity
        // The relaunch targets DashboardActvity itself.
        assertEquals(DashboardActvity::class.java.name, restart.component!!.className)

        // the restarted home shows the laddoos the server added and opens the level list: level 2 is next
        val home = Robolectric.buildActivity(DashboardActvity::class.java, restart).setup().get()
        waitRoadMap(home)
        // mtxtLevelQuestionCount is a static view on HamBurgerMenuNewFragment and is read
        // directly; 7 is the sum of the two chapter scores submitted above, 4 and 3.
        StubApi.waitFor("the server's laddoos") { HamBurgerMenuNewFragment.mtxtLevelQuestionCount.text.toString() == "7" }
        StubApi.waitFor("level list") { home.supportFragmentManager.fragments.any { it is LevelFragment && it.view != null } }
        val levelList = home.supportFragmentManager.fragments.first { it is LevelFragment }.requireView().findViewById<RecyclerView>(R.id.rvRoadMapLevels)
        StubApi.waitFor("levels") { levelList.adapter != null }
        layout(levelList)
        assertEquals("Start", (levelList.getChildAt(0).findViewById<TextView>(R.id.txtCardText)).text.toString())
        assertEquals("Continue", (levelList.getChildAt(1).findViewById<TextView>(R.id.txtCardText)).text.toString())
        // AppPref keeps the number of unlocked levels as the string "2", not as a number.
        assertEquals("2", AppPref.getLevelsUnLocked())
    }

    /** The quiz activity returns as QuestionAnswerActvity does after its last question, leaving [score]. */
    private fun finishQuiz(dashboard: DashboardActvity, score: Int) {
        // Gives the launch a turn on the looper before it is taken off the queue.
        StubApi.waitFor { true }
        val started = shadowOf(dashboard).nextStartedActivityForResult
        assertEquals(QuestionAnswerActvity::class.java.name, started.intent.component!!.className)
        // The static score is set before the result is delivered, since the dashboard reads it
        // when it handles the result.
        QuestionAnswerActvity.score = score
        // Delivers the quiz's end result code with no data intent to the dashboard, as if the quiz
        // activity had finished.
        shadowOf(dashboard).receiveResult(started.intent, RequestCodes.RESULT_CODE_QUESTION_ANSWER_END, null)
    }

    /**
     * Polls by tag until the fragment has a view, then returns that fragment.
     */
    private fun waitFragment(dashboard: DashboardActvity, tag: String): Fragment {
        StubApi.waitFor(tag) { dashboard.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        return dashboard.supportFragmentManager.findFragmentByTag(tag)!!
    }

    /**
     * Reads the text of the TextView with the given id in the fragment's view.
     */
    private fun text(f: Fragment, id: Int) = f.requireView().findViewById<TextView>(id).text.toString()

    /**
     * Returns the roadmap fragment nested under the menu and home fragments once its view exists
     * and both levels are loaded.
     */
    private fun waitRoadMap(dashboard: DashboardActvity): RoadMapFragment {
        var road: RoadMapFragment? = null
        StubApi.waitFor("roadmap levels") {
            // Each level can be missing while the dashboard builds up, so each lookup is null-safe
            // and the whole path is repeated on every poll.
            val menu = dashboard.supportFragmentManager.fragments.firstOrNull { it is HamBurgerMenuNewFragment }
            val home = menu?.childFragmentManager?.fragments?.firstOrNull { it is HomeFragments }
            road = home?.childFragmentManager?.findFragmentByTag(RoadMapFragment.roadMapFragment) as RoadMapFragment?
            road?.view != null && Events.instance.levels.size == 2
        }
        // Non-null here, because the wait ends only once road has a view.
        return road!!
    }
}

/** The device as the learning jobs find it: the Hindi course audio already downloaded. */
internal object LearnerDevice {
    /** Puts every Hindi course audio file where the quiz looks first, and grants the chapter screen's permissions. */
    val names = listOf("hi_dhanyavaad.mp3", "hi_dialog1_line1.mp3", "hi_dialog1_line2.mp3", "hi_dialog2_line1.mp3",
        "hi_dialog2_line2.mp3", "hi_ghar.mp3", "hi_haan.mp3", "hi_khaana.mp3", "hi_kitaab.mp3", "hi_main.mp3",
        "hi_main_ghar.mp3", "hi_meri_kitaab.mp3", "hi_nahin.mp3", "hi_namaste.mp3", "hi_paani.mp3", "hi_tum.mp3")

    /**
     * Creates one 16-byte stub file per name in the app's folder and registers it with
     * ShadowMediaPlayer, then grants the permissions the chapter screen checks.
     */
    fun putHindiAudio() {
        // The folder is Commonmethod.folderName under the app's files directory, created if it is
        // missing.
        val dir = File(RuntimeEnvironment.getApplication().filesDir, Commonmethod.folderName)
        dir.mkdirs()
        for (n in names) {
            // Each file is named after the audio file with ".nomedia" added to the end.
            val f = File(dir, "$n.nomedia")
            f.writeBytes(ByteArray(16))
            // Registers a 300 ms duration and no preparation delay for this path, so the shadow
            // player takes the file as a data source and playback ends after 300 ms of looper
            // time.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(f.path), ShadowMediaPlayer.MediaInfo(300, 0))
        }
        // Grants RECORD_AUDIO and READ_MEDIA_AUDIO through the shadow application, so no
        // permission prompt comes up.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO)
    }
}
