// Stand-in for ShapeOfView (com.github.florent37:shapeofview, not served under this package): a
// FrameLayout whose children are clipped to the path its ClipPathCreator makes for its size.
package com.github.florent37.shapeofview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.github.florent37.shapeofview.manager.ClipPathManager;

/**
 * Children are clipped with canvas.clipPath on the creator's path, which is rebuilt on resize or
 * on a new creator and stays null while either side is zero; requiresBitmap is never consulted.
 */
public class ShapeOfView extends FrameLayout {

    private final ClipPathManager clipManager = new ClipPathManager();
    private Path clipPath;

    public ShapeOfView(Context context) {
        super(context);
    }

    public ShapeOfView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeOfView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setClipPathCreator(ClipPathManager.ClipPathCreator createClipPath) {
        clipManager.setClipPathCreator(createClipPath);
        updatePath();
    }

    /** Rebuilds the clip path for the current size and redraws. */
    public void updatePath() {
        clipPath = getWidth() > 0 && getHeight() > 0 ? clipManager.createMask(getWidth(), getHeight()) : null;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updatePath();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (clipPath == null) {
            super.dispatchDraw(canvas);
            return;
        }
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }

    protected float dpToPx(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }
}
