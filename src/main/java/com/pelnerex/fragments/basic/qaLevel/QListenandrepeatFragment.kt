/*
 * Shows one listen-and-repeat question: it loads the word's image with Glide, shows the word and
 * its translation, and plays the word's locally stored audio at the speed the user picked. When
 * that audio ends, or cannot be played, it tells the host activity to move on. The learner can
 * also record their own voice with MediaRecorder and play it back, driven by three boolean flags.
 * Question data comes from the shared Events singleton, and progress is tracked in
 * QuestionAnswerActvity's static isPlayed and score fields. Arguments must come from newInstance.
 * The optional hint dialog appears only after both onViewCreated and setUserVisibleHint(true) have
 * run, in either order.
 */
package com.pelnerex.fragments.basic.qaLevel

import android.Manifest
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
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
import com.pelnerex.databinding.FragmentQlistenandrepeatBinding
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.CommonStrings
import com.pelnerex.utils.Commonmethod
import com.pelnerex.utils.FlowController
import com.permissionx.guolindev.PermissionX
import java.io.File
import java.io.IOException
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape
import me.toptas.fancyshowcase.listener.DismissListener

class QListenandrepeatFragment : Fragment() {
    private lateinit var binding: FragmentQlistenandrepeatBinding
    /**
     * Index into events.selectedQuestions.questions, read from the arguments in onViewCreated;
     * every lookup dereferences it with !!, so it must be set before any listener runs.
     */
    var selectedPostion : Int?=null
    var selectedQuestionType : String?=""
    /**
     * Shared holder of the current question set; this fragment only reads selectedQuestions from
     * it.
     */
    var events: Events?=Events.getInstance()
    /**
     * Absolute path of the latest temp recording; it is written when recording starts and read
     * when that take is played back.
     */
    var outputFile : String=""
    var myAudioRecorder: MediaRecorder? = null
    var mediaPlayer: MediaPlayer?=null
    var audiofile: File?=null
    /**
     * recordAudio, recordAudioStop and recordAudioPlay together encode the recorder state: all
     * false means idle, only recordAudio means recording, recordAudio plus recordAudioStop means a
     * take is ready, and all three mean playback is running.
     */
    var recordAudio : Boolean = false
    var recordAudioStop : Boolean = false
    var recordAudioPlay : Boolean = false
    /**
     * isVisilbe and isStarted gate the hint setup, which needs both the visibility signal and a
     * created view; each path checks the other flag because either call can come first.
     */
    var isVisilbe: Boolean = false
    var isStarted: Boolean = false
    /**
     * Makes sure the score is incremented at most once per fragment instance, on the first play
     * tap.
     */
    var rightMarked : Boolean = true
    var isShow :Boolean= false

    /**
     * On API 33 and above READ_MEDIA_AUDIO replaces the storage permissions; the list is requested
     * on each mic tap, and recording starts only when all of it is granted.
     */
    var PERMISSIONS_LIST =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            listOf<String>(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_MEDIA_AUDIO
            )
        else
            listOf<String>(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)

    /**
     * Bundle keys shared by newInstance, which writes the arguments, and onViewCreated, which
     * reads them.
     */
    companion object {
        var selectedPositionString: String = "selectedPosition"
        var selectedPositionquestiontype: String = "selectedQuestionTpe"

        // For example, newInstance(3, "listen") stores 3 under "selectedPosition" and "listen"
        // under "selectedQuestionTpe", and onViewCreated later reads both back.
        fun newInstance(selectedPosition: Int,questionType: String) =
            QListenandrepeatFragment().apply {
                arguments = Bundle().apply {
                    putInt(selectedPositionString, selectedPosition)
                    putString(selectedPositionquestiontype, questionType)
                }
            }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentQlistenandrepeatBinding.inflate(inflater,container,false)



        return binding.root
    }

