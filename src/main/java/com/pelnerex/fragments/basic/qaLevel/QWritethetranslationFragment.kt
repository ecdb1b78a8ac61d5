/*
 * Runs one "write the translation" question: it loads the question's image and title, splits the
 * first option's title into tappable letter tiles, and lets the user build an answer by tapping
 * tiles and undoing taps. Tapped tile indexes are kept as a stack in undotextViewarrayList and
 * looked up through textViewhashMap, so undo can restore the right tile. The Done button first
 * checks the answer, scoring at most once and playing the option's stored audio on a match or
 * revealing the correct text otherwise; a second press tells the host activity to move on. The
 * description dialog needs both isStarted and isVisilbe, so whichever of setUserVisibleHint and
 * onViewCreated runs last shows it.
 */
package com.pelnerex.fragments.basic.qaLevel

import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.pelnerex.Events
import com.pelnerex.R
import com.pelnerex.activities.DemoActvity
import com.pelnerex.activities.QuestionAnswerActvity
import com.pelnerex.databinding.FragmentQwritethetranslationBinding
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.Commonmethod
import java.io.File

class QWritethetranslationFragment : Fragment() {

    private lateinit var binding: FragmentQwritethetranslationBinding

    companion object {
        /**
         * The position travels in the arguments under QListenandrepeatFragment's key, and
         * onViewCreated reads it back with requireArguments, so an instance built without this
         * factory throws there.
         */
        fun newInstance(selectedPosition: Int): QWritethetranslationFragment {
            val fragment = QWritethetranslationFragment()
            val args = Bundle()
            args.putInt(QListenandrepeatFragment.selectedPositionString, selectedPosition)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * isStarted is set once onViewCreated has run; isVisilbe mirrors the latest visibility hint.
     */
    var isStarted = false
    var isVisilbe = false
    var selectedPostion: Int? = null
    /**
     * Cleared after the first correct check, so a single instance adds to the score at most once.
     */
    var rightMarked = true

    var events: Events? = Events.getInstance()

    /**
     * Maps each tile's index, its character position in the option title, to its view so undo can
     * find it again.
     */
    var textViewhashMap = HashMap<Int, AppCompatTextView>()

    /**
     * Indexes of tapped tiles in tap order; the last entry always belongs to the last character
     * appended to the answer text.
     */
    var undotextViewarrayList = ArrayList<Int>()

    /**
     * Hides the host's Next button for either host activity, since this fragment advances through
     * its own Done/Ok button.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (activity as? QuestionAnswerActvity)?.hideButtonNext() ?: (activity as? DemoActvity)?.hideButtonNext()
        binding = FragmentQwritethetranslationBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * Shows the description only if the view is already set up, because showDialogDesc reads
     * selectedPostion, which onViewCreated assigns.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        isVisilbe = isVisibleToUser
        if (isVisibleToUser && isStarted) {
            showDialogDesc()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Indexes events.selectedQuestions.questions; every later lookup unwraps it with !!.
        selectedPostion = requireArguments().getInt(QListenandrepeatFragment.selectedPositionString)

        isStarted = true

        val reqBuilder: RequestBuilder<Drawable> = Glide.with(this)
            .load("https://media-cdn.example/${events!!.selectedQuestions.questions[selectedPostion!!].question_image}")

        reqBuilder.into(binding.fragmentQwritethetranslationImageviewQuestion)

        binding.fragmentQwritethetranslationTextviewQuestionTitle.text =
            events!!.selectedQuestions.questions[selectedPostion!!].question_title

        // Each character becomes one tile, spaces included; for a title "cat" the tiles get tags
        // 0, 1 and 2 and the same keys in textViewhashMap.
        var i = 0
        for (char in events!!.selectedQuestions.questions[selectedPostion!!].options[0].title.toCharArray()) {
            val textQuestion = binding.fragmentQwritethetranslationTextviewQuestionBlanks.text.toString()

            val layoutInflater: LayoutInflater = LayoutInflater.from(requireActivity())
            // Inflated without attaching so the tile can be configured first and added by addView
            // at the end of the loop.
            val view: View =
                layoutInflater.inflate(
                    R.layout.layout_randam_write_translation,
                    binding.fragmentQwritethetranslationCharLinarlayout,
                    false
                )

            val textView: AppCompatTextView = view.findViewById(R.id.randam_textview)

            textView.text = char.toString()

            // The tag keeps the index with the view, because by the time a click happens the loop
            // counter has moved on.
            textView.tag = i

            textViewhashMap[i] = textView

            // Appends the tile's character, hides the tile so each letter is used once, and pushes
            // its index for undo.
            textView.setOnClickListener {
                binding.fragmentQwritethetranslationTextviewQuestionBlanks.text =
                    binding.fragmentQwritethetranslationTextviewQuestionBlanks.text.toString() + "" + textView.text.toString()

                var i = textView.tag as Int

                textView.visibility = View.GONE

                undotextViewarrayList.add(i)
            }

            binding.fragmentQwritethetranslationCharLinarlayout.addView(view)

            i++
        }

        // Removes the last answer character and re-shows the tile pushed last; each tap adds
        // exactly one character and one index, keeping the two in step. Example: tapping c then a
        // gives "ca" and stack [0, 1]; undo leaves "c", makes tile 1 visible again and leaves
        // stack [0].
        binding.fragmentQwritethetranslationButtonUndo.setOnClickListener {
            var questionAnswer = binding.fragmentQwritethetranslationTextviewQuestionBlanks.text

            // With an empty answer, undo does nothing.
            if (questionAnswer.length == 0) {

            } else {
                val stringBuilder: StringBuilder = StringBuilder(questionAnswer)

                stringBuilder.deleteCharAt(questionAnswer.length - 1)

                binding.fragmentQwritethetranslationTextviewQuestionBlanks.text = stringBuilder

                val lastItemIndex = undotextViewarrayList[undotextViewarrayList.size - 1]

                textViewhashMap[lastItemIndex]!!.visibility = View.VISIBLE

                undotextViewarrayList.removeAt(undotextViewarrayList.size - 1)
            }


        }

        binding.fragmentQwritethetranslationButtonDone.setOnClickListener {
            // The button's text is the state: "Done" means check the answer, and any other text,
            // set to "Ok" just below, means advance.
            if (binding.fragmentQwritethetranslationButtonDone.text.toString() == "Done") {

                val questionAnswer = binding.fragmentQwritethetranslationTextviewQuestionBlanks.text

                val answer = events!!.selectedQuestions.questions[selectedPostion!!].options[0].title
                binding.fragmentQwritethetranslationButtonDone.text = "Ok"
                // Compares the tapped-together text with the first option's title, the same string
                // the tiles were built from.
                if (questionAnswer == answer) {
                    if (rightMarked) {
                        // score lives on QuestionAnswerActvity's companion, so it is shared across
                        // every question fragment.
                        QuestionAnswerActvity.score += 1

                        rightMarked = false
                    }


                    val audioName =
                        events!!.selectedQuestions.questions[selectedPostion!!].options[0].audio
                    // A correct answer with no audio name still reaches the reveal at the end of
                    // this branch, after the toast.
                    if (audioName == "") {
                        Commonmethod.toastMessage("File Not Found !!", requireActivity())
                    } else {
                        // Accepts the name if any listed extension appears anywhere in it, not
                        // only at the end.
                        if (audioName.contains(".mp3") || audioName.contains(".mp4") || audioName.contains(
                                ".m4a"
                            ) || audioName.contains(".3gp") || audioName.contains(".aac") || audioName.contains(
                                ".flac"
                            ) || audioName.contains(".gsm") || audioName.contains(".mid") || audioName.contains(
                                ".mkv"
                            ) || audioName.contains(".ota") || audioName.contains(".wav") || audioName.contains(
                                ".ogg"
                            )
                        ) {
                            val dir = File(requireContext().filesDir.absolutePath, Commonmethod.folderName)

                            // Audio is stored locally under its name with a ".nomedia" suffix
                            val file = File(dir, "$audioName.nomedia")
                            // A missing file plays nothing and shows no message.
                            if (file.exists()) {

                                var mp: MediaPlayer = MediaPlayer()

                                lateinit var handler: Handler
                                var runnable: Runnable? = null
                                var delay = 0L
                                try {
                                    mp.setDataSource(file.path)
                                    mp.prepare()
                                    // The speech preference picks a playback speed, and delay is
                                    // how long before the player is released. Example: -0.5 gives
                                    // speed 0.75, and a 4000 ms clip gives a 6000 ms delay; -1.0
                                    // gives speed 0.5 and double the duration. Faster speeds keep
                                    // the full duration as the delay. Below API 23 the speed is
                                    // left unchanged and the delay equals the duration.
                                    if (AppPref.getSpeechValue() == -0.5f) {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            mp.playbackParams = mp.getPlaybackParams().setSpeed(0.75f)
                                            delay = (mp.duration * 1.5).toLong()
                                        } else {
                                            delay = mp.duration.toLong()
                                        }
                                    } else if (AppPref.getSpeechValue() == 0.5f) {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            mp.playbackParams = mp.getPlaybackParams().setSpeed(1.25f)
                                            delay = (mp.duration * 1).toLong()
                                        } else {
                                            delay = mp.duration.toLong()
                                        }
                                    } else if (AppPref.getSpeechValue() == -1.0f) {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            mp.playbackParams = mp.getPlaybackParams().setSpeed(0.5f)
                                            delay = (mp.duration * 2.0) .toLong()
                                        } else {
                                            delay = mp.duration.toLong()
                                        }
                                    } else if (AppPref.getSpeechValue() == 1.0f) {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            mp.playbackParams = mp.getPlaybackParams().setSpeed(1.5f)
                                            delay = (mp.duration * 1).toLong()
                                        } else {
                                            delay = mp.duration.toLong()
                                        }
                                    } else {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            mp.playbackParams = mp.getPlaybackParams().setSpeed(1f)
                                            delay = (mp.duration * 1).toLong()
                                        } else {
                                            delay = mp.duration.toLong()
                                        }
                                    }
                                    mp.start()

                                    (activity as? QuestionAnswerActvity)?.enableDisableButton(false)

                                    handler = Handler()
                                    runnable = Runnable {
                                        mp.release()
                                        (activity as? QuestionAnswerActvity)?.enableDisableButton(
                                            true
                                        )
                                    }
                                    // Release runs on this timer rather than on a completion
                                    // callback, so the delay has to cover the whole clip at the
                                    // chosen speed.
                                    handler.postDelayed(runnable, delay)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    mp.release()
                                    (activity as? QuestionAnswerActvity)?.enableDisableButton(true)
                                }
                            }
                        } else {
                            Commonmethod.toastMessage("File Format Not Supported !!", requireActivity())
                        }
                    }
                    // On a correct answer the answer view is shown with whatever text it already
                    // holds; only the wrong branch fills in the correct title.
                    binding.fragmentQwritethetranslationTextviewAnswer.visibility = View.VISIBLE
                } else {
                    binding.fragmentQwritethetranslationTextviewAnswer.text = answer
                    binding.fragmentQwritethetranslationTextviewAnswer.visibility = View.VISIBLE
                    binding.fragmentQwritethetranslationTextviewCorrectanswerTitle.visibility =
                        View.VISIBLE
                    // Hiding the tiles after a wrong check leaves no more letters to tap.
                    binding.fragmentQwritethetranslationCharLinarlayout.visibility = View.GONE
                }
            } else {
                (activity as? QuestionAnswerActvity)?.goToNext(selectedPostion!!) ?: (activity as? DemoActvity)?.goToNext(selectedPostion!!)
            }
        }

        // Covers the case where the visibility hint arrived before the view existed, when
        // setUserVisibleHint could not show the dialog itself.
        if (isVisilbe && isStarted) {
            showDialogDesc()
        }
    }

    /**
     * Converts the question's HTML desc to plain text and shows it only when it contains more than
     * whitespace.
     */
    fun showDialogDesc() {
        val descVal = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(events!!.selectedQuestions.questions[selectedPostion!!].desc, 0).toString()
        } else {
            Html.fromHtml(events!!.selectedQuestions.questions[selectedPostion!!].desc).toString()
        }

        if (descVal.trim().isNotEmpty()) {
            val builder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
            builder.setMessage(descVal)
            // The neutral button only dismisses the dialog.
            builder.setNeutralButton("Ok") { dialog, i -> }

            val alertDialog: AlertDialog = builder.create()

            alertDialog.show()

            // Buttons can be looked up only after show(); the positive and negative ones were
            // never set, hence the null-safe calls.
            val btnPositive: Button? = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            val btnNegative: Button? = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            val btnNeutral: Button? = alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL)

            btnPositive?.setTextColor(resources.getColor(R.color.language_curry_blue))
            btnNegative?.setTextColor(resources.getColor(R.color.language_curry_blue))
            btnNeutral?.setTextColor(resources.getColor(R.color.language_curry_blue))
        }
    }
}
