/*
 * getSize reserves line height around the drawable and draw translates the canvas to center it;
 * both fetch the drawable through getCachedDrawable.
 */
package com.evleto.live.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

// ImageSpan that keeps its drawable in a weak reference and centers it vertically
public class WeakDrawableSpan extends ImageSpan {

    private WeakReference<Drawable> drawableRef;

    public WeakDrawableSpan(Drawable b) {
        super(b);
    }

    /**
     * Sets the line metrics so the drawable extends half its height each way around a point a
     * quarter font height above the baseline; e.g. font height 40 and drawable height 30 give
     * ascent -25 and descent 5. The width returned is bounds.right, which assumes bounds start at
     * 0.
     */
    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = getCachedDrawable();
        Rect rect = drawable.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int halfDrHeight = (rect.bottom - rect.top) / 2;
            int quarterFontHeight = fontHeight / 4;

            fm.ascent = -(halfDrHeight + quarterFontHeight);
            fm.top = fm.ascent;
            fm.bottom = halfDrHeight - quarterFontHeight;
            fm.descent = fm.bottom;
        }
        return rect.right;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text,
                     int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable b = getCachedDrawable();
        canvas.save();

        int transY;
        // Centers the drawable between line top and bottom: top 0, bottom 40 and a 30 px tall
        // drawable give a translation of 5.
        transY = ((bottom - top) - b.getBounds().bottom) / 2 + top;
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    private Drawable getCachedDrawable() {
        WeakReference<Drawable> wr = drawableRef;
        Drawable d = null;

        if (wr != null) {
            d = wr.get();
        }

        // When nothing is cached or the drawable was collected, getDrawable is called again and
        // rewrapped.
        if (d == null) {
            d = getDrawable();
            drawableRef = new WeakReference<>(d);
        }

        return d;
    }

}
