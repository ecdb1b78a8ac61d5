/*
 * Releases the fragment's media player once playback completes. It acts on the fragment's own
 * field, not on the player passed to the callback.
 */
package com.pelnerex.activities

import android.media.MediaPlayer

class ReleaseMediaOnCompletionListener(private val fragment: QuestionAnswerActvity.MyListenAndRepearSheetFragment) :
    MediaPlayer.OnCompletionListener {

    override fun onCompletion(mp: MediaPlayer) {
        fragment.mediaPlayer.release()
    }
}
