/*
 * Drives QuestionAnswerActvity under Robolectric one page at a time. startQuiz fetches a chapter's
 * questions from the stubbed API, stores them in Events, optionally edits them, and launches the
 * activity. showPage moves the non-swipeable pager and idles so the page's view exists. Each test
 * taps options on one page type, then checks colours or background drawables, the static
 * QuestionAnswerActvity.score and when Continue appears; idle moves the main looper clock on so
 * timed audio and delayed steps run. PlaybackParamsMediaPlayer is installed as a shadow for the
 * whole class, and leave releases the video page's static ExoPlayer after every test.
 */
package com.pelnerex.learning

import com.pelnerex.model.chaptertask.FetchChapterResponseData
import com.google.gson.Gson
import com.pelnerex.PlaybackParamsMediaPlayer
import com.pelnerex.AppTest
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import co.lujun.androidtagview.TagContainerLayout
import com.google.android.exoplayer2.ui.StyledPlayerView
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import androidx.fragment.app.Fragment
import com.pelnerex.Events
import com.pelnerex.R
import com.pelnerex.StubApi
import com.pelnerex.activities.QuestionAnswerActvity
import com.pelnerex.customview.NonSwipeableViewPager
import com.pelnerex.fragments.basic.qaLevel.QChoosecorrectsolutionFragment
import com.pelnerex.fragments.basic.qaLevel.QChoosecorrecttranslationFragment
import com.pelnerex.fragments.basic.qaLevel.QFillmissingpronunFragment
import com.pelnerex.fragments.basic.qaLevel.QListenAudioAndChooseAnswerFragment
import com.pelnerex.fragments.basic.qaLevel.QListenandrepeatFragment
import com.pelnerex.fragments.basic.qaLevel.QListendialogfillgapFragment
import com.pelnerex.fragments.basic.qaLevel.QMatchcorrectitemFragment
import com.pelnerex.fragments.basic.qaLevel.QSortinorderFragment
import com.pelnerex.fragments.basic.qaLevel.QVideoFragment
import com.pelnerex.fragments.basic.qaLevel.QWebViewFragment
import com.pelnerex.fragments.basic.qaLevel.QWritethetranslationFragment
import com.pelnerex.model.chaptertask.FetchChapterTaskApi
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.Utils
import androidx.fragment.app.FragmentStatePagerAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.pelnerex.utils.RequestCodes
import org.junit.After
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import com.pelnerex.utils.Commonmethod
import java.io.File
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The chapter quiz: one page per question, each type on its fragment, right answers scored. */
@Config(shadows = [PlaybackParamsMediaPlayer::class])
class QuizTest : AppTest() {

    /**
     * Runs after each test whether it passed or not, so a player left playing by one test does not
     * reach the next.
     */
    @After
    fun leave() {
        // the video page's player is the fragment class's one, left playing by the test that showed it
        QVideoFragment.exoPlayer?.release()
        // Clears the static field so it does not keep pointing at the released player.
        QVideoFragment.exoPlayer = null
    }

    @Test
    fun everyQuestionTypeGetsItsPage() {
        // Chapter 1 has seven questions, one page each, in this order.
        val quiz = startQuiz("chap-hi-1-1")
        assertEquals(listOf(QListenandrepeatFragment::class, QChoosecorrectsolutionFragment::class,
            QChoosecorrecttranslationFragment::class, QMatchcorrectitemFragment::class, QListendialogfillgapFragment::class,
            QListendialogfillgapFragment::class, QChoosecorrectsolutionFragment::class), pages(quiz))
        // The counter is one-based: page 0 reads "1 / 7".
        assertEquals("1 / 7", quiz.findViewById<TextView>(R.id.hamburger_action_bar_menu_noofexams_textview).text.toString())
        // startQuiz sets the score to 7 before launching, so reading 0 here shows the activity
        // resets the score on start.
        assertEquals(0, QuestionAnswerActvity.score)
        // The first quiz is finished before the second starts, since controller then points only
        // at the new one.
        quiz.finish()

        // Chapter 2 covers the other page types, the video and read pages among them.
        val quiz2 = startQuiz("chap-hi-1-2")
        assertEquals(listOf(QFillmissingpronunFragment::class, QFillmissingpronunFragment::class,
            QWritethetranslationFragment::class, QSortinorderFragment::class, QListenAudioAndChooseAnswerFragment::class,
            QVideoFragment::class, QWebViewFragment::class), pages(quiz2))
    }

