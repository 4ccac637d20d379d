/*
 * Text view that reports itself as always focused and ties its selected state to visibility, so
 * its marquee runs while it is visible and stops when it is hidden.
 */
package com.evleto.live.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 始终视为获得焦点的跑马灯文本控件
 */
public class MarqueTextView extends AppCompatTextView {
    public MarqueTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // 文本控件不可见时，停止滚动
        if (visibility == View.VISIBLE) setSelected(true);
        else setSelected(false);
    }

    @Override
    public boolean isFocused() {
        // Always true, so focus moving to other views does not stop the marquee.
        return true;
    }
}
