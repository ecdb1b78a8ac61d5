/*
 * Plays a video in an embedded player and hands off to a full-screen player activity, then
 * restores playback from what that activity returns. onCreate ties the player to the activity
 * lifecycle and initializes it. The full-screen click launches VimeoPlayerActivity for a result,
 * and onActivityResult uses the returned position and state to seek and then play or pause.
 */
package com.pelnerex.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ct7ct7ct7.androidvimeoplayer.model.PlayerState
import com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerActivity
import com.pelnerex.databinding.ActivityVimeoPlayerNewBinding

class VimeoActivity : AppCompatActivity() {

    private lateinit var binding : ActivityVimeoPlayerNewBinding
    /**
     * Tags the full-screen launch so that onActivityResult acts only on results coming back from
     * that request.
     */
    var REQUEST_CODE = 1234
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVimeoPlayerNewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val activity = this
        lifecycle.addObserver(activity.binding.vimeoPlayer!!)
        activity.binding.vimeoPlayer!!.initialize(true, 527391553)

        binding.vimeoPlayer!!.setFullscreenClickListener {
        startActivityForResult(VimeoPlayerActivity.createIntent(applicationContext, "REQUEST_ORIENTATION_LANDSCAPE", activity.binding.vimeoPlayer), REQUEST_CODE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
        // If the position extra is missing, the fallback of 0 seeks back to the start.
        val time: Float =  data!!.getFloatExtra("RESULT_STATE_VIDEO_PLAY_AT", 0F)
        binding.vimeoPlayer!!.seekTo(time)

        // The state extra must be the exact name of a PlayerState constant, or valueOf throws.
        // Only PLAYING and PAUSED change playback; the other states leave the player where the
        // seek put it.
        when (PlayerState.valueOf(data!!.getStringExtra("RESULT_STATE_PLAYER_STATE")!!)) {
            PlayerState.PLAYING -> {
                binding.vimeoPlayer!!.play()
            }
            PlayerState.PAUSED -> {
                binding.vimeoPlayer!!.pause()
            }
            PlayerState.UNKNOWN -> {
            }
            PlayerState.ENDED -> {
            }
            PlayerState.READY -> {
            }
        }
    }
}

}
