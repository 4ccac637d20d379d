/*
 * Shows toasts from any thread. Each public call hops to the main thread through runOnMain, where
 * the single shared toast field is cancelled and replaced, so a new message hides the previous one
 * instead of queueing after it. The show aliases and int overloads resolve the string resource
 * through AppHolder and forward to the CharSequence forms.
 */
package com.evleto.live.util;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import com.evleto.live.AppHolder;

public class ToastUtil {
    /**
     * Bound to the main looper, so posted runnables run on the UI thread whichever thread posts
     * them.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());


    public static void showToast(int resId) {
        showToast(resId, false);
    }

    public static void showToast(int resId, boolean longDuration) {
        showToast(AppHolder.getInstance().getString(resId), longDuration);
    }

    public static void showToast(CharSequence messageText) {
        showToast(messageText, false);
    }

    public static void showToast(CharSequence messageText, boolean longDuration) {
        runOnMain(() -> showToastNow(longDuration, messageText));
    }

    private static Toast toast;

    private static void showToastNow(boolean longDuration, CharSequence messageText) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(AppHolder.getInstance(), messageText, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.setDuration(longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.setText(messageText);
        toast.show();
    }

    private static void runOnMain(Runnable runnable) {
        // On the main thread the toast is shown at once; otherwise it is posted and shown later.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    public static void show(int resId) {
        showToast(resId);
    }

    public static void show(CharSequence messageText) {
        showToast(messageText);
    }

    public static void showCenteredToast(CharSequence messageText) {
        showCenteredToast(messageText, false);
    }

    public static void showCenteredToast(CharSequence messageText, boolean longDuration) {
        runOnMain(() -> showCenteredToastNow(longDuration, messageText));
    }

    private static void showCenteredToastNow(boolean longDuration, CharSequence messageText) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(AppHolder.getInstance(), messageText, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        // Centers the toast on screen with no offset.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
