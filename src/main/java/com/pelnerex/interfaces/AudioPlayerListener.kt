/*
 * Audio playback callbacks that report either an error message or completion.
 */
package com.pelnerex.interfaces

interface AudioPlayerListener {
    fun onError(error: String)

    fun onComplete()
}
