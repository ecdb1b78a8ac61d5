/*
 * Plays the video of one selected question in an ExoPlayer and asks the host activity to move on
 * when playback ends. The question index and type come from the arguments built by newInstance,
 * and the question list comes from the Events object. preparePlayer creates the player and
 * releasePlayer tears it down, driven by the visibility hint and the view and lifecycle callbacks.
 * Because the player sits in the companion object, fragments share one slot, and ownsPlayer
 * decides whether that player is this fragment's before it is released.
 */
package com.pelnerex.fragments.basic.qaLevel

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.pelnerex.Events
import com.pelnerex.activities.DemoActvity
import com.pelnerex.activities.QuestionAnswerActvity
import com.pelnerex.databinding.FragmentWebviewVideoBinding
import com.pelnerex.model.chaptertask.FetchChapterResponseData
import com.pelnerex.utils.FlowController

import java.util.ArrayList

class QVideoFragment : Fragment() {

    var REQUEST_CODE = 1234

    private lateinit var binding: FragmentWebviewVideoBinding


    companion object {

        // Shared across all instances of this fragment
        var exoPlayer: ExoPlayer? = null

        var selectedPositionString = "selectedPosition"
        var selectedPositionquestiontype = "selectedQuestionTpe"
        /**
         * For newInstance(2, type), onViewCreated later reads 2 and preparePlayer plays
         * questions[2].
         */
        fun newInstance(selectedPosition: Int, questionType: String): QVideoFragment {
            val frag = QVideoFragment()
            val b = Bundle()
            b.putInt(selectedPositionString, selectedPosition)
            b.putString(selectedPositionquestiontype, questionType)
            frag.arguments = b
            return frag
        }

        const val URL = "https://player.vimeo.com/video/834659242"


    }

    var isVisilbe = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentWebviewVideoBinding.inflate(inflater, container, false)
        return binding.root
    }

    var isStarted = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    var visibleCount = 0
    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            this.isVisilbe = true

            if (isViewCreated) {
                releasePlayer()
                preparePlayer()
            }


        } else {
            this.isVisilbe = false

        }

        visibleCount++

    }

    private var playbackPosition: Long = 0
    private var playWhenReady = true

    /**
     * Puts a new player in the shared slot, binds it to this view and streams the selected
     * question's video_url over HTTP. It is only called once isViewCreated is true, so
     * selectedPostion and binding are set.
     */
    private fun preparePlayer() {
        exoPlayer = ExoPlayer.Builder(requireActivity()).build()
        exoPlayer?.playWhenReady = true
        exoPlayer?.addListener(object : Player.Listener {
            // When the video ends, rewind it and move on to the next question
            @Deprecated("Deprecated in Java")
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {

                // When playback ends, the player is rewound and the host activity is told to
                // advance past this index. Only QuestionAnswerActvity also gets its button
                // enabled.
                if (playbackState == ExoPlayer.STATE_ENDED) {
                    visibleCount = 0
                    binding.playerView.player?.seekTo(0);
                    binding.playerView.player?.playWhenReady = true;


                    if (activity is QuestionAnswerActvity) {
                        (activity as QuestionAnswerActvity).goToNext(selectedPostion!!)

                    } else if (activity is DemoActvity) {
                        (activity as DemoActvity).goToNext(selectedPostion!!)
                    }
                    (activity as? QuestionAnswerActvity)?.enableDisableButton(true)

                }


            }
        })


        binding.playerView.player = exoPlayer

        var url: ArrayList<FetchChapterResponseData.Questions> =
            events?.selectedQuestions?.questions!!

        var url1: FetchChapterResponseData.Questions = url!![selectedPostion!!]
        Log.e("@@@@", url1.video_url)

        val dataSourceFactory: DataSource.Factory = DefaultHttpDataSource.Factory();
        val mediaItem = MediaItem.fromUri(url1.video_url)

        // Create MediaSource based on the MediaItem
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(mediaItem)


        exoPlayer?.setMediaSource(mediaSource)
        // Resumes from the position saved by releasePlayer, which was read from this fragment's
        // own player just before it was released.
        exoPlayer?.seekTo(playbackPosition)
        exoPlayer?.playWhenReady = exoPlayer?.playWhenReady!!
        exoPlayer?.prepare()


    }

    /**
     * The position is kept only for this view's own player. For example, if fragment B becomes
     * visible while fragment A's player is in the slot, B releases A's player and stores 0, so B
     * starts from the beginning.
     */
    private fun releasePlayer() {

        Log.e("@@@@", "Release")
        exoPlayer?.let {
            playbackPosition = if (ownsPlayer()) it.currentPosition else 0
            playWhenReady = it.playWhenReady
            it.release()
            exoPlayer = null
        }
    }

    /**
     * The identity check returns false once the companion player has been replaced by another
     * fragment's. isViewCreated is tested first, so binding is read only after inflation.
     */
    private fun ownsPlayer(): Boolean =
        isViewCreated && exoPlayer != null && binding.playerView.player === exoPlayer

    override fun onStart() {
        super.onStart()
        // Playback is rebuilt after a stop only if this page is visible, no fragment holds the
        // shared player, and there are questions to index.
        if (isViewCreated && isVisilbe && exoPlayer == null && events?.selectedQuestions?.questions?.isNotEmpty() == true) {
            preparePlayer()
        }
    }

    override fun onStop() {
        super.onStop()
        Log.e("@@@@", "Stop")
        // An off-screen page must not release the player that another page is showing.
        if (ownsPlayer()) releasePlayer()
    }

    override fun onPause() {
        super.onPause()
        Log.e("@@@@", "Pause")
    }

    override fun onDestroy() {
        super.onDestroy()
        if (ownsPlayer()) releasePlayer()
    }


    var selectedPostion: Int? = null

    var events: Events? = Events.getInstance()

    var selectedQuestionType: String? = ""
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.e("@@@", "View Created")
        isStarted = true
        isViewCreated = true
// Get the saved position and question type from the bundle
        selectedPostion = arguments!!.getInt(selectedPositionString)
        selectedQuestionType = arguments!!.getString(selectedPositionquestiontype)

        // With no questions, the user is sent to onboarding. Otherwise playback starts here only
        // if the visibility hint arrived before the view existed.
        if (events?.selectedQuestions == null || events?.selectedQuestions?.questions == null || events?.selectedQuestions?.questions?.size == 0) {
            FlowController.jumpToOnBoard(requireActivity())

        } else {
            if (isViewCreated) {
                if (isVisilbe) {
                    releasePlayer()
                    preparePlayer()
                }
            }


        }


    }

    var isViewCreated = false

}