    /**
     * Records visibility, and if the view already exists, turns the question's HTML description
     * into plain text; when that text is not blank, a tap on the hint icon opens a dialog titled
     * with the translation.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        isVisilbe = isVisibleToUser
        if (isVisibleToUser && isStarted) {

            val questions = events!!.selectedQuestions!!.questions

            val word_id = questions!![selectedPostion!!].desc!!

            // API 24 and above need the mode flag; older versions only have the single-argument
            // overload.
            fun fromHtml(html: String): Spanned {
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY) // for 24 api and more
                } else {
                    Html.fromHtml(html) // or for older api
                }
            }

            val htmlAsSpanned = word_id.let { fromHtml(it) }
            val strbuilder: String
            strbuilder = htmlAsSpanned.toString()
// A description that renders only to whitespace, such as a lone empty paragraph, trims to "" and
// hides both hint views.
if(strbuilder.trim()!="") {
    // Only the ripple image stays visible and acts as the tap target for the dialog.
    binding.rippleBackground.visibility=View.GONE
    binding.rippleImage.visibility=View.VISIBLE
    binding.rippleBackground.startRippleAnimation()
    binding.rippleImage.setOnClickListener {
        // A new dialog is built on every tap, so it always shows the current translation and
        // description.
        val builder = AlertDialog.Builder(this@QListenandrepeatFragment.requireActivity())


        val word_id = events!!.selectedQuestions!!.questions!![selectedPostion!!].word_id!!

        builder.setTitle(word_id.translation)

        builder.setMessage(strbuilder)
        builder.setNeutralButton("Ok") { _, _ ->
        }
        val dialog = builder.create()
        dialog.show()
        // Buttons are looked up after show() because the dialog creates its views at that point;
        // all three are tinted the same colour.
        val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        val negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        val neutralButton = dialog.getButton(AlertDialog.BUTTON_NEUTRAL)
        if (positiveButton != null) {
            positiveButton.setTextColor(resources.getColor(R.color.language_curry_blue))

        }

        if (negativeButton != null) {
            negativeButton.setTextColor(resources.getColor(R.color.language_curry_blue))

        }

        if (neutralButton != null) {
            neutralButton.setTextColor(resources.getColor(R.color.language_curry_blue))

        }


    }
}
else{
    binding.rippleBackground.visibility=View.GONE
    binding.rippleImage.visibility=View.GONE
}




        }
    }
    /**
     * Marks the view as started, reads the arguments and, if there are questions, sets up the
     * hint, image, texts and the play, reload and mic listeners; without questions it sends the
     * user to onboarding instead.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isStarted = true

        // getInt returns 0 when the key is missing; the !! only fails if there is no arguments
        // Bundle at all.
        selectedPostion = arguments?.getInt(selectedPositionString)!!
        selectedQuestionType = arguments?.getString(selectedPositionquestiontype)
        if(events?.selectedQuestions!=null) {

            val questions = events?.selectedQuestions?.questions

            // A null or empty question list redirects to onboarding and returns before any view is
            // wired.
            if (questions == null || questions.size == 0) {
                FlowController.jumpToOnBoard(requireActivity())
                return
            } else {

                // Repeats the hint setup from setUserVisibleHint for the case where the visible
                // hint arrived before the view existed.
                if (isVisilbe && isStarted) {


                    val word_id = questions!![selectedPostion!!].desc!!

                    fun fromHtml(html: String): Spanned {
                        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY) // for 24 api and more
                        } else {
                            Html.fromHtml(html) // or for older api
                        }
                    }

                    val htmlAsSpanned = word_id.let { fromHtml(it) }
                    val strbuilder: String
                    strbuilder = htmlAsSpanned.toString()
                    if(strbuilder.trim()!="") {
                        binding.rippleBackground.visibility=View.GONE
                        binding.rippleImage.visibility=View.VISIBLE
                    binding.rippleBackground.startRippleAnimation()
                    binding.rippleImage.setOnClickListener {
                        val builder = AlertDialog.Builder(this@QListenandrepeatFragment.requireActivity())


                        val word_id = events!!.selectedQuestions!!.questions!![selectedPostion!!].word_id!!

                        builder.setTitle(word_id.translation)

                        builder.setMessage(strbuilder)
                        builder.setNeutralButton("Ok") { _, _ ->
                        }
                        val dialog = builder.create()
                        dialog.show()
                        val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                        val negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                        val neutralButton = dialog.getButton(AlertDialog.BUTTON_NEUTRAL)
                        if (positiveButton != null) {
                            positiveButton.setTextColor(resources.getColor(R.color.language_curry_blue))

                        }

                        if (negativeButton != null) {
                            negativeButton.setTextColor(resources.getColor(R.color.language_curry_blue))

                        }

                        if (neutralButton != null) {
                            neutralButton.setTextColor(resources.getColor(R.color.language_curry_blue))

                        }
                    }
                    }else{
                        binding.rippleBackground.visibility=View.GONE
                        binding.rippleImage.visibility=View.GONE
                    }

                }
                // Spinner placeholder with an 8-pixel stroke and a 40-pixel radius, shown while
                // the image loads; both listener callbacks stop it.
                val circularProgressDrawable = CircularProgressDrawable(requireActivity())
                circularProgressDrawable.strokeWidth = 8f
                circularProgressDrawable.centerRadius = 40f
                circularProgressDrawable.start()

                // Image URL is a fixed base plus word_id.image; returning false from either
                // callback lets Glide still put the error or loaded drawable into the view.
                Glide.with(this)
                    .load("https://assets.example/"+events!!.selectedQuestions!!.questions!![selectedPostion!!].word_id!!.image)
                    .apply(RequestOptions.placeholderOf(circularProgressDrawable))
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
                        ): Boolean {
                            circularProgressDrawable.stop()
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean
                        ): Boolean {
                            circularProgressDrawable.stop()
                            return false
                        }
                    })
                    .into(binding.fragmentQlistenandrepeatImageviewQuestion)
                // The word goes in the question text and its translation in the title.
                val word_id = events!!.selectedQuestions!!.questions!![selectedPostion!!].word_id!!
                binding.fragmentQlistenandrepeatTextviewQuestionWord.text = word_id!!.word
                binding.fragmentQlistenandrepeatTextviewTitle.text = word_id!!.translation
                // The static isPlayed flag works as a guard: it is cleared before playback starts,
                // so further taps do nothing until onPlayOnPause sets it back to true.
                binding.fragmentQlistenandrepeatImageviewPlay.setOnClickListener {

                    if (QuestionAnswerActvity.isPlayed == true) {

                        QuestionAnswerActvity.isPlayed = false
                        this.onPlayOnPause()

                    }
                }
                // Throws away the current take: any player is stopped and released, and all three
                // flags return to idle, so the next mic tap starts a new recording.
                binding.fragmentGlistenandrepeatReloadImageview.setOnClickListener {
                    try {
                        if (mediaPlayer != null) {
                            mediaPlayer!!.pause()
                            mediaPlayer!!.stop()
                            mediaPlayer!!.release()

                        }

                    } catch (e: IllegalStateException) {
                        // pause or stop on a player in the wrong state, for example one already
                        // released, throws IllegalStateException; it is logged and the reset still
                        // happens.
                        e.printStackTrace()
                    }
                    binding.fragmentGlistenandrepeatMicImageview.setImageDrawable(resources.getDrawable(R.drawable.ic_microphone_of_voice))
                    recordAudio = false
                    recordAudioStop = false
                    recordAudioPlay = false
                    binding.fragmentGlistenandrepeatRecordTextview.text = "Tap to record"
                    binding.fragmentGlistenandrepeatReloadImageview.visibility = View.GONE
                }
                // Every tap goes through PermissionX, which can show the rationale and settings
                // dialogs; if any permission is denied, audioRecord is not called and the recorder
                // state does not change.
                binding.fragmentGlistenandrepeatMicImageview.setOnClickListener {

                    PermissionX.init(requireActivity())
                        .permissions(PERMISSIONS_LIST)
                        .explainReasonBeforeRequest()
                        .onExplainRequestReason { scope, deniedList ->
                            scope.showRequestReasonDialog(
                                deniedList,
                                "Vocabo temporarily stores images and audio on your phone so that you can experience uninterrupted chapter flow even if there is network disruption. Please accept the permission request for the full feature app access. You can always change permissions later from settings section on your phone",
                                "OK",
                                "Cancel"
                            )
                        }
                        .onForwardToSettings { scope, deniedList ->
                            scope.showForwardToSettingsDialog(
                                deniedList,
                                "Vocabo temporarily stores images and audio on your phone so that you can experience uninterrupted chapter flow even if there is network disruption. Please accept the permission request for the full feature app access. You can always change permissions later from settings section on your phone",

                                "OK",
                                "Cancel"
                            )
                        }
                        .request { allGranted, grantedList, deniedList ->
                            if (allGranted) {
                                this.audioRecord()
                            }
                        }

                }

            }
        }
        else{
            FlowController.jumpToOnBoard(requireActivity())
            return
        }
    }

    /**
     * Two-step showcase: dismissing the highlight on the listen area opens the second step on the
     * record area, while skipping ends the tour.
     */
    private fun showIntroScreen(){
        activity?.let {
            FancyShowCaseView.Builder(it)
                .focusOn(binding.fragmentQlistenandrepeatLinearlayoutTaptolisten)
                .title(Commonmethod.formattedHelperTextIntro(requireContext(), CommonStrings.intro_title_listen_and_repeat_play, CommonStrings.intro_text_listen_and_repeat_play)).enableAutoTextPosition()
                .focusBorderSize(8)
                .focusBorderColor(ContextCompat.getColor(it, R.color.language_curry_yellow))
                .titleSize(16, 2)
                .dismissListener(object : DismissListener {
                    override fun onDismiss(id: String) {
                        changeIntrotoRecord()
                    }

                    override fun onSkipped(id: String) {

                    }
                })
                .focusShape(FocusShape.ROUNDED_RECTANGLE)
                .build()
                .show()

        }
    }
    /**
     * Second showcase step, which closes when touched anywhere.
     */
    private fun changeIntrotoRecord(){
        activity?.let {
            FancyShowCaseView.Builder(it)
                .focusOn(binding.fragmentQlistenandrepeatLinearlayoutTaptorecord)
                .title(Commonmethod.formattedHelperTextIntro(requireContext(), CommonStrings.intro_title_listen_and_repeat_record, CommonStrings.intro_text_listen_and_repeat_record)).enableAutoTextPosition()
                .focusBorderSize(8)
                .focusBorderColor(ContextCompat.getColor(it, R.color.language_curry_yellow))
                .titleSize(16, 2)
                .closeOnTouch(true)
                .focusShape(FocusShape.ROUNDED_RECTANGLE)
                .build()
                .show()

        }
    }