    @Test
    fun aQuestionOfATypeWithNoPageIsLeftOutOfPagesAndCount() {
        // Replaces question 1 with one whose type title matches no page fragment.
        val quiz = startQuiz("chap-hi-1-1") { questions ->
            questions[1] = Gson().fromJson("{\"_id\":\"q-new\",\"heading\":\"Spot the odd one\"," +
                "\"question_type\":{\"_id\":\"qt-new\",\"title\":\"Spot the odd one\"}}", FetchChapterResponseData.Questions::class.java)
        }
        // Six pages remain: the replaced question is gone and every later question moves down one
        // position.
        assertEquals(listOf(QListenandrepeatFragment::class, QChoosecorrecttranslationFragment::class,
            QMatchcorrectitemFragment::class, QListendialogfillgapFragment::class, QListendialogfillgapFragment::class,
            QChoosecorrectsolutionFragment::class), pages(quiz))
        // The counter leaves the dropped question out as well, "1 / 6" rather than "1 / 7".
        assertEquals("1 / 6", quiz.findViewById<TextView>(R.id.hamburger_action_bar_menu_noofexams_textview).text.toString())
        showPage(quiz, 1)
        // Position 1 is now the translation question, and the action bar shows its title.
        assertEquals("Choose the correct translation", quiz.findViewById<TextView>(R.id.hamburger_action_bar_menu_title_textview).text.toString())
    }

    @Test
    fun chooseSolutionMarksWrongRedAndRightGreenOnceThenMovesOn() {
        val quiz = startQuiz("chap-hi-1-1")
        val page = showPage(quiz, 1) as QChoosecorrectsolutionFragment
        val one = page.requireView().findViewById<TextView>(R.id.rdbtnOptionOne)
        val two = page.requireView().findViewById<TextView>(R.id.rdbtnOptionTwo)
        // The two options may come in either order, so the right one is picked by its text,
        // "Water".
        val (right, wrong) = if (one.text == "Water") one to two else two to one

        // A wrong tap turns the option red and adds nothing.
        wrong.performClick()
        assertEquals(color(quiz, R.color.wrong_red), wrong.currentTextColor)
        assertEquals(0, QuestionAnswerActvity.score)
        right.performClick()
        assertEquals(color(quiz, R.color.right_green), right.currentTextColor)
        assertEquals(1, QuestionAnswerActvity.score)
        // A second tap on the right option is ignored: the score stays at 1.
        right.performClick()
        assertEquals(1, QuestionAnswerActvity.score)

        // after the word's audio, the next question (a new heading) is offered with Continue
        idle(Duration.ofMillis(1500))
        val next = quiz.findViewById<View>(R.id.activity_questionanswer_continue)
        assertEquals(View.VISIBLE, next.visibility)
        next.performClick()
        idle(Duration.ofMillis(10))
        // Continue moves from position 1 to position 2, which the one-based counter shows as "3 /
        // 7".
        assertEquals(2, pager(quiz).currentItem)
        assertEquals("3 / 7", quiz.findViewById<TextView>(R.id.hamburger_action_bar_menu_noofexams_textview).text.toString())
    }

    @Test
    fun readPageIsLeftWithFinishWhichEndsTheQuiz() {
        val quiz = startQuiz("chap-hi-1-2")
        // Position 6 is the last page of chapter 2, the read page.
        showPage(quiz, 6) as QWebViewFragment
        // The read page offers txtFinish instead of Continue.
        val finish = quiz.findViewById<View>(R.id.txtFinish)
        assertEquals(View.VISIBLE, finish.visibility)
        finish.performClick()
        assertTrue(quiz.isFinishing)
        // Finishing from the read page hands the dashboard the same end result code that
        // finishQuiz delivers in LearningFlowTest.
        assertEquals(RequestCodes.RESULT_CODE_QUESTION_ANSWER_END, shadowOf(quiz).resultCode)
    }

