/*
 * Runs one "choose the correct translation" exercise for the question at the position passed in
 * the fragment's arguments. Its options are copied, shuffled and shown in a two-column grid, and a
 * text view shows the translation of one entry in the question's multiple_word_id list.
 * onViewCreated sets up the grid and the adapter. The adapter receives this fragment, and
 * playAudio, once its playback attempt ends, re-enables the host's button and calls updateText.
 * updateText either shows the next translation or tells the host activity to move past this
 * question. The description dialog depends on two flags, isStarted and isVisilbe, so it opens from
 * whichever of setUserVisibleHint or onViewCreated runs second.
 */
package com.pelnerex.fragments.basic.qaLevel

import android.content.Context
import android.graphics.Rect
import android.media.MediaPlayer
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.FacebookSdk
import com.pelnerex.Events
import com.pelnerex.R
import com.pelnerex.activities.DemoActvity
import com.pelnerex.activities.QuestionAnswerActvity
import com.pelnerex.adapter.QChooseCorrectRranslationAdapter
import com.pelnerex.databinding.FragmentQchoosecorrecttranslationBinding
import com.pelnerex.model.chaptertask.FetchChapterResponseData
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.Commonmethod
import java.io.File
import java.util.Collections

class QChoosecorrecttranslationFragment : Fragment() {

