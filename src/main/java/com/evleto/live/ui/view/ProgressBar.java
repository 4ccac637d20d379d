/*
 * Draws a thin bar centred vertically in the view, in three layers: the full-width background,
 * then secondary progress, then primary progress. Each progress layer is a rounded rectangle from
 * the left edge, scaled against max. onMeasure sizes the view through calculateSize, preferring
 * the screen width and a height of 20dp. The bar's own thickness (barHeight, 2dp by default) is
 * separate from the view height. Setters only store values and request a redraw; onDraw recomputes
 * all geometry from the current fields on every pass.
 */
package com.evleto.live.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.evleto.live.R;

public class ProgressBar extends View {

    private static final int defaultRedColor = Color.parseColor("#ffff0000");
    private static final int defaultTranslucentColor = Color.parseColor("#99ffffff");
    private static final int defaultBackgroundColor = Color.parseColor("#4cffffff");

    protected long max;
    private long progress;
    private long secondProgress;
    private int progressColor;
    private int secondaryColor;
    private int backgroundColor;
    private int barHeight;

    protected Paint paint;
    protected int viewWidth;
    protected int viewHeight;
    protected RectF barRect;

    public ProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ProgressBar);
        // Values are read by index in the ProgressBar styleable array, so that array's entry order
        // must match these indices.
        max = ta.getInt(2, 100);
        progress = ta.getInt(0, 0);
        secondProgress = ta.getInt(3, 0);
        progressColor = ta.getColor(1, defaultRedColor);
        secondaryColor = ta.getColor(4, defaultTranslucentColor);
        backgroundColor = ta.getColor(6, defaultBackgroundColor);
        // getDimensionPixelOffset truncates to whole pixels; the 2dp default is rounded by dpToPx.
        barHeight = ta.getDimensionPixelOffset(5, dpToPx(context, 2f));
        ta.recycle();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(backgroundColor);
        paint.setStrokeWidth(1.0f);
        paint.setStyle(Paint.Style.FILL);

        // These are only starting values; onMeasure overwrites both before the first draw.
        viewWidth = getResources().getDisplayMetrics().widthPixels;
        viewHeight = dpToPx(getContext(), 20);
        barRect = new RectF();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The result is written into viewWidth and viewHeight; each pass starts from the preferred size.
        // After a smaller AT_MOST pass, the size grows back when more room is offered.
        viewWidth = calculateSize(getResources().getDisplayMetrics().widthPixels, widthMeasureSpec);
        viewHeight = calculateSize(dpToPx(getContext(), 20), heightMeasureSpec);
        setMeasuredDimension(viewWidth, viewHeight);
    }

    /**
     * Returns the size to use for one axis. For example, a preferred 1080 under AT_MOST 800 gives
     * 800, and EXACTLY 500 gives 500 whatever the preferred size is.
     */
    public int calculateSize(int defaultSize, int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        switch (specMode) {
            case MeasureSpec.EXACTLY:
                defaultSize = specSize;
                break;
            case MeasureSpec.AT_MOST:
                defaultSize = Math.min(defaultSize, specSize);
                break;
            case MeasureSpec.UNSPECIFIED:
                // UNSPECIFIED keeps the preferred size.
                break;
        }
        return defaultSize;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //绘制背景
        float topY = (viewHeight - barHeight) / 2f;
        // Example: a view height of 60 and a bar height of 6 give topY 27, bottomY 33 and a radius
        // of 3, which makes the bar ends semicircles.
        float bottomY = barHeight + topY;
        float radius = barHeight / 2f;
        barRect.set(0, topY, viewWidth, bottomY);
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(barRect, radius, radius, paint);
        //绘制二级进度
        paint.setColor(secondaryColor);
        // Only the right edge of the shared rect changes between layers. Because later draws cover
        // earlier ones, primary progress stays on top. For example, 60 of max 100 on a width of
        // 500 gives a right edge of 300.
        barRect.right = secondProgress * 1.0f / max * viewWidth;
        canvas.drawRoundRect(barRect, radius, radius, paint);
        //绘制进度
        paint.setColor(progressColor);
        barRect.right = progress * 1.0f / max * viewWidth;
        canvas.drawRoundRect(barRect, radius, radius, paint);
    }

    public long getMax() {
        return max;
    }

    /**
     * No redraw is requested here; a new max takes effect on the next draw.
     */
    public void setMax(long max) {
        this.max = max;
    }

    public void setProgress(long progress) {
        this.progress = progress;
        postInvalidate();
    }

    public long getProgress(){
        return this.progress;
    }

    public long getSecondProgress() {
        return secondProgress;
    }

    public void setSecondProgress(long secondProgress) {
        this.secondProgress = secondProgress;
        postInvalidate();
    }

    /**
     * Treats the argument as a fraction of max. For example, 0.25 with max 200 stores 50, and the
     * cast truncates any remainder.
     */
    public void setSecondProgress(float secondProgress) {
        this.setSecondProgress((long) (secondProgress * max));
    }

    public int dpToPx(Context context, float dp){
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 2dp at density 2.625 is
        // 5.25, which becomes 5.
        return (int) (dp * scale + 0.5f);
    }

}
