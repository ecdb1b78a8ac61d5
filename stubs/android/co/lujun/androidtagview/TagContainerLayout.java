/*
 * Stand-in for androidtagview (co.lujun:androidtagview, JCenter only): a ViewGroup that lays its
 * TagViews out in rows, each row placed by the gravity, and reports taps (and long presses) on a tag
 * with the tag's position and text. Only the members the app calls. A selectable tag toggles its
 * selected state on a long press; there is no drag and no cross icon here.
 */
package co.lujun.androidtagview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

public class TagContainerLayout extends ViewGroup {

    private final int spacing;
    private int gravity = Gravity.START;
    private TagView.OnTagClickListener onTagClickListener;
    private boolean tagViewClickable = true;
    private boolean tagViewSelectable;

    /**
     * Unlike the library, which reads its spacing, colours and tag style from the container's
     * layout attributes, this stub reads none of them; the gap between tags and between rows is a
     * fixed 5dp.
     */
    public TagContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = (int) (5 * getResources().getDisplayMetrics().density);
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        requestLayout();
    }

    public void setOnTagClickListener(TagView.OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    public void setIsTagViewClickable(boolean clickable) {
        this.tagViewClickable = clickable;
    }

    public void setIsTagViewSelectable(boolean selectable) {
        this.tagViewSelectable = selectable;
    }

    public void addTag(String text) {
        final TagView tag = new TagView(getContext(), text);
        // As in the library, a tag keeps the clickable setting it was added with.
        final boolean clickable = tagViewClickable;
        tag.setOnClickListener(v -> {
            if (clickable && onTagClickListener != null) {
                onTagClickListener.onTagClick(indexOfChild(tag), tag.getText().toString());
            }
        });
        tag.setOnLongClickListener(v -> {
            if (!clickable) return false;
            if (tagViewSelectable) tag.setSelected(!tag.isSelected());
            if (onTagClickListener != null) {
                onTagClickListener.onTagLongClick(indexOfChild(tag), tag.getText().toString());
            }
            return true;
        });
        addView(tag);
    }

    public void removeTag(int position) {
        removeViewAt(position);
    }

    public TagView getTagView(int position) {
        return (TagView) getChildAt(position);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec);
        int available = maxWidth - getPaddingLeft() - getPaddingRight();
        int rowWidth = 0, rowHeight = 0, width = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            if (rowWidth > 0 && rowWidth + spacing + w > available) {
                width = Math.max(width, rowWidth);
                height += rowHeight + spacing;
                rowWidth = 0;
                rowHeight = 0;
            }
            rowWidth += (rowWidth > 0 ? spacing : 0) + w;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        width = Math.max(width, rowWidth) + getPaddingLeft() + getPaddingRight();
        height += rowHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int available = r - l - getPaddingLeft() - getPaddingRight();
        int top = getPaddingTop();
        int first = 0;
        while (first < getChildCount()) {
            int last = first, rowWidth = 0, rowHeight = 0;
            while (last < getChildCount()) {
                View child = getChildAt(last);
                int w = child.getMeasuredWidth();
                if (last > first && rowWidth + spacing + w > available) break;
                rowWidth += (last > first ? spacing : 0) + w;
                rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
                last++;
            }
            int horizontal = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
            int left = getPaddingLeft();
            if (horizontal == Gravity.CENTER_HORIZONTAL) left += (available - rowWidth) / 2;
            else if (horizontal == Gravity.RIGHT) left += available - rowWidth;
            for (int i = first; i < last; i++) {
                View child = getChildAt(i);
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                left += child.getMeasuredWidth() + spacing;
            }
            top += rowHeight + spacing;
            first = last;
        }
    }
}
