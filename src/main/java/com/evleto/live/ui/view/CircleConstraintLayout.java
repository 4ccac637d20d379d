/*
 * Draws its children into an offscreen layer, then erases a small wedge at each of the four
 * corners so the content shows rounded corners. Each wedge path starts at the corner point, runs
 * along a quarter arc of a square that is radius wide and closes back to the corner; fillPaint
 * erases the pixels under that path. Because the square is radius wide, the arcs have radius
 * radius/2, so the 10 dp setting gives 5 dp corners.
 */
package com.evleto.live.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evleto.live.util.DensityUtil;

public class CircleConstraintLayout extends ConstraintLayout {

    private Paint fillPaint;
    private Paint clearPaint;

    private float radius;

    public CircleConstraintLayout(Context context) {
        super(context);
        initPaints(context);
    }

    public CircleConstraintLayout(Context context, AttributeSet attr) {
        super(context, attr);
        initPaints(context);
    }

    public CircleConstraintLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints(context);
    }

    private void initPaints(Context context) {
        fillPaint = new Paint();
        fillPaint.setColor(Color.WHITE);
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        // DST_OUT keeps the destination only where the source is transparent, so painting this
        // opaque fill erases the pixels under the path; the colour itself does not show.
        fillPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        clearPaint = new Paint();
        // With no transfer mode, the saved layer is composited normally when it is restored.
        clearPaint.setXfermode(null);

        radius = DensityUtil.dp2px(10.0F);
    }

    @Override
    public void dispatchDraw(@NonNull Canvas canvas) {
        // The offscreen layer confines the DST_OUT erasing to this view's own drawing; without it
        // the corners would also cut through whatever lies beneath in the window.
        canvas.saveLayer(new RectF(0, 0, canvas.getWidth(), canvas.getHeight()), clearPaint,
                Canvas.ALL_SAVE_FLAG);
        super.dispatchDraw(canvas);

        drawTopLeftCorner(canvas);
        drawTopRightCorner(canvas);
        drawBottomLeftCorner(canvas);
        drawBottomRightCorner(canvas);

        // Restoring composites the layer, with its corners erased, onto the canvas.
        canvas.restore();
    }

    private void drawTopLeftCorner(Canvas canvas) {
        Path path = new Path();
        path.moveTo(0, 0);
        // The arc starts at the top of the square, point (radius/2, 0), and sweeps 90 degrees
        // counterclockwise to (0, radius/2); the line from (0, 0) and the closing line bound the
        // wedge.
        path.arcTo(new RectF(0, 0, radius, radius), -90, -90);
        path.close();
        canvas.drawPath(path, fillPaint);
    }

    private void drawTopRightCorner(Canvas canvas) {
        int width = getWidth();
        Path path = new Path();
        path.moveTo(width, 0);
        // Starts at the square's right middle, (width, radius/2), and sweeps back to its top,
        // (width - radius/2, 0).
        path.arcTo(new RectF(width - radius, 0, width, 0 + radius), 0, -90);
        path.close();
        canvas.drawPath(path, fillPaint);
    }

    private void drawBottomLeftCorner(Canvas canvas) {
        int height = getHeight();
        Path path = new Path();
        path.moveTo(0, height);
        path.arcTo(new RectF(0, height - radius, 0 + radius, height), 90, 90);
        path.close();
        canvas.drawPath(path, fillPaint);
    }

    private void drawBottomRightCorner(Canvas canvas) {
        int height = getHeight();
        int width = getWidth();
        Path path = new Path();
        path.moveTo(width, height);
        path.arcTo(new RectF(width - radius, height - radius, width, height), 0, 90);
        path.close();
        canvas.drawPath(path, fillPaint);
    }
}
