/*
 * Shows a confirmation alert for sealing or unsealing, with the message and button text chosen by
 * the "seal_is_seal" argument. Confirming calls SealController.confirm on the parent fragment, or
 * on the activity if there is no parent. Cancel only closes the dialog.
 */
package com.evleto.live.ui.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.evleto.live.controller.SealController;
import com.ixvera.mengguo.R;

public class SealDialogFragment extends DialogFragment {

    private boolean isSeal;
    private SealController sealController;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Arguments must be set; true selects the unsealing texts.
        isSeal = getArguments().getBoolean("seal_is_seal");
        // The fragment or activity that shows the dialog carries out the seal.
        sealController = (SealController) (getParentFragment() != null ? getParentFragment() : getActivity());
        String message;
        String confirm;
        if (!isSeal) {
            message = getString(R.string.seal_tips);
            confirm = getString(R.string.seal);
        } else {
            message = getString(R.string.dispelling_tips);
            confirm = getString(R.string.dispelling);
        }
        androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(getActivity())
                .setMessage(message)
                .setPositiveButton(confirm, this::onConfirmSeal)
                .setNegativeButton(R.string.cancel, null)
                .setCancelable(false)
                .create();
        // Touches outside the alert do not close it, so it ends only through a button.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    private void onConfirmSeal(DialogInterface dialog, int which) {
        // The controller gets no flag, so it must know on its own whether to seal or unseal.
        sealController.confirm();
    }
}
