/*
 * Shows one question from the shared Events set: its image via Glide, its word, and two shuffled
 * options, each tappable as a card and as a radio button. A correct tap adds a point to
 * QuestionAnswerActvity.score once per fragment, plays the word's stored audio at the AppPref
 * speed when it can, and after the scaled clip length asks the host activity to move to the next
 * question. A wrong tap flashes a colour that reverts after 700 ms. All four click paths share
 * handlerReset, currentPlayer and isPlayed, which onDestroyView cancels and clears, and a
 * description dialog appears once the page is both visible and set up.
 */
package com.pelnerex.fragments.basic.qaLevel

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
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
import com.pelnerex.databinding.FragmentQchoosecorrectsolutionBinding
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.Commonmethod
import java.io.File

/**
 * Holds per-page state: the question index, whether the point is still unclaimed, the visibility
 * and setup flags that gate the description dialog, and the playing flag that stops a second
 * correct tap from starting another clip.
 */
class QChoosecorrectsolutionFragment : Fragment() {
    /**
     * Source of selectedQuestions; every use dereferences it with !!, so it must be non-null for
     * the fragment's whole life.
     */
    var events: Events? = Events.getInstance()
    /**
     * Index into selectedQuestions.questions, filled from arguments in onViewCreated; the click
     * handlers and showDialogDesc use it with !!, so they depend on onViewCreated having run
     * first.
     */
    var selectedPostion: Int? = null
    /**
     * Starts true, and each correct path sets it false after adding to the score, so repeated
     * correct taps on any of the four controls score only once per fragment instance. A wrong tap
     * leaves it true, so a later correct tap still earns the point.
     */
    var rightMarked = true
    companion object {
        /**
         * Argument key under which newInstance stores the question position.
         */
        var selectedPositionString = "selectedPosition"
        /**
         * Builds the fragment with its question position in the arguments; for example
         * newInstance(3) stores 3 under selectedPositionString.
         */
        fun newInstance(selectedPosition: Int): QChoosecorrectsolutionFragment {
            val fragment = QChoosecorrectsolutionFragment()
            val args = Bundle()
            args.putInt(selectedPositionString, selectedPosition)
            fragment.arguments = args
            return fragment
        }
    }
    private lateinit var binding: FragmentQchoosecorrectsolutionBinding
    /**
     * Last value passed to setUserVisibleHint; together with isStarted it decides when
     * showDialogDesc runs.
     */
    var isVisilbe = false
    /**
     * Set in onViewCreated once selectedPostion is known, so showDialogDesc is never reached
     * before the index exists.
     */
    var isStarted = false
    /**
     * True from mediaPlayer.start() until the delayed callback or onDestroyView releases the
     * player; while true, taps on the correct option return early. The failure paths set it false
     * again.
     */
    var isPlayed = false
    /**
     * Handler created in onViewCreated that carries both the 700 ms colour resets and the delayed
     * move to the next question, so a single removeCallbacksAndMessages(null) in onDestroyView
     * cancels all of them.
     */
    lateinit var handlerReset: Handler
    /**
     * The clip started by a correct answer, kept so onDestroyView can release it.
     */
    private var currentPlayer: MediaPlayer? = null
    /**
     * Hides the host's next button when the host is a QuestionAnswerActvity or a DemoActvity; any
     * other host is left unchanged. The binding is inflated without attaching to container because
     * the fragment manager attaches the returned root.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val actvity = activity as? QuestionAnswerActvity
        if (activity is QuestionAnswerActvity){
            (activity as QuestionAnswerActvity).hideButtonNext()
        }else if (activity is DemoActvity){
            (activity as DemoActvity).hideButtonNext()
        }
        binding = FragmentQchoosecorrectsolutionBinding.inflate(inflater,container,false)
        return  binding.root
    }
    /**
     * Paging containers call this when the page is shown or hidden, possibly before the view
     * exists. The dialog opens here only if onViewCreated already ran; otherwise the check at the
     * end of onViewCreated opens it, so the order of the two calls does not matter.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isVisilbe = isVisibleToUser
        if (isVisibleToUser && isStarted) {
            showDialogDesc()
        }
    }
    /**
     * Binds the question and wires all four option controls, then opens the description dialog if
     * the page is already visible.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        selectedPostion = requireArguments().getInt(QListenandrepeatFragment.selectedPositionString)
        val actvity = activity as? QuestionAnswerActvity
        if (activity is QuestionAnswerActvity){
            (activity as QuestionAnswerActvity).hideButtonNext()
        }else if (activity is DemoActvity){
            (activity as DemoActvity).hideButtonNext()
        }
        // From here on setUserVisibleHint may open the dialog, since selectedPostion is now set.
        isStarted = true
        // The no-argument Handler binds to the calling thread's looper, here the main thread, so
        // every posted reset and advance runs on the UI thread.
        handlerReset = android.os.Handler()
        // Spinner shown as Glide's placeholder while the image loads; both listener callbacks stop
        // its animation.
        val circularProgressDrawable = CircularProgressDrawable(requireActivity())
        circularProgressDrawable.strokeWidth = 8f
        circularProgressDrawable.centerRadius = 40f
        circularProgressDrawable.start()
        // With an empty question list the whole binding block is skipped, leaving the controls
        // without text or listeners.
        if (events!!.selectedQuestions.questions.size>0){
            // Glide.with(this) ties the request to this fragment's lifecycle; the image name comes
            // from the question's word_id.
            Glide
                    .with(this)
                    .load("https://media.example/"+events!!.selectedQuestions.questions[selectedPostion!!].word_id!!.image)
                    .apply(RequestOptions.placeholderOf(circularProgressDrawable))
                    .listener(object : RequestListener<Drawable> {
                        // Returning false lets Glide go on with its normal failure handling for
                        // the target; the listener only stops the spinner.
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            circularProgressDrawable.stop()
                            return false
                        }

                        // Returning false lets Glide put the loaded drawable into the ImageView
                        // itself.
                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            circularProgressDrawable.stop()
                            return false
                        }
                    })
                    .into(binding.fragmentQchoosecorrectsolutionImageviewQuestion)
            // The question text is the word from the same word_id that supplied the image.
            binding.fragmentQchoosecorrectsolutionTextviewQuestion.text = events!!.selectedQuestions.questions[selectedPostion!!].word_id!!.word
            // choices is shuffled in place, so the correct answer does not always sit in the same
            // slot. Index 0 feeds the first card and radio button and index 1 the second, so each
            // pair always shows the same option; the list needs at least two entries.
            var choices = events!!.selectedQuestions.questions[selectedPostion!!].options
            choices.shuffle()
            // Cards and radio buttons show the same titles, giving two ways to pick each option.
            binding.fragmentQchoosecorrectsolutionOptions1.text = choices[0].title
            binding.fragmentQchoosecorrectsolutionOptions2.text = choices[1].title

            binding.rdbtnOptionOne.text = choices[0].title
            binding.rdbtnOptionTwo.text = choices[1].title
            // Radio button for choices[0]. is_correct() is converted with toBoolean(), so only a
            // case-insensitive "true" counts as correct, and the result is re-read on every tap.
            binding.rdbtnOptionOne.setOnClickListener {
                if (choices[0].is_correct().toBoolean()){
                    // Ignores further correct taps while a clip is playing, so a second tap cannot
                    // start another player. The check sits inside the correct branch, so wrong
                    // taps are never blocked.
                    if (isPlayed)  return@setOnClickListener
                      //Handler & MediaPlayer for play Media File
                        if (rightMarked){
                            // The score is counted before any audio is tried, so the point stays
                            // even when the file is missing or playback fails.
                            QuestionAnswerActvity.score++
                            rightMarked = false
                        }

                    // The audio name comes from the same word_id as the image and text.
                    var word_id = events!!.selectedQuestions.questions[selectedPostion!!].word_id
                    var wordAudio = word_id!!.audio
                    // An empty name skips playback: the user gets a toast, the next button is
                    // re-enabled on QuestionAnswerActvity, and the host moves on at once with no
                    // delay.
                    if (wordAudio==""){
                        Commonmethod.toastMessage("File Not Found !!", requireActivity())
                        isPlayed = false
                        (activity as? QuestionAnswerActvity)?.enableDisableButton(true)
                        if (activity is QuestionAnswerActvity){
                            (activity as QuestionAnswerActvity).goToNext(selectedPostion!!)
                        }else if (activity is DemoActvity){
                            (activity as DemoActvity).goToNext(selectedPostion!!)
                        }
                    }else{
                        // This is a substring test, not a suffix test: "cat.mp3" passes, and so
                        // does any name that has one of these extensions anywhere in it. Names
                        // with none of them go to the unsupported-format branch.
                        if (wordAudio.contains(".mp3") || wordAudio.contains(".mp4") || wordAudio.contains(".m4a") || wordAudio.contains(
                                ".3gp"
                            ) || wordAudio.contains(
                                ".aac"
                            ) || wordAudio.contains(".flac") || wordAudio.contains(".gsm") || wordAudio.contains(
                                ".mid"
                            ) || wordAudio.contains(".mkv") || wordAudio.contains(".ota") || wordAudio.contains(
                                ".wav"
                            ) || wordAudio.contains(".ogg")
                        ) {
                            // Downloaded audio is stored with a ".nomedia" suffix
                            var file =
                                    File(requireContext().filesDir.absolutePath, Commonmethod.folderName)
                            // For an audio name of "cat.mp3" this resolves to the file
                            // cat.mp3.nomedia inside Commonmethod.folderName under filesDir.
                            file = File(file, "$wordAudio.nomedia")
                            // If the file is absent a toast shows and the page moves on, as for
                            // an unsupported format.
                            if (file.exists()) {
                                // A fresh player is made for each correct tap. prepare() is
                                // synchronous, so duration is valid once it returns. Any exception
                                // from setDataSource, prepare or the speed calls lands in the
                                // catch, which releases the player.
                                val mediaPlayer = MediaPlayer()
                                try {
                                    mediaPlayer.setDataSource(file.path)
                                    mediaPlayer.prepare()
                                    // durationMultiplier stretches the advance delay for slower playback,
                                    // because duration is measured at normal speed. A 2000 ms clip
                                    // at 0.75x plays for about 2667 ms, and the wait is 2000 × 1.5
                                    // = 3000 ms. At 0.5x it plays for 4000 ms and the wait is 2000
                                    // × 2.0 = 4000 ms. Faster speeds keep 1.0, so the wait
                                    // outlasts the audio. Below API M the speed is never changed
                                    // and durationMultiplier stays 1.0.
                                    var durationMultiplier = 1.0
                                    // AppPref's speech value picks the speed by exact float match:
                                    // -1.0 gives 0.5x, -0.5 gives 0.75x, 0.5 gives 1.25x and 1.0
                                    // gives 1.5x. 0 and any other value give 1x.
                                    if (AppPref.getSpeechValue() == -0.5f) {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            mediaPlayer.playbackParams = mediaPlayer.playbackParams.setSpeed(0.75f)
                                            durationMultiplier = 1.5
                                        }
                                    } else if (AppPref.getSpeechValue() == 0.5f) {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            mediaPlayer.playbackParams = mediaPlayer.playbackParams.setSpeed(1.25f)
                                        }
                                    } else if (AppPref.getSpeechValue() == -1.0f) {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            mediaPlayer.playbackParams = mediaPlayer.playbackParams.setSpeed(0.5f)
                                            durationMultiplier = 2.0
                                        }
                                    } else if (AppPref.getSpeechValue() == 1.0f) {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            mediaPlayer.playbackParams = mediaPlayer.playbackParams.setSpeed(1.50f)
                                        }
                                    } else {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            mediaPlayer.playbackParams = mediaPlayer.playbackParams.setSpeed(1f)
                                        }
                                    }
                                    // isPlayed and currentPlayer are set right after start, so the
                                    // tap guard and onDestroyView both see the live player.
                                    mediaPlayer.start()
                                    isPlayed = true
                                    currentPlayer = mediaPlayer
                                    (activity as? QuestionAnswerActvity)?.enableDisableButton(false)
                                    val handler = handlerReset
                                    // The delay is in milliseconds. If duration reports -1
                                    // (unknown), the delay is negative and the callback runs at
                                    // once. The callback moves to the next question first, then
                                    // releases the player and clears isPlayed. If the view is
                                    // destroyed first, onDestroyView cancels this callback and
                                    // releases the player instead.
                                    handler.postDelayed(
                                        {
                                            (activity as? QuestionAnswerActvity)?.enableDisableButton(true)
                                            if (activity is QuestionAnswerActvity){
                                                (activity as QuestionAnswerActvity).goToNext(selectedPostion!!)
                                            }else if (activity is DemoActvity){
                                                (activity as DemoActvity).goToNext(selectedPostion!!)
                                            }
                                            // The callback already runs on the main looper, so
                                            // runOnUiThread executes this block at once instead of
                                            // queueing it. requireActivity() needs the fragment to
                                            // be attached; onDestroyView removes this callback
                                            // before the view goes away.
                                            requireActivity().runOnUiThread {
                                                mediaPlayer.release()
                                                currentPlayer = null
                                                isPlayed = false
                                            }
                                        }, (mediaPlayer.duration * durationMultiplier).toLong()
                                    )
                                } catch (e: Exception) {
                                    // A failure after the player was created frees it, clears the
                                    // guard and advances as if there were no audio, keeping the
                                    // point already counted. printStackTrace only logs, so the
                                    // user sees no toast for this case.
                                    e.printStackTrace()
                                    mediaPlayer.release()
                                    isPlayed = false
                                    (activity as? QuestionAnswerActvity)?.enableDisableButton(true)
                                    if (activity is QuestionAnswerActvity){
                                        (activity as QuestionAnswerActvity).goToNext(selectedPostion!!)
                                    }else if (activity is DemoActvity){
                                        (activity as DemoActvity).goToNext(selectedPostion!!)
                                    }
                                }
                            } else {
                                // Missing file: isPlayed is already false here, since it is set
                                // only after a successful start and the guard above returned if it
                                // was true.
                                Commonmethod.toastMessage("File Not Found !!", requireActivity())
                                (activity as? QuestionAnswerActvity)?.enableDisableButton(true)
                                if (activity is QuestionAnswerActvity){
                                    (activity as QuestionAnswerActvity).goToNext(selectedPostion!!)
                                }else if (activity is DemoActvity){
                                    (activity as DemoActvity).goToNext(selectedPostion!!)
                                }
                            }
                        } else {
                            // Unsupported name: same outcome as an empty name, with a different
                            // toast.
                            Commonmethod.toastMessage("File Format Not Supported !!", requireActivity())
                            isPlayed = false
                            (activity as? QuestionAnswerActvity)?.enableDisableButton(true)
                            if (activity is QuestionAnswerActvity){
                                (activity as QuestionAnswerActvity).goToNext(selectedPostion!!)
                            }else if (activity is DemoActvity){
                                (activity as DemoActvity).goToNext(selectedPostion!!)
                            }
                        }
                    }


                    // Marks the chosen radio green. Nothing here posts a reset, so it stays green,
                    // unlike the wrong branch.
                    binding.rdbtnOptionOne.isChecked = true
                      binding.rdbtnOptionOne.buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(requireActivity(),
                          R.color.right_green
                      ))
                      binding.rdbtnOptionOne.highlightColor = resources.getColor(R.color.right_green)
                      binding.rdbtnOptionOne.setTextColor(resources.getColor(R.color.right_green))
                  }else if (!choices[0].is_correct().toBoolean()){
                      // Wrong pick: the radio turns red now and returns to the neutral look 700 ms
                      // later through handlerReset.
                      binding.rdbtnOptionOne.buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(requireActivity(),
                          R.color.wrong_red
                      ))
                      binding.rdbtnOptionOne.highlightColor = resources.getColor(R.color.wrong_red)
                      binding.rdbtnOptionOne.setTextColor(resources.getColor(R.color.wrong_red))
                      // Posted on handlerReset so that onDestroyView cancels it; it touches
                      // binding and requireActivity(), which need a live view. Each wrong tap
                      // queues its own reset, due 700 ms after that tap.
                      handlerReset.postDelayed({
                          binding.rdbtnOptionOne.isChecked = false
                          binding.rdbtnOptionOne.setTextColor(resources.getColor(R.color.language_curry_black))
                          binding.rdbtnOptionOne.buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(requireActivity(),
                              R.color.language_curry_black))
                          binding.rdbtnOptionOne.highlightColor = resources.getColor(R.color.language_curry_black)
                          binding.rdbtnOptionOne.setTextColor(resources.getColor(R.color.language_curry_black))
                      },700)
                  }
              }
            // Card for choices[0]: the same scoring, audio and advance logic as the first radio
            // button. Only the feedback differs, a card background instead of a radio tint.
            binding.cardOptions1.setOnClickListener {
                if (choices[0].is_correct().toBoolean()){
                    // The guard returns before the colour change below, so a repeated correct tap
                    // during playback gives no flash.
                    if (isPlayed)  return@setOnClickListener
                    //Handler & MediaPlayer for play Media File

                    if (rightMarked){
                        // rightMarked is shared with the other three controls, so picking the
                        // right answer by radio and then by card still adds only one point.
                        QuestionAnswerActvity.score++
                        rightMarked = false
                    }
                    var word_id = events!!.selectedQuestions.questions[selectedPostion!!].word_id
                    var wordAudio = word_id!!.audio
                    // An empty audio name toasts and advances straight away, and the card flash
                    // below is still applied after the move has been requested.
                    if (wordAudio==""){
                        Commonmethod.toastMessage("File Not Found !!", requireActivity())
                        isPlayed = false
                        (activity as? QuestionAnswerActvity)?.enableDisableButton(true)
                        if (activity is QuestionAnswerActvity){
                            (activity as QuestionAnswerActvity).goToNext(selectedPostion!!)
                        }else if (activity is DemoActvity){
                            (activity as DemoActvity).goToNext(selectedPostion!!)
                        }
                    }else{
                        // The extension list is the same in all four handlers, so adding a format
                        // means editing each copy.
                        if (wordAudio.contains(".mp3") || wordAudio.contains(".mp4") || wordAudio.contains(".m4a") || wordAudio.contains(
                                ".3gp"
                            ) || wordAudio.contains(
                                ".aac"
                            ) || wordAudio.contains(".flac") || wordAudio.contains(".gsm") || wordAudio.contains(
                                ".mid"
                            ) || wordAudio.contains(".mkv") || wordAudio.contains(".ota") || wordAudio.contains(
                                ".wav"
                            ) || wordAudio.contains(".ogg")
                        ) {
                            var file =
                                    File(requireContext().filesDir.absolutePath, Commonmethod.folderName)
                            file = File(file, "$wordAudio.nomedia")
                            if (file.exists()) {
                                val mediaPlayer = MediaPlayer()
                                try {
                                    mediaPlayer.setDataSource(file.path)
                                    // prepare() runs synchronously on the main thread, so the
                                    // tap's response waits until it returns.
                                    mediaPlayer.prepare()
                                    var durationMultiplier = 1.0
                                    // Only the 0.75x and 0.5x cases lengthen the wait. With -1.0,
                                    // a 3000 ms clip gets a delay of 3000 × 2.0 = 6000 ms.
                                    if (AppPref.getSpeechValue() == -0.5f) {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            mediaPlayer.playbackParams = mediaPlayer.playbackParams.setSpeed(0.75f)
                                            durationMultiplier = 1.5
                                        }
                                    } else if (AppPref.getSpeechValue() == 0.5f) {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            mediaPlayer.playbackParams = mediaPlayer.playbackParams.setSpeed(1.25f)
                                        }
                                    } else if (AppPref.getSpeechValue() == -1.0f) {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            mediaPlayer.playbackParams = mediaPlayer.playbackParams.setSpeed(0.5f)
                                            durationMultiplier = 2.0
                                        }
                                    } else if (AppPref.getSpeechValue() == 1.0f) {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            mediaPlayer.playbackParams = mediaPlayer.playbackParams.setSpeed(1.50f)
                                        }
                                    } else {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            mediaPlayer.playbackParams = mediaPlayer.playbackParams.setSpeed(1f)
                                        }
                                    }
                                    // From here until the callback fires, the next button is
                                    // disabled on QuestionAnswerActvity hosts; no disable call is
                                    // made for DemoActvity hosts.
                                    mediaPlayer.start()
                                    isPlayed = true
                                    currentPlayer = mediaPlayer
                                    (activity as? QuestionAnswerActvity)?.enableDisableButton(false)
                                    val handler = handlerReset
                                    // At 1x, an 1800 ms clip posts the advance 1800 ms ahead.
                                    // toLong() truncates, so 1333 × 1.5 = 1999.5 becomes 1999.
                                    handler.postDelayed(
                                        {
                                            (activity as? QuestionAnswerActvity)?.enableDisableButton(true)
                                            if (activity is QuestionAnswerActvity){
                                                (activity as QuestionAnswerActvity).goToNext(selectedPostion!!)
                                            }else if (activity is DemoActvity){
                                                (activity as DemoActvity).goToNext(selectedPostion!!)
                                            }
                                            // Releasing after goToNext keeps the player alive
                                            // until the move has been requested. currentPlayer is
                                            // cleared so that onDestroyView does not release the
                                            // same player a second time.
                                            requireActivity().runOnUiThread {
                                                mediaPlayer.release()
                                                currentPlayer = null
                                                isPlayed = false
                                            }
                                        }, (mediaPlayer.duration * durationMultiplier).toLong()
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    mediaPlayer.release()
                                    isPlayed = false
                                    (activity as? QuestionAnswerActvity)?.enableDisableButton(true)
                                    if (activity is QuestionAnswerActvity){
                                        (activity as QuestionAnswerActvity).goToNext(selectedPostion!!)
                                    }else if (activity is DemoActvity){
                                        (activity as DemoActvity).goToNext(selectedPostion!!)
                                    }
                                }
                            } else {
                                Commonmethod.toastMessage("File Not Found !!", requireActivity())
                                (activity as? QuestionAnswerActvity)?.enableDisableButton(true)
                                if (activity is QuestionAnswerActvity){
                                    (activity as QuestionAnswerActvity).goToNext(selectedPostion!!)
                                }else if (activity is DemoActvity){
                                    (activity as DemoActvity).goToNext(selectedPostion!!)
                                }
                            }
                        } else {
                            Commonmethod.toastMessage("File Format Not Supported !!", requireActivity())
                            isPlayed = false
                            (activity as? QuestionAnswerActvity)?.enableDisableButton(true)
                            if (activity is QuestionAnswerActvity){
                                (activity as QuestionAnswerActvity).goToNext(selectedPostion!!)
                            }else if (activity is DemoActvity){
                                (activity as DemoActvity).goToNext(selectedPostion!!)
                            }
                        }
                    }



                    // The correct card shows the R.color.hindi background and returns to the
                    // normal blue after 700 ms. This runs after the audio setup, so it happens
                    // even when the host has already been told to advance.
                    binding.cardOptions1.setCardBackgroundColor(resources.getColor(R.color.hindi))
                      // If playback was skipped, goToNext has already been called, and this reset
                      // still fires 700 ms later unless the view is destroyed first.
                      handlerReset.postDelayed({
                          binding.cardOptions1.setCardBackgroundColor( requireActivity().resources.getColor(R.color.language_curry_blue))
                      },700)

                  }else if (!choices[0].is_correct().toBoolean()){
                      // Wrong card: a pink flash with the same 700 ms return to blue, with no
                      // score and no audio.
                      binding.cardOptions1.setCardBackgroundColor( resources.getColor(R.color.ligh_pink))
                      handlerReset.postDelayed({
                          binding.cardOptions1.setCardBackgroundColor( requireActivity().resources.getColor(R.color.language_curry_blue))
                      },700)
                  }
              }
              // Card for choices[1]. Unlike the first card, the green flash and its reset are set
              // up before the audio lookup.
              binding.cardOptions2.setOnClickListener {
                  if (choices[1].is_correct().toBoolean() ){
                      if (isPlayed)  return@setOnClickListener
                      binding.cardOptions2.setCardBackgroundColor( resources.getColor(R.color.hindi))
                        if (rightMarked){
                            QuestionAnswerActvity.score++
                            rightMarked = false
                        }
                      handlerReset.postDelayed({
                          binding.cardOptions2.setCardBackgroundColor( requireActivity().resources.getColor(R.color.language_curry_blue))
                      },700)
                      //Handler & MediaPlayer for play Media File
                      var word_id = events!!.selectedQuestions.questions[selectedPostion!!].word_id
                      var wordAudio = word_id!!.audio
                      if (wordAudio==""){
                          Commonmethod.toastMessage("File Not Found !!", requireActivity())
                          isPlayed = false
                          (activity as? QuestionAnswerActvity)?.enableDisableButton(true)
                          if (activity is QuestionAnswerActvity){
                              (activity as QuestionAnswerActvity).goToNext(selectedPostion!!)
                          }else if (activity is DemoActvity){
                              (activity as DemoActvity).goToNext(selectedPostion!!)
                          }
                      }else{
                          if (wordAudio.contains(".mp3") || wordAudio.contains(".mp4") || wordAudio.contains(".m4a") || wordAudio.contains(
                                  ".3gp"
                              ) || wordAudio.contains(
                                  ".aac"
                              ) || wordAudio.contains(".flac") || wordAudio.contains(".gsm") || wordAudio.contains(
                                  ".mid"
                              ) || wordAudio.contains(".mkv") || wordAudio.contains(".ota") || wordAudio.contains(
                                  ".wav"
                              ) || wordAudio.contains(".ogg")
                          ) {
                              var file =
                                      File(requireContext().filesDir.absolutePath, Commonmethod.folderName)
                              file = File(file, "$wordAudio.nomedia")
                              if (file.exists()) {
                                  val mediaPlayer = MediaPlayer()
                                  try {
                                      mediaPlayer.setDataSource(file.path)
                                      mediaPlayer.prepare()
                                      var durationMultiplier = 1.0
                                      if (AppPref.getSpeechValue() == -0.5f) {
                                          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                              mediaPlayer.playbackParams = mediaPlayer.playbackParams.setSpeed(0.75f)
                                              durationMultiplier = 1.5
                                          }
                                      } else if (AppPref.getSpeechValue() == 0.5f) {
                                          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                              mediaPlayer.playbackParams = mediaPlayer.playbackParams.setSpeed(1.25f)
                                          }
                                      } else if ( AppPref.getSpeechValue() == -1.0f) {
                                          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                              mediaPlayer.playbackParams = mediaPlayer.playbackParams.setSpeed(0.5f)
                                              durationMultiplier = 2.0
                                          }
                                      } else if ( AppPref.getSpeechValue() == 1.0f) {
                                          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                              mediaPlayer.playbackParams = mediaPlayer.playbackParams.setSpeed(1.50f)
                                          }
                                      } else {
                                          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                              mediaPlayer.playbackParams = mediaPlayer.playbackParams.setSpeed(1f)
                                          }
                                      }
                                      mediaPlayer.start()
                                      isPlayed = true
                                      currentPlayer = mediaPlayer
                                      (activity as? QuestionAnswerActvity)?.enableDisableButton(false)
                                      val handler = handlerReset
                                      // Faster speeds use the unscaled duration: a 2000 ms clip at
                                      // 1.5x ends after about 1333 ms, and the advance still waits
                                      // the full 2000 ms.
                                      handler.postDelayed(
                                              {
                                                (activity as? QuestionAnswerActvity)?.enableDisableButton(true)
                                                if (activity is QuestionAnswerActvity){
                                                    (activity as QuestionAnswerActvity).goToNext(selectedPostion!!)
                                                }else if (activity is DemoActvity){
                                                    (activity as DemoActvity).goToNext(selectedPostion!!)
                                                }
                                                  requireActivity().runOnUiThread {
                                                      mediaPlayer.release()
                                                      currentPlayer = null
                                                      isPlayed = false
                                                  }
                                              }, (mediaPlayer.duration * durationMultiplier).toLong()
                                      )
                                  } catch (e: Exception) {
                                      e.printStackTrace()
                                      mediaPlayer.release()
                                      isPlayed = false
                                      (activity as? QuestionAnswerActvity)?.enableDisableButton(true)
                                      if (activity is QuestionAnswerActvity){
                                          (activity as QuestionAnswerActvity).goToNext(selectedPostion!!)
                                      }else if (activity is DemoActvity){
                                          (activity as DemoActvity).goToNext(selectedPostion!!)
                                      }
                                  }
                              } else {
                                  Commonmethod.toastMessage("File Not Found !!", requireActivity())
                                  (activity as? QuestionAnswerActvity)?.enableDisableButton(true)
                                  if (activity is QuestionAnswerActvity){
                                      (activity as QuestionAnswerActvity).goToNext(selectedPostion!!)
                                  }else if (activity is DemoActvity){
                                      (activity as DemoActvity).goToNext(selectedPostion!!)
                                  }
                              }
                          } else {
                              Commonmethod.toastMessage("File Format Not Supported !!", requireActivity())
                              isPlayed = false
                              (activity as? QuestionAnswerActvity)?.enableDisableButton(true)
                              if (activity is QuestionAnswerActvity){
                                  (activity as QuestionAnswerActvity).goToNext(selectedPostion!!)
                              }else if (activity is DemoActvity){
                                  (activity as DemoActvity).goToNext(selectedPostion!!)
                              }
                          }
                      }

                  }else if (!choices[1].is_correct().toBoolean()){
                      // Wrong second card: pink, back to blue after 700 ms, and tappable again at
                      // once because no guard applies.
                      binding.cardOptions2.setCardBackgroundColor( resources.getColor(R.color.ligh_pink))
                      handlerReset.postDelayed({
                          binding.cardOptions2.setCardBackgroundColor( requireActivity().resources.getColor(R.color.language_curry_blue))
                      },700)
                  }
              }
              // Radio button for choices[1]. It follows the first radio button's flow but applies
              // the green look before scoring.
              binding.rdbtnOptionTwo.setOnClickListener {
                  if (choices[1].is_correct().toBoolean()){
                      if (isPlayed)  return@setOnClickListener
                      //Handler & MediaPlayer for play Media File
                      binding.rdbtnOptionTwo.isChecked = true
                      // buttonTintList recolours the radio circle; setTextColor and highlightColor
                      // cover the label and its text-selection highlight.
                      binding.rdbtnOptionTwo.buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(requireActivity(), R.color.right_green
                      ))
                      binding.rdbtnOptionTwo.highlightColor = resources.getColor(R.color.right_green)
                      binding.rdbtnOptionTwo.setTextColor(resources.getColor(R.color.right_green))
                      if (rightMarked){
                          QuestionAnswerActvity.score++
                          rightMarked = false
                      }
                      var word_id = events!!.selectedQuestions.questions[selectedPostion!!].word_id
                      var wordAudio = word_id!!.audio
                      // The green look was applied above, so it remains even when there is no
                      // audio and the page advances at once.
                      if (wordAudio==""){
                          Commonmethod.toastMessage("File Not Found !!", requireActivity())
                          isPlayed = false
                          (activity as? QuestionAnswerActvity)?.enableDisableButton(true)
                          if (activity is QuestionAnswerActvity){
                              (activity as QuestionAnswerActvity).goToNext(selectedPostion!!)
                          }else if (activity is DemoActvity){
                              (activity as DemoActvity).goToNext(selectedPostion!!)
                          }
                      }else{
                          if (wordAudio.contains(".mp3") || wordAudio.contains(".mp4") || wordAudio.contains(".m4a") || wordAudio.contains(
                                  ".3gp"
                              ) || wordAudio.contains(
                                  ".aac"
                              ) || wordAudio.contains(".flac") || wordAudio.contains(".gsm") || wordAudio.contains(
                                  ".mid"
                              ) || wordAudio.contains(".mkv") || wordAudio.contains(".ota") || wordAudio.contains(
                                  ".wav"
                              ) || wordAudio.contains(".ogg")
                          ) {
                              var file =
                                      File(requireContext().filesDir.absolutePath, Commonmethod.folderName)
                              file = File(file, "$wordAudio.nomedia")
                              if (file.exists()) {
                                  val mediaPlayer = MediaPlayer()
                                  try {
                                      mediaPlayer.setDataSource(file.path)
                                      mediaPlayer.prepare()
                                      var durationMultiplier = 1.0
                                      if (AppPref.getSpeechValue() == -0.5f) {
                                          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                              mediaPlayer.playbackParams = mediaPlayer.playbackParams.setSpeed(0.75f)
                                              durationMultiplier = 1.5
                                          }
                                      } else if (AppPref.getSpeechValue() == 0.5f) {
                                          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                              mediaPlayer.playbackParams = mediaPlayer.playbackParams.setSpeed(1.25f)
                                          }
                                      } else if ( AppPref.getSpeechValue() == -1.0f) {
                                          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                              mediaPlayer.playbackParams = mediaPlayer.playbackParams.setSpeed(0.5f)
                                              durationMultiplier = 2.0
                                          }
                                      } else if ( AppPref.getSpeechValue() == 1.0f) {
                                          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                              mediaPlayer.playbackParams = mediaPlayer.playbackParams.setSpeed(1.50f)
                                          }
                                      } else {
                                          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                              mediaPlayer.playbackParams = mediaPlayer.playbackParams.setSpeed(1f)
                                          }
                                      }
                                      mediaPlayer.start()
                                      isPlayed = true
                                      currentPlayer = mediaPlayer
                                      (activity as? QuestionAnswerActvity)?.enableDisableButton(false)
                                      val handler = handlerReset
                                      handler.postDelayed(
                                              {
                                                  (activity as? QuestionAnswerActvity)?.enableDisableButton(true)
                                                  if (activity is QuestionAnswerActvity){
                                                      (activity as QuestionAnswerActvity).goToNext(selectedPostion!!)
                                                  }else if (activity is DemoActvity){
                                                      (activity as DemoActvity).goToNext(selectedPostion!!)
                                                  }
                                                  requireActivity().runOnUiThread {
                                                      mediaPlayer.release()
                                                      currentPlayer = null
                                                      isPlayed = false
                                                  }
                                              }, (mediaPlayer.duration * durationMultiplier).toLong()
                                      )
                                  } catch (e: Exception) {
                                      e.printStackTrace()
                                      mediaPlayer.release()
                                      isPlayed = false
                                      (activity as? QuestionAnswerActvity)?.enableDisableButton(true)
                                      if (activity is QuestionAnswerActvity){
                                          (activity as QuestionAnswerActvity).goToNext(selectedPostion!!)
                                      }else if (activity is DemoActvity){
                                          (activity as DemoActvity).goToNext(selectedPostion!!)
                                      }
                                  }
                              } else {
                                  Commonmethod.toastMessage("File Not Found !!", requireActivity())
                                  (activity as? QuestionAnswerActvity)?.enableDisableButton(true)
                                  if (activity is QuestionAnswerActvity){
                                      (activity as QuestionAnswerActvity).goToNext(selectedPostion!!)
                                  }else if (activity is DemoActvity){
                                      (activity as DemoActvity).goToNext(selectedPostion!!)
                                  }
                              }
                          } else {
                              Commonmethod.toastMessage("File Format Not Supported !!", requireActivity())
                              isPlayed = false
                              (activity as? QuestionAnswerActvity)?.enableDisableButton(true)
                              if (activity is QuestionAnswerActvity){
                                  (activity as QuestionAnswerActvity).goToNext(selectedPostion!!)
                              }else if (activity is DemoActvity){
                                  (activity as DemoActvity).goToNext(selectedPostion!!)
                              }
                          }
                      }

                  }else if (!choices[1].is_correct().toBoolean()){
                      // Wrong second radio: red label and tint, reset to black after 700 ms. A
                      // RadioButton checks itself when clicked, so the reset's isChecked = false
                      // is what unchecks it.
                      binding.rdbtnOptionTwo.setTextColor(resources.getColor(R.color.wrong_red))
                      binding.rdbtnOptionTwo.buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(requireActivity(),
                          R.color.wrong_red
                      ))
                      binding.rdbtnOptionTwo.highlightColor = resources.getColor(R.color.wrong_red)
                      handlerReset.postDelayed({
                          binding.rdbtnOptionTwo.isChecked = false
                          binding.rdbtnOptionTwo.setTextColor(resources.getColor(R.color.language_curry_black))
                          binding.rdbtnOptionTwo.buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(requireActivity(),
                              R.color.language_curry_black))
                          binding.rdbtnOptionTwo.highlightColor = resources.getColor(R.color.language_curry_black)
                          binding.rdbtnOptionTwo.setTextColor(resources.getColor(R.color.language_curry_black))
                      },700)
                  }
              }

          }
        // Covers the case where the page became visible before its view was built.
        if (isVisilbe && isStarted) {
            showDialogDesc()
        }
    }

    /**
     * Cancels every pending reset and advance, then frees a clip still playing and re-enables the
     * host's next button. Leaving the page mid-clip therefore neither triggers a later page change
     * nor keeps the player alive.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Passing null removes every callback and message on this handler, including the advance
        // callback that holds the player's own release step; that is why the player is released
        // below.
        handlerReset.removeCallbacksAndMessages(null)
        // Non-null only between start() and the release block in the delayed callback.
        currentPlayer?.let {
            it.release()
            currentPlayer = null
            isPlayed = false
            (activity as? QuestionAnswerActvity)?.enableDisableButton(true)
        }
    }

    /**
     * Shows the question's HTML description as plain text in a dialog with one Ok button. It runs
     * each time the page becomes visible after setup.
     */
    fun showDialogDesc() {
        val desc: CharSequence
        // FROM_HTML_MODE_LEGACY needs API 24; older devices use the one-argument form. toString()
        // drops the styling spans and keeps only the text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            desc = Html.fromHtml(events!!.selectedQuestions.questions[selectedPostion!!].desc, Html.FROM_HTML_MODE_LEGACY).toString()
        } else {
            desc = Html.fromHtml(events!!.selectedQuestions.questions[selectedPostion!!].desc).toString()
        }
        // Descriptions that are empty or only whitespace, including newlines left by HTML block
        // tags, open no dialog.
        if (desc.trim() != "") {
            val alertDialogBuilder = androidx.appcompat.app.AlertDialog.Builder(
                    requireActivity()
            )
            alertDialogBuilder.setMessage(desc)
            // The empty lambda only lets the button dismiss the dialog.
            alertDialogBuilder.setNeutralButton("Ok") { dialog, which -> }
            val alertDialog = alertDialogBuilder.create()
            // Dialog buttons are available only after show(), so their colours are set afterwards.
            alertDialog.show()
            // Only the neutral button was given a label; the safe calls cover the positive and
            // negative lookups, which have none.
            val okButton = alertDialog.getButton(androidx.appcompat.app.AlertDialog.BUTTON_NEUTRAL)
            val nextButton = alertDialog.getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE)
            val previousButton = alertDialog.getButton(androidx.appcompat.app.AlertDialog.BUTTON_NEGATIVE)
            okButton?.setTextColor(resources.getColor(R.color.language_curry_blue))
            nextButton?.setTextColor(resources.getColor(R.color.language_curry_blue))
            previousButton?.setTextColor(resources.getColor(R.color.language_curry_blue))
        }
    }

}
