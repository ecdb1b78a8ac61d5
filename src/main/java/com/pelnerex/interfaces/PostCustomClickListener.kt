/*
 * Item click callback that passes the position and a sub-layout. The pause layout and seek bar are
 * nullable, so handlers must allow them to be absent.
 */
package com.pelnerex.interfaces

import android.view.View
import androidx.appcompat.widget.AppCompatSeekBar

interface PostCustomClickListener {
    fun onItemClick(
        position: Int,
        llSubLayout: View,
        llSubLayoutPause: View?,
        llSeekbar: AppCompatSeekBar?
    )
}