    @Test
    fun chooseTranslationScoresEachWordOnItsOwnCard() {
        val quiz = startQuiz("chap-hi-1-1")
        val page = showPage(quiz, 2) as QChoosecorrecttranslationFragment
        val prompt = page.requireView().findViewById<TextView>(R.id.fragment_qtranslation_textview)
        val cards = page.requireView().findViewById<RecyclerView>(R.id.fragment_qtranslation_recycleview)
        // Lays the list out again before each search because cards can be rebound between taps,
        // then finds the card that shows the given word.
        fun card(word: String): View {
            layout(cards)
            return (0 until cards.childCount).map { cards.getChildAt(it) }
                .first { it.findViewById<TextView>(R.id.adapter_transaltion_textview1).text == word }
        }
        fun tap(word: String) = card(word).findViewById<View>(R.id.adapter_transaltion_textview1).performClick()
        // cardBackgroundColor is a ColorStateList; its default colour is the one compared.
        fun cardColor(word: String) = card(word).findViewById<CardView>(R.id.adapter_transaltion_cardview).cardBackgroundColor.defaultColor

        assertEquals("Hello", prompt.text.toString())
        tap("Dhanyavaad")
        assertEquals(color(quiz, R.color.wrong_red), cardColor("Dhanyavaad"))
        assertEquals(0, QuestionAnswerActvity.score)
        // Lets the delayed work after the wrong tap run before the right word is tapped.
        idle(Duration.ofMillis(600))
        tap("Namaste")
        assertEquals(color(quiz, R.color.right_green), cardColor("Namaste"))
        assertEquals(1, QuestionAnswerActvity.score)
        // the card turns to its picture, plays the word, then the next word is asked
        idle(Duration.ofMillis(2000))
        assertEquals("Thank you", prompt.text.toString())
        tap("Dhanyavaad")
        idle(Duration.ofMillis(2000))
        assertEquals("Yes", prompt.text.toString())
        tap("Haan")
        // Three right words give 3; the wrong tap on the first word took nothing away.
        assertEquals(3, QuestionAnswerActvity.score)
        idle(Duration.ofMillis(3000))
        // Continue appears only after the last word's sequence has run.
        assertEquals(View.VISIBLE, quiz.findViewById<View>(R.id.activity_questionanswer_continue).visibility)
    }

    @Test
    fun matchItemsScoresEachMatchAndShowsThePairsAtTheEnd() {
        val quiz = startQuiz("chap-hi-1-1")
        val page = showPage(quiz, 3) as QMatchcorrectitemFragment
        val prompt = page.requireView().findViewById<TextView>(R.id.fragment_qmatchcorrectitem_textview)
        val rows = page.requireView().findViewById<RecyclerView>(R.id.fragment_qmatchcorrectitem_recycleview)
        // Finds the row whose meaning matches and returns its inner layout, which takes the clicks
        // and carries the red or green background.
        fun row(meaning: String): View {
            layout(rows)
            return (0 until rows.childCount).map { rows.getChildAt(it) }
                .first { it.findViewById<TextView>(R.id.adapter_choosecorrectsolution_textview).text == meaning }
                .findViewById(R.id.fragment_correctitem_textview_relativelayout)
        }

        assertEquals("Haan", prompt.text.toString())
        val wrong = row("No")
        wrong.performClick()
        // drawableOf compares the resource id the background was inflated from, not the drawable
        // object.
        assertEquals(R.drawable.round_line_red, drawableOf(wrong))
        idle(Duration.ofMillis(600))
        // A wrong match adds nothing, even after its delayed work has run.
        assertEquals(0, QuestionAnswerActvity.score)
        // The three pairs are asked in this order; each check reads the prompt before its row is
        // tapped.
        for ((word, meaning) in listOf("Haan" to "Yes", "Nahin" to "No", "Paani" to "Water")) {
            assertEquals(word, prompt.text.toString())
            val right = row(meaning)
            right.performClick()
            assertEquals(R.drawable.round_line_green, drawableOf(right))
            // the match counts once the green has shown; the word plays, then the next word is asked
            idle(Duration.ofMillis(2500))
        }
        // One point per match, three in all.
        assertEquals(3, QuestionAnswerActvity.score)
        assertEquals(View.VISIBLE, page.requireView().findViewById<View>(R.id.fragment_qmatchcorrectitem_recycleview_answer).visibility)
        // txtTitle is the activity's static title view, read without going through the page.
        assertEquals("Matched !", QuestionAnswerActvity.txtTitle.text.toString())
        // Continue comes up after another 1100 ms once the last pair is shown.
        idle(Duration.ofMillis(1100))
        assertEquals(View.VISIBLE, quiz.findViewById<View>(R.id.activity_questionanswer_continue).visibility)
    }

