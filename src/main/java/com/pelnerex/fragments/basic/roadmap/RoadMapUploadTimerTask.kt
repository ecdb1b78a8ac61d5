/*
 * Runs on a Timer thread and, while RoadMapFragment.startSlider is true, posts the runnable to the
 * handler's thread.
 */
package com.pelnerex.fragments.basic.roadmap

import android.os.Handler

import java.util.TimerTask

class RoadMapUploadTimerTask(
    private val handler: Handler,
    private val runnable: Runnable
) : TimerTask() {
    override fun run() {
        if (RoadMapFragment.startSlider) {
            handler.post(runnable)
        }
    }

}
