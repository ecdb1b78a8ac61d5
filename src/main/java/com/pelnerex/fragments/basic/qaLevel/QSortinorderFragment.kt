/*
 * Runs one word-ordering question inside a quiz or demo activity: the question's first option
 * title is split into words, shown shuffled as tappable tags, and the learner must tap them in the
 * original order. The shared Events instance supplies the question, found by the position passed
 * through newInstance. A correct tap moves the word into the answer container. Once the whole
 * sentence is rebuilt, the word's audio plays, if any, and then the host activity advances. A
 * wrong tap flashes the tag red, and from the fourth miss on it reveals the translation and plays
 * the audio without advancing. A description dialog opens once the view is built and the page is
 * visible, whichever comes last.
 */
package com.pelnerex.fragments.basic.qaLevel

import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import co.lujun.androidtagview.TagView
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
import com.pelnerex.databinding.FragmentQsortinorderBinding
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.Commonmethod
import java.io.File
import java.util.Collections

/**
 * Question and shuffled word lists are set up in onViewCreated. All later behaviour runs from the
 * tag click listener and the Handler timers it posts, which share this class's mutable fields.
 */
class QSortinorderFragment : Fragment() {
    /**
     * Index into events.selectedQuestions.questions. Every lookup in this class dereferences it
     * with !!, so it must be read from the arguments before the listener or showDialogDesc run.
     */
    var selectedPostion: Int?=null
    /**
     * Words still on screen, in the shuffled order of the tags. Element i always matches tag i in
     * tagcontainerLayout, because both are removed at the same index on a correct tap.
     */
    lateinit var randomStringArray: List<String>
    /**
     * Words of the sentence in their correct order; the click listener's counter k points at the
     * next one expected.
     */
    lateinit var stringArray: List<String>
    private lateinit var binding: FragmentQsortinorderBinding
    /**
     * Latest value from setUserVisibleHint; used with isStarted so the description dialog waits
     * for both a visible page and a built view.
     */
    var isVisilbe=false
    var isStarted=false
    /**
     * Counts wrong taps for this fragment instance; it is never reset here, so every miss after
     * the third also reveals the answer.
     */
    var wrongCount=0

    /**
     * Lets this fragment add to QuestionAnswerActvity.score at most once, even if completion is
     * reached again.
     */
    var rightMarked=true

    /**
     * Shared source of the selected questions; every access uses !!.
     */
    var events:Events?= Events.getInstance()

