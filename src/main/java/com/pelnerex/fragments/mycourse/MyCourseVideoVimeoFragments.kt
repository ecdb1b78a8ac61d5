/*
 * Plays a Vimeo video inside the fragment, taking the numeric video id from the last path segment
 * of the content string passed to setArgu. That string is written to the saved-state bundle and
 * read back in onCreate, so a recreated fragment can set the player up again. The fullscreen
 * button hands the player to VimeoPlayerActivity. When that activity returns, its reported
 * position and player state are applied to the embedded player.
 */
package com.pelnerex.fragments.mycourse

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.ct7ct7ct7.androidvimeoplayer.model.PlayerState
import com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerActivity
import com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerView
import com.pelnerex.databinding.FragmentMyVimeoVideoBinding

class MyCourseVideoVimeoFragments : Fragment() {
    private lateinit var binding:FragmentMyVimeoVideoBinding
    /**
     * Ties the fullscreen launch to the check in onActivityResult, so results from other requests
     * are ignored.
     */
    var REQUEST_CODE = 1234
    var videoContent:String=""
    /**
     * Must be called before onViewCreated; while the string is still empty it has no slash and the
     * player is never initialized.
     */
    fun setArgu(videoContent:String) {
        this.videoContent=videoContent
    }

    companion object {
        /**
         * Kept in the companion object, so all instances share one reference, and each
         * onViewCreated replaces it with its own view.
         */
        lateinit var vimeoPlayerNew:VimeoPlayerView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the content on recreation, when setArgu is not called again on the new
        // instance.
        savedInstanceState?.getString("videoContent")?.let { videoContent = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("videoContent", videoContent)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyVimeoVideoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vimeoPlayerNew = binding.vimeoPlayerNew
        // As a lifecycle observer the player view follows the fragment's lifecycle events.
        lifecycle.addObserver(vimeoPlayerNew)

        // The Vimeo video id is the last path segment of the content URL
        if (videoContent.contains("/")){
            // For example, "a/b/12345" splits into ["a", "b", "12345"], and the last element
            // becomes the id 12345.
            val videoId  = videoContent.split("/").toTypedArray()
            vimeoPlayerNew?.initialize(true, videoId[videoId.size-1].toInt())
        }
        vimeoPlayerNew.setFullscreenClickListener {
            startActivityForResult(
                VimeoPlayerActivity.createIntent(requireContext().applicationContext, "REQUEST_ORIENTATION_AUTO", vimeoPlayerNew), REQUEST_CODE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from this fragment's own fullscreen request is applied.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            // If the activity did not report a position, playback seeks to 0.
            val currentTime = data!!.getFloatExtra("RESULT_STATE_VIDEO_PLAY_AT", 0f)
            vimeoPlayerNew.seekTo(currentTime)
            val playerState =
                PlayerState.valueOf(data.getStringExtra("RESULT_STATE_PLAYER_STATE")!!)

            // Only PLAYING and PAUSED change playback; the other states keep whatever the seek
            // left.
            when (playerState) {
                PlayerState.UNKNOWN -> { }
                PlayerState.PLAYING -> { vimeoPlayerNew.play() }
                PlayerState.PAUSED -> { vimeoPlayerNew.pause() }
                PlayerState.READY -> { }
                PlayerState.ENDED -> { }
            }
        }
    }
}
