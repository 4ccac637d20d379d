/*
 * Draws a two-part horizontal bar: a gradient segment from the left edge up to the progress point,
 * and a second gradient segment covering the rest. The two segments meet along a slanted seam.
 * updateProgress turns progress into an x position, then builds both shaders and both outline
 * paths and stores them in fields; onDraw only paints those stored objects. The geometry depends
 * on the view size, so it is built in onSizeChanged and rebuilt by every setProgress call. Until
 * then the paths are empty and nothing is drawn.
 */
package com.evleto.live.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.evleto.live.R;

public class PkProgressBar extends View {

    private static final int defaultRedColor = Color.parseColor("#ffff0000");
    private static final int defaultTranslucentColor = Color.parseColor("#99ffffff");

    private float progress;
    private float cornerRadius;
    private int startColor;
    private int endColor;
    private int secondStartColor;
    private int secondEndColor;

    protected Paint paint;
    protected int viewWidth;
    protected int viewHeight;
    /**
     * Full scale for progress: a progress of 100 fills the whole width.
     */
    protected long maxProgress = 100L;

    private Shader progressShader;
    private Shader secondaryShader;
    private final Path progressPath = new Path();
    private final Path secondaryPath = new Path();

    public PkProgressBar(Context context) {
        this(context, null);
    }

    public PkProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PkProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by their index in the PkProgressBar styleable array, so reordering
        // its entries changes which value lands in which field.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PkProgressBar);
        // Progress defaults to 100, so without this attribute the first segment fills the entire
        // bar.
        progress = ta.getFloat(3, 100f);
        // cornerRadius is not used for the rounded ends, which take half the view height. It is
        // the horizontal offset that slants the seam between the two segments.
        cornerRadius = ta.getDimension(2, dpToPx(2.5f));
        startColor = ta.getColor(1, defaultRedColor);
        endColor = ta.getColor(0, defaultRedColor);

        secondStartColor = ta.getColor(5, defaultTranslucentColor);
        secondEndColor = ta.getColor(4, defaultTranslucentColor);

        ta.recycle();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // One paint serves both paths; swapping the shader before each drawPath gives each segment
        // its own gradient.
        paint.setShader(progressShader);
        canvas.drawPath(progressPath, paint);

        paint.setShader(secondaryShader);
        canvas.drawPath(secondaryPath, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        viewWidth = w;
        viewHeight = h;

        updateProgress(progress);
    }

    private void updateProgress(float progress) {
        // The division is in float because progress is a float. For example, progress 30 with max
        // 100 and width 600 gives progressX 180.
        float progressX = (progress / maxProgress) * viewWidth;
        // Each gradient runs diagonally across its own segment. MIRROR reflects the colours beyond
        // the gradient's end points instead of clamping them.
        progressShader = new LinearGradient(getPaddingLeft(), getPaddingTop(), progressX, viewHeight, startColor, endColor, Shader.TileMode.MIRROR);
        secondaryShader = new LinearGradient(progressX, getPaddingTop(), viewWidth, viewHeight, secondStartColor, secondEndColor, Shader.TileMode.MIRROR);

        RectF progressRectF = new RectF(0, 0, progressX, viewHeight);
        RectF secondRectF = new RectF(progressX, 0, viewWidth, viewHeight);
        // Half the height is requested for every corner so the outer ends become full semicircles.
        // Each builder clamps this to half of its own segment's width or height.
        progressPath.set(buildLeftRoundedPath(progressRectF, viewHeight/2f, viewHeight/2f, viewHeight/2f, viewHeight/2f));
        secondaryPath.set(buildRightRoundedPath(secondRectF, viewHeight/2f, viewHeight/2f, viewHeight/2f, viewHeight/2f));
    }

