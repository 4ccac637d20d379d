/*
 * Base bottom sheet that, each time it starts, fixes the sheet container at 70% of the screen
 * height, with a transparent background and a set peek height. show adds it at most once per
 * class, using the simple class name as the tag. On dismiss, that tag goes first to the host
 * activity, if it is a DismissListener, and then to each registered listener.
 */
package com.evleto.live.ui.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.evleto.live.listener.DismissListener;
import com.evleto.live.util.DensityUtil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixvera.mengguo.R;

import java.util.ArrayList;
import java.util.List;

public class BaseBottomSheetDF extends BottomSheetDialogFragment {
    private List<DismissListener> dismissListeners;
    /**
     * Defaults to 300dp converted to pixels. It is applied in onStart, so a new value set while
     * the sheet is showing takes effect on the next start.
     */
    private int peekHeight = DensityUtil.dp2px(300.0F);
    private float heightRatio = 0.7f;

    public void setPeekHeight(int peekHeight) {
        this.peekHeight = peekHeight;
    }

    @Override
    public void onStart() {
        super.onStart();
        BottomSheetDialog sc = (BottomSheetDialog) getDialog();
        FrameLayout bottomSheet = (FrameLayout) sc.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            bottomSheet.setBackgroundColor(Color.TRANSPARENT);
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            // For example, a 2000 px screen gives a 1400 px sheet. The height is reset on every
            // onStart.
            layoutParams.height = (int) (DensityUtil.getScreenHeight(requireActivity()) * heightRatio);
            bottomSheet.setLayoutParams(layoutParams);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setPeekHeight(peekHeight);
        }
    }

    public boolean isShowing() {
        Dialog dialog = getDialog();
        return dialog != null && dialog.isShowing();
    }

    public void show(FragmentManager manager) {
        if (manager == null || isShowing()) {
            return;
        }
        String tag = getClass().getSimpleName();
        if (manager.findFragmentByTag(tag) != null) {
            return;
        }
        // commitNow adds the fragment at once, so a second call made straight after finds it by
        // tag and returns.
        manager.beginTransaction()
                .add(this, tag)
                .commitNowAllowingStateLoss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        String tag = getClass().getSimpleName();
        // The activity is notified before any registered listener, and registered listeners are
        // called in the order they were added.
        FragmentActivity activity = getActivity();
        if (activity instanceof DismissListener) {
            ((DismissListener) activity).onDismiss(tag);
        }
        if (dismissListeners == null) {
            return;
        }
        // Null entries are skipped. Listeners are never removed, so they are called on every
        // dismiss for the life of this instance.
        for (DismissListener dismissListener : dismissListeners) {
            if (dismissListener == null) {
                continue;
            }
            dismissListener.onDismiss(tag);
        }
    }

    public void addDismissListener(DismissListener dismissListener) {
        if (dismissListeners == null) {
            dismissListeners = new ArrayList<>();
        }
        dismissListeners.add(dismissListener);
    }
}
