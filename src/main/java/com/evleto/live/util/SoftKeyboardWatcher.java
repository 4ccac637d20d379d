/*
 * Infers soft-keyboard visibility from layout changes. On every global layout it measures how far
 * the visible frame falls short of the watched view's height, and it treats more than 60dp as the
 * keyboard being shown. The listener is told only when the state or height changes, and changes
 * seen before a listener is set are not replayed.
 */
package com.evleto.live.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class SoftKeyboardWatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    private int threshold; // 容差

    private int keyboardHeight;

    private boolean keyboardShown;

    private final View view;

    private OnSoftKeyboardListener listener;

    public SoftKeyboardWatcher(View view, boolean isPopupWindow) {
        // 为true时监听该view本身，否则监听根布局RootView
        this.view = isPopupWindow ? view : view.getRootView();
        // 容差值
        threshold = DensityUtil.dpToPx(60f);
        this.view.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        view.getWindowVisibleDisplayFrame(rect);
        // 计算键盘高度，键盘高度 = 根布局高度 - 可视区域高度
        int keyboardHeight = view.getHeight() - rect.bottom;

        // Example: a view 2340 px tall whose visible frame ends at 1500 gives 840, which exceeds a
        // threshold of 180, so the keyboard counts as shown.
        boolean isShown = keyboardHeight > threshold;
        if (keyboardShown == isShown && this.keyboardHeight == keyboardHeight) {
            // 如果键盘显示状态和高度都没有变化，就不进行后续处理
            return;
        }
        // 重新赋值键盘显示状态和键盘高度
        keyboardShown = isShown;
        this.keyboardHeight = keyboardHeight;

        notifyListener(isShown, keyboardHeight);
    }

    public void reset() {
        // Only the shown flag is cleared, so the next layout still reports a change against the
        // stored height.
        if (keyboardShown) {
            keyboardShown = false;
            notifyListener(false, 0);
        }
    }

    private void notifyListener(boolean isShown, int keyboardHeight) {
        if (listener != null) {
            listener.onSoftKeyboard(isShown, keyboardHeight);
        }
    }

    public void setListener(OnSoftKeyboardListener listener) {
        this.listener = listener;
    }

    public interface OnSoftKeyboardListener {
        void onSoftKeyboard(boolean isShown, int keyboardHeight);
    }
}