    @Test
    fun dialogGapIsFilledOnlyByItsFirstChoiceInBothDialogTypes() {
        val quiz = startQuiz("chap-hi-1-1")
        // "Listen to the Dialog and Fill the Gap": the first line plays by itself, then the reply with its gap
        val listen = showPage(quiz, 4) as QListendialogfillgapFragment
        // One second lets the first line play by itself before the reply's options appear.
        idle(Duration.ofMillis(1000))
        val v = listen.requireView()
        assertEquals(View.VISIBLE, v.findViewById<View>(R.id.llBottom_right).visibility)
        val wrong = v.findViewById<TextView>(R.id.listdialog_option2_right)
        // "bees" is the wrong option here, placed in the second slot.
        assertEquals("bees", wrong.text.toString())
        wrong.performClick()
        assertEquals(R.drawable.round_line_red, drawableOf(wrong))
        assertEquals(0, QuestionAnswerActvity.score)
        v.findViewById<View>(R.id.txtlistdialog_option1_right).performClick()
        assertEquals(1, QuestionAnswerActvity.score)
        // The right option's text fills the gap in the reply line.
        assertEquals("Haan, das rupaye.", v.findViewById<TextView>(R.id.listdialog_fillgap_left_textview1_right).text.toString())
        idle(Duration.ofMillis(1500))
        // The options are hidden once the gap is filled and 1500 ms have passed.
        assertEquals(View.GONE, v.findViewById<View>(R.id.llBottom_right).visibility)

        // "Complete the Dialog" runs on the same page type
        quiz.findViewById<View>(R.id.activity_questionanswer_continue).performClick()
        // Position 5 is the second dialog question, shown on the same page type.
        val complete = showPage(quiz, 5) as QListendialogfillgapFragment
        idle(Duration.ofMillis(1000))
        complete.requireView().findViewById<View>(R.id.txtlistdialog_option1_right).performClick()
        assertEquals("Main theek hoon, dhanyavaad.",
            complete.requireView().findViewById<TextView>(R.id.listdialog_fillgap_left_textview1_right).text.toString())
        // The score carries across pages because it is static on the activity: 1 from the first
        // dialog and 1 from this one.
        assertEquals(2, QuestionAnswerActvity.score)
    }

    @Test
    fun missingPronounAndSentenceScoreTheRightWordOnce() {
        val quiz = startQuiz("chap-hi-1-2")
        // "Complete the Missing Pronoun"
        val pronoun = showPage(quiz, 0) as QFillmissingpronunFragment
        // The pair is ordered right option first, wrong option second.
        val (right, wrong) = fillOptions(pronoun, "Main")
        wrong.performClick()
        assertEquals(R.drawable.round_line_red, drawableOf(wrong))
        assertEquals(0, QuestionAnswerActvity.score)
        right.performClick()
        assertEquals(R.drawable.round_line_green, drawableOf(right))
        right.performClick()
        // Two taps on the right option still count once.
        assertEquals(1, QuestionAnswerActvity.score)
        val blanks = pronoun.requireView().findViewById<TextView>(R.id.fragment_qfillmissingpronoun_textview_question_blanks)
        // The blank is padded with no-break spaces, which are stripped before the sentence is
        // compared.
        assertEquals("Main ghar jaa raha hoon.", blanks.text.toString().replace("\u00a0", ""))
        idle(Duration.ofMillis(1500))
        assertEquals(View.VISIBLE, quiz.findViewById<View>(R.id.activity_questionanswer_continue).visibility)

        // "Complete the Sentence" runs on the same page type
        quiz.findViewById<View>(R.id.activity_questionanswer_continue).performClick()
        val sentence = showPage(quiz, 1) as QFillmissingpronunFragment
        // first is the option that shows "kitaab", the right answer.
        fillOptions(sentence, "kitaab").first.performClick()
        // The score adds up to 2 across both fill-in pages.
        assertEquals(2, QuestionAnswerActvity.score)
    }

