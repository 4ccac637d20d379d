package com.evleto.live.util;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixvera.mengguo.R;

/**
 * The dialog that asks for the camera and microphone permissions the live room needs, with a way
 * to the app's settings page; and closing it, or other dialogs, when the room ends.
 */
public class PermissionDialogs {
    private static final String TAG = "live_permission_dialog";

    public static void show(FragmentManager manager, Context context) {
        if (manager.isStateSaved() || manager.findFragmentByTag(TAG) != null) {
            return;
        }
        new SettingsDialog().show(manager, TAG);
    }

    public static void dismiss(FragmentManager manager) {
        Fragment dialog = manager.findFragmentByTag(TAG);
        if (dialog instanceof DialogFragment) {
            ((DialogFragment) dialog).dismissAllowingStateLoss();
        }
    }

    public static void dismiss(Dialog... dialogs) {
        for (Dialog dialog : dialogs) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    public static class SettingsDialog extends DialogFragment {
        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return new AlertDialog.Builder(requireContext())
                    .setMessage(R.string.live_permission_explanation)
                    .setPositiveButton(R.string.setting, (d, which) -> startActivity(
                            new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", requireContext().getPackageName(), null))))
                    .setNegativeButton(R.string.cancel, null)
                    .create();
        }
    }
}