    companion object{
        var selectedPositionString="selectedPosition"

        // Stores the position in the arguments bundle so it survives re-creation of the fragment;
        // onViewCreated reads it back.
        fun newInstance(selectedPosition: Int): QSortinorderFragment {
            val fragment = QSortinorderFragment()
            val args: MutableList<Pair<String, Any>> = ArrayList()
            args.add(Pair(selectedPositionString,selectedPosition ))

            val b = bundleOf(*args.toTypedArray())
            fragment.arguments = b
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        inflater.inflate(R.layout.fragment_qsortinorder, container, false)
        // Only the two known host activity types get their next button hidden; any other host is
        // left alone.
        if(activity is QuestionAnswerActvity){
            (activity as QuestionAnswerActvity).hideButtonNext()
        }else if(activity is DemoActvity){
            (activity as DemoActvity).hideButtonNext()
        }
        binding=FragmentQsortinorderBinding.inflate(inflater,container,false)
        return binding.root
    }


    /**
     * Called by the pager when this page's visibility changes. The dialog is shown here only if
     * onViewCreated has already run, because showDialogDesc needs selectedPostion.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isVisilbe=isVisibleToUser
        if(isVisibleToUser&&isStarted){

            showDialogDesc()
        }

    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before anything else in this method, since the image, the title and the word
        // lists all index the question list with this value.
        selectedPostion=requireArguments().getInt(QListenandrepeatFragment.selectedPositionString)
        // Marks the view as ready, so a later visibility hint may open the description dialog.
        isStarted=true
        binding.tagcontainerLayout.setGravity(Gravity.CENTER);
        // The spinner acts as the placeholder while the image loads. Both listener callbacks stop
        // it, so it does not keep animating after success or failure.
        val circularProgressDrawable = CircularProgressDrawable(requireActivity())
        circularProgressDrawable.strokeWidth = 8f
        circularProgressDrawable.centerRadius = 40f
        circularProgressDrawable.start()
        // With no questions loaded, nothing below runs: no tags, no listener and no dialog. In
        // that case the lateinit word lists stay unset.
        if(events!!.selectedQuestions.questions.size>0){
            Glide
                .with(this)
                .load("https://content-cdn.example/"+events!!.selectedQuestions.questions.get(selectedPostion!!).question_image)
                .apply(RequestOptions.placeholderOf(circularProgressDrawable))
                .listener(object : RequestListener<Drawable> {
                    // Returning false lets Glide go on to show its error handling on the
                    // ImageView; the listener only stops the spinner.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        circularProgressDrawable.stop()
                        return false
                    }

                    // Returning false lets Glide still set the drawable into the target; only the
                    // spinner is stopped here.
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
                .into(binding.fragmentQsortinorderImageviewQuestion)
            binding.fragmentQsortinorderTextviewQuestionTitle.text=events!!.selectedQuestions.questions.get(selectedPostion!!).question_title

            var optionList= events!!.selectedQuestions.questions.get(selectedPostion!!).options
            if(optionList.isNotEmpty()){
                stringArray=optionList.get(0).title.split(" ").map { it.trim() }
                // Built by a second split rather than copied from stringArray, so shuffling this
                // list leaves the correct order untouched.
                randomStringArray=optionList.get(0).title.split(" ").map { it.trim() }
            }else{
                // An empty options list gives empty word lists, so no tags are added and the
                // listener never fires.
                stringArray=ArrayList()
                randomStringArray=ArrayList()
            }


            // Shuffled in place, for example to ["here", "I", "am"]; tags are added later in this
            // same order.
            Collections.shuffle(randomStringArray)


            // index of the next word expected in the correct order
             var k=0;
            binding.tagcontainerLayout.setOnTagClickListener(object:TagView.OnTagClickListener{
                override fun onTagClick(position: Int, text: String?) {
                    // Compares the tapped word's text with the expected word, so with repeated
                    // words either copy is accepted. Example: with k = 0 and the shuffled list
                    // ["here", "I", "am"], tapping position 1 ("I") matches "I".
                    if(stringArray.get(k)==randomStringArray.get(position)){

                        // Tag clicks are switched off here; in this listener they are switched
                        // back on only by the playback-finished callback and the wrong-answer
                        // timer.
                        binding.tagcontainerLayout.setIsTagViewClickable(false)
                        binding.tagcontainerLayout.setIsTagViewSelectable(false)
                        k++
                        binding.tagcontainerLayoutAnswer.addTag(randomStringArray.get(position))
                        binding.fragmentQsortinorderTextviewAnswerTitle.text=binding.fragmentQsortinorderTextviewAnswerTitle.text.toString()+" "+randomStringArray.get(position)
                        (randomStringArray as ArrayList<String>).removeAt(position)
                        binding.tagcontainerLayout.removeTag(position)

                        if(binding.fragmentQsortinorderTextviewAnswerTitle.text.toString().trim()==optionList.get(0).title.trim()){
                        // Only the first completion scores.
                        if(rightMarked){
                            QuestionAnswerActvity.score =QuestionAnswerActvity.score +1
                            rightMarked=false
                        }
                            // word_id must be non-null for a completed question; its audio field
                            // selects the clip that plays before moving on.
                            var word = events!!.selectedQuestions.questions.get(selectedPostion!!).word_id!!;
                            // With no audio set there is nothing to wait for, so the host moves to
                            // the next question at once and, in the quiz activity, its button is
                            // re-enabled.
                            if(word.audio==""){
                                Commonmethod.toastMessage("File Not Found !!",requireActivity());
                                isPlayed=true;

                                if(requireActivity() is QuestionAnswerActvity){
                                    (requireActivity() as QuestionAnswerActvity).enableDisableButton(true)
                                    (requireActivity() as QuestionAnswerActvity).goToNext(selectedPostion!!)
                                }else if(requireActivity() is DemoActvity){
                                    (requireActivity() as DemoActvity).goToNext(selectedPostion!!)
                                }
                            }else if(!word.audio.contains(".mp3")&&!word.audio.contains(".mp4")
                                &&!word.audio.contains(".m4a")&&!word.audio.contains(".3gp")
                                &&!word.audio.contains(".aac")&&!word.audio.contains(".flac")
                                &&!word.audio.contains(".gsm")&&!word.audio.contains(".mid")
                                &&!word.audio.contains(".mkv")&&!word.audio.contains(".ota")
                                &&!word.audio.contains(".wav")&&!word.audio.contains(".ogg")){

                                // The audio name contains none of the listed extensions. It is
                                // treated like a missing clip: a toast, then an immediate move to
                                // the next question.
                                Commonmethod.toastMessage("File Format Not Supported !!",requireActivity());
                                isPlayed=true;

                                if(requireActivity() is QuestionAnswerActvity){
                                    (requireActivity() as QuestionAnswerActvity).enableDisableButton(true)
                                    (requireActivity() as QuestionAnswerActvity).goToNext(selectedPostion!!)
                                }else if(requireActivity() is DemoActvity){
                                    (requireActivity() as DemoActvity).goToNext(selectedPostion!!)
                                }


                            }else{
                                // Clips are looked up under the app's files folder, in
                                // Commonmethod.folderName, as the audio name with ".nomedia"
                                // appended.
                                val path = File(context?.filesDir?.absolutePath, Commonmethod.folderName)
                                val video = File(path, "${word.audio}.nomedia")
                                // factor applied to the clip length when playback is slowed down
                                var count = 1.0;

                                // isPlayed is false while a clip is playing, so a tap during
                                // playback starts nothing. It is set true again by the timer, the
                                // catch block or the missing-file branch.
                                if(isPlayed) {
                                    isPlayed = false;
                                    if (video.exists()) {
                                        // A fresh player is created for each playback and released
                                        // by exactly one of these: the timer, the detached check
                                        // or the catch block.
                                        val mediaPlayer: MediaPlayer? = MediaPlayer()
                                        try {
                                            mediaPlayer?.setDataSource(video.path)
                                            mediaPlayer?.prepare()

                                            // Maps the stored speech setting to a playback speed:
                                            // -1.0 gives 0.5x, -0.5 gives 0.75x, 0.5 gives 1.25x,
                                            // 1.0 gives 1.5x, and anything else gives 1.0x. Below
                                            // API 23 no speed is set, and count stays 1.0.
                                            if (AppPref.getSpeechValue() == -0.5f) {
                                                if (Build.VERSION.SDK_INT >= 23) {
                                                    val myPlaybackParams = mediaPlayer?.playbackParams
                                                    myPlaybackParams?.speed = 0.75f
                                                    mediaPlayer?.playbackParams = myPlaybackParams!!;
                                                    count = 1.5;
                                                }
                                            } else if (AppPref.getSpeechValue() == 0.5f) {
                                                if (Build.VERSION.SDK_INT >= 23) {
                                                    val myPlaybackParams = mediaPlayer?.playbackParams
                                                    myPlaybackParams?.speed = 1.25f
                                                    mediaPlayer?.playbackParams = myPlaybackParams!!;
                                                    count = 1.0;
                                                }
                                            } else if (AppPref.getSpeechValue() == -1.0f) {
                                                if (Build.VERSION.SDK_INT >= 23) {
                                                    val myPlaybackParams = mediaPlayer?.playbackParams
                                                    myPlaybackParams?.speed = 0.5f
                                                    mediaPlayer?.playbackParams = myPlaybackParams!!;
                                                    count = 2.0;
                                                }
                                            } else if (AppPref.getSpeechValue() == 1.0f) {
                                                if (Build.VERSION.SDK_INT >= 23) {
                                                    val myPlaybackParams = mediaPlayer?.playbackParams
                                                    myPlaybackParams?.speed = 1.5f
                                                    mediaPlayer?.playbackParams = myPlaybackParams!!;
                                                    count = 1.0;
                                                }
                                            } else {
                                                if (Build.VERSION.SDK_INT >= 23) {
                                                    val myPlaybackParams = mediaPlayer?.playbackParams
                                                    myPlaybackParams?.speed = 1.0f
                                                    mediaPlayer?.playbackParams = myPlaybackParams!!;
                                                    count = 1.0;
                                                }
                                            }


                                            // The quiz activity's button stays disabled until the
                                            // timer below fires, so the learner cannot skip ahead
                                            // mid-clip.
                                            mediaPlayer?.start()
                                            if(requireActivity() is QuestionAnswerActvity) {
                                                (requireActivity() as QuestionAnswerActvity).enableDisableButton(
                                                    false
                                                )
                                            }
                                            val handler = Handler()
                                            // The delay is the clip length in milliseconds times
                                            // count. For example, a 1800 ms clip at setting -1.0
                                            // waits 3600 ms, and at setting 1.0 it waits 1800 ms.
                                            handler.postDelayed({
                                                // If the fragment was detached while the clip
                                                // played, requireActivity would throw, so the player
                                                // is only released and the guard reset.
                                                if (!isAdded) { mediaPlayer?.release(); isPlayed = true; return@postDelayed }
                                                if(requireActivity() is QuestionAnswerActvity) {
                                                    (requireActivity() as QuestionAnswerActvity).enableDisableButton(
                                                        true
                                                    )
                                                    (requireActivity() as QuestionAnswerActvity).goToNext(selectedPostion!!)
                                                }else if(requireActivity() is DemoActvity){
                                                    (requireActivity() as DemoActvity).goToNext(selectedPostion!!)
                                                }
                                                // Releasing the player and resetting the guard let
                                                // the next playback start. Tags become tappable
                                                // again for the next question's state.
                                                requireActivity().runOnUiThread(Runnable {
                                                    mediaPlayer?.release();
                                                    isPlayed = true;
                                                    binding.tagcontainerLayout.setIsTagViewClickable(true)
                                                })
                                            }, (mediaPlayer!!.duration * count).toLong())
                                        } catch (e: Exception) {
                                            e.printStackTrace();
                                            mediaPlayer?.release();
                                            isPlayed = true;
                                            if(requireActivity() is QuestionAnswerActvity) {
                                                (requireActivity() as QuestionAnswerActvity).enableDisableButton(
                                                    true
                                                )
                                                (requireActivity() as QuestionAnswerActvity).goToNext(selectedPostion!!)
                                            }else if(requireActivity() is DemoActvity){
                                                (requireActivity() as DemoActvity).goToNext(selectedPostion!!)
                                            }
                                        }


                                    } else {
                                        // The expected clip is not on disk, so the move to the
                                        // next question happens without audio.
                                        isPlayed = true;
                                        if(requireActivity() is QuestionAnswerActvity){
                                            (requireActivity() as QuestionAnswerActvity).enableDisableButton(true)
                                            (requireActivity() as QuestionAnswerActvity).goToNext(selectedPostion!!)
                                        }else if(requireActivity() is DemoActvity){
                                            (requireActivity() as DemoActvity).goToNext(selectedPostion!!)
                                        }
                                    }
                                }


                            }

                            }

                    }else{
                        // Blocks further taps until the 700 ms timer below re-enables them.
                        binding.tagcontainerLayout.setIsTagViewClickable(false)
                        wrongCount++
                        if(wrongCount>3){
                            // Reveals the answer frame with the word's translation. The question
                            // stays open, since this branch never calls goToNext.
                            binding.fragmentQsortinorderFramelayoutAnswer.visibility=View.VISIBLE
                            binding.fragmentQsortinorderTextviewAnswer.text=events!!.selectedQuestions.questions.get(selectedPostion!!).word_id!!.translation.toString()
                            var word=events!!.selectedQuestions.questions.get(selectedPostion!!).word_id!!
                            // Same audio checks as the success path, but here each outcome only
                            // resets the guard, with no move to the next question.
                            if(word.audio==""){
                                Commonmethod.toastMessage("File Not Found !!",requireActivity());
                                isPlayed=true;
                            }else if(!word.audio.contains(".mp3")&&!word.audio.contains(".mp4")
                                &&!word.audio.contains(".m4a")&&!word.audio.contains(".3gp")
                                &&!word.audio.contains(".aac")&&!word.audio.contains(".flac")
                                &&!word.audio.contains(".gsm")&&!word.audio.contains(".mid")
                                &&!word.audio.contains(".mkv")&&!word.audio.contains(".ota")
                                &&!word.audio.contains(".wav")&&!word.audio.contains(".ogg")){

                                Commonmethod.toastMessage("File Format Not Supported !!",requireActivity());
                                isPlayed=true;
                            }else{
                                // Same file layout as on success. Here context is dereferenced
                                // with !!, so it needs an attached fragment.
                                val path = File(context!!.filesDir.absolutePath, Commonmethod.folderName)
                                val video = File(path, "${word.audio}.nomedia")
                                var count = 1.0;

                                // While a clip is already playing, a further miss shows the answer
                                // but starts no new playback.
                                if(isPlayed) {
                                    isPlayed = false;
                                    if (video.exists()) {
                                        val mediaPlayer: MediaPlayer? = MediaPlayer()
                                        try {
                                            mediaPlayer?.setDataSource(video.path)
                                            mediaPlayer?.prepare()

                                            // Speed and count follow the same mapping as in the
                                            // success path.
                                            if (AppPref.getSpeechValue() == -0.5f) {
                                                if (Build.VERSION.SDK_INT >= 23) {
                                                    val myPlaybackParams = mediaPlayer?.playbackParams
                                                    myPlaybackParams?.speed = 0.75f
                                                    mediaPlayer?.playbackParams = myPlaybackParams!!;
                                                    count = 1.5;
                                                }
                                            } else if (AppPref.getSpeechValue() == 0.5f) {
                                                if (Build.VERSION.SDK_INT >= 23) {
                                                    val myPlaybackParams = mediaPlayer?.playbackParams
                                                    myPlaybackParams?.speed = 1.25f
                                                    mediaPlayer?.playbackParams = myPlaybackParams!!;
                                                    count = 1.0;
                                                }
                                            } else if (AppPref.getSpeechValue() == -1.0f) {
                                                if (Build.VERSION.SDK_INT >= 23) {
                                                    val myPlaybackParams = mediaPlayer?.playbackParams
                                                    myPlaybackParams?.speed = 0.5f
                                                    mediaPlayer?.playbackParams = myPlaybackParams!!;
                                                    count = 2.0;
                                                }
                                            } else if (AppPref.getSpeechValue() == 1.0f) {
                                                if (Build.VERSION.SDK_INT >= 23) {
                                                    val myPlaybackParams = mediaPlayer?.playbackParams
                                                    myPlaybackParams?.speed = 1.5f
                                                    mediaPlayer?.playbackParams = myPlaybackParams!!;
                                                    count = 1.0;
                                                }
                                            } else {
                                                if (Build.VERSION.SDK_INT >= 23) {
                                                    val myPlaybackParams = mediaPlayer?.playbackParams
                                                    myPlaybackParams?.speed = 1.0f
                                                    mediaPlayer?.playbackParams = myPlaybackParams!!;
                                                    count = 1.0;
                                                }
                                            }


                                            // The quiz activity's button is not touched here,
                                            // since the question is not finished.
                                            mediaPlayer?.start()
                                            val handler = Handler()
                                            // The timer only releases the player and resets
                                            // isPlayed; nothing advances after a hint clip.
                                            handler.postDelayed({
                                                if (!isAdded) { mediaPlayer?.release(); isPlayed = true; return@postDelayed }
                                                requireActivity().runOnUiThread(Runnable {
                                                    mediaPlayer?.release();
                                                    isPlayed = true;

                                                })
                                            }, (mediaPlayer!!.duration * count).toLong())
                                        } catch (e: Exception) {
                                            e.printStackTrace();
                                            mediaPlayer?.release();
                                            isPlayed = true;

                                        }


                                    }
                                }
                            }

                        }
                        // The tapped tag stays red with white text until the timer restores it.
                        // Position still points at the same tag, because wrong taps remove
                        // nothing.
                        binding.tagcontainerLayout.getTagView(position).setTagBackgroundColor(resources.getColor(R.color.wrong_red))
                        binding.tagcontainerLayout.getTagView(position).setTagTextColor(resources.getColor(R.color.language_curry_white))
                       var handler=Handler()
                        // restore the tag colours after a short highlight
                        handler.postDelayed({
                            // Taps come back after the 700 ms highlight, whatever happens during
                            // the colour restore below.
                            binding.tagcontainerLayout.setIsTagViewClickable(true)
                            // An exception while restoring the colours is printed and ignored, so
                            // the timer callback does not end with a crash.
                            try {
                                binding.tagcontainerLayout.getTagView(position).setTagBackgroundColor(resources.getColor(R.color.language_curry_white))
                                binding.tagcontainerLayout.getTagView(position).setTagTextColor(resources.getColor(R.color.language_curry_black))
                            }catch (e:Exception){
                                e.printStackTrace();
                            }
                        },700)
                    }

                }

                // Dragging, cross clicks and long clicks on tags are ignored; only plain taps
                // change any state.
                override fun onSelectedTagDrag(position: Int, text: String?) {

                }

                override fun onTagCrossClick(position: Int) {

                }

                override fun onTagLongClick(position: Int, text: String?) {

                }

            })

            // Tags are added in the shuffled order, so tag position i shows randomStringArray[i],
            // which the click listener depends on.
            for(str in randomStringArray){
                binding.tagcontainerLayout.addTag(str)
            }


            // Covers the case where the page was already visible before the view was built, so
            // setUserVisibleHint could not show the dialog then.
            if(isVisilbe&&isStarted){
                showDialogDesc()
            }


        }
    }
    /**
     * Shows the question's description in a dialog, once its HTML has been turned into plain text.
     * An empty or blank description shows nothing. Callers must have set selectedPostion first.
     */
    fun showDialogDesc(){
        var description=""
        // From API 24 the flags overload is used, with 0 for the legacy mode; older versions use
        // the single-argument form. In both cases the markup is dropped by toString().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            description = Html.fromHtml(events!!.selectedQuestions.questions.get(selectedPostion!!).desc, 0).toString()
        } else {
            description = Html.fromHtml(events!!.selectedQuestions.questions.get(selectedPostion!!).desc).toString()
        }

        if(description.trim()!="") {
            val builder = AlertDialog.Builder(requireActivity())
            builder.setMessage(description)
            // The neutral "Ok" button only closes the dialog; its handler does nothing else.
            builder.setNeutralButton(
                "Ok"
            ) { dialog, which ->
            }
            val dialog = builder.create()
            dialog.show()

            // The buttons are looked up after show(), when they exist. Only the neutral button is
            // set, so the other two may be null, which the safe calls below allow.
            val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            val negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            val neutralButton = dialog.getButton(AlertDialog.BUTTON_NEUTRAL)
            positiveButton?.setTextColor(resources.getColor(R.color.language_curry_blue))
            negativeButton?.setTextColor(resources.getColor(R.color.language_curry_blue))
            neutralButton?.setTextColor(resources.getColor(R.color.language_curry_blue))

        }
    }

    /**
     * Shared playback guard for both audio paths in the click listener: true means no clip is
     * playing and a new one may start.
     */
    var isPlayed=true;
}
