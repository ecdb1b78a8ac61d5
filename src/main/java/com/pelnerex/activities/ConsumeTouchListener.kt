/*
 * Consumes every touch on the view it is attached to by always returning true.
 */
package com.pelnerex.activities

import android.view.MotionEvent
import android.view.View

class ConsumeTouchListener : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return true
    }
}