    companion object {
        /**
         * Stores the position under QListenandrepeatFragment's key, which is the same key
         * onViewCreated reads back.
         */
        fun newInstance(selectedPosition: Int): QChoosecorrecttranslationFragment {
            val fragment = QChoosecorrecttranslationFragment()
            val bundle = Bundle()
            bundle.putInt(QListenandrepeatFragment.selectedPositionString, selectedPosition)
            fragment.arguments = bundle
            return fragment
        }
        /**
         * This sits in the companion, so one value is shared by every instance of this fragment,
         * and updateText resets it to true each time it runs.
         */
        var isRecycleViewClickable:Boolean= true

        /**
         * Puts the same pixel inset on all four sides of each item, so two neighbouring items end
         * up twice the offset apart. With 10 px, cards are 20 px apart and 10 px from the grid's
         * edges.
         */
        class ItemOffsetDecoration(private val mItemOffset: Int) :
            RecyclerView.ItemDecoration() {

            /**
             * Turns a dimension resource id into pixels for the primary constructor.
             */
            constructor(context: Context, itemOffsetId: Int) : this(
                context.resources.getDimensionPixelSize(itemOffsetId)
            )

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.set(mItemOffset, mItemOffset, mItemOffset, mItemOffset)
            }

        }

    }

    private lateinit var binding: FragmentQchoosecorrecttranslationBinding
    var isStarted: Boolean = false
    var isVisilbe: Boolean = false
    var selectedPostion: Int? = null
    var events: Events? = Events.getInstance()
    /**
     * Adding the question's options to this separate list means the shuffle reorders only this
     * list, while the question's own options keep their order.
     */
    val optionsRandom: ArrayList<FetchChapterResponseData.Questions.Options> = ArrayList()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_qchoosecorrecttranslation, container, false)
        // Only these two host activity types get their next button hidden, and any other host is
        // left as it is.
        if (activity is QuestionAnswerActvity) {
            (activity as QuestionAnswerActvity).hideButtonNext()
        } else if (activity is DemoActvity) {
            (activity as DemoActvity).hideButtonNext()
        }
        binding = FragmentQchoosecorrecttranslationBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The pager visibility callback can arrive before or after the view exists, so the dialog
     * opens here only when onViewCreated has already run.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisilbe = isVisibleToUser;
        if (isVisibleToUser && isStarted) {
            showDialogDesc()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the fragment was created without the arguments bundle that newInstance
        // sets.
        selectedPostion = this.arguments!!.getInt(QListenandrepeatFragment.selectedPositionString)
        var mlayoutManager =
            GridLayoutManager(FacebookSdk.getApplicationContext(), 2) //here 2 is the span count
        mlayoutManager.orientation = RecyclerView.VERTICAL
        binding.fragmentQtranslationRecycleview.layoutManager = mlayoutManager
        isStarted = true
        // If the question list is empty, the grid gets no adapter and no dialog is shown.
        if (events!!.selectedQuestions.questions.size > 0) {
            // Index 0 shows the first word's translation before any card is played.
            updateText(0)
            optionsRandom.addAll(events!!.selectedQuestions.questions[selectedPostion!!].options)
            Collections.shuffle(optionsRandom)
            var adapter = QChooseCorrectRranslationAdapter(
                optionsRandom,
                events!!.selectedQuestions.questions[selectedPostion!!],
                requireActivity(),
                this
            )
            binding.fragmentQtranslationRecycleview.adapter = adapter
            binding.fragmentQtranslationRecycleview.addItemDecoration(
                ItemOffsetDecoration(
                    10
                )
            )
            // isStarted was just set to true, so this depends only on whether the visibility hint
            // already arrived.
            if (isVisilbe && isStarted) {
                showDialogDesc()
            }
        }
    }

    /**
     * Treats audio as a file name. Each branch ends by re-enabling the host's button and calling
     * updateText(selectedCard), so the exercise keeps moving even when nothing plays. The format
     * check uses contains, so an extension anywhere in the name passes.
     */
    fun playAudio(audio: String, selectedCard: Int) {

        if (audio.equals("")) {
            Commonmethod.toastMessage("File Not Found !!", requireActivity())
            val actvity = activity as? QuestionAnswerActvity
            (activity as? QuestionAnswerActvity)?.enableDisableButton(true)
            updateText(selectedCard)

        } else if (audio.contains(".mp3") || audio.contains(".mp4") || audio.contains(".m4a") || audio.contains(
                ".3gp"
            ) || audio.contains(".aac") || audio.contains(".flac") || audio.contains(".gsm") || audio.contains(
                ".mid"
            ) || audio.contains(".mkv") || audio.contains(".ota") || audio.contains(".wav") || audio.contains(
                ".ogg"
            )
        ) {
            val filesDir = requireContext().getFilesDir().absolutePath
            val folder = File(filesDir, Commonmethod.folderName)
            // Files are stored under filesDir/folderName with ".nomedia" added after the name, so
            // "cat.mp3" is looked up as "cat.mp3.nomedia".
            val file = File(folder, audio + ".nomedia")
            if (file.exists()) {
                var pathURI = file.path

                val mediaPlayer = MediaPlayer()

                try {
                    mediaPlayer.setDataSource(pathURI)
                    mediaPlayer.prepare()
                    // Multiplies the player's reported duration, which is measured at normal
                    // speed, to get real time at slower speeds. For example, a 4000 ms clip at
                    // 0.75 speed waits 4000 * 1.5 = 6000 ms. Faster speeds keep 1.0, so the
                    // callback comes after playback has already ended. Below API 23 the speed and
                    // the multiplier both stay unchanged.
                    var delayTime: Double = 1.0
                    // Stored speech values map to speeds as follows: -1 gives 0.5x, -0.5 gives
                    // 0.75x, 0.5 gives 1.25x, 1 gives 1.5x, and any other value gives 1x.
                    if (AppPref.getSpeechValue() == (-0.5).toFloat()) {
                        if (VERSION.SDK_INT >= VERSION_CODES.M) {
                            mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(0.75f));
                            delayTime = 1.5

                        }

                    } else if (AppPref.getSpeechValue() == (0.5).toFloat()) {
                        if (VERSION.SDK_INT >= VERSION_CODES.M) {
                            mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(1.25f));
                        }

                    } else if (AppPref.getSpeechValue() == (-1).toFloat()) {
                        if (VERSION.SDK_INT >= VERSION_CODES.M) {
                            mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(0.5f));
                            delayTime = 2.0

                        }

                    } else if (AppPref.getSpeechValue() == (1).toFloat()) {
                        if (VERSION.SDK_INT >= VERSION_CODES.M) {
                            mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(1.5f));
                        }

                    } else {
                        if (VERSION.SDK_INT >= VERSION_CODES.M) {
                            mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(1f));
                        }

                    }
                    mediaPlayer.start()
                    // Uses a timer instead of a completion listener. The player is released only
                    // inside this callback, after the button and text are updated.
                    Handler().postDelayed({
                        val actvity = activity as? QuestionAnswerActvity
                        (activity as? QuestionAnswerActvity)?.enableDisableButton(true)
                        updateText(selectedCard)
                        mediaPlayer.release()
                    }, (mediaPlayer.duration * delayTime).toLong())
                } catch (e: Exception) {
                    e.printStackTrace()
                    mediaPlayer.release();
                    val actvity = activity as? QuestionAnswerActvity
                    (activity as? QuestionAnswerActvity)?.enableDisableButton(true)
                    updateText(selectedCard)

                }

            } else {
                Commonmethod.toastMessage("File Not Found !!", requireActivity())
                (activity as? QuestionAnswerActvity)?.enableDisableButton(true)
                updateText(selectedCard)
            }
        } else {
            Commonmethod.toastMessage("File Format Not Supported !!", requireActivity())
            val actvity = activity as? QuestionAnswerActvity
            (activity as? QuestionAnswerActvity)?.enableDisableButton(true)
            updateText(selectedCard)
        }

    }

    /**
     * If selectedCard is inside the word list, this shows that word's translation. Otherwise it
     * asks the host activity to go past this question. For example, with 3 words, selectedCard 3
     * calls goToNext(selectedPostion). Nothing happens when the question list is empty.
     */
    fun updateText(selectedCard: Int) {
        isRecycleViewClickable = true
        if (events!!.selectedQuestions.questions.size > 0) {
         if (events!!.selectedQuestions.questions[selectedPostion!!].multiple_word_id.size > selectedCard) {
             if (events!!.selectedQuestions.questions.size > 0) {
                 binding.fragmentQtranslationTextview.setText(events!!.selectedQuestions.questions[selectedPostion!!].multiple_word_id[selectedCard].translation)
             }else{
                 if (activity is QuestionAnswerActvity) {
                     (activity as QuestionAnswerActvity).goToNext(selectedPostion!!)
                 } else if (activity is DemoActvity) {
                     (activity as DemoActvity).goToNext(selectedPostion!!)
                 }
             }
        } else {
            if (activity is QuestionAnswerActvity) {
                (activity as QuestionAnswerActvity).goToNext(selectedPostion!!)
            } else if (activity is DemoActvity) {
                (activity as DemoActvity).goToNext(selectedPostion!!)
            }
        }
    }
    }
    /**
     * Turns the question's HTML description into plain text, using the mode flag from API 24 on.
     * The dialog opens only when the text is not blank after trimming.
     */
    fun showDialogDesc() {
        var text: String = ""
        if (VERSION.SDK_INT >= VERSION_CODES.N) {
            text = Html.fromHtml(
                events!!.selectedQuestions.questions[selectedPostion!!].desc,
                Html.FROM_HTML_MODE_LEGACY
            ).toString()
        } else {
            text = Html.fromHtml(events!!.selectedQuestions.questions[selectedPostion!!].desc)
                .toString()
        }
        if (text.trim()!="") {
            val builder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
            builder.setMessage((text))
            // The listener is empty because the button only needs to close the dialog.
            builder.setNeutralButton(
                ("Ok")
            ) { dialog, which -> }
            val alertDialog: AlertDialog = builder.create()
            alertDialog.show()
            // The buttons are looked up after show(), and each one is null-checked before all
            // present buttons get the same text colour.
            val buttonbackground1 =
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            val buttonbackground =
                alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL);
            var buttonbackground2 =
                alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            if (buttonbackground1 != null) {
                buttonbackground1.setTextColor(resources.getColor(R.color.language_curry_blue))
            }

            if (buttonbackground != null) {
                buttonbackground.setTextColor(resources.getColor(R.color.language_curry_blue))
            }

            if (buttonbackground2 != null) {
                buttonbackground2.setTextColor(resources.getColor(R.color.language_curry_blue))
            }
        }


    }


}
