// Stand-in for FontResizeView (com.ljx.view, not served): a slider over font sizes 12, 15, 18,
// 21 and 24 (15 is the standard size). Dragging or tapping snaps the thumb to the nearest size
// and tells the listener; setFontSize moves the thumb without telling it.
package com.ljx.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Each size is a grade from 0 to 4, placed evenly between pads of half the view height at each
 * end. A touch picks the grade whose x is nearest, with ties going to the lower grade, and only a
 * change of grade redraws and notifies.
 */
public class FontResizeView extends View {

    public interface OnFontChangeListener {
        void onFontSizeChanged(float fontSize);
    }

    private static final float MIN_SIZE = 12;
    private static final float STEP = 3;
    private static final int GRADES = 5;
    private static final float STANDARD_SIZE = 15;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int grade = (int) ((STANDARD_SIZE - MIN_SIZE) / STEP);
    private OnFontChangeListener listener;

    public FontResizeView(Context context) {
        this(context, null);
    }

    public FontResizeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FontResizeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(density);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        thumbPaint.setColor(Color.WHITE);
        thumbPaint.setShadowLayer(2 * density, 0, density, Color.GRAY);
    }

    public void setOnFontChangeListener(OnFontChangeListener listener) {
        this.listener = listener;
    }

    public float getFontSize() {
        return MIN_SIZE + grade * STEP;
    }

    public void setFontSize(float fontSize) {
        int g = Math.round((fontSize - MIN_SIZE) / STEP);
        grade = Math.max(0, Math.min(GRADES - 1, g));
        invalidate();
    }

    private float gradeX(int g) {
        float pad = getHeight() / 2f;
        return pad + (getWidth() - 2 * pad) * g / (GRADES - 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() * 0.6f;
        float density = getResources().getDisplayMetrics().density;
        canvas.drawLine(gradeX(0), y, gradeX(GRADES - 1), y, linePaint);
        for (int g = 0; g < GRADES; g++) {
            float x = gradeX(g);
            canvas.drawLine(x, y - 4 * density, x, y + 4 * density, linePaint);
            if (g == 0 || g == GRADES - 1 || MIN_SIZE + g * STEP == STANDARD_SIZE) {
                textPaint.setTextSize((MIN_SIZE + g * STEP) * density);
                canvas.drawText("A", x, y - 10 * density, textPaint);
            }
        }
        canvas.drawCircle(gradeX(grade), y, 10 * density, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                int nearest = 0;
                for (int g = 1; g < GRADES; g++) {
                    if (Math.abs(event.getX() - gradeX(g)) < Math.abs(event.getX() - gradeX(nearest))) {
                        nearest = g;
                    }
                }
                if (nearest != grade) {
                    grade = nearest;
                    invalidate();
                    if (listener != null) {
                        listener.onFontSizeChanged(getFontSize());
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
