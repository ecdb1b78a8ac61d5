/*
 * Item click callback that passes the position, a sub-layout view and an arrow image for the
 * handler to act on.
 */
package com.pelnerex.interfaces

import android.view.View
import androidx.appcompat.widget.AppCompatImageView

interface MyCustomClickListener {
    fun onItemClick(position: Int, llSubLayout: View, arrow: AppCompatImageView)
}
