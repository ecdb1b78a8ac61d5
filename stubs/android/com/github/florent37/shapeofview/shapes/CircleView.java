/*
 * Stand-in for ShapeOfView's CircleView (com.github.florent37:shapeofview; the registry serves it only as
 * io.github.florent37, whose classes are in another package). The app uses it only as a container:
 * a FrameLayout, without the shape's clipping.
 */
package com.github.florent37.shapeofview.shapes;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CircleView extends FrameLayout {
    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
