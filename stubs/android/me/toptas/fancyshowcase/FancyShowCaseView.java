/*
 * Stand-in for FancyShowCaseView (me.toptas.fancyshowcase:fancyshowcaseview, JCenter/JitPack only).
 * Only the members the app calls. show() lays a dimmed overlay over the activity's window with a
 * hole (circle or rounded rectangle, with a border) around the focused view and the title above or
 * below it; a touch closes it (unless closeOnTouch(false)) and calls DismissListener.onDismiss.
 * There is no "show once" id here, so onSkipped is never called.
 */
package me.toptas.fancyshowcase;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import me.toptas.fancyshowcase.listener.DismissListener;

@SuppressLint("ViewConstructor")
public class FancyShowCaseView extends FrameLayout {

    private final Activity activity;
    private final View focusView;
    private final FocusShape focusShape;
    private final boolean autoTextPosition;
    private final boolean closeOnTouch;
    private final DismissListener dismissListener;
    private final TextView titleView;
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF focus = new RectF();

    private FancyShowCaseView(Builder builder) {
        super(builder.activity);
        activity = builder.activity;
        focusView = builder.focusView;
        focusShape = builder.focusShape;
        autoTextPosition = builder.autoTextPosition;
        closeOnTouch = builder.closeOnTouch;
        dismissListener = builder.dismissListener;
        setWillNotDraw(false);
        setClickable(true);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(builder.focusBorderSize);
        borderPaint.setColor(builder.focusBorderColor);
        titleView = new TextView(activity);
        titleView.setText(builder.title);
        titleView.setTextColor(Color.WHITE);
        titleView.setGravity(Gravity.CENTER);
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        titleView.setPadding(padding, padding / 2, padding, padding / 2);
        if (builder.titleSize > 0) {
            titleView.setTextSize(builder.titleSizeUnit, builder.titleSize);
        }
    }

    public void show() {
        final ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        root.post(() -> {
            int[] rootAt = new int[2];
            root.getLocationInWindow(rootAt);
            float padding = 8 * getResources().getDisplayMetrics().density;
            if (focusView != null) {
                int[] at = new int[2];
                focusView.getLocationInWindow(at);
                focus.set(at[0] - rootAt[0] - padding, at[1] - rootAt[1] - padding,
                        at[0] - rootAt[0] + focusView.getWidth() + padding,
                        at[1] - rootAt[1] + focusView.getHeight() + padding);
            } else {
                focus.setEmpty();
            }
            LayoutParams titleParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            boolean below = autoTextPosition && !focus.isEmpty() && focus.centerY() < root.getHeight() / 2f;
            if (below) {
                titleParams.topMargin = (int) focus.bottom;
            } else if (!focus.isEmpty()) {
                titleParams.gravity = Gravity.BOTTOM;
                titleParams.bottomMargin = (int) (root.getHeight() - focus.top);
            } else {
                titleParams.gravity = Gravity.CENTER_VERTICAL;
            }
            addView(titleView, titleParams);
            // The overlay appears at once, with no enter animation, and hide() removes it at once.
            // The library animates the showcase in and out by default.
            root.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        });
    }

    /**
     * The border is drawn once, without motion. The library pulses the focus by default unless
     * disableFocusAnimation() is called.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawColor(0xBB000000);
        if (!focus.isEmpty()) {
            if (focusShape == FocusShape.CIRCLE) {
                float radius = Math.max(focus.width(), focus.height()) / 2;
                canvas.drawCircle(focus.centerX(), focus.centerY(), radius, clearPaint);
                canvas.restoreToCount(layer);
                if (borderPaint.getStrokeWidth() > 0) canvas.drawCircle(focus.centerX(), focus.centerY(), radius, borderPaint);
            } else {
                float corner = 8 * getResources().getDisplayMetrics().density;
                canvas.drawRoundRect(focus, corner, corner, clearPaint);
                canvas.restoreToCount(layer);
                if (borderPaint.getStrokeWidth() > 0) canvas.drawRoundRect(focus, corner, corner, borderPaint);
            }
        } else {
            canvas.restoreToCount(layer);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (closeOnTouch && event.getAction() == MotionEvent.ACTION_DOWN) {
            hide();
        }
        return true;
    }

    public void hide() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
            if (dismissListener != null) {
                dismissListener.onDismiss(null);
            }
        }
    }

    public static class Builder {
        private final Activity activity;
        private View focusView;
        private CharSequence title;
        private boolean autoTextPosition;
        private int focusBorderSize;
        private int focusBorderColor = Color.TRANSPARENT;
        private int titleSize = -1;
        private int titleSizeUnit;
        private DismissListener dismissListener;
        private boolean closeOnTouch = true;
        private FocusShape focusShape = FocusShape.CIRCLE;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder focusOn(View view) {
            focusView = view;
            return this;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder enableAutoTextPosition() {
            autoTextPosition = true;
            return this;
        }

        /** Border width in pixels. */
        public Builder focusBorderSize(int focusBorderSize) {
            this.focusBorderSize = focusBorderSize;
            return this;
        }

        /** Border colour (a colour value, not a resource id). */
        public Builder focusBorderColor(int focusBorderColor) {
            this.focusBorderColor = focusBorderColor;
            return this;
        }

        /** Title text size in the given TypedValue unit. */
        public Builder titleSize(int titleSize, int unit) {
            this.titleSize = titleSize;
            this.titleSizeUnit = unit;
            return this;
        }

        public Builder dismissListener(DismissListener dismissListener) {
            this.dismissListener = dismissListener;
            return this;
        }

        public Builder closeOnTouch(boolean closeOnTouch) {
            this.closeOnTouch = closeOnTouch;
            return this;
        }

        public Builder focusShape(FocusShape focusShape) {
            this.focusShape = focusShape;
            return this;
        }

        public FancyShowCaseView build() {
            return new FancyShowCaseView(this);
        }
    }
}
