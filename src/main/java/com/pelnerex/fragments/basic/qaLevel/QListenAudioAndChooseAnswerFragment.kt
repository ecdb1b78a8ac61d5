/*
 * Presents one listening question: tapping the question image plays the word's audio, and two
 * shuffled answer options are shown as buttons. A correct tap turns its button green, adds to the
 * shared score once, and plays the word audio. When playback ends or fails, it asks the hosting
 * activity to move to the next question. A wrong tap flashes red and changes nothing else. Data
 * comes from the question at this fragment's position in the shared Events question set, and
 * onViewCreated must run before the visibility hint or any listener, since it sets the position,
 * the handler and isStarted. isPlayed is one lock shared by the listeners, so audio taps and
 * correct-answer taps during playback are ignored.
 */
package com.pelnerex.fragments.basic.qaLevel

import android.content.DialogInterface
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.pelnerex.Events
import com.pelnerex.R
import com.pelnerex.activities.DemoActvity
import com.pelnerex.activities.QuestionAnswerActvity
import com.pelnerex.databinding.FragmentQlistenaudioandchooseanswerBinding
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.Commonmethod
import java.io.File
import java.util.Collections

/**
 * Holds per-question state in plain fields; rightMarked is never set back to true and the options
 * are shuffled once, so each question relies on its own fragment instance.
 */
class QListenAudioAndChooseAnswerFragment : Fragment() {
    /**
     * Inflated in onCreateView; delayed callbacks posted by the listeners also reach the views
     * through it.
     */
    private lateinit var binding: FragmentQlistenaudioandchooseanswerBinding
    /**
     * Every lookup in this fragment goes through
     * events!!.selectedQuestions.questions[selectedPostion!!], so a null here or an out-of-range
     * position throws at the first use.
     */
    var events: Events? = Events.instance
    /**
     * Index of this fragment's question, null until onViewCreated reads it from the arguments; the
     * visibility hint and every listener unwrap it with !!.
     */
    var selectedPostion: Int? = null
    /**
     * Playback lock, set to true right after start() and back to false when the delayed release
     * runs or playback fails; while it is true the audio image and the correct-option buttons
     * return early.
     */
    var isPlayed: Boolean = false
    /**
     * Becomes true in onViewCreated and is not cleared in this class; setUserVisibleHint waits for
     * it because it needs binding and selectedPostion.
     */
    var isStarted: Boolean = false
    /**
     * Records the latest visibility hint passed to setUserVisibleHint.
     */
    var isVisilbe: Boolean = false
    /**
     * Limits the score to one point per fragment instance; wrong taps leave it true, so a correct
     * tap after a wrong one still scores.
     */
    var rightMarked: Boolean = true

