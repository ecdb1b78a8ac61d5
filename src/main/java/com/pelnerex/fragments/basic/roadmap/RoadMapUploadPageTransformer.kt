/*
 * Shrinks pages vertically by distance from centre: position 0 gives scaleY 1.0, position ±1 gives
 * 0.85.
 */
package com.pelnerex.fragments.basic.roadmap

import android.view.View

import androidx.viewpager2.widget.ViewPager2

class RoadMapUploadPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.scaleY = 0.85f + (1 - Math.abs(position)) * 0.15f
    }
}
