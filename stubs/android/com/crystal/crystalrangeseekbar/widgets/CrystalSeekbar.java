/*
 * Stand-in for CrystalRangeSeekbar's CrystalSeekbar (com.crystal:crystalrangeseekbar, JCenter only):
 * a seek bar over [min_value, max_value] in steps of "steps", reporting its value as a Float when the
 * user lets go of the thumb. Only the members the app calls. Like the library it reads the layout
 * attributes min_value, max_value and steps (defaults 0, 100 and 1); the app's layout declares them.
 */
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.crystal.crystalrangeseekbar.interfaces.OnSeekbarFinalValueListener;

public class CrystalSeekbar extends SeekBar {

    private float minValue = 0f;
    private float maxValue = 100f;
    private float steps = 1f;
    private float minStartValue;
    private OnSeekbarFinalValueListener onSeekbarFinalValueListener;

    public CrystalSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            switch (attrs.getAttributeName(i)) {
                case "min_value": minValue = attrs.getAttributeFloatValue(i, minValue); break;
                case "max_value": maxValue = attrs.getAttributeFloatValue(i, maxValue); break;
                case "steps": steps = attrs.getAttributeFloatValue(i, steps); break;
                default: break;
            }
        }
        minStartValue = minValue;
        setMax(Math.round((maxValue - minValue) / steps));
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (onSeekbarFinalValueListener != null) {
                    onSeekbarFinalValueListener.finalValue(minValue + getProgress() * steps);
                }
            }
        });
    }

    public CrystalSeekbar setMinStartValue(float minStartValue) {
        this.minStartValue = minStartValue;
        return this;
    }

    /** Moves the thumb to the start value set before. */
    public void apply() {
        setProgress(Math.round((minStartValue - minValue) / steps));
    }

    public void setOnSeekbarFinalValueListener(OnSeekbarFinalValueListener listener) {
        this.onSeekbarFinalValueListener = listener;
    }
}
