/*
 * Stand-in for stepper-indicator (com.badoualy:stepper-indicator, JCenter only): a row of step
 * circles joined by lines; steps before the current one are filled, the current one is ringed, and
 * it follows the pages of the ViewPager it is given. Only the members the app calls.
 */
package com.badoualy.stepperindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class StepperIndicator extends View {

    private final Paint donePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint todoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private int stepCount = 2;
    private int currentStep;

    /**
     * Unlike the library, which sets colours, sizes and the step count from its stpi_ layout
     * attributes, this stub reads none of them; colours and a 10dp circle radius are fixed, and
     * the count starts at 2 until setStepCount or setViewPager changes it.
     */
    public StepperIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 10 * density;
        donePaint.setColor(0xFF2196F3);
        donePaint.setStrokeWidth(2 * density);
        todoPaint.setColor(0xFFB0B0B0);
        todoPaint.setStrokeWidth(2 * density);
        todoPaint.setStyle(Paint.Style.STROKE);
    }

    public void setViewPager(ViewPager pager) {
        if (pager.getAdapter() != null) {
            setStepCount(pager.getAdapter().getCount());
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setCurrentStep(position);
            }
        });
        setCurrentStep(pager.getCurrentItem());
    }

    public void setStepCount(int stepCount) {
        this.stepCount = stepCount;
        invalidate();
    }

    public void setCurrentStep(int currentStep) {
        this.currentStep = currentStep;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (3 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (stepCount < 1) return;
        float left = getPaddingLeft() + radius * 1.5f;
        float right = getWidth() - getPaddingRight() - radius * 1.5f;
        float gap = stepCount > 1 ? (right - left) / (stepCount - 1) : 0;
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < stepCount; i++) {
            float x = stepCount > 1 ? left + i * gap : getWidth() / 2f;
            if (i > 0) {
                canvas.drawLine(x - gap + radius, y, x - radius, y, i <= currentStep ? donePaint : todoPaint);
            }
            if (i < currentStep) {
                canvas.drawCircle(x, y, radius, donePaint);
            } else if (i == currentStep) {
                donePaint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(x, y, radius, donePaint);
                donePaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(x, y, radius / 2, donePaint);
            } else {
                canvas.drawCircle(x, y, radius, todoPaint);
            }
        }
    }
}
