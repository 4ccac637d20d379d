/*
 * A web view that treats single taps as clicks. Its gesture detector sees each touch event first
 * and calls performClick on a single tap, so click listeners set on this view fire; events the
 * detector does not consume go to the normal web view handling. onInterceptTouchEvent returns
 * true, so the touches reach this view's own onTouchEvent instead of its children.
 */
package com.evleto.live.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;

public class ClickWebView extends WebView {

    private GestureDetector gestureDetector;

    public ClickWebView(@NonNull Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initGesture(context);
    }

    public ClickWebView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    private void initGesture(Context context) {
        gestureDetector = new GestureDetector(context, gestureListener);
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // The detector reports true only for the single-tap-up it consumes; scrolls and other
        // gestures fall through to the web view.
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return true;
    }

    /**
     * Field initializers run before the constructor body, so this listener already exists when
     * initGesture builds the detector.
     */
    GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            performClick();
            return true;
        }
    };
}