    /**
     * Created in onViewCreated and used only for the 700 ms colour resets, so onDestroy can cancel
     * exactly those callbacks.
     */
    lateinit var handlerReset: Handler
    companion object {

        /**
         * Argument key under which newInstance stores the question index.
         */
        var selectedPositionString = "selectedPosition"

        /**
         * Builds the fragment with the question index as its only argument, e.g. newInstance(3)
         * stores 3 under selectedPositionString.
         */
        fun newInstance(selectedPosition: Int): QListenAudioAndChooseAnswerFragment {
            val fragment = QListenAudioAndChooseAnswerFragment()
            val bundle = Bundle()
            bundle.putInt(selectedPositionString, selectedPosition)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Before inflating, hides the host's Next button: the as? cast tries QuestionAnswerActvity
     * first and falls back to DemoActvity when that cast yields null, so any other host gets no
     * call.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as? QuestionAnswerActvity)?.hideButtonNext() ?: (activity as? DemoActvity)?.hideButtonNext()
        binding = FragmentQlistenaudioandchooseanswerBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Acts only when the page becomes visible after onViewCreated. It strips the HTML from the
     * question's desc and shows the info image only if plain text remains. For example, a desc of
     * "<p></p>" leaves an empty string, and the image is hidden.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isVisilbe = isVisibleToUser
        if (isVisibleToUser && isStarted) {
            // The two-argument fromHtml with FROM_HTML_MODE_LEGACY exists from API 24 (N); older
            // devices use the one-argument form, and both give a Spanned whose toString drops the
            // markup.
            val htmlAsSpanned =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                    events!!.selectedQuestions.questions[selectedPostion!!].desc,
                    Html.FROM_HTML_MODE_LEGACY
                ) else Html.fromHtml(
                    events!!.selectedQuestions.questions[selectedPostion!!].desc
                )
            var stringNew = htmlAsSpanned.toString()
            // Trimming first means text that is only whitespace also hides the image.
            if(!stringNew.trim().equals("")){
                binding.rippleImage.visibility = View.VISIBLE
                // Setting the listener replaces any earlier one, so repeated visibility hints do
                // not stack dialogs on one tap.
                binding.rippleImage.setOnClickListener{
                    val builder = AlertDialog.Builder(requireActivity())
                    // The dialog title is the word's translation; word_id!! throws if the question
                    // has no word attached.
                    builder.setTitle(events!!.selectedQuestions.questions[selectedPostion!!].word_id!!.translation)
                    builder.setMessage(stringNew)
                    // The neutral button has an empty handler, so tapping it only dismisses the
                    // dialog.
                    builder.setNeutralButton("Ok") { dialogInterface, which ->
                    }
                    val alertDialog = builder.create()
                    alertDialog.show()

                    // Dialog buttons exist only after show(), so the colouring must follow it;
                    // only a neutral button was added, so getButton returns null for positive and
                    // negative and the ?. calls skip them.
                    val positiveBtn = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    positiveBtn?.setTextColor(resources.getColor(R.color.language_curry_blue))

                    val neutralBtn = alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL)
                    neutralBtn?.setTextColor(resources.getColor(R.color.language_curry_blue))

                    val negBtn = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                    negBtn?.setTextColor(resources.getColor(R.color.language_curry_blue))
                }
            }else{
                // Blank descriptions hide the info image so no empty dialog can be opened.
                binding.rippleImage.visibility = View.GONE
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isStarted = true
        // The no-argument Handler binds to the Looper of the calling thread, here the main thread,
        // so the colour resets run on the UI thread.
        handlerReset = Handler()
        // arguments!! throws if the fragment was created without an argument bundle.
        selectedPostion = arguments!!.getInt(QListenandrepeatFragment.selectedPositionString)

        // The options list must hold at least two entries, since only indexes 0 and 1 are read;
        // with more entries, the rest are never shown.
        val options = events!!.selectedQuestions.questions[selectedPostion!!].options
        // Shuffles the list in place, so the correct answer can land on either button; the
        // listeners below read the same shuffled list through options[0] and options[1].
        Collections.shuffle(options)

        binding.fragmentQfillmissingpronounOptions1.text = options[0].title
        binding.fragmentQfillmissingpronounOptions2.text = options[1].title

        // Plays the word audio only; this path never scores, recolours or advances.
        binding.fragmentQfillmissingpronounImageviewQuestion.setOnClickListener {
            if(isPlayed)
            {
                return@setOnClickListener
            }

            // An empty audio name shows a toast and plays nothing.
            val file_name = events!!.selectedQuestions.questions[selectedPostion!!].word_id!!.audio
            if(file_name==""){
                Commonmethod.toastMessage("File Not Found !!", requireActivity())
            }else{
                // The checks use contains rather than endsWith, so an extension anywhere in the
                // name passes, e.g. both "cat.mp3" and "cat.mp3.x" are accepted while "cat" gets
                // the unsupported-format toast.
                if(file_name.contains(".mp3")||file_name.contains(".mp4")||file_name.contains(".m4a")||
                    file_name.contains(".3gp")||file_name.contains(".aac")||file_name.contains(".flac")||
                    file_name.contains(".gsm")||file_name.contains(".mid")||file_name.contains(".mkv")||
                    file_name.contains(".ota")||file_name.contains(".wav")||file_name.contains(".ogg"))
                {
                    // Audio files live in a folder under the app's files directory named by
                    // Commonmethod.folderName.
                    val file =
                        File(
                            requireActivity().applicationContext.filesDir.absolutePath,
                            Commonmethod.folderName
                        );
                    // The stored file carries an extra ".nomedia" suffix, so "cat.mp3" is read
                    // from folderName/cat.mp3.nomedia.
                    val filepath = File(file, file_name+".nomedia");
                    // When the file is missing this listener does nothing: no toast, and isPlayed
                    // stays false.
                    if (filepath.exists()) {
                        // A fresh player is created per tap and prepared synchronously, so its
                        // duration is known before the delay is computed.
                        val mp = MediaPlayer()
                        try {
                            mp.setDataSource(filepath.path)
                            mp.prepare()
                            // Slower playback speeds stretch the wait before the player is released
                            var durationMultiplier = 1.0
                            // Speech value maps to speed: -1.0 gives 0.5x, -0.5 gives 0.75x, 0.5
                            // gives 1.25x, 1.0 gives 1.5x, and anything else gives 1.0x. Floats
                            // are compared exactly, so a value like -0.75 falls to 1.0x. Below API
                            // 23 (M) no speed is set and the multiplier stays 1.0.
                            if (AppPref.getSpeechValue() == -0.5f) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    mp.setPlaybackParams(mp.getPlaybackParams().setSpeed(0.75f))
                                    // Worked example: a 2000 ms clip at 0.75x waits 2000 × 1.5 =
                                    // 3000 ms before release.
                                    durationMultiplier = 1.5
                                }
                            } else if (AppPref.getSpeechValue() == 0.5f) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    // Faster speeds keep the multiplier at 1.0, so a 2000 ms clip
                                    // at 1.25x still waits the full 2000 ms.
                                    mp.setPlaybackParams(mp.getPlaybackParams().setSpeed(1.25f))
                                }
                            } else if (AppPref.getSpeechValue() == -1.0f) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    mp.setPlaybackParams(mp.getPlaybackParams().setSpeed(0.5f))
                                    // 1 / 0.5 evaluates to 2.0, so a 2000 ms clip at half speed
                                    // waits 4000 ms.
                                    durationMultiplier = 1 / 0.5
                                }
                            } else if (AppPref.getSpeechValue() == 1.0f) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    mp.setPlaybackParams(mp.getPlaybackParams().setSpeed(1.5f))
                                }
                            } else {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    mp.setPlaybackParams(mp.getPlaybackParams().setSpeed(1.0f))
                                }
                            }
                            mp.start()
                            isPlayed = true
                            // The player is released on a timer rather than at completion.
                            // isPlayed stays true for the whole scaled delay, which blocks further
                            // taps. The timer runs on the main thread, so it does not need the
                            // fragment still attached when it fires.
                            Handler().postDelayed({
                                mp.release()
                                isPlayed = false
                            }, (mp.duration * durationMultiplier).toLong())
                        } catch (e: java.lang.Exception) {
                            // Any exception from setDataSource, prepare, setPlaybackParams or
                            // start releases the player and clears the lock, so the next tap can
                            // try again.
                            e.printStackTrace()
                            mp.release()
                            isPlayed = false
                        }
                    }
                }else{
                    // The lock is already false on this path; the assignment keeps it so after the
                    // toast.
                    Commonmethod.toastMessage("File Format Not Supported !!", requireActivity())
                    isPlayed = false
                }
            }
        }

        // The first option's tap handler. A correct answer scores, plays the audio and then
        // advances; a wrong answer only flashes red.
        binding.fragmentQfillmissingpronounOptions1.setOnClickListener{

            // is_correct() is parsed with toBoolean, which is true only for the text "true" in any
            // letter case; any other value is treated as wrong.
            if(options[0].is_correct().toBoolean()){
                // The early return comes before scoring and colouring, so a correct tap during
                // playback has no effect at all.
                if(isPlayed)
                {
                    return@setOnClickListener
                }

                // Score is the shared counter on QuestionAnswerActvity and is raised here even
                // when the host is DemoActvity.
                if(rightMarked){
                    QuestionAnswerActvity.score++
                    rightMarked = false
                }

                // With no audio name the answer still advances at once, re-enabling the host's
                // button first.
                val file_name = events!!.selectedQuestions.questions[selectedPostion!!].word_id!!.audio
                if(file_name==""){
                    Commonmethod.toastMessage("File Not Found !!", requireActivity())

                    isPlayed = false
                    (activity as? QuestionAnswerActvity)?.enableDisableButton(true)

                    // Navigation is dispatched by host type, so each activity's own goToNext
                    // receives this question's index.
                    if (activity is QuestionAnswerActvity) {
                        (activity as? QuestionAnswerActvity)?.goToNext(selectedPostion!!) ?: (activity as? DemoActvity)?.goToNext(selectedPostion!!)
                    } else if (activity is DemoActvity) {
                        (activity as DemoActvity).goToNext(selectedPostion!!)
                    }
                }else{
                    // Same extension test as the audio image; a failing name advances with a toast
                    // instead of playing.
                    if(file_name.contains(".mp3")||file_name.contains(".mp4")||file_name.contains(".m4a")||
                        file_name.contains(".3gp")||file_name.contains(".aac")||file_name.contains(".flac")||
                        file_name.contains(".gsm")||file_name.contains(".mid")||file_name.contains(".mkv")||
                        file_name.contains(".ota")||file_name.contains(".wav")||file_name.contains(".ogg"))
                    {
                        val file =
                            File(
                                requireActivity().applicationContext.filesDir.absolutePath,
                                Commonmethod.folderName
                            );
                        // Same path rule as the audio tap: folderName plus the audio name with
                        // ".nomedia" appended.
                        val filepath = File(file, file_name+".nomedia");
                        if (filepath.exists()) {
                            val mp = MediaPlayer()
                            try {
                                mp.setDataSource(filepath.path)
                                mp.prepare()
                                // Same speed mapping and delay scaling as the audio image listener
                                // above.
                                var durationMultiplier = 1.0
                                if (AppPref.getSpeechValue() == -0.5f) {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        mp.setPlaybackParams(mp.getPlaybackParams().setSpeed(0.75f))
                                        durationMultiplier = 1.5
                                    }
                                } else if (AppPref.getSpeechValue() == 0.5f) {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        mp.setPlaybackParams(mp.getPlaybackParams().setSpeed(1.25f))
                                    }
                                } else if (AppPref.getSpeechValue() == -1.0f) {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        mp.setPlaybackParams(mp.getPlaybackParams().setSpeed(0.5f))
                                        durationMultiplier = 1 / 0.5
                                    }
                                } else if (AppPref.getSpeechValue() == 1.0f) {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        mp.setPlaybackParams(mp.getPlaybackParams().setSpeed(1.5f))
                                    }
                                } else {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        mp.setPlaybackParams(mp.getPlaybackParams().setSpeed(1.0f))
                                    }
                                }
                                mp.start()
                                // The host's button is disabled for the whole scaled playback
                                // delay; only QuestionAnswerActvity receives the enable and
                                // disable calls.
                                isPlayed = true
                                (activity as? QuestionAnswerActvity)?.enableDisableButton(false)
                                // After the scaled duration it re-enables the button, advances,
                                // then releases the player and clears the lock, in that order.
                                Handler().postDelayed({
                                    (activity as? QuestionAnswerActvity)?.enableDisableButton(true)
                                    if (activity is QuestionAnswerActvity) {
                                        (activity as? QuestionAnswerActvity)?.goToNext(selectedPostion!!) ?: (activity as? DemoActvity)?.goToNext(selectedPostion!!)
                                    } else if (activity is DemoActvity) {
                                        (activity as DemoActvity).goToNext(selectedPostion!!)
                                    }
                                    mp.release()
                                    isPlayed = false
                                }, (mp.duration * durationMultiplier).toLong())
                            } catch (e: java.lang.Exception) {
                                // A playback failure still counts as answered: the player is
                                // released, the lock cleared and the host advances immediately.
                                e.printStackTrace()
                                mp.release()
                                isPlayed = false
                                (activity as? QuestionAnswerActvity)?.enableDisableButton(true)

                                if (activity is QuestionAnswerActvity) {
                                    (activity as? QuestionAnswerActvity)?.goToNext(selectedPostion!!) ?: (activity as? DemoActvity)?.goToNext(selectedPostion!!)
                                } else if (activity is DemoActvity) {
                                    (activity as DemoActvity).goToNext(selectedPostion!!)
                                }
                            }
                        }else{
                            // A missing audio file still counts the answer and advances, as an
                            // unsupported format does.
                            Commonmethod.toastMessage("File Not Found !!", requireActivity())
                            (activity as? QuestionAnswerActvity)?.enableDisableButton(true)
                            (activity as? QuestionAnswerActvity)?.goToNext(selectedPostion!!) ?: (activity as? DemoActvity)?.goToNext(selectedPostion!!)
                        }
                    }else{
                        // An unsupported format is reported, but the answer still counts and the
                        // host advances.
                        Commonmethod.toastMessage("File Format Not Supported !!", requireActivity())
                        isPlayed = false
                        (activity as? QuestionAnswerActvity)?.enableDisableButton(true)

                        if (activity is QuestionAnswerActvity) {
                            (activity as? QuestionAnswerActvity)?.goToNext(selectedPostion!!) ?: (activity as? DemoActvity)?.goToNext(selectedPostion!!)
                        } else if (activity is DemoActvity) {
                            (activity as DemoActvity).goToNext(selectedPostion!!)
                        }
                    }
                }

                // The green highlight is applied after the audio path is started, whatever its
                // outcome, so it shows even when the host advances at once.
                binding.fragmentQfillmissingpronounOptions1.setBackgroundDrawable(
                    resources
                        .getDrawable(R.drawable.round_line_green)
                )
                binding.fragmentQfillmissingpronounOptions1.setTextColor(
                    resources
                        .getColor(R.color.language_curry_white)
                )

                // Restores the normal look after 700 ms through handlerReset, so onDestroy can
                // cancel it.
                handlerReset.postDelayed({
                    binding.fragmentQfillmissingpronounOptions1.setBackgroundDrawable(
                        resources
                            .getDrawable(R.drawable.round_line_bg)
                    )
                    binding.fragmentQfillmissingpronounOptions1.setTextColor(
                        resources
                            .getColor(R.color.language_curry_black)
                    )
                }, 700)
            }else{
                // Wrong-answer path: no isPlayed check, no score change, no audio and no
                // navigation, just a 700 ms red flash.
                if(!options[0].is_correct().toBoolean()){
                    binding.fragmentQfillmissingpronounOptions1.setBackgroundDrawable(
                        resources
                            .getDrawable(R.drawable.round_line_red)
                    )
                    binding.fragmentQfillmissingpronounOptions1.setTextColor(
                        resources
                            .getColor(R.color.language_curry_white)
                    )

                    handlerReset.postDelayed({
                        binding.fragmentQfillmissingpronounOptions1.setBackgroundDrawable(
                            resources
                                .getDrawable(R.drawable.round_line_bg)
                        )
                        binding.fragmentQfillmissingpronounOptions1.setTextColor(
                            resources
                                .getColor(R.color.language_curry_black)
                        )
                    }, 700)
                }
            }
        }

        // The second option's tap handler. It follows the same rules as the first option's
        // handler, but colours the button before starting the audio path.
        binding.fragmentQfillmissingpronounOptions2.setOnClickListener{

            // Same toBoolean parsing as the first option: only the text "true" in any letter case
            // counts as correct.
            if(options[1].is_correct().toBoolean()){

                // Taps during playback return before scoring, so a second correct tap cannot score
                // or restart the audio.
                if(isPlayed)
                {
                    return@setOnClickListener
                }

                // Shares rightMarked with the first option, so the two buttons together add at
                // most one point.
                if(rightMarked){
                    QuestionAnswerActvity.score++
                    rightMarked = false
                }

                // Coloured before any audio work, so the green highlight appears even if playback
                // fails right away.
                binding.fragmentQfillmissingpronounOptions2.setBackgroundDrawable(
                    resources
                        .getDrawable(R.drawable.round_line_green)
                )
                binding.fragmentQfillmissingpronounOptions2.setTextColor(
                    resources
                        .getColor(R.color.language_curry_white)
                )

                // Resets after 700 ms, usually well before the scaled playback delay ends.
                handlerReset.postDelayed({
                    binding.fragmentQfillmissingpronounOptions2.setBackgroundDrawable(
                        resources
                            .getDrawable(R.drawable.round_line_bg)
                    )
                    binding.fragmentQfillmissingpronounOptions2.setTextColor(
                        resources
                            .getColor(R.color.language_curry_black)
                    )
                }, 700)

                // An empty audio name advances at once, just as it does for the first option.
                val file_name = events!!.selectedQuestions.questions[selectedPostion!!].word_id!!.audio
                if(file_name==""){
                    Commonmethod.toastMessage("File Not Found !!", requireActivity())

                    isPlayed = false

                    (activity as? QuestionAnswerActvity)?.enableDisableButton(true)

                    if (activity is QuestionAnswerActvity) {
                        (activity as? QuestionAnswerActvity)?.goToNext(selectedPostion!!) ?: (activity as? DemoActvity)?.goToNext(selectedPostion!!)
                    } else if (activity is DemoActvity) {
                        (activity as DemoActvity).goToNext(selectedPostion!!)
                    }
                }else{
                    // Same contains-based extension test as in the other two listeners.
                    if(file_name.contains(".mp3")||file_name.contains(".mp4")||file_name.contains(".m4a")||
                        file_name.contains(".3gp")||file_name.contains(".aac")||file_name.contains(".flac")||
                        file_name.contains(".gsm")||file_name.contains(".mid")||file_name.contains(".mkv")||
                        file_name.contains(".ota")||file_name.contains(".wav")||file_name.contains(".ogg"))
                    {
                        // requireContext() resolves to the same files directory as the
                        // applicationContext used in the other listeners, so all three read one
                        // folder.
                        val file =
                            File(
                                requireContext().filesDir.absolutePath,
                                Commonmethod.folderName
                            );
                        val filepath = File(file, file_name+".nomedia");
                        if (filepath.exists()) {
                            // A new player per correct tap, prepared synchronously before its
                            // duration scales the advance delay.
                            val mp = MediaPlayer()
                            try {
                                mp.setDataSource(filepath.path)
                                mp.prepare()
                                // Speed and delay mapping match the other listeners, e.g. a 2000
                                // ms clip at speech value -1.0 advances after 4000 ms.
                                var durationMultiplier = 1.0
                                if (AppPref.getSpeechValue() == -0.5f) {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        mp.setPlaybackParams(mp.getPlaybackParams().setSpeed(0.75f))
                                        durationMultiplier = 1.5
                                    }
                                } else if (AppPref.getSpeechValue() == 0.5f) {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        mp.setPlaybackParams(mp.getPlaybackParams().setSpeed(1.25f))
                                    }
                                } else if (AppPref.getSpeechValue() == -1.0f) {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        mp.setPlaybackParams(mp.getPlaybackParams().setSpeed(0.5f))
                                        durationMultiplier = 1 / 0.5
                                    }
                                } else if (AppPref.getSpeechValue() == 1.0f) {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        mp.setPlaybackParams(mp.getPlaybackParams().setSpeed(1.5f))
                                    }
                                } else {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        mp.setPlaybackParams(mp.getPlaybackParams().setSpeed(1.0f))
                                    }
                                }
                                mp.start()
                                // Locks further taps and disables the host's button until the
                                // delayed block below runs.
                                isPlayed = true
                                (activity as? QuestionAnswerActvity)?.enableDisableButton(false)
                                // After the scaled duration: re-enable, advance by host type, then
                                // release the player and clear the lock.
                                Handler().postDelayed({
                                    (activity as? QuestionAnswerActvity)?.enableDisableButton(true)
                                    if (activity is QuestionAnswerActvity) {
                                        (activity as? QuestionAnswerActvity)?.goToNext(selectedPostion!!) ?: (activity as? DemoActvity)?.goToNext(selectedPostion!!)
                                    } else if (activity is DemoActvity) {
                                        (activity as DemoActvity).goToNext(selectedPostion!!)
                                    }
                                    mp.release()
                                    isPlayed = false
                                }, (mp.duration * durationMultiplier).toLong())
                            } catch (e: java.lang.Exception) {
                                // Failure still counts the answer and advances right away after
                                // releasing the player.
                                e.printStackTrace()
                                mp.release()
                                isPlayed = false
                                (activity as? QuestionAnswerActvity)?.enableDisableButton(true)

                                if (activity is QuestionAnswerActvity) {
                                    (activity as? QuestionAnswerActvity)?.goToNext(selectedPostion!!) ?: (activity as? DemoActvity)?.goToNext(selectedPostion!!)
                                } else if (activity is DemoActvity) {
                                    (activity as DemoActvity).goToNext(selectedPostion!!)
                                }
                            }
                        }else{
                            // A missing file also advances, here through the as? chain rather than
                            // the type checks used elsewhere.
                            Commonmethod.toastMessage("File Not Found !!", requireActivity())
                            (activity as? QuestionAnswerActvity)?.enableDisableButton(true)
                            (activity as? QuestionAnswerActvity)?.goToNext(selectedPostion!!) ?: (activity as? DemoActvity)?.goToNext(selectedPostion!!)
                        }
                    }else{
                        // An unsupported format shows a toast, but the answer still counts and the
                        // host advances.
                        Commonmethod.toastMessage("File Format Not Supported !!", requireActivity())
                        isPlayed = false
                        (activity as? QuestionAnswerActvity)?.enableDisableButton(true)
                        if (activity is QuestionAnswerActvity) {
                            (activity as? QuestionAnswerActvity)?.goToNext(selectedPostion!!) ?: (activity as? DemoActvity)?.goToNext(selectedPostion!!)
                        } else if (activity is DemoActvity) {
                            (activity as DemoActvity).goToNext(selectedPostion!!)
                        }
                    }
                }

            }else{
                // Same red flash as the first option; the position, score and lock are untouched.
                if(!options[1].is_correct().toBoolean()){
                    binding.fragmentQfillmissingpronounOptions2.setBackgroundDrawable(
                        resources
                            .getDrawable(R.drawable.round_line_red)
                    )
                    binding.fragmentQfillmissingpronounOptions2.setTextColor(
                        resources
                            .getColor(R.color.language_curry_white)
                    )

                    // Resets the second option's look after 700 ms; onDestroy cancels this if it
                    // has not yet run.
                    handlerReset.postDelayed({
                        binding.fragmentQfillmissingpronounOptions2.setBackgroundDrawable(
                            resources
                                .getDrawable(R.drawable.round_line_bg)
                        )
                        binding.fragmentQfillmissingpronounOptions2.setTextColor(
                            resources
                                .getColor(R.color.language_curry_black)
                        )
                    }, 700)
                }
            }
        }
    }

    /**
     * Cancels the colour resets still queued on handlerReset; the playback timers were posted on
     * their own Handler instances and are not removed here.
     */
    override fun onDestroy() {
        super.onDestroy()
        handlerReset.removeCallbacksAndMessages(null)
    }
}
