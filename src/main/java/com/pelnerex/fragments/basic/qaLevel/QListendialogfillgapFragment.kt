/*
 * Runs a listen-and-fill-the-gap dialogue for one question from the shared Events question list,
 * adding chat bubbles that alternate between a left and a right speaker. startFillUps parses the
 * question title into one text per bubble and starts with addLeftLayout at index 0. Each bubble
 * either plays its clip and, through the AudioPlayerListener callback, adds the next bubble on the
 * other side, or shows three choices and waits for option 1 to be tapped. When no bubble follows,
 * the hosting activity's goToNext is called. playAudio and playAllAudio share one MediaPlayer and
 * two Handlers, and onDestroyView releases the player and drops every pending callback, so
 * onViewCreated must build a new player before anything plays.
 */
package com.pelnerex.fragments.basic.qaLevel

import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.google.gson.GsonBuilder
import com.pelnerex.Events
import com.pelnerex.R
import com.pelnerex.activities.DemoActvity
import com.pelnerex.activities.QuestionAnswerActvity
import com.pelnerex.databinding.FragmentQlistendialogfillgapBinding
import com.pelnerex.interfaces.AudioPlayerListener
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.Commonmethod
import java.io.File

class QListendialogfillgapFragment : Fragment() {

    /**
     * Builds instances with the question index in the arguments Bundle, so the index comes back
     * with the fragment when the system recreates it.
     */
    companion object {

        /**
         * Bundle key under which newInstance stores the question index.
         */
        var selectedPositionString = "selectedPosition"

        /**
         * Use this rather than the constructor, because onViewCreated reads the index from the
         * arguments and throws if no Bundle was set.
         */
        fun newInstance(selectedPosition: Int): QListendialogfillgapFragment {
            val fragment = QListendialogfillgapFragment()
            val args = Bundle()
            args.putInt(selectedPositionString, selectedPosition)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: FragmentQlistendialogfillgapBinding
    /**
     * Gson target for the question title. startFillUps wraps the title as the value of a data key,
     * so data holds one string per bubble, which both layout builders read by index.
     */
    class Foo {
        internal var data: List<String>? = null
    }

    /**
     * Set from the visibility hint. Together with isStarted it gates the setup, which runs from
     * whichever of setUserVisibleHint or onViewCreated happens last.
     */
    var isVisilbe = false
    /**
     * Set once the view exists. The binding can only be touched after this point.
     */
    var isStarted = false
    /**
     * Keeps startFillUps from starting a second conversation on the same view. onDestroyView
     * clears it so a new view starts again.
     */
    var isFillUpsStarted = false
    /**
     * Shared by playAudio and playAllAudio. Each clip sets a data source and plays, and a delayed
     * Handler callback resets the player before the next clip can use it.
     */
    var mp = MediaPlayer()

    /**
     * Shared question store. selectedPostion indexes its selectedQuestions.questions list, and
     * each question's options list runs parallel to the bubble texts and audioArray.
     */
    var events: Events? = Events.instance
    var selectedPostion: Int? = null
    /**
     * Index of the first bubble, passed by startFillUps. It stays 0 in this class.
     */
    var count = 0
    /**
     * Posts the delayed end-of-clip callbacks in playAudio and playAllAudio.
     */
    var handler_Right = Handler()
    /**
     * Posts the first bubble and the 300 ms colour and panel resets that follow an option tap.
     */
    var handler_Left = Handler()
    /**
     * Pager visibility callback. It may arrive before onCreateView, so the setup below waits for
     * isStarted and otherwise leaves the work to onViewCreated.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isVisilbe = isVisibleToUser
        if (isVisibleToUser && isStarted) {
            if(isStarted && isVisibleToUser) {
                // An empty question list skips the text, audio and description setup.
                if (events!!.selectedQuestions.questions!!.size > 0) {
                    binding.fragmentQlistendialogfillgapConversationStarterTextview.text =
                        events!!.selectedQuestions.questions!!.get(selectedPostion!!).conversation_starter
                    // Splits the comma-separated clip names and trims the spaces. "a.mp3, b.mp3"
                    // gives ["a.mp3", "b.mp3"], and entry i belongs to bubble i.
                    audioArray =
                        events!!.selectedQuestions.questions!!.get(selectedPostion!!).question_audio.split(
                            ","
                        ).map { it.trim() }
                    if (isVisilbe && isStarted) {
                        // Shows the question's description each time the page becomes visible.
                        showDialogDesc()
                    }
                }
                // This runs again each time the page becomes visible after the view exists, but
                // the conversation is started only once per view.
                startFillUps()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_qlistendialogfillgap, container, false)
        // Next stays hidden for the whole dialogue. Progress comes only from the goToNext calls
        // made when the last bubble finishes.
        if(activity is QuestionAnswerActvity) {
            (activity as QuestionAnswerActvity).hideButtonNext()
        } else if(activity is DemoActvity) {
            (activity as DemoActvity).hideButtonNext()
        }

        // The binding's root is the view returned, so every binding field refers to what is on
        // screen.
        binding = FragmentQlistendialogfillgapBinding.inflate(inflater, container, false)

        return binding.root
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Marks the view as ready, so a later visibility hint can run the setup.
        isStarted = true
        // onDestroyView released the previous player, and a released MediaPlayer cannot be used
        // again, so this view gets a fresh one.
        mp.release()
        mp = MediaPlayer()

        // Index into the question list. It must be set before any bubble or clip code runs,
        // because all of that code indexes with it.
        selectedPostion = arguments!!.getInt(QListenandrepeatFragment.selectedPositionString)
        // Runs the same setup as setUserVisibleHint when the page is already visible by the time
        // the view exists.
        if(isStarted && isVisilbe) {
            if (events!!.selectedQuestions.questions!!.size > 0) {
                binding.fragmentQlistendialogfillgapConversationStarterTextview.text =
                    events!!.selectedQuestions.questions!!.get(selectedPostion!!).conversation_starter
                audioArray =
                    events!!.selectedQuestions.questions!!.get(selectedPostion!!).question_audio.split(
                        ","
                    ).map { it.trim() }
                if (isVisilbe && isStarted) {
                    showDialogDesc()
                }
            }
            startFillUps()
        }
    }
    /**
     * Clip name per bubble, parallel to the bubble texts and read by index. Reading it before the
     * setup assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var audioArray : List<String>
    /**
     * Distinct clip names in the order they were first played. playAudio fills it and playAllAudio
     * walks it.
     */
    var allaudioArray : MutableList<String> = ArrayList()
    /**
     * Adds the left-hand bubble for index position and decides how the dialogue continues. The
     * bubble text comes from data, the gap sentence from the option's blanks, the avatar from
     * gender and the label from person_name. An empty title means no choice: the clip plays at
     * once, and its completion adds the right bubble for position + 1. Otherwise the left choice
     * panel is shown, and the chain waits for option 1.
     */
    fun addLeftLayout(data: List<String>, position: Int) {

        var inflater = LayoutInflater.from(requireActivity())
        val logView = inflater.inflate(
            R.layout.listdialog_fillgap_left,
            binding.fragmentQlistendialogfillgapLinearlayoutLeftRight, false
        )

        val listdialog_fillgap_left_textview1 =
            logView.findViewById(R.id.listdialog_fillgap_left_textview1_left) as AppCompatTextView

        val listdialog_fillgap_left_textview2 =
            logView.findViewById(R.id.listdialog_fillgap_left_textview2_left) as AppCompatTextView
        val linearLayoutPlay_left =
            logView.findViewById(R.id.llPlayRight) as LinearLayout
        val listdialog_fillgap_left_imageview =
            logView.findViewById(R.id.listdialog_fillgap_left_imageview) as ImageView
        val txt_name =
            logView.findViewById(R.id.txtName) as AppCompatTextView
        // Gender "1" picks the male icon and "2" the female one. Any other value picks the third
        // icon.
        if(events!!.selectedQuestions.questions!!.get(selectedPostion!!).options!!.get(position).gender!! == "1") {
            Glide.with(this).load(R.drawable.ic_chat_male)
                .into(listdialog_fillgap_left_imageview)
        } else if(events!!.selectedQuestions.questions!!.get(selectedPostion!!).options!!.get(position).gender!! == "2"){
            Glide.with(this).load(R.drawable.ic_chat_female)
                .into(listdialog_fillgap_left_imageview)
        } else{
            Glide.with(this).load(R.drawable.ic_chat_other)
                .into(listdialog_fillgap_left_imageview)
        }
        // An empty name hides the label, so the bubble keeps no blank space.
        if(events!!.selectedQuestions.questions!!.get(selectedPostion!!).options!!.get(position).person_name!! == "") {
            txt_name.visibility = View.GONE
        } else{
            txt_name.text = events!!.selectedQuestions.questions!!.get(selectedPostion!!).options!!.get(
                position
            ).person_name!!
            txt_name.visibility = View.VISIBLE
        }
        // Shows the sentence with its ___ gap still open until the chosen word fills it.
        listdialog_fillgap_left_textview1.text =
            events!!.selectedQuestions.questions!!.get(selectedPostion!!).options!!.get(position).blanks!!
        listdialog_fillgap_left_textview2.text = data.get(position)

        // Replays this bubble's clip on demand. isRepeast true leaves the host's button state
        // alone, and the empty listener adds no bubble.
        linearLayoutPlay_left.setOnClickListener {
            playAudio(true, audioArray.get(position), object : AudioPlayerListener {
                override fun onComplete() {
                }

                override fun onError(error: String) {

                }
            })
        }

        if (events!!.selectedQuestions.questions!!.get(selectedPostion!!).options!!.get(position).title!! == "") {
            playAudio(false, audioArray.get(position),object : AudioPlayerListener {
                override fun onComplete() {
                    // Continues while another option exists. With 4 options, position 3 fails 4 >
                    // 4, and the host moves to the next question.
                    if (events!!.selectedQuestions.questions!!.get(selectedPostion!!).options!!.size > position + 1) {
                        this@QListendialogfillgapFragment.addRightLayout(data, position+1)
                    } else if((activity is QuestionAnswerActvity)) {
                        (activity as QuestionAnswerActvity).goToNext(selectedPostion!!)
                    } else if((activity is DemoActvity)) {
                        (activity as DemoActvity).goToNext(selectedPostion!!)
                    }
                }
                override fun onError(error: String) {
                }
            })

        } else{
            // The title is split on "#" and needs at least three parts, or get(2) throws.
            // "am#is#are" puts "am" on option 1, which is the only choice that scores and
            // advances.
            val mOption = events!!.selectedQuestions.questions!!.get(selectedPostion!!).options!!.get(position).title!!.split("#")
            binding.listdialogOption1.text = mOption.get(0)
            binding.listdialogOption1.tag = mOption.get(0)
            // The same buttons serve every left bubble, so option 1 is re-enabled here after its
            // earlier tap disabled it.
            binding.listdialogOption1.isEnabled = true
            binding.listdialogOption2.text = mOption.get(1)
            binding.listdialogOption2.tag = mOption.get(1)
            binding.listdialogOption3.text = mOption.get(2)
            binding.listdialogOption3.tag = mOption.get(2)
            // Only one choice panel is visible at a time.
            binding.llBottomLeft.visibility = View.VISIBLE
            binding.llBottomRight.visibility = View.GONE
        }

        // These listeners are reassigned for each left bubble, so they act on the newest bubble's
        // text view and position.
        binding.listdialogOption1.setOnClickListener(View.OnClickListener {
            binding.listdialogOption1.isEnabled = false

            // An empty clip name skips playback and with it the callback, so this tap adds no
            // further bubble.
            if(audioArray.get(position) != "") {
                // Shows the replay control once the answer is given.
                linearLayoutPlay_left.visibility = View.VISIBLE
                playAudio(false, audioArray.get(position),object : AudioPlayerListener {
                    override fun onComplete() {
                        // Advances only while both the bubble texts and the options have an entry
                        // at position + 1. When the texts run out, the host moves on.
                        if (data!!.size > position + 1) {
                            if (events!!.selectedQuestions.questions!!.get(selectedPostion!!).options!!.size > position + 1) {
                                this@QListendialogfillgapFragment.addRightLayout(data, position+1)
                            }
                        } else if((activity is QuestionAnswerActvity)) {
                            (activity as QuestionAnswerActvity).goToNext(selectedPostion!!)
                        } else if((activity is DemoActvity)) {
                            (activity as DemoActvity).goToNext(selectedPostion!!)
                        }
                    }
                    override fun onError(error: String) {
                    }
                })
            }
            listdialog_fillgap_left_textview1.text = events!!.selectedQuestions.questions!!.get(
                selectedPostion!!
            ).options!!.get(position).blanks!!.replace("___",binding.listdialogOption1.tag.toString())
            // The panel hides after 300 ms. The choice is disabled on its first tap, so it scores once.
            QuestionAnswerActvity.score = QuestionAnswerActvity.score + 1
            // Green marks the scoring choice until the delayed reset below restores the default
            // look.
            binding.listdialogOption1.setBackgroundDrawable(resources.getDrawable(R.drawable.round_line_green))
            binding.listdialogOption1.setTextColor(resources.getColor(R.color.language_curry_white))
            handler_Left.postDelayed(
                {
                    binding.listdialogOption1.setBackgroundDrawable(resources.getDrawable(R.drawable.round_line_bg))
                    binding.listdialogOption1.setTextColor(resources.getColor(R.color.language_curry_black))
                    binding.llBottomLeft.visibility = View.GONE
                },
                300
            )
        })

        // Options 2 and 3 only flash red for 300 ms. They change no score, do not advance the
        // dialogue and stay enabled for more taps.
        binding.listdialogOption2.setOnClickListener(View.OnClickListener {
            binding.listdialogOption2.setBackgroundDrawable(resources.getDrawable(R.drawable.round_line_red))
            binding.listdialogOption2.setTextColor(resources.getColor(R.color.language_curry_white))
            handler_Left.postDelayed(
                {
                    binding.listdialogOption2.setBackgroundDrawable(resources.getDrawable(R.drawable.round_line_bg))
                    binding.listdialogOption2.setTextColor(resources.getColor(R.color.language_curry_black))
                },
                300
            )
        })


        binding.listdialogOption3.setOnClickListener(View.OnClickListener {
            binding.listdialogOption3.setBackgroundDrawable(resources.getDrawable(R.drawable.round_line_red))
            binding.listdialogOption3.setTextColor(resources.getColor(R.color.language_curry_white))
            handler_Left.postDelayed(
                {
                    binding.listdialogOption3.setBackgroundDrawable(resources.getDrawable(R.drawable.round_line_bg))
                    binding.listdialogOption3.setTextColor(resources.getColor(R.color.language_curry_black))
                },
                300
            )
        })
        // Appends the bubble below the earlier ones.
        binding.fragmentQlistendialogfillgapLinearlayoutLeftRight.addView(logView)
        // Posted so the scroll runs after the new child has been laid out; scrolling now would
        // stop short of it.
        binding.scrollview.post { binding.scrollview.fullScroll(View.FOCUS_DOWN) }

    }


    /**
     * Mirror of addLeftLayout for the right-hand speaker. It uses the right choice panel and hands
     * off to addLeftLayout for position + 1. Its choice listeners are set before the title check
     * rather than after it.
     */
    fun addRightLayout(data: List<String>, position: Int) {

        var inflater = LayoutInflater.from(requireActivity())
        val logView = inflater.inflate(
            R.layout.listdialog_fillgap_right,
            binding.fragmentQlistendialogfillgapLinearlayoutLeftRight, false
        )

        val listdialog_fillgap_left_textview1 =
            logView.findViewById(R.id.listdialog_fillgap_left_textview1_right) as AppCompatTextView
        val listdialog_fillgap_left_textview2 =
            logView.findViewById(R.id.listdialog_fillgap_left_textview2_right) as AppCompatTextView
        val txt_name =
            logView.findViewById(R.id.txtName) as AppCompatTextView
        val listdialog_fillgap_left_imageview =
            logView.findViewById(R.id.listdialog_fillgap_left_imageview) as ImageView
        val linearLayoutPlay_left =
            logView.findViewById(R.id.llPlayLeft) as LinearLayout
        // Replays this bubble's clip without touching the host's button or the chain.
        linearLayoutPlay_left.setOnClickListener {
            playAudio(true, audioArray.get(position), object : AudioPlayerListener {
                override fun onComplete() {
                }

                override fun onError(error: String) {

                }
            })
        }

        // Option 1 of the right panel. It is disabled on the first tap, plays the clip, and then
        // adds the left bubble for position + 1 while both lists still have an entry there.
        binding.txtlistdialogOption1Right.setOnClickListener(View.OnClickListener {
            binding.txtlistdialogOption1Right.isEnabled = false

            if(audioArray.get(position) != "") {
                linearLayoutPlay_left.setVisibility(View.VISIBLE)
                playAudio(false, audioArray.get(position), object : AudioPlayerListener {
                    override fun onComplete() {
                        if (data!!.size > position + 1) {
                            if (events!!.selectedQuestions.questions!!.get(selectedPostion!!).options!!.size > position + 1) {
                                this@QListendialogfillgapFragment.addLeftLayout(data, position + 1)
                            }
                        } else if ((activity is QuestionAnswerActvity)) {
                            (activity as QuestionAnswerActvity).goToNext(selectedPostion!!)
                        } else if ((activity is DemoActvity)) {
                            (activity as DemoActvity).goToNext(selectedPostion!!)
                        }
                    }

                    override fun onError(error: String) {

                    }

                })
            }

            // The point is added at once. The panel hides only after the 300 ms reset.
            QuestionAnswerActvity.score = QuestionAnswerActvity.score + 1
            listdialog_fillgap_left_textview1.text = events!!.selectedQuestions.questions!!.get(
                selectedPostion!!
            ).options!!.get(position).blanks!!.replace("___",binding.txtlistdialogOption1Right.tag.toString())
            // No green colour is set first on this side, so the reset restores the default look
            // and then hides the panel.
            handler_Left.postDelayed(
                {
                    binding.txtlistdialogOption1Right.setBackgroundDrawable(resources.getDrawable(R.drawable.round_line_bg))
                    binding.txtlistdialogOption1Right.setTextColor(resources.getColor(R.color.language_curry_black))
                    binding.llBottomRight.visibility = View.GONE
                },
                300
            )
        })

        // Flashes red for 300 ms and changes nothing else.
        binding.listdialogOption2Right.setOnClickListener(View.OnClickListener {
            binding.listdialogOption2Right.setBackgroundDrawable(resources.getDrawable(R.drawable.round_line_red))
            binding.listdialogOption2Right.setTextColor(resources.getColor(R.color.language_curry_white))
            handler_Left.postDelayed(
                {
                    binding.listdialogOption2Right.setBackgroundDrawable(resources.getDrawable(R.drawable.round_line_bg))
                    binding.listdialogOption2Right.setTextColor(resources.getColor(R.color.language_curry_black))
                },
                300
            )

        })


        binding.listdialogOption3Right.setOnClickListener(View.OnClickListener {
            binding.listdialogOption3Right.setBackgroundDrawable(resources.getDrawable(R.drawable.round_line_red))
            binding.listdialogOption3Right.setTextColor(resources.getColor(R.color.language_curry_white))
            handler_Left.postDelayed(
                {
                    binding.listdialogOption3Right.setBackgroundDrawable(resources.getDrawable(R.drawable.round_line_bg))
                    binding.listdialogOption3Right.setTextColor(resources.getColor(R.color.language_curry_black))
                },
                300
            )
        })

        if(events!!.selectedQuestions.questions!!.get(selectedPostion!!).options!!.get(position).person_name!! == "") {
            txt_name.visibility = View.GONE
        } else{
            txt_name.text = events!!.selectedQuestions.questions!!.get(selectedPostion!!).options!!.get(
                position
            ).person_name!!
            txt_name.visibility = View.VISIBLE
        }
        if(events!!.selectedQuestions.questions!!.get(selectedPostion!!).options!!.get(position).gender!! == "1") {
            Glide.with(this).load(R.drawable.ic_chat_male)
                .into(listdialog_fillgap_left_imageview)
        } else if(events!!.selectedQuestions.questions!!.get(selectedPostion!!).options!!.get(position).gender!! == "2"){
            Glide.with(this).load(R.drawable.ic_chat_female)
                .into(listdialog_fillgap_left_imageview)
        } else{
            Glide.with(this).load(R.drawable.ic_chat_other)
                .into(listdialog_fillgap_left_imageview)
        }

        listdialog_fillgap_left_textview1.text = events!!.selectedQuestions.questions!!.get(
            selectedPostion!!
        ).options!!.get(position).blanks!!
        listdialog_fillgap_left_textview2.text = data.get(position)
        // An empty title plays the clip straight away. It then continues with the left bubble for
        // position + 1, or ends the question when no option follows.
        if (events!!.selectedQuestions.questions!!.get(selectedPostion!!).options!!.get(position).title!! == "") {
            playAudio(false, audioArray.get(position),object  :AudioPlayerListener{
                override fun onComplete() {
                    if (events!!.selectedQuestions.questions!!.get(selectedPostion!!).options!!.size > position + 1) {

                        addLeftLayout(data, position+1)

                    } else if((activity is QuestionAnswerActvity)) {
                        (activity as QuestionAnswerActvity).goToNext(selectedPostion!!)
                    } else if((activity is DemoActvity)) {
                        (activity as DemoActvity).goToNext(selectedPostion!!)
                    }
                }
                override fun onError(error: String) {
                }
            })

        } else{
            // Same "#" format as the left panel; at least three parts are needed, and option 1 is
            // the scoring choice.
            val mOption = events!!.selectedQuestions.questions!!.get(selectedPostion!!).options!!.get(position).title!!.split("#")
            binding.txtlistdialogOption1Right.text = mOption.get(0)
            binding.txtlistdialogOption1Right.tag = mOption.get(0)
            binding.txtlistdialogOption1Right.isEnabled = true
            binding.listdialogOption2Right.text = mOption.get(1)
            binding.listdialogOption2Right.tag = mOption.get(1)
            binding.listdialogOption3Right.text = mOption.get(2)
            binding.listdialogOption3Right.tag = mOption.get(2)
            binding.llBottomRight.visibility = View.VISIBLE
            binding.llBottomLeft.visibility = View.GONE
        }

        binding.fragmentQlistendialogfillgapLinearlayoutLeftRight.addView(logView)
        binding.scrollview.post { binding.scrollview.fullScroll(View.FOCUS_DOWN) }

        // Play All replays every clip recorded so far, starting from the first. The button becomes
        // visible once playAudio has seen as many distinct clips as there are options.
        binding.btnPlayAll.setOnClickListener {

            playAllAudio(0)
        }

    }

    /**
     * Parses the bubble texts and posts the first left bubble after 300 ms on handler_Left, so
     * onDestroyView can still cancel it.
     */
    fun startFillUps() {
        // Stops both setup paths, or repeated visibility hints, from restarting the dialogue on
        // the same view.
        if (isFillUpsStarted) return
        isFillUpsStarted = true
        val gson = GsonBuilder().create()
        // Gson's fromJson reads leniently, which accepts the unquoted data key. A title of
        // ["Hello", "Hi ___"] gives data with two strings, and a title that is not an array of
        // strings throws JsonSyntaxException.
        val question = gson.fromJson(
            "{ data: " + events!!.selectedQuestions.questions!!.get(
                selectedPostion!!
            ).question_title + "}", Foo::class.java
        )


        handler_Left.postDelayed(
            {
                addLeftLayout(question.data!!, count)

            }, 300
        )


    }


    /**
     * Plays one clip from app storage and calls listener.onComplete once the clip should have
     * ended, which is how the bubble chain advances. An empty name or an unsupported extension
     * shows a toast and never calls the listener. A missing file calls the listener immediately.
     * With isRepeast false, the host's button is disabled for the clip's length.
     */
    fun playAudio(isRepeast: Boolean, audio: String, listener: AudioPlayerListener)
    {
        if (audio == "") {
            Commonmethod.toastMessage("File Not Found !!", requireActivity())
        } else {
            // Records each distinct clip. Duplicates are skipped, so the count reflects distinct
            // clips only.
            if (!allaudioArray.contains(audio)) {
                allaudioArray.add(audio)
            }
            // When the number of distinct clips reaches the option count, for example 4 of 4, the
            // Play All button appears.
            if(allaudioArray.size==events!!.selectedQuestions.questions!!.get(selectedPostion!!).options!!.size) {
                binding.btnPlayAll.visibility = View.VISIBLE
            }
            // Accepts a name that contains any of these extensions anywhere in it, not only at the
            // end.
            if (!audio.contains(".mp3") && !audio.contains(".mp4") && !audio.contains(
                    ".m4a"
                ) && !audio.contains(".3gp") && !audio.contains(".aac") && !audio.contains(".flac") && !audio.contains(
                    ".gsm"
                ) && !audio.contains(".mid") && !audio.contains(".mkv") && !audio.contains(".ota") && !audio.contains(
                    ".wav"
                ) && !audio.contains(".ogg")
            ) {
                Commonmethod.toastMessage("File Format Not Supported !!", requireActivity())
            } else {
                try {
                    val directory = requireContext().filesDir.absolutePath
                    val folder = File(directory, Commonmethod.folderName)
                    // Clips live under filesDir in Commonmethod.folderName, with ".nomedia"
                    // appended to the clip name, so "a.mp3" is read from "a.mp3.nomedia".
                    val mypath = File(folder, audio + ".nomedia")

                    if (mypath.exists()) {
                        try {
                            // setDataSource needs an idle player. The delayed reset or the catch
                            // below returns the player to idle after each clip, and a call made
                            // while a clip is still pending throws into that catch.
                            mp.setDataSource(mypath.path)
                            mp.prepare()
                            // Scales the wait time so slowed playback can finish before continuing
                            var durationMultiplier = 1.0
                            // The speech value maps to a speed: -1.0 to 0.5x, -0.5 to 0.75x, 0.5
                            // to 1.25x and 1.0 to 1.5x, with anything else at 1.0x. The floats are
                            // compared exactly.
                            if (AppPref.getSpeechValue() == -0.5f) {
                                // Speed changes need setPlaybackParams, which exists from API 23.
                                // Below that, durationMultiplier also stays 1.0.
                                if (Build.VERSION.SDK_INT >= 23) {
                                    mp.setPlaybackParams(
                                        mp.getPlaybackParams().setSpeed(0.75.toFloat())
                                    )
                                    durationMultiplier = 1.5
                                }

                            } else if (AppPref.getSpeechValue() == 0.5f) {
                                if (Build.VERSION.SDK_INT >= 23) {
                                    mp.setPlaybackParams(mp.getPlaybackParams().setSpeed(1.25f))
                                }

                            } else if (AppPref.getSpeechValue() == -1.0f) {
                                if (Build.VERSION.SDK_INT >= 23) {
                                    mp.setPlaybackParams(mp.getPlaybackParams().setSpeed(0.5f))
                                    durationMultiplier = 2.0
                                }
                            } else if (AppPref.getSpeechValue() == 1.0f) {
                                if (Build.VERSION.SDK_INT >= 23) {
                                    mp.setPlaybackParams(mp.getPlaybackParams().setSpeed(1.5f))
                                }

                            } else {
                                if (Build.VERSION.SDK_INT >= 23) {
                                    mp.setPlaybackParams(mp.getPlaybackParams().setSpeed(1.0f))
                                }

                            }
                            mp.start()
                            // The wait uses the clip's normal-speed duration times durationMultiplier. A 4000
                            // ms clip at 0.5x waits 8000 ms and at 0.75x waits 6000 ms. At 1.25x
                            // or 1.5x the wait stays 4000 ms, so the listener fires after the
                            // sound has already ended.
                            if(!isRepeast) {
                                (activity as? QuestionAnswerActvity)?.enableDisableButton(false)
                            }
                            // Ends the clip. It stops the player if still playing, resets it so it
                            // can take a new source, then notifies the listener and re-enables the
                            // host's button.
                            handler_Right.postDelayed({
                                if (mp.isPlaying()) {
                                    mp.stop()
                                }
                                mp.reset()
                                listener.onComplete()
                                if(!isRepeast) {
                                    (activity as? QuestionAnswerActvity)?.enableDisableButton(true)
                                }
                            }, (mp.duration * durationMultiplier).toLong())
                        } catch (e: Exception) {
                            // Any failure leaves mp reset so the next call can set a new data
                            // source. onComplete is still called, so the dialog moves on without sound.
                            mp.reset()
                            if(!isRepeast) {
                                (activity as? QuestionAnswerActvity)?.enableDisableButton(true)
                            }
                            e.printStackTrace()
                            listener.onComplete()
                        }
                    } else {
                        // No file on disk, so the dialogue continues at once without sound.
                        listener.onComplete()
                    }
                } catch (e: Exception) {
                    // Outer failures, such as requireContext on a detached fragment, are only
                    // printed, and the listener is not called.
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Plays the recorded clips one after another from index position. Each delayed callback calls
     * playAllAudio(position + 1) until the index passes the end of allaudioArray. An empty or
     * unsupported entry, a missing file or a playback failure ends the sequence at that entry.
     * Speed handling matches playAudio.
     */
    fun playAllAudio(position : Int)
    {
        // Base case: the chain stops when position reaches the list size, for example 3 for three
        // clips.
        if(position < allaudioArray.size) {
            if (allaudioArray.get(position) == "") {
                Commonmethod.toastMessage("File Not Found !!", requireActivity())
            } else {
                if (!allaudioArray.get(position).contains(".mp3") && !allaudioArray.get(position).contains(
                        ".mp4"
                    ) && !allaudioArray.get(position).contains(
                        ".m4a"
                    ) && !allaudioArray.get(position).contains(".3gp") && !allaudioArray.get(position).contains(
                        ".aac"
                    ) && !allaudioArray.get(position).contains(".flac") && !allaudioArray.get(position).contains(
                        ".gsm"
                    ) && !allaudioArray.get(position).contains(".mid") && !allaudioArray.get(position).contains(
                        ".mkv"
                    ) && !allaudioArray.get(position).contains(".ota") && !allaudioArray.get(position).contains(
                        ".wav"
                    ) && !allaudioArray.get(position).contains(".ogg")
                ) {
                    Commonmethod.toastMessage("File Format Not Supported !!", requireActivity())
                } else {
                    try {
                        val directory = requireContext().filesDir.absolutePath
                        val folder = File(directory, Commonmethod.folderName)
                        val mypath = File(
                            folder,
                            audioArray.get(position) + ".nomedia"
                        )

                        if (mypath.exists()) {
                            try {
                                mp.setDataSource(mypath.path)
                                mp.prepare()
                                var durationMultiplier = 1.0
                                if (AppPref.getSpeechValue() == -0.5f) {
                                    if (Build.VERSION.SDK_INT >= 23) {
                                        mp.setPlaybackParams(
                                            mp.getPlaybackParams().setSpeed(0.75.toFloat())
                                        )
                                        durationMultiplier = 1.5
                                    }

                                } else if (AppPref.getSpeechValue() == 0.5f) {
                                    if (Build.VERSION.SDK_INT >= 23) {
                                        mp.setPlaybackParams(mp.getPlaybackParams().setSpeed(1.25f))
                                    }

                                } else if (AppPref.getSpeechValue() == -1.0f) {
                                    if (Build.VERSION.SDK_INT >= 23) {
                                        mp.setPlaybackParams(mp.getPlaybackParams().setSpeed(0.5f))
                                        durationMultiplier = 2.0
                                    }
                                } else if (AppPref.getSpeechValue() == 1.0f) {
                                    if (Build.VERSION.SDK_INT >= 23) {
                                        mp.setPlaybackParams(mp.getPlaybackParams().setSpeed(1.5f))
                                    }

                                } else {
                                    if (Build.VERSION.SDK_INT >= 23) {
                                        mp.setPlaybackParams(mp.getPlaybackParams().setSpeed(1.0f))
                                    }

                                }
                                mp.start()
                                // The next clip starts only after this one's scaled duration has
                                // passed and the player has been reset.
                                handler_Right.postDelayed({
                                    if (mp.isPlaying()) {
                                        mp.stop()
                                    }
                                    mp.reset()
                                    playAllAudio(position+1)
                                }, (mp.duration * durationMultiplier).toLong())
                            } catch (e: Exception) {
                                // A failure resets the player and ends the chain with no message.
                                mp.reset()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Releases the player and cancels pending callbacks, so no queued bubble, reset or clip end
     * touches the binding of a destroyed view. Clearing isFillUpsStarted lets the next view start
     * the dialogue again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mp.release()
        isFillUpsStarted = false
        // A null token removes every pending callback and message on the handler.
        handler_Left.removeCallbacksAndMessages(null)
        handler_Right.removeCallbacksAndMessages(null)
    }

    /**
     * Shows the question's description as a plain-text alert with one Ok button. Text that is
     * empty or only whitespace shows nothing.
     */
    fun showDialogDesc() {
        var body = ""
        // The flags form of Html.fromHtml exists from API 24 (N), and older devices use the
        // one-argument form. toString keeps only the text and drops the styling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            body = Html.fromHtml(
                events!!.selectedQuestions.questions!!.get(selectedPostion!!).desc!!,
                Html.FROM_HTML_MODE_LEGACY
            ).toString()
        } else {
            body = Html.fromHtml(events!!.selectedQuestions.questions!!.get(selectedPostion!!).desc!!)
                .toString()
        }

        if(body.trim() != "") {


            val builder = AlertDialog.Builder(requireActivity())
            builder.setMessage(body)

            // The empty lambda lets the button simply dismiss the dialog.
            builder.setNeutralButton("Ok") { dialogInterface, i ->

            }

            val alertDialogQuestionSubmitEmpty: AlertDialog = builder.create()
            alertDialogQuestionSubmitEmpty.show()

            // The buttons are read after show, once the dialog has been created. The safe calls
            // skip any button that getButton returns as null.
            val buttonBackground =
                alertDialogQuestionSubmitEmpty.getButton(AlertDialog.BUTTON_POSITIVE)
            val button2Background =
                alertDialogQuestionSubmitEmpty.getButton(AlertDialog.BUTTON_NEGATIVE)
            val button3Background =
                alertDialogQuestionSubmitEmpty.getButton(AlertDialog.BUTTON_NEUTRAL)
            buttonBackground?.setTextColor(resources.getColor(R.color.language_curry_blue))
            button2Background?.setTextColor(resources.getColor(R.color.language_curry_blue))
            button3Background?.setTextColor(resources.getColor(R.color.language_curry_blue))
        }
    }
}
