/*
 * Thin divider view that fills its padded area with a rounded rectangle in the black_10 color. The
 * one- and two-argument constructors both lead to the three-argument one, which sets up the paint.
 */
package com.evleto.live.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.ixvera.mengguo.R;

public class Line extends View {
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF bounds;
    public Line(Context context) {
        this(context,null);
    }

    public Line(Context context,AttributeSet attrs) {
        this(context, attrs,0);
    }

    public Line(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(context.getResources().getColor(R.color.black_10));
        paint.setStyle(Paint.Style.FILL);
        bounds = new RectF();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        // Bounds are recomputed on each draw from the current size and padding; for example, width
        // 100 with 16 left and right padding draws from 16 to 84.
        bounds.left = getPaddingLeft();
        bounds.right = width - getPaddingRight();
        bounds.top = getPaddingTop();
        bounds.bottom = height - getPaddingBottom();
        // The corner radius is 1 pixel in both directions.
        canvas.drawRoundRect(bounds,1,1,paint);
    }
}
