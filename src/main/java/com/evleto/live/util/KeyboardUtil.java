package com.evleto.live.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Opens and closes the soft keyboard. The show methods wait the given milliseconds first, so that
 * a view just added or a dialog just shown has its window focus.
 */
public class KeyboardUtil {

    public static void showKeyboard(final View view, long delayMillis) {
        view.postDelayed(() -> {
            view.requestFocus();
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        }, delayMillis);
    }

    public static void showKeyboardDelayed(View view, long delayMillis) {
        showKeyboard(view, delayMillis);
    }

    public static void showSoftInput(View view, long delayMillis) {
        showKeyboard(view, delayMillis);
    }

    public static void showSoftInputDelayed(View view, long delayMillis) {
        showKeyboard(view, delayMillis);
    }

    public static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideSoftInput(View view) {
        hideKeyboard(view);
    }

    /**
     * Closes the keyboard of whatever view of the activity has the focus.
     */
    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        hideKeyboard(focus != null ? focus : activity.getWindow().getDecorView());
    }

    public static void hide(Activity activity) {
        hideKeyboard(activity);
    }

    /**
     * Lets the field take the focus on touch, as an input that opens the keyboard.
     */
    public static void initEditText(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
    }
}
