/*
 * Wraps a platform-styled AlertDialog in a DialogFragment. newInstance stores the title, message
 * and button labels in the arguments, onCreate reads them back, and onCreateDialog builds the
 * dialog from them. The click listener sits in a field rather than in the arguments, so it must be
 * set on each instance before its dialog is built.
 */
package com.evleto.live.ui.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class AlertDialogFragment extends DialogFragment {
    private int titleId;
    private String message;
    private int cancelId;
    private int okId;
    private DialogInterface.OnClickListener clickListener;

    public static AlertDialogFragment newInstance(@StringRes int title, String message, @StringRes int cancel, @StringRes int ok) {
        Bundle args = new Bundle();
        args.putInt("title", title);
        args.putString("message", message);
        // A zero resource id means "use the default", so both labels fall back to the platform's
        // cancel and OK strings.
        if (cancel == 0) {
            cancel = android.R.string.cancel;
        }
        args.putInt("cancel", cancel);
        if (ok == 0) {
            ok = android.R.string.ok;
        }
        args.putInt("ok", ok);

        AlertDialogFragment fragment = new AlertDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            titleId = bundle.getInt("title");
            message = bundle.getString("message");
            cancelId = bundle.getInt("cancel");
            okId = bundle.getInt("ok");
        }
    }

    /**
     * Uses the simple class name as the tag and does no duplicate check, so two calls add two
     * dialogs. Allowing state loss avoids an exception if the host state is already saved.
     */
    public void show(FragmentManager manager) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, getClass().getSimpleName());
        ft.commitAllowingStateLoss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Both buttons share one listener, which tells them apart by the "which" argument. The
        // listener is read here, so calling setClickListener after the dialog is built has no
        // effect on it.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setMessage(message)
                .setNegativeButton(cancelId, clickListener)
                .setPositiveButton(okId, clickListener);
        // A title id of 0 leaves the dialog without a title.
        if (titleId != 0) {
            builder.setTitle(titleId);
        }
        return builder.create();
    }

    public void setClickListener(DialogInterface.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