    /**
     * Awards the score point on the first call and then checks the word's audio name. If the name
     * is empty or has no known extension, it shows a toast, sets isPlayed again and advances at
     * once. Otherwise it plays the cached file and advances once the scaled duration has passed.
     */
    private fun onPlayOnPause(){
        if(rightMarked==true) {
            QuestionAnswerActvity.score = QuestionAnswerActvity.score.plus(1)
            rightMarked = false
        }
        val questions = events!!.selectedQuestions!!.questions

        val word_id = questions!![selectedPostion!!].word_id!!

        val audio = word_id.audio

        // An empty audio name means the question has no audio, so the flow skips straight to the
        // next question.
        if(audio == "")
        {
            Commonmethod.toastMessage("File Not Found !!",requireActivity())
            QuestionAnswerActvity.isPlayed = true
            if(activity is QuestionAnswerActvity)
                (activity as QuestionAnswerActvity).goToNext(selectedPostion!!)
            else if(activity is DemoActvity)
                (activity as DemoActvity).goToNext(selectedPostion!!)
            (activity as? QuestionAnswerActvity)?.enableDisableButton(true)
        }
        else if(
            !audio.contains(".mp3") && !audio.contains(".mp4") && !audio.contains(".m4a")
            && !audio.contains(".3gp") && !audio.contains(".aac") && !audio.contains(".flac")
            && !audio.contains(".gsm") && !audio.contains(".mid") && !audio.contains(".mkv")
            && !audio.contains(".ota") && !audio.contains(".wav") && !audio.contains(".ogg")
        ){
            // Reached when the name contains none of the listed extensions anywhere, such as
            // "hello"; the check uses contains, so "a.mp3.bak" still passes.
            Commonmethod.toastMessage("File Format Not Supported !!",requireActivity())
            QuestionAnswerActvity.isPlayed = true
            if(activity is QuestionAnswerActvity)
                (activity as QuestionAnswerActvity).goToNext(selectedPostion!!)
            else if(activity is DemoActvity)
                (activity as DemoActvity).goToNext(selectedPostion!!)
            (activity as? QuestionAnswerActvity)?.enableDisableButton(true)
        }
        else {
            // Cached audio lives at filesDir/folderName/<audio>.nomedia; for example, "cat.mp3" is
            // looked up as cat.mp3.nomedia.
            val path = requireActivity().applicationContext.filesDir.absolutePath
            val file = File(path, Commonmethod.folderName)
            val file1 = File(file, audio + ".nomedia")

            if (file1.exists()) {
                // This local player shadows the mediaPlayer field, so onDestroy does not reach it;
                // it is released in the delayed callback or in the catch block.
                val mediaPlayer = MediaPlayer()
                try {

                    mediaPlayer.setDataSource(file1.getPath())

                    mediaPlayer.prepare()
                    // delay scales the wait to the slower playback speeds. At 0.5x a 2000 ms clip
                    // lasts about 4000 ms, and delay 2.0 gives 4000 ms. At 0.75x delay 1.5 waits
                    // 3000 ms. Below API 23 neither speed nor delay changes, so the wait is the
                    // plain duration.
                    var delay:Double =1.0
                    // Speech values are compared exactly: -1.0 gives 0.5x, -0.5 gives 0.75x, 0.5
                    // gives 1.25x, 1.0 gives 1.5x, and any other value plays at 1.0x.
                    if(AppPref.getSpeechValue()== -0.5f) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            mediaPlayer!!.playbackParams =
                                mediaPlayer!!.playbackParams.setSpeed(0.75f)
                            delay = 1.5
                        }
                    }
                    else if(AppPref.getSpeechValue()== 0.5f) {
                        delay = 1.0
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            mediaPlayer!!.playbackParams =
                                mediaPlayer!!.playbackParams.setSpeed(1.25f)
                        }
                    }
                    else if(AppPref.getSpeechValue()== -1.0f) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            mediaPlayer!!.playbackParams =
                                mediaPlayer!!.playbackParams.setSpeed(0.5f)
                            delay = 2.0
                        }
                    }
                    else if(AppPref.getSpeechValue()== 1.0f) {
                        delay = 1.0
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            mediaPlayer!!.playbackParams =
                                mediaPlayer!!.playbackParams.setSpeed(1.5f)
                        }
                    }
                    else{
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            mediaPlayer!!.playbackParams =
                                mediaPlayer!!.playbackParams.setSpeed(1.0f)
                        }
                    }
                    // The activity's buttons are disabled while the clip plays and enabled again
                    // in the delayed callback.
                    mediaPlayer.start()
                    (activity as? QuestionAnswerActvity)?.enableDisableButton(false)
                    // The callback advances the host, re-enables the buttons, releases the player
                    // and sets isPlayed; getDuration is in milliseconds, so a 1800 ms clip at
                    // delay 1.0 waits 1800 ms.
                    Handler().postDelayed({
                        if(activity is QuestionAnswerActvity)
                            (activity as QuestionAnswerActvity).goToNext(selectedPostion!!)
                        else if(activity is DemoActvity)
                            (activity as DemoActvity).goToNext(selectedPostion!!)
                        (activity as? QuestionAnswerActvity)?.enableDisableButton(true)
                        mediaPlayer.release()
                        QuestionAnswerActvity.isPlayed = true
                    }, (mediaPlayer.getDuration()*delay).toLong())

                } catch (e: Exception) {
                    // Any failure in setDataSource, prepare or start releases the player and still
                    // advances, so the question flow does not stall.
                    e.printStackTrace()
                    mediaPlayer.release()
                    QuestionAnswerActvity.isPlayed = true
                    if(activity is QuestionAnswerActvity)
                        (activity as QuestionAnswerActvity).goToNext(selectedPostion!!)
                    else if(activity is DemoActvity)
                        (activity as DemoActvity).goToNext(selectedPostion!!)
                    (activity as? QuestionAnswerActvity)?.enableDisableButton(true)
                }
            } else {
                // The audio has not been stored locally, so the question is treated as played and
                // skipped.
                Commonmethod.toastMessage("File Not Found !!",requireActivity())
                QuestionAnswerActvity.isPlayed = true
                if(activity is QuestionAnswerActvity)
                    (activity as QuestionAnswerActvity).goToNext(selectedPostion!!)
                else if(activity is DemoActvity)
                    (activity as DemoActvity).goToNext(selectedPostion!!)
                (activity as? QuestionAnswerActvity)?.enableDisableButton(true)
            }
        }
    }
    /**
     * Each mic tap moves the recorder one step: idle to recording, recording to a take ready to
     * play, ready to playing, and playing back to idle. A finished playback returns to ready.
     * IllegalStateException from any branch is logged and leaves the flags as they were at that
     * point.
     */
    private fun audioRecord()
    {
        try {
            // All three flags false means idle, which falls through to the branch that starts a
            // new recording.
            if (this.recordAudio || this.recordAudioPlay || this.recordAudioStop) {
                // Recording to ready: stop() throws RuntimeException when too little was captured,
                // for example on an immediate second tap, and catching it still lets reset and
                // release run.
                if (this.recordAudio && this.recordAudioStop == false && this.recordAudioPlay == false) {
                    if (myAudioRecorder != null) {
                        try {
                            myAudioRecorder!!.stop()
                        } catch (e: RuntimeException) {
                            e.printStackTrace()
                        }
                        myAudioRecorder!!.reset();
                        myAudioRecorder!!.release()
                    }
                    this.recordAudioStop = true
                    binding.fragmentGlistenandrepeatReloadImageview.visibility = View.VISIBLE
                    binding.fragmentGlistenandrepeatMicImageview.setImageDrawable(resources.getDrawable(R.drawable.ic_play))
                    binding.fragmentGlistenandrepeatRecordTextview.setText("Play Audio")
                }
                else if(this.recordAudio && this.recordAudioStop == true && this.recordAudioPlay==false) {
                    // Ready to playing: if setDataSource or prepare fails, the exception is logged
                    // and the views still switch to the Stop Audio state.
                    this.recordAudioPlay = true


                    try {
                        mediaPlayer?.release()
                        mediaPlayer = MediaPlayer()
                        mediaPlayer!!.setDataSource(outputFile)
                        mediaPlayer!!.prepare()
                        // When the take finishes, the flags return to ready, so the same recording
                        // can be played again.
                        mediaPlayer!!.setOnCompletionListener(MediaPlayer.OnCompletionListener {
                            binding.fragmentGlistenandrepeatMicImageview.setImageDrawable(resources.getDrawable(R.drawable.ic_play))
                            binding.fragmentGlistenandrepeatRecordTextview.text = "Play Audio"
                            this.recordAudio = true
                            this.recordAudioPlay = false
                            this.recordAudioStop = true
                        })
                        mediaPlayer!!.start()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    binding.fragmentGlistenandrepeatMicImageview.setImageDrawable(resources.getDrawable(R.drawable.ic_icon_pause_blue))
                    binding.fragmentGlistenandrepeatRecordTextview.setText("Stop Audio")
                }
                else if(this.recordAudio && this.recordAudioStop == true && this.recordAudioPlay==true)
                {
                    // Playing to idle: playback stops and the reload icon is hidden until the next
                    // take is ready.
                    if (mediaPlayer != null) {
                        mediaPlayer!!.pause()
                        mediaPlayer!!.stop()
                        mediaPlayer!!.release()
                    }
                    binding.fragmentGlistenandrepeatReloadImageview.visibility = View.INVISIBLE
                    binding.fragmentGlistenandrepeatMicImageview.setImageDrawable(resources.getDrawable(R.drawable.ic_microphone_of_voice))
                    recordAudio = false
                    recordAudioStop = false
                    recordAudioPlay = false
                    binding.fragmentGlistenandrepeatRecordTextview.setText("Tap to record")

                }
            }
            else
            {
                // Idle to recording: microphone input, AAC in an MPEG-4 container, 16 kHz and one
                // channel; a new recorder is created for each take.
                myAudioRecorder = MediaRecorder()
                myAudioRecorder!!.setAudioSource(MediaRecorder.AudioSource.MIC)
                myAudioRecorder!!.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                myAudioRecorder!!.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)

                myAudioRecorder!!.setAudioSamplingRate(16000);
                myAudioRecorder!!.setAudioChannels(1)


                try {


                     // Each take goes to a new temp file named from the current millis with an
                     // ".aac" suffix in the app cache directory. outputFile keeps its path for playback.
                     audiofile = File.createTempFile( System.currentTimeMillis().toString(),".aac",requireActivity().cacheDir)
                     outputFile = audiofile!!.absolutePath
                    myAudioRecorder!!.setOutputFile(outputFile)


                    // MediaRecorder needs prepare after every setter and start after prepare;
                    // changing that order throws IllegalStateException.
                    myAudioRecorder!!.prepare()

                    myAudioRecorder!!.start()
                    // recordAudio is set only after start succeeds, so a failure leaves the state
                    // idle and the next tap tries again.
                    this.recordAudio = true
                    binding.fragmentGlistenandrepeatMicImageview.setImageDrawable(resources.getDrawable(R.drawable.ic_icon_record_stop))
                    binding.fragmentGlistenandrepeatRecordTextview.setText("Stop Recording")
                } catch (e: IOException) {
                    // On IOException the recorder is released and nulled, so no half-set recorder
                    // is kept, and the user sees a toast.
                    e.printStackTrace()
                    myAudioRecorder!!.release()
                    myAudioRecorder = null
                    Commonmethod.toastMessage("Recording failed !!",requireActivity())
                }
            }
        }
        catch (e : IllegalStateException)
        {
            e.printStackTrace()
        }
    }

    /**
     * Frees the recorder and the mediaPlayer field so the microphone and audio resources are not
     * held after the fragment is gone.
     */
    override fun onDestroy() {
        myAudioRecorder?.release()
        myAudioRecorder = null
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }

}
