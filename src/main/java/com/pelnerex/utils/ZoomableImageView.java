/*
 * Lets the user pinch-zoom an image between 1x and 4x and drag it while zoomed, using its own zoom
 * Matrix shown through ScaleType.MATRIX. Each touch goes first to a ScaleGestureDetector, whose
 * listener updates scale and the matrix; single-finger moves then pan the same matrix. Setting any
 * new image calls resetZoom, which returns to FIT_CENTER, and the next pinch folds that fitted
 * placement into the matrix before switching to MATRIX.
 */
package com.pelnerex.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view the user can pinch to zoom (1x to 4x) and drag while zoomed. A new image resets
 * the zoom.
 */
public class ZoomableImageView extends AppCompatImageView {

    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 4f;

    private final Matrix matrix = new Matrix();
    private final PointF last = new PointF();
    /**
     * Zoom level kept beside the matrix, because the matrix also holds the fit and can't give the
     * zoom alone; it gates panning and the return to the fitted view.
     */
    private float scale = MIN_SCALE;
    private ScaleGestureDetector scaleDetector;

    public ZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // Clamps the wanted zoom to 1..4 and turns it back into the factor actually
                // applied, so the matrix and scale stay in step: at scale 3.5 with a factor of
                // 1.5, 5.25 is cut to 4 and the factor becomes 4 / 3.5 ≈ 1.14.
                float newScale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * factor));
                factor = newScale / scale;
                scale = newScale;
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
    }

    @Override
    public void setImageBitmap(android.graphics.Bitmap bm) {
        super.setImageBitmap(bm);
        resetZoom();
    }

    @Override
    public void setImageDrawable(android.graphics.drawable.Drawable drawable) {
        super.setImageDrawable(drawable);
        resetZoom();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        resetZoom();
    }

    @Override
    public void setImageURI(android.net.Uri uri) {
        super.setImageURI(uri);
        resetZoom();
    }

    private void resetZoom() {
        // The super constructor may set an image before the fields exist.
        if (matrix == null) {
            return;
        }
        scale = MIN_SCALE;
        matrix.reset();
        setScaleType(ScaleType.FIT_CENTER);
    }

    /** Zoom works on top of the fitted image: the fit is taken into the matrix on first use. */
    private void applyMatrix() {
        if (getScaleType() != ScaleType.MATRIX) {
            Matrix fitted = new Matrix(getImageMatrix());
            fitted.postConcat(matrix);
            matrix.set(fitted);
            setScaleType(ScaleType.MATRIX);
        }
        // Pinching back to 1x drops the matrix and returns to FIT_CENTER, so a later pinch
        // captures the fit afresh.
        if (scale <= MIN_SCALE) {
            resetZoom();
            return;
        }
        setImageMatrix(matrix);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first so it can follow both fingers. Panning is skipped
        // while a pinch is in progress or when more than one pointer is down.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                last.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                if (scale > MIN_SCALE && !scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    matrix.postTranslate(event.getX() - last.x, event.getY() - last.y);
                    setImageMatrix(matrix);
                }
                // Updated on every move, including moves that don't pan, so a drag that follows a
                // pinch doesn't jump.
                last.set(event.getX(), event.getY());
                break;
            default:
                break;
        }
        return true;
    }
}