    private Path buildRightRoundedPath(RectF rectF, float topLeftCornerInPixels, float topRightCornerInPixels,
                                       float bottomRightCornerInPixels, float bottomLeftCornerInPixels) {
        Path path = new Path();
        float left = rectF.left;
        float top = rectF.top;
        float right = rectF.right;
        float bottom = rectF.bottom;
        // Keeps the arcs inside the rectangle. A 420×40 segment gives a maximum corner of 20; a
        // 10×40 sliver gives 5.
        float maxCorner = Math.min(rectF.width() / 2, rectF.height() / 2);
        float topLeftAbs = Math.abs(topLeftCornerInPixels);
        float topRightAbs = Math.abs(topRightCornerInPixels);
        float bottomLeftAbs = Math.abs(bottomLeftCornerInPixels);
        float bottomRightAbs = Math.abs(bottomRightCornerInPixels);

        float topLeft = topLeftAbs > maxCorner ? maxCorner : topLeftAbs;
        float topRight = topRightAbs > maxCorner ? maxCorner : topRightAbs;
        float bottomLeft = bottomLeftAbs > maxCorner ? maxCorner : bottomLeftAbs;
        float bottomRight = bottomRightAbs > maxCorner ? maxCorner : bottomRightAbs;

        // The top edge starts cornerRadius to the right of the seam and the bottom edge ends
        // cornerRadius to its left. These match the right-hand ends of the left path, so the two
        // shapes share one slanted seam line.
        float beginShift = cornerRadius;

        path.moveTo(left + beginShift, top);
        path.lineTo(right - topRight, top);
        // Sweeping 90° from -90° (top of the oval) to 0° (its right side) rounds the top-right
        // corner.
        float a1 = topRightCornerInPixels > 0 ? 90 : -270;
        path.arcTo(new RectF(right - topRight * 2, top, right, top + topRight * 2), -90, a1);
        path.lineTo(right, bottom - bottomRight);
        float a2 = bottomRight > 0 ? 90 : -270;
        // Sweeping 90° from 0° (right side) to 90° (bottom) rounds the bottom-right corner.
        path.arcTo(new RectF(right - bottomRight * 2, bottom - bottomRight * 2, right, bottom), 0, a2);
        path.lineTo(left - beginShift, bottom);
        path.close();
        return path;
    }

    private Path buildLeftRoundedPath(RectF rectF, float topLeftCornerInPixels, float topRightCornerInPixels,
                                      float bottomRightCornerInPixels, float bottomLeftCornerInPixels) {
        Path path = new Path();
        float left = rectF.left;
        float top = rectF.top;
        float bottom = rectF.bottom;
        float right = rectF.right;

        float maxCorner = Math.min(rectF.width() / 2, rectF.height() / 2);

        float topLeftAbs = Math.abs(topLeftCornerInPixels);
        float topRightAbs = Math.abs(topRightCornerInPixels);
        float bottomLeftAbs = Math.abs(bottomLeftCornerInPixels);
        float bottomRightAbs = Math.abs(bottomRightCornerInPixels);

        float topLeft = topLeftAbs > maxCorner ? maxCorner : topLeftAbs;
        float topRight = topRightAbs > maxCorner ? maxCorner : topRightAbs;
        float bottomLeft = bottomLeftAbs > maxCorner ? maxCorner : bottomLeftAbs;
        float bottomRight = bottomRightAbs > maxCorner ? maxCorner : bottomRightAbs;

        float endShift = cornerRadius;

        // The top edge runs past the progress point by endShift, while the bottom edge stops short
        // by the same amount, which produces the slant.
        path.moveTo(left + topLeft, top);
        path.lineTo(right + endShift, top);
        // 右侧直接连接成一条直线
        path.lineTo(right - endShift, bottom);
        path.lineTo(left + topLeft, bottom);
        float a0 = bottomLeft > 0 ? 90 : -270;
        // Sweeping 90° from 90° (bottom) to 180° (left side) rounds the bottom-left corner.
        path.arcTo(new RectF(left, bottom - bottomLeft * 2, left + bottomLeft * 2, bottom), 90, a0);
        path.lineTo(left, top + topLeft);
        float a1 = topLeft > 0.0F ? 90.0F : -270.0F;
        // Sweeping 90° from 180° (left side) to 270° (top) rounds the top-left corner and reaches
        // the starting point before close.
        path.arcTo(new RectF(left, top, left + topLeft * 2, top + topLeft * 2), 180, a1);
        path.close();
        return path;
    }

    public void setProgress(float progress) {
        // The value is stored before rebuilding so that a later onSizeChanged rebuilds with it.
        // Before the first layout viewWidth is 0, which puts progressX at 0.
        this.progress = progress;
        updateProgress(progress);
        postInvalidate();
    }

    public long getProgress(){
        // The fractional part is truncated: 42.7 is returned as 42.
        return (long) this.progress;
    }

    public float dpToPx(float dp) {
        // The result is not rounded: 2.5dp at density 3 gives 7.5px.
        float scale = getContext().getResources().getDisplayMetrics().density;
        return dp * scale;
    }

}
