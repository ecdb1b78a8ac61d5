package com.pelnerex.fragments.basic.roadmap

import android.app.Activity
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import com.pelnerex.R
import com.pelnerex.interfaces.PostCustomClickListener
import com.pelnerex.model.OnBoard.basicprofile.language.FetchLanguageData
import com.pelnerex.model.forums.ExpertResponse
import com.pelnerex.model.forums.ExpertsItem
import com.pelnerex.model.forums.ForumCategoryResponse
import com.pelnerex.model.forums.ForumCreatePostResponse
import com.pelnerex.model.forums.ForumPostDataResponse
import com.pelnerex.model.forums.ForumPostResponse
import com.pelnerex.utils.Commonmethod

/**
 * Handles the taps of a post row (PostAdapter, PostExpertProfileAdapter) or of the post detail
 * screen: like, poll/quiz vote and audio play/pause. Like and vote go to the server, and the post
 * it sends back replaces the one in posts; onPostChanged is then called with its index.
 */
class ForumPostClickListener(
    val activity: Activity,
    val posts: ArrayList<ForumPostDataResponse>,
    val onPostChanged: (Int) -> Unit
) : PostCustomClickListener, ForumView {

    private val forumPresentor = ForumPresentor(this, activity)
    private var mediaPlayer: MediaPlayer? = null
    private var playingPosition = -1
    private var playingPlayView: View? = null
    private var playingPauseView: View? = null
    private val handler = Handler(Looper.getMainLooper())

    override fun onItemClick(position: Int, llSubLayout: View, llSubLayoutPause: View?, llSeekbar: AppCompatSeekBar?) {
        if (position !in posts.indices) return
        when (llSubLayout.id) {
            R.id.llLike -> forumPresentor.likePost(posts[position]._id)
            R.id.rdbtnOptionOne, R.id.txtOptionOne -> forumPresentor.votePost(posts[position]._id, "option1")
            R.id.rdbtnOptionTwo, R.id.txtOptionTwo -> forumPresentor.votePost(posts[position]._id, "option2")
            R.id.rdbtnOptionThree, R.id.txtOptionThree -> forumPresentor.votePost(posts[position]._id, "option3")
            R.id.rdbtnOptionFour, R.id.txtOptionFour -> forumPresentor.votePost(posts[position]._id, "option4")
            // ivPlay arrives with the pause button and the seek bar, ivPause with the play button.
            R.id.ivPlay -> play(position, llSubLayout, llSubLayoutPause, llSeekbar)
            R.id.ivPause -> if (position == playingPosition) mediaPlayer?.pause()
        }
    }

    /**
     * Resumes the audio of this post if it is the one loaded, else loads it from the media host
     * and starts it when prepared. At the end the play button comes back.
     */
    private fun play(position: Int, ivPlay: View, ivPause: View?, seekBar: AppCompatSeekBar?) {
        if (playingPosition == position && mediaPlayer != null) {
            mediaPlayer!!.start()
            trackProgress(seekBar)
            return
        }
        if (playingPlayView !== ivPlay) {
            playingPlayView?.visibility = View.VISIBLE
            playingPauseView?.visibility = View.GONE
        }
        release()
        playingPosition = position
        playingPlayView = ivPlay
        playingPauseView = ivPause
        val player = MediaPlayer()
        mediaPlayer = player
        try {
            player.setDataSource("https://forum-media.example" + posts[position].url)
            player.setOnPreparedListener {
                seekBar?.max = it.duration
                it.start()
                trackProgress(seekBar)
            }
            player.setOnCompletionListener {
                ivPlay.visibility = View.VISIBLE
                ivPause?.visibility = View.GONE
                seekBar?.progress = 0
            }
            seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    if (fromUser && playingPosition == position) mediaPlayer?.seekTo(progress)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}
                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })
            player.prepareAsync()
        } catch (e: Exception) {
            release()
            ivPlay.visibility = View.VISIBLE
            ivPause?.visibility = View.GONE
            apiMessage("" + e.message)
        }
    }

    /**
     * Moves the seek bar with the playback twice a second while the audio plays.
     */
    private fun trackProgress(seekBar: AppCompatSeekBar?) {
        if (seekBar == null) return
        handler.removeCallbacksAndMessages(null)
        handler.post(object : Runnable {
            override fun run() {
                val player = mediaPlayer ?: return
                if (player.isPlaying) {
                    seekBar.progress = player.currentPosition
                    handler.postDelayed(this, 500)
                }
            }
        })
    }

    /**
     * Stops and frees the player; screens call it when they close.
     */
    fun release() {
        handler.removeCallbacksAndMessages(null)
        mediaPlayer?.release()
        mediaPlayer = null
        playingPosition = -1
    }

    override fun updatePost(post: ForumPostDataResponse) {
        val index = posts.indexOfFirst { it._id == post._id }
        if (index >= 0) {
            posts[index] = post
            onPostChanged(index)
        }
    }

    override fun showProgress() {}

    override fun hideProgress() {}

    override fun apiMessage(msg: String) {
        Commonmethod.toastMessage(msg, activity)
    }

    override fun updateLanguage(data: ArrayList<FetchLanguageData>) {}

    override fun apiResponse(data: ForumCategoryResponse) {}

    override fun apiResponse(data: ForumPostResponse) {}

    override fun apiResponse(data: ExpertResponse) {}

    override fun apiResponse(data: ForumCreatePostResponse) {}

    override fun expertFollowed(item: ExpertsItem) {}
}
