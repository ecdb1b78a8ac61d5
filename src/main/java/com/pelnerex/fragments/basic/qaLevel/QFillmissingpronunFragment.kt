/*
 * Shows one fill-in-the-blank question from the shared Events question list, at the index given in
 * the arguments: an image, a title, a sentence with a marked blank, and two answer buttons. The
 * option title is split on '#'. Its first entry is taken as the correct answer, and the shuffled
 * list fills the two buttons. A correct tap writes the answer into the blank, adds at most one
 * point to QuestionAnswerActvity.score, plays the stored audio at the speed chosen in AppPref, and
 * then asks the host activity to move on; a wrong tap only flashes the button red. All delayed
 * steps go through handlerReset, while isPlayed and activePlayer track the current playback so
 * repeat taps are ignored and onDestroy can stop it. goToNext and hideButtonNext try
 * QuestionAnswerActvity first and fall back to DemoActvity, while enableDisableButton only ever
 * reaches QuestionAnswerActvity.
 */
package com.pelnerex.fragments.basic.qaLevel

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.pelnerex.Events
import com.pelnerex.R
import com.pelnerex.activities.DemoActvity
import com.pelnerex.activities.QuestionAnswerActvity
import com.pelnerex.databinding.FragmentQfillinmissingpronounBinding
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.Commonmethod
import java.io.File
import java.util.Collections