    @Test
    fun writeTheTranslationChecksTheTypedWordOnDone() {
        val quiz = startQuiz("chap-hi-1-2")
        val page = showPage(quiz, 2) as QWritethetranslationFragment
        var v = page.requireView()
        // Typing "Ga" and pressing Done checks a wrong answer.
        tile(v, "G").performClick()
        tile(v, "a").performClick()
        v.findViewById<View>(R.id.fragment_qwritethetranslation_button_done).performClick()
        assertEquals(0, QuestionAnswerActvity.score)
        assertEquals(View.VISIBLE, v.findViewById<View>(R.id.fragment_qwritethetranslation_textview_correctanswer_title).visibility)
        // After a wrong answer the correct answer is shown and the letter tiles are hidden.
        assertEquals(View.GONE, v.findViewById<View>(R.id.fragment_qwritethetranslation_char_linarlayout).visibility)
        quiz.finish()

        // "Paani" on the last page of another chapter: each letter has its own tile, Undo gives one back
        val last = startQuiz("chap-hi-2-1")
        v = showPage(last, 1).requireView()
        // P, a, n, then Undo removes n, leaving "Pa"; a, n, i then make "Paani", with each "a"
        // taken from its own tile.
        for (letter in listOf("P", "a", "n")) tile(v, letter).performClick()
        v.findViewById<View>(R.id.fragment_qwritethetranslation_button_undo).performClick()
        for (letter in listOf("a", "n", "i")) tile(v, letter).performClick()
        assertEquals("Paani", v.findViewById<TextView>(R.id.fragment_qwritethetranslation_textview_question_blanks).text.toString())
        val done = v.findViewById<TextView>(R.id.fragment_qwritethetranslation_button_done)
        done.performClick()
        assertEquals(1, QuestionAnswerActvity.score)
        assertEquals(View.VISIBLE, v.findViewById<View>(R.id.fragment_qwritethetranslation_textview_answer).visibility)
        assertEquals(View.GONE, v.findViewById<View>(R.id.fragment_qwritethetranslation_textview_correctanswer_title).visibility)
        // A right answer turns Done into "Ok".
        assertEquals("Ok", done.text.toString())
        // On the last page the second press ends the quiz with the end result code.
        done.performClick()
        assertTrue(last.isFinishing)
        assertEquals(RequestCodes.RESULT_CODE_QUESTION_ANSWER_END, shadowOf(last).resultCode)
    }

    @Test
    fun sortTheItemsTakesTheWordsInSentenceOrder() {
        val quiz = startQuiz("chap-hi-1-2")
        val page = showPage(quiz, 3) as QSortinorderFragment
        val tags = page.requireView().findViewById<TagContainerLayout>(R.id.tagcontainerLayout)
        // Finds the tag view that shows the given word.
        fun tag(word: String) = (0 until tags.childCount).map { tags.getTagView(it) }.first { it.text == word }

        // Any tag other than "Main" is wrong as the first pick.
        val wrong = (0 until tags.childCount).map { tags.getTagView(it) }.first { it.text != "Main" }
        wrong.performClick()
        // The tag's background is a GradientDrawable whose colour state list holds the red.
        assertEquals(color(quiz, R.color.wrong_red), (wrong.background as GradientDrawable).color!!.defaultColor)
        assertEquals(0, QuestionAnswerActvity.score)
        // Lets the wrong tag's delayed work run before the right sequence starts.
        idle(Duration.ofMillis(800))
        for (word in "Main ghar jaa raha hoon".split(" ")) tag(word).performClick()
        // Each right tap removes its tag, so none remain after all five words.
        assertEquals(0, tags.childCount)
        // trim ignores spaces at either end of the built answer.
        assertEquals("Main ghar jaa raha hoon",
            page.requireView().findViewById<TextView>(R.id.fragment_qsortinorder_textview_answer_title).text.toString().trim())
        assertEquals(1, QuestionAnswerActvity.score)
        idle(Duration.ofMillis(1500))
        assertEquals(View.VISIBLE, quiz.findViewById<View>(R.id.activity_questionanswer_continue).visibility)
    }

