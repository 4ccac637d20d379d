// Stand-in for AndroidPicker (cn.qqtheme.framework:WheelPicker, not served): a vertical wheel
// of text items. The selected item sits in the middle between two divider lines with offset
// items above and below; dragging turns it one item per item height and reports the new index.
package cn.qqtheme.framework.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {

    public interface OnItemSelectListener {
        void onSelected(int index);
    }

    private List<String> items = new ArrayList<>();
    private int selectedIndex;
    private int offset = 3;
    private boolean cycleDisable = true;
    private int textColorNormal = Color.GRAY;
    private int textColorFocus = Color.BLACK;
    private OnItemSelectListener listener;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastY;
    private float dragged;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        dividerPaint.setColor(Color.LTGRAY);
        dividerPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public void setItems(List<String> items) {
        this.items = new ArrayList<>(items);
        selectedIndex = Math.max(0, Math.min(selectedIndex, this.items.size() - 1));
        requestLayout();
        invalidate();
    }

    public void setItems(List<String> items, int index) {
        setItems(items);
        setSelectedIndex(index);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = items.isEmpty() ? 0 : Math.max(0, Math.min(index, items.size() - 1));
        invalidate();
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    public void setOffset(int offset) {
        this.offset = Math.max(1, offset);
        requestLayout();
    }

    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
    }

    public void setTextSize(float sp) {
        textPaint.setTextSize(sp * getResources().getDisplayMetrics().scaledDensity);
        requestLayout();
    }

    public void setTextColor(int normal, int focus) {
        textColorNormal = normal;
        textColorFocus = focus;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    private float itemHeight() {
        return textPaint.getTextSize() * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * (offset * 2 + 1));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float centerTop = (getHeight() - h) / 2;
        canvas.drawLine(0, centerTop, getWidth(), centerTop, dividerPaint);
        canvas.drawLine(0, centerTop + h, getWidth(), centerTop + h, dividerPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int i = -offset; i <= offset; i++) {
            int index = selectedIndex + i;
            if (!cycleDisable && !items.isEmpty()) {
                index = ((index % items.size()) + items.size()) % items.size();
            }
            if (index < 0 || index >= items.size()) {
                continue;
            }
            textPaint.setColor(i == 0 ? textColorFocus : textColorNormal);
            float baseline = centerTop + h * i + h / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(items.get(index), getWidth() / 2f, baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                dragged = 0;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                dragged += lastY - event.getY();
                lastY = event.getY();
                while (Math.abs(dragged) >= itemHeight()) {
                    int step = dragged > 0 ? 1 : -1;
                    dragged -= step * itemHeight();
                    turn(step);
                }
                return true;
            // Lifting or cancelling here only drops the leftover drag, so a fast swipe turns the
            // wheel no further than the finger moved. The library's wheel goes on turning after a
            // fling.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragged = 0;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void turn(int step) {
        if (items.isEmpty()) {
            return;
        }
        int index = selectedIndex + step;
        if (cycleDisable) {
            index = Math.max(0, Math.min(index, items.size() - 1));
        } else {
            index = ((index % items.size()) + items.size()) % items.size();
        }
        if (index == selectedIndex) {
            return;
        }
        selectedIndex = index;
        invalidate();
        if (listener != null) {
            listener.onSelected(index);
        }
    }
}
