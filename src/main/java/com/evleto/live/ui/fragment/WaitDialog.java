/*
 * Shows a modal wait dialog with an endlessly spinning icon, an optional tip message and a
 * percentage label. The window is dimmed by half and the dialog cannot be cancelled by the user.
 * The rotation starts in onCreateDialog and stops in onDismiss.
 */
package com.evleto.live.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvera.mengguo.R;

public class WaitDialog extends BaseDialogFragment {
    private ImageView iconView;
    private TextView tipView;
    private TextView progressView;
    private String message;
    private ObjectAnimator rotateAnimator;

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireActivity(), R.style.dialog_style);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.wait_loading_layout, null);
        iconView = view.findViewById(R.id.iv_icon);
        tipView = view.findViewById(R.id.tip);
        progressView = view.findViewById(R.id.tv_progress);
        if (!TextUtils.isEmpty(message)) {
            tipView.setText(message);
        }
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.dimAmount = 0.5f;
            window.setAttributes(layoutParams);
        }
        // Neither an outside touch nor, through the fragment's cancelable flag, the back key
        // dismisses the dialog; only an explicit dismiss does.
        dialog.setCanceledOnTouchOutside(false);
        setCancelable(false);


        // One full turn per second, restarting at 0 with linear speed so the loop shows no pause.
        rotateAnimator = ObjectAnimator.ofFloat(iconView, "rotation", 0, 360);
        rotateAnimator.setDuration(1000);
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.setRepeatMode(ValueAnimator.RESTART);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                iconView.setRotation(0);
            }
        });
        rotateAnimator.start();
        return dialog;
    }

    /**
     * Shows 42 as "42%". Before onCreateDialog runs, the label is null and the call does nothing.
     */
    public void setProgress(int progress) {
        if (progressView != null) {
            progressView.setText(progress + "%");
        }
    }


    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (rotateAnimator != null && rotateAnimator.isRunning()) {
            rotateAnimator.cancel();
        }
    }
}