/**
 * A simple [Fragment] subclass.
 * Use the [QFillmissingpronunFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class QFillmissingpronunFragment : Fragment() {
    /**
     * Last value passed to setUserVisibleHint; together with isStarted it decides when the
     * description dialog may open.
     */
    var isVisilbe: Boolean = false
    /**
     * Becomes true in onViewCreated, so a visibility hint that arrives before the view and
     * question data exist does not open the dialog.
     */
    var isStarted: Boolean = false
    /**
     * Index into events.selectedQuestions.questions, read from the arguments in onViewCreated;
     * every later lookup unwraps it with !!, so it has to be read before any click handler or
     * dialog runs.
     */
    var selectedPostion: Int? = null
    /**
     * True until the first correct tap, which adds one to the shared score and clears it; wrong
     * taps never touch it, so one fragment instance scores at most one point whatever was tapped
     * before.
     */
    var rightMarked = true

    /**
     * Shared singleton holding the selected question set; this fragment only reads from it.
     */
    var events: Events? = Events.instance
    private lateinit var binding: FragmentQfillinmissingpronounBinding
    /**
     * True while the answer audio is playing; a correct tap returns early while it is set, and
     * each exit from the playback code sets it back to false.
     */
    var isPlayed = false
    /**
     * Assigned in onViewCreated; carries the 700 ms colour resets and the delayed advance, so
     * onDestroy can drop all of them with one call.
     */
    lateinit var handlerReset: Handler
    /**
     * Player started by the last correct tap, kept so onDestroy can release it if the delayed
     * advance has not run yet; the advance itself releases it and clears this field.
     */
    private var activePlayer: MediaPlayer? = null


    /**
     * Hides the host's Next button while this question is shown, then returns the root of the
     * generated binding, which is the view that every later binding access in this class works on.
     */
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val rootView = inflater.inflate(R.layout.fragment_qfillinmissingpronoun, container, false)
        (activity as? QuestionAnswerActvity)?.hideButtonNext() ?: (activity as? DemoActvity)?.hideButtonNext()
        binding = FragmentQfillinmissingpronounBinding.inflate(inflater, container, false)
        return binding.root

    }

    /**
     * Records visibility and opens the description dialog only when the page becomes visible after
     * its view is ready; when the hint comes first, the check at the end of onViewCreated opens it
     * instead.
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
        // Handler() binds to the looper of the calling thread, here the main thread, so every
        // runnable posted on it touches views on that thread.
        handlerReset = Handler()
        // The key comes from QListenandrepeatFragment while newInstance writes this class's
        // selectedPositionString, so both must hold the same string; Bundle.getInt returns 0 when
        // the key is absent, which selects the first question.
        selectedPostion = arguments!!.getInt(QListenandrepeatFragment.selectedPositionString)
        // Spinning placeholder shown in the image view until Glide either delivers the image or
        // fails.
        val circularProgressDrawable = CircularProgressDrawable(requireActivity())
        circularProgressDrawable.strokeWidth = 8f
        circularProgressDrawable.centerRadius = 40f
        circularProgressDrawable.start()
        isStarted = true
        // Everything below, including the final dialog check, is skipped when the question list is
        // empty, leaving the layout unfilled and no click handlers set.
        if (events!!.selectedQuestions.questions.size > 0) {
            // The URL is the media host followed by the question's image path. Both listener
            // methods stop the spinner and return false, so Glide still places the loaded image,
            // or handles the error, in the view itself.
            Glide.with(this)
                    .load("https://media-cdn.example/" + events!!.selectedQuestions.questions[selectedPostion!!].question_image)
                    .apply(RequestOptions.placeholderOf(circularProgressDrawable))
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                            circularProgressDrawable.stop()

                            return false
                        }


                        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {

                            circularProgressDrawable.stop()
                            return false
                        }

                    }).into(binding.fragmentQfillmissingpronounImageviewQuestion)


            // Title of the question at the selected index.
            binding.fragmentQfillmissingpronounTextviewQuestionTitle.text = events!!.selectedQuestions.questions[selectedPostion!!].question_title
            // Every ___ in the sentence becomes a longer red underlined blank; String.replace
            // swaps all occurrences, so a sentence with two markers shows two blanks. The flagged
            // fromHtml overload exists from API 24, and older devices use the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.fragmentQfillmissingpronounTextviewQuestionBlanks.text = Html.fromHtml(events!!.selectedQuestions.questions[selectedPostion!!].options[0].blanks.replace("___", "<font color='#FF0000'><u>_________</u></font>"), Html.FROM_HTML_MODE_COMPACT)
            } else {

                binding.fragmentQfillmissingpronounTextviewQuestionBlanks.text = Html.fromHtml(events!!.selectedQuestions.questions[selectedPostion!!].options[0].blanks.replace("___", "<font color='#FF0000'><u>_________</u></font>"))
            }
            // The option title holds '#'-separated answers with the correct one first; for example
            // "he#she" gives correctedAnswer "he". Both buttons index into this list, so it needs
            // at least two entries, and after shuffling only positions 0 and 1 are shown.
            var answers = events!!.selectedQuestions.questions[selectedPostion!!].options[0].title.split("#")
            // Read before the shuffle, so it stays the first entry of the stored string whichever
            // button it ends up on.
            val correctedAnswer = answers[0]
            var correctedAudio = ""
            // The complete-the-missing-pronoun type plays the option's audio, and any other type
            // shown here plays the question's audio; an empty name means no audio and is handled
            // when the answer is tapped.
            if (events!!.selectedQuestions.questions[selectedPostion!!].question_type!!.title == QuestionAnswerActvity.Q_COMPLETE_THE_MISSING_PRONOUN) {
                correctedAudio = events!!.selectedQuestions.questions[selectedPostion!!].options[0].audio
            } else {
                correctedAudio = events!!.selectedQuestions.questions[selectedPostion!!].question_audio
            }
            // Shuffles the list in place, so the correct answer can land on either button.
            Collections.shuffle(answers as ArrayList<*>)
            binding.fragmentQfillmissingpronounOptions1.text = answers[0]
            binding.fragmentQfillmissingpronounOptions2.text = answers[1]
            // The tag keeps the plain answer String, and the click handler compares it with
            // correctedAnswer using ==, which calls equals.
            binding.fragmentQfillmissingpronounOptions1.tag = answers[0]
            // A wrong tap only flashes red and can be repeated. A correct tap, unless audio is
            // already playing, fills the blank, starts the audio or advances at once, adds the
            // point, and flashes green.
            binding.fragmentQfillmissingpronounOptions1.setOnClickListener {
                if (correctedAnswer == binding.fragmentQfillmissingpronounOptions1.tag) {
                    if (isPlayed)
                        return@setOnClickListener
                    // The chosen word is padded with four non-breaking spaces on each side inside
                    // red underline markup, so "she" shows as a wide underlined gap with the word
                    // centred in the sentence.
                    val formatedString = "<font color='#FF0000'><u>&#160;&#160;&#160;&#160;" + binding.fragmentQfillmissingpronounOptions1.text + "&#160;&#160;&#160;&#160;</u></font>"
                    // toString() returns only the characters, so this UnderlineSpan does not carry
                    // into the sentence; the visible underline and colour come from the <u> and
                    // font tags in the markup.
                    val spannable = SpannableString(formatedString)
                    spannable.setSpan(
                            UnderlineSpan(),
                            0,
                            spannable.length,
                            0
                    )
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        binding.fragmentQfillmissingpronounTextviewQuestionBlanks.text = Html.fromHtml(events!!.selectedQuestions.questions[selectedPostion!!].options[0].blanks.replace("___", spannable.toString()), Html.FROM_HTML_MODE_COMPACT)
                    } else {

                        binding.fragmentQfillmissingpronounTextviewQuestionBlanks.text = Html.fromHtml(events!!.selectedQuestions.questions[selectedPostion!!].options[0].blanks.replace("___", spannable.toString()))
                    }
                    // Three cases: no audio name, a name containing a known media extension, or
                    // any other name. The first and last show a toast and advance right away with
                    // the Next button re-enabled. The extension test uses contains, so the
                    // extension may appear anywhere in the name, not only at its end.
                    if (correctedAudio == "") {
                        Commonmethod.toastMessage("File Not Found !!", requireActivity())
                        isPlayed = false
                        (activity as? QuestionAnswerActvity)?.goToNext(selectedPostion!!) ?: (activity as? DemoActvity)?.goToNext(selectedPostion!!)
                        (activity as? QuestionAnswerActvity)?.enableDisableButton(true)
                    } else if (correctedAudio.contains(".mp3") || correctedAudio.contains(".mp4") || correctedAudio.contains(".m4a") || correctedAudio.contains(".3gp") || correctedAudio.contains(".aac") || correctedAudio.contains(".flac") || correctedAudio.contains(".gsm") || correctedAudio.contains(".mid") || correctedAudio.contains(".mkv") || correctedAudio.contains(".ota") || correctedAudio.contains(".wav") || correctedAudio.contains(".ogg")) {


                        // Audio is read from a folder under the app's private files directory and
                        // stored under its name plus a .nomedia suffix; for example clip.mp3 is
                        // looked up as clip.mp3.nomedia.
                        var dir = File(this.requireContext().filesDir.absolutePath, Commonmethod.folderName)
                        val file = File(dir, correctedAudio + ".nomedia")
                        if (file.exists()) {
                            // A new player is made on each correct tap that finds the file, and is
                            // released either by the delayed advance, by the catch block, or in
                            // onDestroy.
                            val mPlayer: MediaPlayer = MediaPlayer()

                            // below line is use to set our
                            // file path to our media player.
                            try {
                                mPlayer.setDataSource(file.path)
                                // below line is use to prepare
                                // and start our media player.
                                mPlayer.prepare()
                                // delay stretches the wait before advancing to cover slower
                                // playback. At speech value -0.5 a 4000 ms clip plays at 0.75x and
                                // the advance waits 4000 × 1.5 = 6000 ms; at -1 it waits 8000 ms.
                                // Faster speeds keep 1.0, so the advance waits the full nominal
                                // duration.
                                var delay = 1.0
                                // Speech values map to speeds as -1 → 0.5, -0.5 → 0.75, 0.5 →
                                // 1.25, 1 → 1.5, and anything else → 1.0; float equality means
                                // only these exact values match.
                                if (AppPref.getSpeechValue() == -0.5f) {

                                    // PlaybackParams needs API 23, so older devices keep normal
                                    // speed, and delay also stays 1.0 because it is only raised
                                    // inside this check.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        mPlayer.playbackParams = mPlayer.playbackParams.setSpeed(0.75f)
                                        delay = 1.5

                                    }
                                } else if (AppPref.getSpeechValue() == 0.5f) {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        mPlayer.playbackParams = mPlayer.playbackParams.setSpeed(1.25f)
                                    }
                                } else if (AppPref.getSpeechValue() == -1f) {

                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        mPlayer.playbackParams = mPlayer.playbackParams.setSpeed(0.5f)
                                        delay = 2.0

                                    }
                                } else if (AppPref.getSpeechValue() == 1f) {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        mPlayer.playbackParams = mPlayer.playbackParams.setSpeed(1.5f)
                                    }
                                } else {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        mPlayer.playbackParams = mPlayer.playbackParams.setSpeed(1f)
                                    }

                                }
                                // Playback starts only after prepare() succeeded; from here on
                                // isPlayed blocks further correct taps until the advance runs.
                                mPlayer.start()
                                isPlayed = true
                                activePlayer = mPlayer
                                (activity as? QuestionAnswerActvity)?.enableDisableButton(false)
                                // Disables the host's button during playback. After duration ×
                                // delay milliseconds, where duration comes from the prepared
                                // player, the runnable advances, re-enables the button, and
                                // releases the player.
                                val handler = handlerReset
                                var handler1 = handler.postDelayed(Runnable {
                                    (activity as? QuestionAnswerActvity)?.goToNext(selectedPostion!!) ?: (activity as? DemoActvity)?.goToNext(selectedPostion!!)
                                    (activity as? QuestionAnswerActvity)?.enableDisableButton(true)

                                    // The handler runnable already runs on the main thread, so
                                    // runOnUiThread executes this block immediately; clearing
                                    // isPlayed lets a later correct tap play again.
                                    requireActivity().runOnUiThread(Runnable {
                                        mPlayer.release()
                                        activePlayer = null
                                        isPlayed = false
                                    })
                                }, (mPlayer.duration * delay).toLong())
                            } catch (ex: Exception) {
                                // A failure in setDataSource, prepare or the speed change releases
                                // the player and advances as if there were no audio, without a
                                // toast.
                                ex.printStackTrace()
                                mPlayer.release()
                                isPlayed = false
                                (activity as? QuestionAnswerActvity)?.goToNext(selectedPostion!!) ?: (activity as? DemoActvity)?.goToNext(selectedPostion!!)
                                (activity as? QuestionAnswerActvity)?.enableDisableButton(true)
                            }

                        } else {
                            // The name has a media extension but no stored file exists, so a toast
                            // is shown and the question advances immediately.
                            Commonmethod.toastMessage("File Not Found !!", requireActivity())
                            isPlayed = false
                            (activity as? QuestionAnswerActvity)?.goToNext(selectedPostion!!) ?: (activity as? DemoActvity)?.goToNext(selectedPostion!!)
                            (activity as? QuestionAnswerActvity)?.enableDisableButton(true)
                        }
                    } else {
                        // The name holds none of the listed extensions, so a toast is shown and
                        // the question advances without trying to play.
                        Commonmethod.toastMessage("File Format Not Supported !!", requireActivity())
                        isPlayed = false

                        (activity as? QuestionAnswerActvity)?.goToNext(selectedPostion!!) ?: (activity as? DemoActvity)?.goToNext(selectedPostion!!)
                        (activity as? QuestionAnswerActvity)?.enableDisableButton(true)
                    }
                    // Adds to the shared static score on the first correct tap only; this runs
                    // after every audio path, including those that already advanced.
                    if (rightMarked) {
                        QuestionAnswerActvity.score = QuestionAnswerActvity.score + 1
                        rightMarked = false
                    }
                    // Green for 700 ms, then back to the neutral background and black text through
                    // handlerReset, so onDestroy cancels the reset if the fragment is destroyed
                    // first.
                    binding.fragmentQfillmissingpronounOptions1.setBackgroundDrawable(resources.getDrawable(R.drawable.round_line_green))
                    binding.fragmentQfillmissingpronounOptions1.setTextColor(resources.getColor(R.color.language_curry_white))
                    handlerReset.postDelayed({
                        binding.fragmentQfillmissingpronounOptions1.setBackgroundDrawable(resources.getDrawable(R.drawable.round_line_bg))
                        binding.fragmentQfillmissingpronounOptions1.setTextColor(resources.getColor(R.color.language_curry_black))
                    }, 700)
                } else {
                    // A wrong answer flashes red the same way; nothing limits repeats, so each
                    // wrong tap posts its own reset.
                    binding.fragmentQfillmissingpronounOptions1.setBackgroundDrawable(resources.getDrawable(R.drawable.round_line_red))
                    binding.fragmentQfillmissingpronounOptions1.setTextColor(resources.getColor(R.color.language_curry_white))
                    handlerReset.postDelayed({
                        binding.fragmentQfillmissingpronounOptions1.setBackgroundDrawable(resources.getDrawable(R.drawable.round_line_bg))
                        binding.fragmentQfillmissingpronounOptions1.setTextColor(resources.getColor(R.color.language_curry_black))
                    }, 700)
                }
            }
            // Same tag scheme as the first button, holding the second shuffled entry.
            binding.fragmentQfillmissingpronounOptions2.tag = answers[1]

            // Same flow as the first button, using this button's text, tag and colours.
            binding.fragmentQfillmissingpronounOptions2.setOnClickListener {
                if (correctedAnswer == binding.fragmentQfillmissingpronounOptions2.tag) {
                    if (isPlayed)
                        return@setOnClickListener
                    val formatedString = "<font color='#FF0000'><u>&#160;&#160;&#160;&#160;" + binding.fragmentQfillmissingpronounOptions2.text + "&#160;&#160;&#160;&#160;</u></font>"
                    val spannable = SpannableString(formatedString)
                    spannable.setSpan(
                            UnderlineSpan(),
                            0,
                            spannable.length,
                            0
                    )
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        binding.fragmentQfillmissingpronounTextviewQuestionBlanks.text = Html.fromHtml(events!!.selectedQuestions.questions[selectedPostion!!].options[0].blanks.replace("___", spannable.toString()), Html.FROM_HTML_MODE_COMPACT)
                    } else {

                        binding.fragmentQfillmissingpronounTextviewQuestionBlanks.text = Html.fromHtml(events!!.selectedQuestions.questions[selectedPostion!!].options[0].blanks.replace("___", spannable.toString()))
                    }
                    if (correctedAudio == "") {
                        Commonmethod.toastMessage("File Not Found !!", requireActivity())
                        isPlayed = false
                        (activity as? QuestionAnswerActvity)?.goToNext(selectedPostion!!) ?: (activity as? DemoActvity)?.goToNext(selectedPostion!!)
                        (activity as? QuestionAnswerActvity)?.enableDisableButton(true)
                    } else if (correctedAudio.contains(".mp3") || correctedAudio.contains(".mp4") || correctedAudio.contains(".m4a") || correctedAudio.contains(".3gp") || correctedAudio.contains(".aac") || correctedAudio.contains(".flac") || correctedAudio.contains(".gsm") || correctedAudio.contains(".mid") || correctedAudio.contains(".mkv") || correctedAudio.contains(".ota") || correctedAudio.contains(".wav") || correctedAudio.contains(".ogg")) {

                        var dir = File(this.requireContext().filesDir.absolutePath, Commonmethod.folderName)
                        val file = File(dir, correctedAudio + ".nomedia")
                        if (file.exists()) {
                            val mPlayer: MediaPlayer = MediaPlayer()

                            // below line is use to set our
                            // file path to our media player.
                            try {
                                mPlayer.setDataSource(file.path)
                                // below line is use to prepare
                                // and start our media player.
                                mPlayer.prepare()
                                var delay = 1.0
                                if (AppPref.getSpeechValue() == -0.5f) {

                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        mPlayer.playbackParams = mPlayer.playbackParams.setSpeed(0.75f)
                                        delay = 1.5

                                    }
                                } else if (AppPref.getSpeechValue() == 0.5f) {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        mPlayer.playbackParams = mPlayer.playbackParams.setSpeed(1.25f)
                                    }
                                } else if (AppPref.getSpeechValue() == -1f) {

                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        mPlayer.playbackParams = mPlayer.playbackParams.setSpeed(0.5f)
                                        delay = 2.0

                                    }
                                } else if (AppPref.getSpeechValue() == 1f) {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        mPlayer.playbackParams = mPlayer.playbackParams.setSpeed(1.5f)
                                    }
                                } else {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        mPlayer.playbackParams = mPlayer.playbackParams.setSpeed(1f)
                                    }

                                }
                                mPlayer.start()
                                isPlayed = true
                                activePlayer = mPlayer

                                (activity as? QuestionAnswerActvity)?.enableDisableButton(false)
                                val handler = handlerReset
                                var handler1 = handler.postDelayed(Runnable {
                                    (activity as? QuestionAnswerActvity)?.goToNext(selectedPostion!!) ?: (activity as? DemoActvity)?.goToNext(selectedPostion!!)
                                    (activity as? QuestionAnswerActvity)?.enableDisableButton(true)
                                    requireActivity().runOnUiThread(Runnable {
                                        mPlayer.release()
                                        activePlayer = null
                                        isPlayed = false
                                    })
                                }, (mPlayer.duration * delay).toLong())
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                                mPlayer.release()
                                isPlayed = false
                                (activity as? QuestionAnswerActvity)?.goToNext(selectedPostion!!) ?: (activity as? DemoActvity)?.goToNext(selectedPostion!!)
                                (activity as? QuestionAnswerActvity)?.enableDisableButton(true)
                            }

                        } else {
                            Commonmethod.toastMessage("File Not Found !!", requireActivity())
                            isPlayed = false
                            (activity as? QuestionAnswerActvity)?.goToNext(selectedPostion!!) ?: (activity as? DemoActvity)?.goToNext(selectedPostion!!)
                            (activity as? QuestionAnswerActvity)?.enableDisableButton(true)
                        }
                    } else {
                        Commonmethod.toastMessage("File Format Not Supported !!", requireActivity())
                        isPlayed = false

                        (activity as? QuestionAnswerActvity)?.goToNext(selectedPostion!!) ?: (activity as? DemoActvity)?.goToNext(selectedPostion!!)
                        (activity as? QuestionAnswerActvity)?.enableDisableButton(true)
                    }
                    if (rightMarked) {
                        QuestionAnswerActvity.score = QuestionAnswerActvity.score + 1
                        rightMarked = false
                    }

                    binding.fragmentQfillmissingpronounOptions2.setBackgroundDrawable(resources.getDrawable(R.drawable.round_line_green))
                    binding.fragmentQfillmissingpronounOptions2.setTextColor(resources.getColor(R.color.language_curry_white))
                    handlerReset.postDelayed({
                        binding.fragmentQfillmissingpronounOptions2.setBackgroundDrawable(resources.getDrawable(R.drawable.round_line_bg))
                        binding.fragmentQfillmissingpronounOptions2.setTextColor(resources.getColor(R.color.language_curry_black))
                    }, 700)
                } else {
                    binding.fragmentQfillmissingpronounOptions2.setBackgroundDrawable(resources.getDrawable(R.drawable.round_line_red))
                    binding.fragmentQfillmissingpronounOptions2.setTextColor(resources.getColor(R.color.language_curry_white))
                    handlerReset.postDelayed({
                        binding.fragmentQfillmissingpronounOptions2.setBackgroundDrawable(resources.getDrawable(R.drawable.round_line_bg))
                        binding.fragmentQfillmissingpronounOptions2.setTextColor(resources.getColor(R.color.language_curry_black))
                    }, 700)
                }
            }

            // Covers the case where setUserVisibleHint(true) arrived before the view existed,
            // while isStarted was still false.
            if (isVisilbe && isStarted) {
                showDialogDesc()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending colour resets and the pending advance so they do not run on a destroyed
        // view, and releases any player still playing.
        handlerReset.removeCallbacksAndMessages(null)
        activePlayer?.release()
        activePlayer = null
    }

    companion object {
        /**
         * Argument key written by newInstance; onViewCreated reads the index with
         * QListenandrepeatFragment's key instead.
         */
        var selectedPositionString = "selectedPosition"
        /**
         * Builds the fragment with the question index stored in its arguments, where onViewCreated
         * later reads it.
         */
        fun newInstance(selectedPosition: Int): QFillmissingpronunFragment {
            val args = Bundle()
            args.putInt(selectedPositionString, selectedPosition)
            val fragment = QFillmissingpronunFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Turns the question's HTML description into plain text and, if anything besides whitespace
     * remains, shows it in a dialog whose single Ok button only closes it. It is reached only once
     * isStarted is true, so selectedPostion has already been read. The button colours are set
     * after show() because AlertDialog creates its buttons then; no positive or negative button is
     * set, so getButton can return null for them, and the safe calls skip those.
     */
    fun showDialogDesc() {
        var desc = ""
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            desc = Html.fromHtml(events!!.selectedQuestions.questions[selectedPostion!!].desc, Html.FROM_HTML_MODE_LEGACY).toString()
        } else {
            desc = Html.fromHtml(events!!.selectedQuestions.questions[selectedPostion!!].desc).toString()
        }

        if (!desc.trim().equals("")) {
            val builder = AlertDialog.Builder(requireActivity())
            builder.setMessage(desc) //set message
            builder.setNeutralButton(
                    "Ok",
                    DialogInterface.OnClickListener { dialog, which -> }) //performing cancel action
            val dialog = builder.create()
            dialog.show()
            val btnPositive: Button? = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            val btnNegative: Button? = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            val btnNeutral: Button? = dialog.getButton(AlertDialog.BUTTON_NEUTRAL)
            btnPositive?.setTextColor(resources!!.getColor(R.color.language_curry_blue))
            btnNegative?.setTextColor(resources!!.getColor(R.color.language_curry_blue))
            btnNeutral?.setTextColor(resources!!.getColor(R.color.language_curry_blue))
        }
    }
}
