/*
 * Builds one ViewPager page per question in the shared Events.instance.selectedQuestions, picking
 * the page fragment from each question's type title, or for one type its id, and removing
 * questions of any other type from that shared list. Page changes refresh the header seekbar,
 * title and counter. A question page calls goToNext, which after a delay shows either the arrow or
 * the Continue button; both advance one page. On the last question goToNext sets
 * RESULT_CODE_QUESTION_ANSWER_END and finishes. A local audio broadcast closes the dialog from
 * showProgress and plays the saved clip at the user's speech speed.
 */
package com.pelnerex.activities

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment
import com.pelnerex.Events
import com.pelnerex.R
import com.pelnerex.databinding.ActivityQuestionanswerBinding
import com.pelnerex.databinding.CustomListenRepeatBinding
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
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.Commonmethod
import com.pelnerex.utils.DisplayUtils
import com.pelnerex.utils.RequestCodes
import java.io.File
import java.util.Vector

/**
 * The chapter quiz: one page per question of Events.selectedQuestions, the same way DemoActvity
 * runs the onboarding demo. Started for result by FlowController.jumpToQuestionAnswer; after the
 * last question it returns RESULT_CODE_QUESTION_ANSWER_END and the score stays in score.
 */
class QuestionAnswerActvity : BaseActivity() {

    /**
     * Static state outlives any one screen; onCreate resets score and isPlayed and repoints
     * txtTitle, so values from an earlier quiz do not carry over.
     */
    companion object {
        // Question type titles as the server sends them in question_type.title.
        const val Q_LISTEN_AND_TYPE = "Listen and Type"
        const val Q_LISTEN_LISTEN_AUDIO = "Listen Audio and Choose Answer"
        /**
         * Matched against question_type._id instead of the title, so this type gets the audio page
         * even when its title differs from Q_LISTEN_LISTEN_AUDIO.
         */
        const val Q_LISTEN_LISTEN_AUDIO_ID = "5f1a0c2e9d3b4a0017a1c0b2"
        const val Q_CHOOSE_CORRECT_SOLUTION = "Choose the Correct Solution"
        const val Q_LEARN_THE_PERSONAL_PRONOUNS = "Learn the Personal Pronouns"
        const val Q_CHOOSE_CORRECT_TRANSLATION = "Choose the Correct Translation"
        const val Q_MATCH_THE_CORRECT_ITEMS = "Match the Correct Items"
        const val Q_LISTEN_DIALOG_FILL_GAP = "Listen to the Dialog and Fill the Gap"
        const val Q_COMPLETE_THE_DIALOG = "Complete the Dialog"
        const val Q_COMPLETE_THE_MISSING_PRONOUN = "Complete the Missing Pronoun"
        const val Q_COMPLETE_THE_SENTENCE = "Complete the Sentence"
        const val Q_WRITE_THE_TRANSLATION = "Write the Translation"
        const val Q_SORT_THE_ITEMS = "Sort the Items"
        // Pages that only show content: a video (QVideoFragment) or an html text (QWebViewFragment).
        const val Q_VIDEO = "Video"
        const val Q_READ = "Read"

        // Action of the local broadcast the download services send when an audio file is saved.
        val Filter_Reciever_Download_Audio = "com.pelnerex.DOWNLOAD_AUDIO"

        // Laddoos earned in the running chapter; reset when the quiz starts.
        var score = 0
        // Gates the listen-and-repeat play button: false while a clip is being handled.
        var isPlayed = true
        /**
         * Set in onCreate to the header title view of the newest quiz screen; being lateinit,
         * reading it before any onCreate has run throws.
         */
        lateinit var txtTitle: TextView
    }

    private lateinit var binding: ActivityQuestionanswerBinding
    /**
     * Index of the page on screen; the page listener writes it, and showHeader,
     * showButtonForReadPage and the Finish button read it.
     */
    var currentQuestion = 0

