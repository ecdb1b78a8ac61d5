/*
 * Makes each child of a linear list 85% of the list's inner size along the scroll axis, so part of
 * the next item stays visible. All three layout-params factories pass the params from the
 * superclass through scaledLayoutParams. The size comes from the RecyclerView's width or height at
 * the moment the params are created.
 */
package com.pelnerex

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PeekingLinearLayoutManager : LinearLayoutManager {

    @JvmOverloads
    constructor(
        context: Context?,
        orientation: Int = LinearLayoutManager.VERTICAL,
        reverseLayout: Boolean = false
    ) : super(context, orientation, reverseLayout)

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * This is the fraction of the padded-out space given to each item. For example, a horizontal
     * list 1080px wide with 40px start and end padding gives (1000 * 0.85).toInt() = 850px per
     * item.
     */
    private val ratio = 0.85f

    override fun generateDefaultLayoutParams() = super.generateDefaultLayoutParams().run {
        scaledLayoutParams(this)
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?) = super.generateLayoutParams(lp).run {
        scaledLayoutParams(this)
    }

    override fun generateLayoutParams(c: Context?, attrs: AttributeSet?) = super.generateLayoutParams(c, attrs).run {
        scaledLayoutParams(this)
    }

    /**
     * Only the dimension along the orientation is replaced, and toInt truncates the result. The
     * cross-axis size stays as the superclass set it.
     */
    private fun scaledLayoutParams(layoutParams: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
        when (orientation) {
            HORIZONTAL -> layoutParams.width = (horizontalSpace * ratio).toInt()

            VERTICAL -> layoutParams.height = (verticalSpace * ratio).toInt()
        }

        return layoutParams
    }

    private val horizontalSpace: Int
        get() = width - paddingStart - paddingEnd

    private val verticalSpace: Int
        get() = height - paddingTop - paddingBottom
}
