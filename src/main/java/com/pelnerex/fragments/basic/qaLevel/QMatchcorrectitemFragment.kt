/*
 * Runs one match-the-item exercise: it reads the question at the index passed in its arguments
 * from the shared Events singleton and shows that question's options twice. One list shows a
 * shuffled copy; the answer list shows the question in order; the prompt TextView starts at the
 * first unshuffled option. The fragment hands itself to both adapters. Its public entry points,
 * correct and updateText, count each match, play the option's audio from app storage and reset the
 * prompt. When the count reaches the size of multiple_word_id, the answer list appears and the
 * host moves on. onViewCreated must run first, because it sets the index, the handler and the
 * adapter those methods use.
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

import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.FacebookSdk
import com.pelnerex.Events
import com.pelnerex.R
import com.pelnerex.activities.DemoActvity
import com.pelnerex.activities.QuestionAnswerActvity
import com.pelnerex.adapter.QMatchcorrectitemAdapter
import com.pelnerex.adapter.QMatchcorrectitemanswerAdapter
import com.pelnerex.databinding.FragmentQmatchcorrentitemBinding
import com.pelnerex.model.chaptertask.FetchChapterResponseData
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.Commonmethod

import java.io.File

class QMatchcorrectitemFragment : Fragment() {

    private lateinit var binding: FragmentQmatchcorrentitemBinding
    /**
     * Every question lookup in this class goes through
     * events.selectedQuestions.questions[selectedPostion].
     */
    var events: Events? = Events.getInstance()
    lateinit var adapter: QMatchcorrectitemAdapter
    /**
     * Feeds the visible option list, while the prompt always reads from the unshuffled options, so
     * list order and prompt order are independent.
     */
    val optionsRandom = ArrayList<FetchChapterResponseData.Questions.Options>()
    /**
     * Null until onViewCreated reads it from the arguments, so every method that dereferences it
     * with !! must run after that.
     */
    var selectedPostion: Int? = null
    /**
     * isVisilbe and isStarted together gate the description dialog: the visibility hint can arrive
     * before or after the view exists, and whichever event comes second shows it.
     */
    var isVisilbe = false
    var isStarted = false
    /**
     * Carries the delayed prompt updates posted by updateText; onDestroy clears it.
     */
    lateinit var handlerReset: Handler
    /**
     * Counts matches reported through correct; every branch of correct compares it with
     * multiple_word_id.size to decide completion.
     */
    var position = 0

    companion object{
        /**
         * Stores the index under the key constant from QListenandrepeatFragment, which
         * onViewCreated reads back with the same key.
         */
        fun newInstance(selectedPosition: Int): QMatchcorrectitemFragment {
            val fragment = QMatchcorrectitemFragment()
            val bundle = Bundle()
            bundle.putInt(QListenandrepeatFragment.selectedPositionString, selectedPosition)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setUserVisibleHint(visible: Boolean) {
        super.setUserVisibleHint(visible)

        isVisilbe = visible

        if (visible && isStarted){
            showDialogDesc()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        inflater.inflate(R.layout.fragment_qmatchcorrentitem, container, false)
        binding = FragmentQmatchcorrentitemBinding.inflate(inflater, container, false)
        return binding.root
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bundle.getInt returns 0 when the key is absent, so a fragment built without newInstance
        // opens the first question.
        selectedPostion = arguments!!.getInt(QListenandrepeatFragment.selectedPositionString)

        handlerReset = Handler()
        isStarted = true

        val linearLayoutManager = LinearLayoutManager(FacebookSdk.getApplicationContext())
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        binding.fragmentQmatchcorrectitemRecycleview.layoutManager = linearLayoutManager

        // With no questions, neither list gets an adapter and the prompt is left unset.
        if (events!!.selectedQuestions.questions.size > 0){

            optionsRandom.addAll(
                events!!.selectedQuestions.questions[selectedPostion!!].options)
            // Shuffling the copy only; the original options list passed alongside keeps its order
            // for prompt lookups.
            optionsRandom.shuffle()

            adapter = QMatchcorrectitemAdapter(
                binding.fragmentQmatchcorrectitemRecycleview,
                optionsRandom,
                events!!.selectedQuestions.questions[selectedPostion!!].options,
                requireActivity(),
                this,
                binding.fragmentQmatchcorrectitemTextview)
             binding.fragmentQmatchcorrectitemRecycleview.adapter = adapter
             binding.fragmentQmatchcorrectitemRecycleview.addItemDecoration(
                QChoosecorrecttranslationFragment.Companion.ItemOffsetDecoration(10))

            val linearLayoutManager1 = LinearLayoutManager(FacebookSdk.getApplicationContext())
            linearLayoutManager1.orientation = RecyclerView.VERTICAL
            binding.fragmentQmatchcorrectitemRecycleviewAnswer.layoutManager = linearLayoutManager1

            // This local val shadows the adapter field, so the notifyDataSetChanged calls in
            // correct refresh only the shuffled options list.
            val adapter = QMatchcorrectitemanswerAdapter(
                events!!.selectedQuestions.questions[selectedPostion!!],
                requireActivity(),
                this,binding.fragmentQmatchcorrectitemTextview)
             binding.fragmentQmatchcorrectitemRecycleviewAnswer.adapter = adapter
             binding.fragmentQmatchcorrectitemRecycleviewAnswer.addItemDecoration(
                QChoosecorrecttranslationFragment.Companion.ItemOffsetDecoration(10))

            // The prompt starts at option 0; its tag carries that option's blanks value.
            if (events!!.selectedQuestions.questions[selectedPostion!!].options.size > 0){
                binding.fragmentQmatchcorrectitemTextview.text = events!!.selectedQuestions.questions[selectedPostion!!].options[0].title
                binding.fragmentQmatchcorrectitemTextview.tag = events!!.selectedQuestions.questions[selectedPostion!!].options[0].blanks
            }
        }


        // Covers the case where the visibility hint arrived before the view was created.
        if (isVisilbe && isStarted){
            showDialogDesc()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending prompt updates so they do not write to this fragment's views after it is
        // destroyed.
        handlerReset.removeCallbacksAndMessages(null)
    }

    /**
     * Ignores indexes past the end, so with 3 options updateText(3) does nothing. Otherwise it
     * waits 1200 ms, then shows that option's title and blanks and re-enables the option list.
     */
    fun updateText(selectedCard: Int){
        if (events!!.selectedQuestions.questions[selectedPostion!!].options.size > selectedCard){
            handlerReset.postDelayed({
                binding.fragmentQmatchcorrectitemTextview.text = events!!.selectedQuestions.questions[selectedPostion!!].options[selectedCard].title
                binding.fragmentQmatchcorrectitemTextview.tag = events!!.selectedQuestions.questions[selectedPostion!!].options[selectedCard].blanks
                binding.fragmentQmatchcorrectitemRecycleview.isEnabled = true
            }, 1200)
        }
    }

    /**
     * The count rises before any audio handling, so all outcomes count the match. With
     * multiple_word_id of size 3, the third call reaches showAnswer.
     */
    fun correct(title: String, audio: String){
        position+=1

        binding.fragmentQmatchcorrectitemTextview2.text = title
        binding.fragmentQmatchcorrectitemRelativelayoutGreenZigzag.visibility = View.GONE
        binding.fragmentQmatchcorrectitemRelativelayoutGreen.visibility = View.GONE

        // An empty audio name skips playback, showing a toast and resetting right away.
        if (audio == ""){
            Commonmethod.toastMessage("File Not Found !!", requireActivity())

            (activity as? QuestionAnswerActvity)?.enableDisableButton(true)

            adapter.notifyDataSetChanged()

            updateText(0)
            binding.fragmentQmatchcorrectitemRelativelayoutGreenZigzag.visibility = View.GONE
            binding.fragmentQmatchcorrectitemRelativelayoutGreen.visibility = View.GONE

            if (position == events!!.selectedQuestions.questions[selectedPostion!!].multiple_word_id.size){
                showAnswer()

            }

        } else {
            // The format test only looks for each extension anywhere in the name, so "word.mp3"
            // and "a.mp3x" both pass.
            if ((!audio.contains(".mp3") && !audio.contains(".mp4") && !audio.contains(".m4a")
                        && !audio.contains(".3gp") && !audio.contains(".aac") && !audio.contains(".flac") && !audio.contains(".gsm")
                        && !audio.contains(".mid") && !audio.contains(".mkv") && !audio.contains(".ota") && !audio.contains(".wav")
                        && !audio.contains(".ogg"))
            ){
                Commonmethod.toastMessage("File Format Not Supported !!", requireActivity())

                (activity as? QuestionAnswerActvity)?.enableDisableButton(true)

                adapter.notifyDataSetChanged()

                updateText(0)
                binding.fragmentQmatchcorrectitemRelativelayoutGreenZigzag.visibility = View.GONE
                binding.fragmentQmatchcorrectitemRelativelayoutGreen.visibility = View.GONE

                if (position == events!!.selectedQuestions.questions[selectedPostion!!].multiple_word_id.size){
                    showAnswer()

                }
            } else {
                // The stored file is filesDir/<Commonmethod.folderName>/<audio>.nomedia.
                val pathfile =
                    File(requireContext().filesDir.absolutePath, Commonmethod.folderName)

                val file = File(pathfile, "$audio.nomedia")

                if (file.exists()){
                    val player = MediaPlayer()

                    try{
                        player.setDataSource(file.path)
                        player.prepare()

                        // Slower playback lasts longer, so the follow-up delay is stretched to match
                        var mDelayMultiplier = 1.0

                        // Speech value -1.0 maps to 0.5x with a 2.0 delay multiplier and -0.5 to
                        // 0.75x with 1.5. The values 0.5 and 1.0 map to 1.25x and 1.5x but keep
                        // 1.0, and any other value plays at 1.0x. For example, a 2000 ms clip at
                        // -0.5 waits 3000 ms. Below API 23 the speed is not set and the multiplier
                        // stays 1.0.
                        if (AppPref.getSpeechValue() == -0.5f){
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                                player.playbackParams = player.playbackParams.setSpeed(0.75f)
                                mDelayMultiplier = 1.5
                            }
                        } else if (AppPref.getSpeechValue() == 0.5f){
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                                player.playbackParams = player.playbackParams.setSpeed(1.25f)
                            }
                        } else if (AppPref.getSpeechValue() == -1.0f){
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                                player.playbackParams = player.playbackParams.setSpeed(0.5f)
                                mDelayMultiplier = 2.0
                            }
                        }  else if (AppPref.getSpeechValue() == 1.0f){
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                                player.playbackParams = player.playbackParams.setSpeed(1.5f)
                            }
                        } else {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                                player.playbackParams = player.playbackParams.setSpeed(1.0f)
                            }
                        }

                        // The host's buttons are disabled for the length of playback and
                        // re-enabled in the delayed block or on failure.
                        player.start()

                        (activity as? QuestionAnswerActvity)?.enableDisableButton(false)

                        // The delay is the clip duration times the multiplier. After it, the
                        // prompt reset through updateText(0) waits another 1200 ms.
                        Handler().postDelayed({
                            // If the fragment has been detached meanwhile, only the player is
                            // released and no views are touched.
                            if (activity == null){
                                player.release()
                                return@postDelayed
                            }
                            (activity as? QuestionAnswerActvity)?.enableDisableButton(true)

                            adapter.notifyDataSetChanged()

                            updateText(0)
                            binding.fragmentQmatchcorrectitemRelativelayoutGreenZigzag.visibility = View.GONE
                            binding.fragmentQmatchcorrectitemRelativelayoutGreen.visibility = View.GONE

                            if (position == events!!.selectedQuestions.questions[selectedPostion!!].multiple_word_id.size){
                                showAnswer()
                            }
                            // The player is released here after completion is checked.
                            requireActivity().runOnUiThread{
                                player.release()
                            }
                        }, ((player.duration.toDouble() * mDelayMultiplier).toLong()))
                    } catch (e: Exception){
                        // A failure in setDataSource, prepare or playback setup releases the
                        // player and runs the same reset and completion check as the other
                        // branches.
                        e.printStackTrace()
                        binding.fragmentQmatchcorrectitemRecycleview.isEnabled = true
                        player.release()

                        (activity as? QuestionAnswerActvity)?.enableDisableButton(true)

                        adapter.notifyDataSetChanged()

                        updateText(0)
                        binding.fragmentQmatchcorrectitemRelativelayoutGreenZigzag.visibility = View.GONE
                        binding.fragmentQmatchcorrectitemRelativelayoutGreen.visibility = View.GONE

                        if (position == events!!.selectedQuestions.questions[selectedPostion!!].multiple_word_id.size){
                            showAnswer()
                        }
                    }
                } else {
                    // When the file is missing, the list is re-enabled and completion is checked.
                    // The prompt text stays as it is.
                    binding.fragmentQmatchcorrectitemRecycleview.isEnabled = true

                    if (position == events!!.selectedQuestions.questions[selectedPostion!!].multiple_word_id.size){
                        showAnswer()
                    }
                }
            }
        }
    }

    /**
     * Swaps the shuffled list for the answer list and hides the gray and green panels. A
     * QuestionAnswerActvity host gets the static title set and is asked to advance from this
     * index, and so is a DemoActvity host. Any other host gets only the view changes.
     */
    private fun showAnswer() {
        if (activity is QuestionAnswerActvity) QuestionAnswerActvity.txtTitle.text = "Matched !"
        binding.fragmentQmatchcorrectitemRecycleviewAnswer.visibility = View.VISIBLE
        binding.fragmentQmatchcorrectitemRecycleview.visibility = View.GONE
        binding.fragmentQmatchcorrectitemRelativelayoutGray.visibility = View.GONE
        binding.fragmentQmatchcorrectitemRelativelayoutGreenZigzag.visibility = View.GONE
        binding.fragmentQmatchcorrectitemRelativelayoutGreen.visibility = View.GONE

        if (activity is QuestionAnswerActvity){
            (activity as QuestionAnswerActvity).goToNext(selectedPostion!!)
        } else if (activity is DemoActvity){
            (activity as DemoActvity).goToNext(selectedPostion!!)
        }
    }

    /**
     * Turns the question's HTML description into plain text and shows it in a dialog only when it
     * is not blank. The neutral button has an empty handler and simply dismisses.
     */
    fun showDialogDesc() {
        var s = ""
        // API 24 and later use the overload taking a mode flag; older versions use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            s = Html.fromHtml(events!!.selectedQuestions.questions[selectedPostion!!].desc, HtmlCompat.FROM_HTML_MODE_LEGACY)
                .toString()
        } else {
            s = Html.fromHtml(events!!.selectedQuestions.questions[selectedPostion!!].desc).toString()
        }

        if (s.trim() != "") {
            val alertDialogBuilder = AlertDialog.Builder(requireActivity())
            alertDialogBuilder.setMessage(s)
            alertDialogBuilder.setNeutralButton("Ok") { dialog, id ->
            }
            val alertDialog = alertDialogBuilder.create()
            alertDialog.show()


            // The buttons are looked up after show() because AlertDialog creates them then. This
            // dialog sets no positive or negative button, hence the null-safe calls.
            val btnPositive = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            val btnNegative = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            val btnNeutral = alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL)

            btnPositive?.setTextColor(resources.getColor(R.color.language_curry_blue))
            btnNegative?.setTextColor(resources.getColor(R.color.language_curry_blue))
            btnNeutral?.setTextColor(resources.getColor(R.color.language_curry_blue))
        }
    }
}
