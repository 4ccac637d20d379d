/*
 * Base dialog fragment with no title bar, a transparent window and cancel-on-outside-touch. show
 * adds it at most once: showRequested, an existing fragment with the same tag, or an already
 * visible dialog all block a repeat, and onDismiss clears the flag. It also offers helpers for
 * window gravity, size and display-cutout layout, disposing subscriptions, delayed main-thread
 * tasks, and fanning out dismiss callbacks.
 */
package com.evleto.live.ui.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.evleto.live.listener.DismissListener;
import com.evleto.live.model.User;
import com.evleto.live.util.WindowUtils;
import com.rxjava.rxlife.RxLife;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class BaseDialogFragment extends DialogFragment {

    /**
     * Set by show and cleared only in onDismiss, so it blocks re-adding for the whole time between
     * those two points.
     */
    private boolean showRequested;
    private List<DismissListener> dismissListeners;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The no-title feature is requested here, before the fragment's view becomes the dialog
        // content; after that the request is no longer allowed.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        return dialog;
    }

    /**
     * Dialog 是否在显示中
     */
    public final boolean isDialogShowing() {
        Dialog dialog = getDialog();
        return dialog != null && dialog.isShowing();
    }

    public final void show(FragmentManager manager) {
        if (showRequested) {
            // A repeat call is reported to Bugly as a caught exception, with the class name and
            // the current user's idx, and is then ignored by the check below.
            CrashReport.postCatchedException(new Throwable("重复添加 DialogName=" + getClass().getName() + " userIdx=" + User.get().getIdx()));
        }
        if (manager == null || showRequested || isDialogShowing()) {
            return;
        }
        // The tag is the fully qualified class name, while onDismiss passes only the simple name
        // to listeners.
        String tag = getClass().getName();
        if (manager.findFragmentByTag(tag) != null || isAdded()) {
            return;
        }
        showRequested = true;
        manager
                .beginTransaction()
                .add(this, tag)
                .commitAllowingStateLoss();
    }

    /**
     * Skips every guard and does not set showRequested, so it can add a second copy of this
     * dialog.
     */
    public final void showDirectly(FragmentManager manager) {
        String tag = getClass().getName();
        manager
                .beginTransaction()
                .add(this, tag)
                .commitAllowingStateLoss();
    }

    public void showAtBottom() {
        // The values -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
        setDialogSize(Gravity.BOTTOM, -1, -2);
    }

    public void setFullScreen() {
        // Unlike setDialogSize, this has no null check, so it may only be called once the dialog
        // exists.
        WindowUtils.setWindowSize(getDialog().getWindow(), -1, -1);
    }

    public void setDialogSize(int gravity, int width, int height) {
        // This does nothing before the dialog or its window exists, for example when called before
        // onStart.
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        WindowUtils.setGravity(window, gravity);
        WindowUtils.setWindowSize(window, width, height);
    }

    protected void disposeAll(io.reactivex.rxjava3.disposables.Disposable... disposables) {
        if (disposables == null) {
            return;
        }
        // Null and already disposed entries are skipped, so passing the same disposable twice does
        // no harm.
        for (io.reactivex.rxjava3.disposables.Disposable disposable : disposables) {
            if (disposable == null) {
                continue;
            }
            if (disposable.isDisposed()) {
                continue;
            }
            disposable.dispose();
        }
    }

    protected void layoutInCutout(Window window) {
        // Display cutout modes exist only from API 28; on older versions the window is left
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(lp);
        }
    }

    @Override
    public void dismiss() {
        // Allowing state loss keeps a dismiss that happens after the host saved its state from
        // throwing.
        super.dismissAllowingStateLoss();
    }

    public void dismissDialog() {
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clearing the flag here is what lets show add this dialog again after it closes.
        showRequested = false;
        String tag = getClass().getSimpleName();
        // The activity is notified first, then the registered listeners in the order they were
        // added, with null entries skipped.
        FragmentActivity activity = getActivity();
        if (activity instanceof DismissListener) {
            ((DismissListener) activity).onDismiss(tag);
        }
        if (dismissListeners == null) {
            return;
        }
        for (DismissListener dismissListener : dismissListeners) {
            if (dismissListener == null) {
                continue;
            }
            dismissListener.onDismiss(tag);
        }
    }

    protected io.reactivex.rxjava3.disposables.Disposable delayTask(long delay, io.reactivex.rxjava3.functions.Action onNext) {
        // The timer counts in milliseconds. RxLife runs the action on the main thread and drops it
        // if this fragment's lifecycle ends first. The returned Disposable can cancel the task
        // earlier, for example through disposeAll.
        return io.reactivex.rxjava3.core.Completable.timer(delay, TimeUnit.MILLISECONDS)
                .to(RxLife.toMain(this))
                .subscribe(onNext);
    }

    public void addDismissListener(DismissListener dismissListener) {
        if (dismissListeners == null) {
            dismissListeners = new ArrayList<>();
        }
        dismissListeners.add(dismissListener);
    }
}