    override fun getLayoutId(): Int {
        binding = ActivityQuestionanswerBinding.inflate(layoutInflater)
        return R.layout.activity_questionanswer
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        score = 0
        isPlayed = true
        Events.instance.demoStart = false
        txtTitle = binding.topLayout.hamburgerActionBarMenuTitleTextview
        binding.topLayout.hamburgerActionBarMenuSeekbar.setThumbOffset(10000)
        binding.txtFinish.visibility = View.GONE
        binding.txtRepeat.visibility = View.GONE
        binding.topLayout.hamburgerActionBarMenuImagebutton.setOnClickListener {
            exitByBackKey()
        }
        // Arrow and Continue hide themselves on tap and move one page on; goToNext shows one of
        // them again after the next answer.
        binding.activityQuestionanswerNextImageview.setOnClickListener {
            binding.activityQuestionanswerNextImageview.visibility = View.GONE
            binding.vpPager.currentItem = binding.vpPager.currentItem + 1
        }
        binding.activityQuestionanswerContinue.setOnClickListener {
            binding.activityQuestionanswerContinue.visibility = View.GONE
            binding.vpPager.currentItem = binding.vpPager.currentItem + 1
        }
        // Finish is shown only on a last read page; passing that index makes goToNext take its
        // last-question branch, set the end result and finish.
        binding.txtFinish.setOnClickListener {
            binding.txtFinish.visibility = View.GONE
            goToNext(currentQuestion)
        }
        val questionFragments: Vector<Fragment> = Vector<Fragment>()
        var position = 0
        // A question of a type with no page is dropped, so page i shows question i.
        for (question in ArrayList(Events.instance.selectedQuestions.questions)) {
            // Every question must carry a question_type; a null one throws here.
            val questionType = question.question_type!!
            when {
                questionType.title == Q_LISTEN_AND_TYPE ->
                    questionFragments.addElement(QListenandrepeatFragment.newInstance(position, questionType._id))
                questionType.title == Q_LISTEN_LISTEN_AUDIO || questionType._id == Q_LISTEN_LISTEN_AUDIO_ID ->
                    questionFragments.addElement(QListenAudioAndChooseAnswerFragment.newInstance(position))
                questionType.title == Q_CHOOSE_CORRECT_SOLUTION || questionType.title == Q_LEARN_THE_PERSONAL_PRONOUNS ->
                    questionFragments.addElement(QChoosecorrectsolutionFragment.newInstance(position))
                questionType.title == Q_CHOOSE_CORRECT_TRANSLATION ->
                    questionFragments.addElement(QChoosecorrecttranslationFragment.newInstance(position))
                questionType.title == Q_MATCH_THE_CORRECT_ITEMS ->
                    questionFragments.addElement(QMatchcorrectitemFragment.newInstance(position))
                questionType.title == Q_LISTEN_DIALOG_FILL_GAP || questionType.title == Q_COMPLETE_THE_DIALOG ->
                    questionFragments.addElement(QListendialogfillgapFragment.newInstance(position))
                questionType.title == Q_COMPLETE_THE_SENTENCE || questionType.title == Q_COMPLETE_THE_MISSING_PRONOUN ->
                    questionFragments.addElement(QFillmissingpronunFragment.newInstance(position))
                questionType.title == Q_WRITE_THE_TRANSLATION ->
                    questionFragments.addElement(QWritethetranslationFragment.newInstance(position))
                questionType.title == Q_SORT_THE_ITEMS ->
                    questionFragments.addElement(QSortinorderFragment.newInstance(position))
                questionType.title == Q_VIDEO ->
                    questionFragments.addElement(QVideoFragment.newInstance(position, questionType._id))
                questionType.title == Q_READ ->
                    questionFragments.addElement(QWebViewFragment.newInstance(position, questionType._id))
                else -> {
                    Events.instance.selectedQuestions.questions.removeAt(position)
                    continue
                }
            }
            // Advanced only after a page is added, so position is both the next page index and the
            // question's index in the shrinking list.
            position++
        }
        binding.vpPager.adapter = QuestionAnswerAdapter(supportFragmentManager, questionFragments)
        binding.vpPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Keeps currentQuestion in step with swipes as well as with the arrow, Continue and
            // Finish buttons.
            override fun onPageSelected(position: Int) {
                currentQuestion = position
                showHeader()
                showButtonForReadPage(questionFragments)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // Max equals the question count and showHeader sets progress to index + 1: with 4
        // questions, page 2 shows progress 3 and the text 3 / 4, and the last page fills the bar.
        binding.topLayout.hamburgerActionBarMenuSeekbar.max = Events.instance.selectedQuestions.questions.size
        // The page listener does not fire for the first page, so the header and read-page button
        // are set up once here.
        showHeader()
        showButtonForReadPage(questionFragments)
        // The seekbar only shows progress
        binding.topLayout.hamburgerActionBarMenuSeekbar.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                // Returning true consumes every touch, so the thumb cannot be dragged.
                return true
            }
        })
    }

    /**
     * Requires currentQuestion to index an existing question, so at least one question must
     * survive the type filter in onCreate.
     */
    private fun showHeader() {
        val questions = Events.instance.selectedQuestions.questions
        binding.topLayout.hamburgerActionBarMenuSeekbar.progress = currentQuestion + 1
        binding.topLayout.hamburgerActionBarMenuTitleTextview.text = questions[currentQuestion].heading
        binding.topLayout.hamburgerActionBarMenuNoofexamsTextview.text = "${(currentQuestion + 1)} / ${questions.size}"
    }

    var loadingDialog: AppCompatDialog? = null
    /**
     * Keeps the dialog so hideProgress can dismiss it when the download broadcast for the clip
     * arrives.
     */
    fun showProgress() {
        loadingDialog = DisplayUtils.showProgress(this, false)
    }

    var broadcastReciever: android.content.BroadcastReceiver? = null
    override fun onStart() {
        super.onStart()
        // Registered once on the first onStart and only removed in onDestroy, so audio broadcasts
        // are still handled while the screen is stopped.
        if (broadcastReciever == null) {
            broadcastReciever = BroadcastReceiver()
            LocalBroadcastManager.getInstance(this)
                .registerReceiver(broadcastReciever!!, IntentFilter(Filter_Reciever_Download_Audio))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (broadcastReciever != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReciever!!)
        }
    }

    /**
     * Dismisses the progress and plays the downloaded audio named by the broadcast.
     */
    fun hideProgress(audio: String) {
        // With no dialog shown, the safe call skips dismiss and the clip still plays.
        loadingDialog?.dismiss()
        val path = File(getContext().filesDir.absolutePath, Commonmethod.folderName)
        val file = File(path, audio)
        // If the file is not there, nothing happens: no player is created and no message is shown.
        if (file.exists()) {
            val mPlayer = MediaPlayer()
            // Frees the player when playback ends; the catch below frees it when setup or start
            // fails instead.
            mPlayer.setOnCompletionListener { it.release() }
            try {
                mPlayer.setDataSource(file.path)
                mPlayer.prepare()
                // playbackParams needs API 23, so older devices play at normal speed.
                if (Build.VERSION.SDK_INT >= 23) {
                    // Maps the stored speech setting to a rate: -1, -0.5, 0.5 and 1 give 0.5x,
                    // 0.75x, 1.25x and 1.5x; any other value, such as 0, plays at 1.0x.
                    val speed = when (AppPref.getSpeechValue()) {
                        -0.5f -> 0.75f
                        0.5f -> 1.25f
                        -1f -> 0.5f
                        1f -> 1.5f
                        else -> 1.0f
                    }
                    mPlayer.playbackParams = mPlayer.playbackParams.setSpeed(speed)
                }
                mPlayer.start()
            } catch (e: Exception) {
                e.printStackTrace()
                mPlayer.release()
            }
        }
    }

    /**
     * A read page (QWebViewFragment) has nothing to answer and never calls goToNext: it is left
     * with Continue, or with Finish when it is the last page.
     */
    private fun showButtonForReadPage(questionFragments: Vector<Fragment>) {
        // With no pages, or on a page that is not a read page, both buttons are left as they are.
        if (questionFragments.isEmpty() || questionFragments[currentQuestion] !is QWebViewFragment) return
        // Example: with 5 pages, a read page at index 3 shows Continue because 4 < 5; at index 4
        // it shows Finish.
        if (currentQuestion + 1 < questionFragments.size) {
            binding.activityQuestionanswerContinue.visibility = View.VISIBLE
        } else {
            binding.txtFinish.visibility = View.VISIBLE
        }
    }

    /**
     * Hides both advance buttons; the Finish button is left untouched.
     */
    fun hideButtonNext() {
        binding.activityQuestionanswerNextImageview.visibility = View.GONE
        binding.activityQuestionanswerContinue.visibility = View.GONE
    }

    /**
     * Disabled while a page plays its audio, so the user can neither leave nor move on meanwhile.
     */
    fun enableDisableButton(enable: Boolean) {
        // The top-bar button leads to exitByBackKey, so disabling it blocks that way out; the
        // system Back key still reaches onBackPressed.
        binding.topLayout.hamburgerActionBarMenuImagebutton.isEnabled = enable
        binding.activityQuestionanswerNextImageview.isEnabled = enable
        binding.activityQuestionanswerContinue.isEnabled = enable
    }

    /**
     * Takes the index of the answered question; the buttons it shows then move the pager one page
     * past it.
     */
    fun goToNext(selectedPostion: Int) {
        val questions = Events.instance.selectedQuestions.questions
        if (selectedPostion + 1 < questions.size) {
            // The same heading on the next question shows the arrow, a new heading the continue
            // button.
            Handler().postDelayed({
                val currentHeading: String? = questions[selectedPostion].heading
                val nextHeading: String? = questions[selectedPostion + 1].heading
                // A null next heading leaves both buttons hidden; a null current heading with a
                // non-null next one counts as different and shows Continue.
                if (nextHeading != null) {
                    if (currentHeading.equals(nextHeading)) {
                        binding.activityQuestionanswerNextImageview.visibility = View.VISIBLE
                        binding.activityQuestionanswerContinue.visibility = View.GONE
                    } else {
                        binding.activityQuestionanswerContinue.visibility = View.VISIBLE
                        binding.activityQuestionanswerNextImageview.visibility = View.GONE
                    }
                }
            }, 1000)
        } else {
            // Only this path reports the end code; leaving through exitByBackKey finishes with the
            // default cancelled result.
            setResult(RequestCodes.RESULT_CODE_QUESTION_ANSWER_END)
            finish()
        }
    }

    override fun onBackPressed() {
        exitByBackKey()
    }

    private fun exitByBackKey() {
        val alertDialog = AlertDialog.Builder(this)
            .setTitle("Alert!!")
            .setMessage("Do you want to exit?")
            .setPositiveButton("Yes") { dialog, which -> finish() }
            .setNegativeButton("No") { dialog, which -> }
            .create()
        alertDialog.show()
        // getButton returns the buttons only after show, so the colours are set afterwards.
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(resources.getColor(R.color.language_curry_blue))
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(resources.getColor(R.color.language_curry_blue))
    }

    inner class BroadcastReceiver : android.content.BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The intent must carry an audio extra naming a file under
            // filesDir/Commonmethod.folderName; without it the !! throws.
            hideProgress(intent!!.getStringExtra("audio")!!)
        }
    }

    /**
     * Returns the prebuilt fragment at each position instead of creating one, so page count and
     * order are fixed by onCreate.
     */
    private inner class QuestionAnswerAdapter(
        fm: FragmentManager,
        var fragments: Vector<Fragment>
    ) : FragmentStatePagerAdapter(fm) {
        override fun getItem(pos: Int): Fragment {
            return fragments[pos]
        }

        override fun getCount(): Int {
            return fragments.size
        }
    }

    /**
     * Listen-and-repeat sheet (custom_listen_repeat); the ReleaseMedia* listeners free its player.
     */
    class MyListenAndRepearSheetFragment : SuperBottomSheetFragment() {
        /**
         * Left for its owner to assign; reading it before assignment throws.
         */
        lateinit var mediaPlayer: MediaPlayer
        private lateinit var binding: CustomListenRepeatBinding

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            super.onCreateView(inflater, container, savedInstanceState)
            binding = CustomListenRepeatBinding.inflate(inflater, container, false)
            return binding.root
        }
    }
}
