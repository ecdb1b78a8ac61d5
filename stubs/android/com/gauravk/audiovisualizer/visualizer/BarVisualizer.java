/*
 * Stand-in for audiovisualizer's BarVisualizer (com.gauravk.audiovisualizer, JCenter only). The app
 * only places it in a layout and never attaches an audio session, so it is a plain View.
 */
package com.gauravk.audiovisualizer.visualizer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BarVisualizer extends View {
    public BarVisualizer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
