/*
 * When playback finishes, frees the player stored on the fragment instead of the MediaPlayer
 * handed to onCompletion.
 */
package com.pelnerex.activities

import android.media.MediaPlayer

class ReleaseMediaOnStopCompletionListener(private val fragment: QuestionAnswerActvity.MyListenAndRepearSheetFragment) :
    MediaPlayer.OnCompletionListener {

    override fun onCompletion(mp: MediaPlayer) {
        fragment.mediaPlayer.release()
    }
}
