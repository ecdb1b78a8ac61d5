/* Stand-in for androidtagview's TagView (see co.lujun.androidtagview.TagContainerLayout): one rounded tag. */
package co.lujun.androidtagview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

public class TagView extends TextView {

    private final GradientDrawable background = new GradientDrawable();

    /**
     * Text size, padding, corner radius and colours are fixed here, whereas the library takes the
     * tag style from its container's attributes.
     */
    public TagView(Context context, String text) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        setText(text);
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        setTextColor(0xFF666666);
        setPadding((int) (10 * density), (int) (6 * density), (int) (10 * density), (int) (6 * density));
        background.setCornerRadius(15 * density);
        background.setColor(0x33F44336);
        background.setStroke((int) density, 0x88F44336);
        setBackground(background);
    }

    public void setTagBackgroundColor(int color) {
        background.setColor(color);
    }

    public void setTagTextColor(int color) {
        setTextColor(color);
    }

    public interface OnTagClickListener {
        void onTagClick(int position, String text);

        void onTagLongClick(int position, String text);

        void onSelectedTagDrag(int position, String text);

        void onTagCrossClick(int position);
    }
}
