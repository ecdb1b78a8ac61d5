/*
 * Runs a demo sequence of questions in a ViewPager, one page per question in
 * Events.instance!!.selectedQuestions. onCreate maps each question's type title to a question
 * fragment, drops questions whose type has no page, and hands the fragments to
 * QuestionAnserAdapter. It also wires the custom action bar, whose heading, "n / total" counter
 * and read-only seekbar follow the selected page. goToNext decides, after a delay, whether the
 * Next image or the Continue button appears, or it ends the activity with a result code. A local
 * broadcast registered in onStart and unregistered in onDestroy dismisses the loading dialog and
 * plays a downloaded audio file at the speed stored in AppPref.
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
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.pelnerex.Events
import com.pelnerex.R
import com.pelnerex.activities.QuestionAnswerActvity.Companion.Q_CHOOSE_CORRECT_SOLUTION
import com.pelnerex.activities.QuestionAnswerActvity.Companion.Q_CHOOSE_CORRECT_TRANSLATION
import com.pelnerex.activities.QuestionAnswerActvity.Companion.Q_COMPLETE_THE_DIALOG
import com.pelnerex.activities.QuestionAnswerActvity.Companion.Q_COMPLETE_THE_MISSING_PRONOUN
import com.pelnerex.activities.QuestionAnswerActvity.Companion.Q_COMPLETE_THE_SENTENCE
import com.pelnerex.activities.QuestionAnswerActvity.Companion.Q_LEARN_THE_PERSONAL_PRONOUNS
import com.pelnerex.activities.QuestionAnswerActvity.Companion.Q_LISTEN_AND_TYPE
import com.pelnerex.activities.QuestionAnswerActvity.Companion.Q_LISTEN_DIALOG_FILL_GAP
import com.pelnerex.activities.QuestionAnswerActvity.Companion.Q_MATCH_THE_CORRECT_ITEMS
import com.pelnerex.activities.QuestionAnswerActvity.Companion.Q_SORT_THE_ITEMS
import com.pelnerex.activities.QuestionAnswerActvity.Companion.Q_WRITE_THE_TRANSLATION
import com.pelnerex.databinding.ActivityDemoBinding
import com.pelnerex.databinding.CustomActionBarQaBinding
import com.pelnerex.fragments.basic.qaLevel.QChoosecorrectsolutionFragment
import com.pelnerex.fragments.basic.qaLevel.QChoosecorrecttranslationFragment
import com.pelnerex.fragments.basic.qaLevel.QFillmissingpronunFragment
import com.pelnerex.fragments.basic.qaLevel.QListenandrepeatFragment
import com.pelnerex.fragments.basic.qaLevel.QListendialogfillgapFragment
import com.pelnerex.fragments.basic.qaLevel.QMatchcorrectitemFragment
import com.pelnerex.fragments.basic.qaLevel.QSortinorderFragment
import com.pelnerex.fragments.basic.qaLevel.QWritethetranslationFragment
import com.pelnerex.model.chaptertask.FetchChapterResponseData
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.Commonmethod
import com.pelnerex.utils.DisplayUtils
import com.pelnerex.utils.RequestCodes
import java.io.File
import java.util.Vector

class DemoActvity : BaseActivity() {
    private lateinit var binding: ActivityDemoBinding
    private lateinit var binding1: CustomActionBarQaBinding
    /**
     * Index of the selected page, and so of the question shown. onPageSelected keeps it current,
     * and its start value of 0 drives the first header update in onCreate.
     */
    var currentQuestion = 0
    private var fetchChapterResponseData: FetchChapterResponseData? = null

    /**
     * Inflates both bindings as a side effect. onCreate dereferences these lateinit fields, so
     * they must be set before it reads them.
     */
    override fun getLayoutId(): Int {
        binding = ActivityDemoBinding.inflate(layoutInflater)
        binding1 = CustomActionBarQaBinding.inflate(layoutInflater)
        return R.layout.activity_demo
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The action bar layout is added as a child of the demo root, and that root then becomes
        // the whole content view.
        binding.root.addView(binding1.root)
        setContentView(binding.root)
        binding1.hamburgerActionBarMenuSeekbar.setThumbOffset(10000)
        fetchChapterResponseData = Events.instance!!.selectedQuestions
        // Flags a running demo in the shared Events singleton.
        Events.instance!!.demoStart = true
        val basicFragments: Vector<Fragment> = Vector<Fragment>()
        binding1.hamburgerActionBarMenuImagebutton.setOnClickListener {
            exitByBackKey()
        }
        // Each advance button hides itself and moves the pager one page forward. goToNext is what
        // makes one of them visible again.
        binding.activityDemoNextImageview.setOnClickListener {
            binding.activityDemoNextImageview.visibility = View.GONE
            binding.vpPager.setCurrentItem(binding.vpPager.getCurrentItem() + 1)
        }
        binding.activityDemoContinue.setOnClickListener {
            binding.activityDemoContinue.visibility = View.GONE
            binding.vpPager.currentItem = binding.vpPager.getCurrentItem() + 1
        }
        // Each fragment gets its question's index in selectedQuestions.questions. A question of a
        // type with no page is dropped from that list, so page i shows question i.
        var position = 0
        // Iterates over a copy, so removeAt on the shared list can't disturb the loop. For
        // example, with types [known, unknown, known], the first gets 0, the unknown one is
        // removed at index 1 without incrementing, and the third, now at index 1, also gets 1.
        for (questions in ArrayList(Events.instance!!.selectedQuestions.questions)) {
            val question_type = questions.question_type
            // A question with a null question_type throws here. The listen-and-type page is the
            // only one that also receives the type's _id.
            if (question_type!!.title == Q_LISTEN_AND_TYPE) {
                basicFragments.addElement(
                    QListenandrepeatFragment.newInstance(
                        position,
                        question_type._id
                    )
                )
            } else if (question_type.title == Q_CHOOSE_CORRECT_SOLUTION) {
                basicFragments.addElement(
                    QChoosecorrectsolutionFragment.newInstance(
                        position
                    )
                )
            } else if (question_type.title == Q_LEARN_THE_PERSONAL_PRONOUNS) {
                // The personal-pronoun type reuses the choose-correct-solution page, just as
                // dialog completion and sentence completion reuse other pages below.
                basicFragments.addElement(QChoosecorrectsolutionFragment.newInstance(position))
            } else if (question_type.title == Q_CHOOSE_CORRECT_TRANSLATION) {
                basicFragments.addElement(
                    QChoosecorrecttranslationFragment.newInstance(
                        position
                    )
                )
            } else if (question_type.title == Q_MATCH_THE_CORRECT_ITEMS) {
                basicFragments.addElement(QMatchcorrectitemFragment.newInstance(position))
            } else if (question_type.title == Q_LISTEN_DIALOG_FILL_GAP) {
                basicFragments.addElement(QListendialogfillgapFragment.newInstance(position))
            } else if (question_type.title == Q_COMPLETE_THE_DIALOG) {
                basicFragments.addElement(QListendialogfillgapFragment.newInstance(position))
            } else if (question_type.title == Q_COMPLETE_THE_SENTENCE) {
                basicFragments.addElement(QFillmissingpronunFragment.newInstance(position))
            } else if (question_type.title == Q_COMPLETE_THE_MISSING_PRONOUN) {
                basicFragments.addElement(QFillmissingpronunFragment.newInstance(position))
            } else if (question_type.title == Q_WRITE_THE_TRANSLATION) {
                basicFragments.addElement(QWritethetranslationFragment.newInstance(position))
            } else if (question_type.title == Q_SORT_THE_ITEMS) {
                basicFragments.addElement(QSortinorderFragment.newInstance(position))
            } else if (question_type.title == Q_SORT_THE_ITEMS) {
                basicFragments.addElement(QSortinorderFragment.newInstance(position))
            } else {
                // position equals this question's current index in the shared list, because
                // earlier unmatched questions were already removed.
                Events.instance!!.selectedQuestions.questions.removeAt(position)
                continue
            }
            position++
        }
        // All fragments are built up front and the adapter only indexes into them, so page count
        // equals the filtered question count.
        binding.vpPager.setAdapter(
            QuestionAnserAdapter(
                supportFragmentManager,
                basicFragments
            )
        )
        binding.vpPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Refreshes the header for the new page. With 5 questions, page 2 shows "3 / 5" and
            // seekbar progress 3 of max 5, so the last page fills the bar.
            override fun onPageSelected(position: Int) {
                currentQuestion = position
                binding1.hamburgerActionBarMenuTitleTextview.text =
                    Events.instance!!.selectedQuestions.questions[position].heading
                binding1.hamburgerActionBarMenuNoofexamsTextview.text = "${(position + 1)} / ${Events.instance?.selectedQuestions?.questions!!.size}"
                binding1.hamburgerActionBarMenuSeekbar.setProgress(currentQuestion + 1)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // Sets the header directly for page 0. If filtering left no questions, the questions[0]
        // lookup below throws.
        binding1.hamburgerActionBarMenuSeekbar.setMax(Events.instance!!.selectedQuestions.questions.size)
        binding1.hamburgerActionBarMenuSeekbar.setProgress(currentQuestion + 1)
        binding1.hamburgerActionBarMenuTitleTextview.text =
            Events.instance!!.selectedQuestions.questions[currentQuestion].heading
        binding1.hamburgerActionBarMenuNoofexamsTextview.text = "${(currentQuestion + 1)} / ${Events.instance?.selectedQuestions?.questions!!.size}"
        // The seekbar only shows progress; consume touches so the user can't drag it
        binding1.hamburgerActionBarMenuSeekbar.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                return true
            }
        })
    }

    /**
     * Set by showProgress and dismissed by hideProgress when the audio broadcast arrives.
     */
    var loadingDialog: AppCompatDialog? = null
    fun showProgress() {
        loadingDialog = DisplayUtils.showProgress(this, false)
    }

    var broadcastReciever: android.content.BroadcastReceiver? = null
    /**
     * The null check stops a second receiver from being registered each time the activity
     * restarts.
     */
    override fun onStart() {
        super.onStart()
        if (broadcastReciever == null) {
            setReceiver()
        }
    }

    /**
     * Unregisters the receiver that onStart set up.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReciever!!)
    }

    /**
     * Listens for the download-audio filter that QuestionAnswerActvity defines, and nothing else.
     */
    private fun setReceiver() {
        broadcastReciever = BroadcastReceiver()
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(broadcastReciever!!, IntentFilter(QuestionAnswerActvity.Filter_Reciever_Download_Audio))
    }

    /**
     * Plays filesDir/Commonmethod.folderName/audio, or plays nothing if that file doesn't exist.
     * The speech value picks the speed: -1 gives 0.5, -0.5 gives 0.75, 0.5 gives 1.25, 1 gives 1.5
     * and anything else gives 1.0. The speed is set only on API 23 and up, where playbackParams
     * exists.
     */
    fun hideProgress(audio: String) {
        if (loadingDialog != null) {
            loadingDialog!!.dismiss()
        }
        val root: String = getContext().filesDir.absolutePath
        val path = File(root, Commonmethod.folderName)
        val file = File(path, audio)
        if (file.exists()) {
            val mPlayer = MediaPlayer()
            try {
                // Registered before start so the player is released once playback ends. The catch
                // block releases it if setup or start throws.
                mPlayer.setOnCompletionListener { it.release() }
                mPlayer.setDataSource(file.path)
                mPlayer.prepare()
                // Exact float comparison, so only the stored values listed above match a speed
                // branch.
                if (AppPref.getSpeechValue() == -0.5f) {
                    if (Build.VERSION.SDK_INT >= 23) {
                        mPlayer.playbackParams = mPlayer.playbackParams.setSpeed(0.75f)
                    }
                } else if (AppPref.getSpeechValue() == 0.5f) {
                    if (Build.VERSION.SDK_INT >= 23) {
                        mPlayer.playbackParams = mPlayer.playbackParams.setSpeed(1.25f)
                    }
                } else if (AppPref.getSpeechValue() == -1.toFloat()) {
                    if (Build.VERSION.SDK_INT >= 23) {
                        mPlayer.playbackParams = mPlayer.playbackParams.setSpeed(0.5f)
                    }
                } else if (AppPref.getSpeechValue() == 1.toFloat()) {
                    if (Build.VERSION.SDK_INT >= 23) {
                        mPlayer.playbackParams = mPlayer.playbackParams.setSpeed(1.5f)
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= 23) {
                        mPlayer.playbackParams = mPlayer.playbackParams.setSpeed(1.0f)
                    }
                }
                mPlayer.start()
            } catch (e: Exception) {
                mPlayer.release()
                e.printStackTrace()
            }
        }
    }

    /**
     * Hides both advance buttons together.
     */
    fun hideButtonNext() {
        binding!!.activityDemoNextImageview.visibility = View.GONE
        binding!!.activityDemoContinue.visibility = View.GONE
    }

    /**
     * selectedPostion is the index of the question just handled. If another question follows,
     * after 1000 ms the Next image shows when both headings match, and the Continue button shows
     * when they differ. A null next heading changes neither. For the last question, for example
     * index 3 of 4, 3 + 1 < 4 fails and the activity finishes with
     * RESULT_CODE_QUESTION_ANSWER_END.
     */
    fun goToNext(selectedPostion: Int) {
        if (selectedPostion + 1 < Events.instance!!.selectedQuestions.questions.size) {
            // Handler() binds to the calling thread's looper, so the visibility changes run on
            // that thread.
            Handler().postDelayed({
                val currentHeading: String? =
                    Events.instance!!.selectedQuestions.questions.get(selectedPostion).heading
                val nextHeading: String? =
                    Events.instance!!.selectedQuestions.questions.get(selectedPostion + 1).heading
                if (nextHeading != null) {
                    if (currentHeading.equals(nextHeading)) {
                        binding.activityDemoNextImageview.visibility = View.VISIBLE
                        binding.activityDemoContinue.visibility = View.GONE
                    } else {
                        binding.activityDemoContinue.visibility = View.VISIBLE
                        binding.activityDemoNextImageview.visibility = View.GONE
                    }
                }
            }, 1000)
        } else {
            setResult(RequestCodes.RESULT_CODE_QUESTION_ANSWER_END)
            finish()
        }
    }

    /**
     * Back goes through the same confirmation as the action bar button instead of closing at once.
     */
    override fun onBackPressed() {
        exitByBackKey()
    }

    /**
     * Asks for confirmation and only finishes on "Yes". "No" just closes the dialog.
     */
    private fun exitByBackKey() {
        val alertDialog = AlertDialog.Builder(this)
            .setTitle("Alert!!")
            .setMessage("Do you want to exit?")
            .setPositiveButton("Yes") { dialog, which -> finish() }
            .setNegativeButton("No") { dialog, which -> }
            .create()
        alertDialog.show()
        // The buttons are looked up after show(), and the null-checked calls below skip any that
        // aren't there.
        val yesButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
        val noButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        val neutralButton = alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL)

        // Set the bottom buttons text color
        yesButton?.setTextColor(resources.getColor(R.color.language_curry_blue))
        noButton?.setTextColor(resources.getColor(R.color.language_curry_blue))
        neutralButton?.setTextColor(resources.getColor(R.color.language_curry_blue))
    }

    /**
     * Named after the Android base class it extends, so the receiver fields use the fully
     * qualified android.content.BroadcastReceiver type. onReceive throws if the intent or its
     * "audio" extra is missing.
     */
    inner class BroadcastReceiver : android.content.BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            hideProgress(intent!!.getStringExtra("audio")!!)
        }
    }


    /**
     * Serves the prebuilt fragment list by index. getItem returns the same stored instance for a
     * position rather than creating a new one.
     */
    private inner class QuestionAnserAdapter(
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
}
