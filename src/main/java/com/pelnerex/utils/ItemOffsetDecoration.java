/*
 * Adds an equal pixel gap on all four sides of every item in a RecyclerView that uses this
 * decoration.
 */
package com.pelnerex.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {

    private final int mItemOffset;

    public ItemOffsetDecoration(int itemOffset) {
        mItemOffset = itemOffset;
    }

    public ItemOffsetDecoration(Context context, int itemOffsetId) {
        this(itemOffsetId);
    }

    /**
     * Runs for each child during layout. The set below overwrites the rect left by the base call,
     * so neighbours get twice the offset: an offset of 8 gives 16 px between items and 8 px at the
     * parent's edges.
     */
    @Override
    public void getItemOffsets(
            Rect outRect, View view,
            RecyclerView parent, RecyclerView.State state
    ) {
        super.getItemOffsets(outRect, view, parent, state);

        outRect.set(mItemOffset,
                mItemOffset,
                mItemOffset,
                mItemOffset);
    }
}