    @Test
    fun listenAndRepeatScoresTheFirstListenAndPlaysBackTheRecording() {
        val quiz = startQuiz("chap-hi-1-1")
        val page = showPage(quiz, 0) as QListenandrepeatFragment
        val v = page.requireView()
        assertEquals("Namaste", v.findViewById<TextView>(R.id.fragment_qlistenandrepeat_textview_question_word).text.toString())
        // The first tap on play scores the word straight away.
        v.findViewById<View>(R.id.fragment_qlistenandrepeat_imageview_play).performClick()
        assertEquals(1, QuestionAnswerActvity.score)
        idle(Duration.ofMillis(1500))
        assertEquals(View.VISIBLE, quiz.findViewById<View>(R.id.activity_questionanswer_continue).visibility)
        // Playing the word again adds nothing.
        v.findViewById<View>(R.id.fragment_qlistenandrepeat_imageview_play).performClick()
        idle(Duration.ofMillis(500))
        assertEquals(1, QuestionAnswerActvity.score)

        // the learner records a take (the microphone is the device's) and plays it back
        val mic = v.findViewById<View>(R.id.fragment_glistenandrepeat_mic_imageview)
        val label = v.findViewById<TextView>(R.id.fragment_glistenandrepeat_record_textview)
        mic.performClick()
        // 10 ms gives the recording start a turn on the looper before the label is read.
        idle(Duration.ofMillis(10))
        assertEquals("Stop Recording", label.text.toString())
        mic.performClick()
        assertEquals("Play Audio", label.text.toString())
        // The recorded file's path is registered with a 400 ms duration so the shadow player can
        // play it back.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(page.outputFile), ShadowMediaPlayer.MediaInfo(400, 0))
        mic.performClick()
        assertEquals("Stop Audio", label.text.toString())
        // 500 ms is past the 400 ms take, so playback has ended and the label has gone back.
        idle(Duration.ofMillis(500))
        assertEquals("Play Audio", label.text.toString())
        // The reload button returns the page to its first state without changing the score.
        v.findViewById<View>(R.id.fragment_glistenandrepeat_reload_imageview).performClick()
        assertEquals("Tap to record", label.text.toString())
        assertEquals(1, QuestionAnswerActvity.score)
    }

    @Test
    fun leavingTheQuizWhileTheWordPlaysEndsThePlaybackQuietly() {
        val quiz = startQuiz("chap-hi-1-1")
        val page = showPage(quiz, 0) as QListenandrepeatFragment
        page.requireView().findViewById<View>(R.id.fragment_qlistenandrepeat_imageview_play).performClick()
        // The activity is torn down while the word is still playing.
        controller.pause().stop().destroy()
        // Lets the playback's pending work run after the activity is gone; the test passes if
        // nothing throws and isPlayed is set.
        idle(Duration.ofMillis(1500))
        assertTrue(QuestionAnswerActvity.isPlayed)
    }

    @Test
    fun missingPronounMovesOnWhenItsAudioIsNotOnTheDevice() {
        val quiz = startQuiz("chap-hi-1-2")
        // Deletes one of the files that startQuiz has just put in place, before the page is shown.
        File(File(RuntimeEnvironment.getApplication().filesDir, Commonmethod.folderName), "hi_main_ghar.mp3.nomedia").delete()
        val pronoun = showPage(quiz, 0) as QFillmissingpronunFragment
        fillOptions(pronoun, "Main").first.performClick()
        assertEquals(1, QuestionAnswerActvity.score)
        idle(Duration.ofMillis(1500))
        // Even with the audio file gone, the right answer scores and Continue still appears.
        assertEquals(View.VISIBLE, quiz.findViewById<View>(R.id.activity_questionanswer_continue).visibility)
    }

    @Test
    fun listenAudioAndChooseScoresTheWordHeard() {
        val quiz = startQuiz("chap-hi-1-2")
        val page = showPage(quiz, 4) as QListenAudioAndChooseAnswerFragment
        // fillOptions also works here because this page uses the same option view ids as the
        // fill-in page.
        val (right, wrong) = fillOptions(page, "Food")
        wrong.performClick()
        assertEquals(R.drawable.round_line_red, drawableOf(wrong))
        assertEquals(0, QuestionAnswerActvity.score)
        right.performClick()
        assertEquals(R.drawable.round_line_green, drawableOf(right))
        assertEquals(1, QuestionAnswerActvity.score)
        idle(Duration.ofMillis(1500))
        assertEquals(View.VISIBLE, quiz.findViewById<View>(R.id.activity_questionanswer_continue).visibility)
    }

