/*
 * Zooms and pans an image through its own zoom matrix and a running scale. The pinch detector
 * scales around the focus point, and the gesture detector pans while zoomed and resets on a double
 * tap. apply combines a centered fit of the drawable with the zoom matrix and falls back to
 * FIT_CENTER at 1x. onTouchEvent feeds each event to both detectors.
 */
package com.example.album.view;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image that pinches between 1x and 4x around the fingers, pans while zoomed, and returns to
 * 1x on a double tap. Clicks and long clicks still reach their listeners.
 */
public class ZoomImageView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;

    private final Matrix zoom = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    /**
     * Running product of all pinch factors, kept in step with zoom; it stays between 1 and
     * MAX_SCALE.
     */
    private float scale = 1f;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps this step so the product stays in range: at scale 3 a factor of 2 is cut
                // to 4/3, giving 4; at scale 1.5 a factor of 0.5 is raised to 1/1.5, giving 1.
                float factor = Math.max(1f / scale, Math.min(detector.getScaleFactor(), MAX_SCALE / scale));
                scale *= factor;
                zoom.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scale > 1f) {
                    zoom.postTranslate(-distanceX, -distanceY);
                    apply();
                }
                return scale > 1f;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                scale = 1f;
                zoom.reset();
                apply();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public void onLongPress(MotionEvent e) {
                performLongClick();
            }
        });
    }

    private void apply() {
        if (scale <= 1f) {
            scale = 1f;
            zoom.reset();
            setScaleType(ScaleType.FIT_CENTER);
            return;
        }
        setScaleType(ScaleType.MATRIX);
        // Rebuilt on each call from the drawable's intrinsic size and the view size, so zoom sits
        // on the same centered fit that FIT_CENTER shows; with no drawable it stays the identity.
        Matrix fit = new Matrix();
        if (getDrawable() != null) {
            fit.setRectToRect(new android.graphics.RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight()),
                    new android.graphics.RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        // postConcat applies zoom after the fit, so pinch focus points and pan distances act in
        // view coordinates.
        fit.postConcat(zoom);
        setImageMatrix(fit);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (scale > 1f && getParent() != null) {
            // Keeps a pager from taking the pan of a zoomed image.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Consuming every event keeps both detectors receiving whole gestures; clicks come from
        // the single-tap and long-press callbacks instead.
        return true;
    }
}
