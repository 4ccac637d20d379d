/*
 * Non-cancelable dialog shown when the network is unavailable: cancel terminates the app through
 * AppUtils.killSelf, and OK opens the system Wi-Fi settings.
 */
package com.evleto.live.ui.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.evleto.live.AppHolder;
import com.evleto.live.util.AppUtils;
import com.ixvera.mengguo.R;

public class NetworkErrorDialogFragment extends BaseDialogFragment {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Built on AppHolder's current activity rather than on this fragment's own context.
        Dialog dialog = new AlertDialog.Builder(AppHolder.getInstance().getCurrentActivity())
            .setMessage(R.string.network_unavailable)
            .setNegativeButton(android.R.string.cancel, NetworkErrorDialogFragment::onCancelClicked)
            .setPositiveButton(android.R.string.ok, this::onOkClicked)
            .create();
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    private static void onCancelClicked(DialogInterface dlg, int which) {
        AppUtils.killSelf();
    }

    private void onOkClicked(DialogInterface dlg, int which) {
        FragmentActivity act = getActivity();
        if (act == null) {
            return;
        }
        // Launched from the host activity with request code 256, so any result goes to that
        // activity's onActivityResult.
        act.startActivityForResult(new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS), 256);
    }

}