    @Test
    fun videoPagePlaysTheQuestionsVideo() {
        val quiz = startQuiz("chap-hi-1-2")
        val page = showPage(quiz, 5) as QVideoFragment
        val player = page.requireView().findViewById<StyledPlayerView>(R.id.playerView).player!!
        // The view's player is the same instance as the fragment class's static exoPlayer that
        // leave releases.
        assertEquals(QVideoFragment.exoPlayer, player)
        // The item's URI is the one given in the question's data.
        assertEquals("https://videos.example/hi_house_tour.mp4", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(player.playWhenReady)
        // Showing the video page adds no score.
        assertEquals(0, QuestionAnswerActvity.score)
    }

    /** Loads the chapter's questions into Events as ChapterDetailsPresentor does, then starts the quiz as FlowController does. */
    private fun startQuiz(chapterId: String, edit: (ArrayList<FetchChapterResponseData.Questions>) -> Unit = {}): QuestionAnswerActvity {
        // Signs in only if no user is stored, so starting a second quiz in the same test keeps the
        // session.
        if (AppPref.getUserId().isNullOrEmpty()) StubApi.signIn("lang-hi")
        LearnerDevice.putHindiAudio()
        val chapter = Utils.getApiOnboardingInvokerService(AppPref.getUserId())
            .fetchChapterQuestions(FetchChapterTaskApi(false, chapterId)).toBlocking().first()
        Events.instance.selectedQuestions = chapter.data
        // edit changes the same list object that was just stored in Events, so the activity sees
        // the change.
        edit(chapter.data.questions)
        // Fixed start time string set before launch.
        Events.instance.chapterStartTime = "2025.01.01.10.00.00"
        // A non-zero starting score lets everyQuestionTypeGetsItsPage see that the activity resets
        // it.
        QuestionAnswerActvity.score = 7
        // The controller is kept so that a test can drive the activity's lifecycle later.
        controller = Robolectric.buildActivity(QuestionAnswerActvity::class.java).setup()
        return controller.get()
    }

    /**
     * Set by every startQuiz call, so it always refers to the latest quiz started.
     */
    private lateinit var controller: ActivityController<QuestionAnswerActvity>

    private fun pager(quiz: QuestionAnswerActvity) = quiz.findViewById<NonSwipeableViewPager>(R.id.vpPager)

    /**
     * Lists the fragment class the adapter gives for each position, in order.
     */
    private fun pages(quiz: QuestionAnswerActvity) = (pager(quiz).adapter as FragmentStatePagerAdapter).let { a ->
        (0 until a.count).map { a.getItem(it)::class }
    }

    private fun showPage(quiz: QuestionAnswerActvity, position: Int): Fragment {
        // NonSwipeableViewPager is moved in code, as swiping is not offered.
        pager(quiz).currentItem = position
        // 10 ms on the looper lets the pager attach the page's fragment and create its view.
        idle(Duration.ofMillis(10))
        return (pager(quiz).adapter as FragmentStatePagerAdapter).getItem(position)
    }

    /** The two answer buttons of a fill-in or listen-and-choose page: the one showing [answer], then the other. */
    private fun fillOptions(page: Fragment, answer: String): Pair<TextView, TextView> {
        val one = page.requireView().findViewById<TextView>(R.id.fragment_qfillmissingpronoun_options_1)
        val two = page.requireView().findViewById<TextView>(R.id.fragment_qfillmissingpronoun_options_2)
        // Chooses the pair by matching the given answer against the first button's text.
        return if (one.text == answer) one to two else two to one
    }

    private fun tile(v: View, letter: String): View {
        val tiles = v.findViewById<android.view.ViewGroup>(R.id.fragment_qwritethetranslation_char_linarlayout)
        // Only visible tiles count, so a tile hidden after its tap is skipped and the next tile
        // with the same letter is used.
        return (0 until tiles.childCount).map { tiles.getChildAt(it).findViewById<TextView>(R.id.randam_textview) }
            .first { it.visibility == View.VISIBLE && it.text == letter }
    }

    private fun layout(v: View) {
        // Exact measure and layout so a RecyclerView binds its rows into child views.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 1080, 4000)
    }

    /**
     * Robolectric's drawable shadow records the resource id a drawable was loaded from.
     */
    private fun drawableOf(v: View) = shadowOf(v.background).createdFromResId

    /**
     * Moves the main looper clock on by d and runs every task that falls due in that time.
     */
    private fun idle(d: Duration) = shadowOf(Looper.getMainLooper()).idleFor(d)

    /**
     * Returns the resource's colour as an ARGB int, the same form as currentTextColor and a card's
     * default colour.
     */
    private fun color(quiz: QuestionAnswerActvity, id: Int) = quiz.resources.getColor(id)
}

