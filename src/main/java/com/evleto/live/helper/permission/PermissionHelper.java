/*
 * A host builds a Request with with or requestFrom. request() resolves the host's activity, then
 * either answers at once or asks the system, possibly after a rationale dialog. The host has to
 * route the system's answer into onRequestPermissionsResult or handleResult, which split it for
 * its PermissionCallback. No state outlives a call; each Request holds only its own host, code,
 * permissions and rationale.
 */
package com.evleto.live.helper.permission;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runtime permissions for an activity or a fragment: checks them, asks for them (after a rationale
 * when the system says one is due) and hands the answer to the host's PermissionCallback. A denied
 * permission can then be granted on the app's settings page, which returns with request code
 * {@link #SETTINGS_REQUEST_CODE}.
 */
public final class PermissionHelper {

    public static final int SETTINGS_REQUEST_CODE = 16061;

    private PermissionHelper() {
    }

    /**
     * Implemented by the host itself, which is found by casting the host; each answer calls
     * exactly one of the two methods.
     */
    public interface PermissionCallback {
        void onPermissionsGranted(int requestCode, List<String> perms);

        void onPermissionsDenied(int requestCode, List<String> perms);
    }

    /**
     * Stops at the first permission that is not granted. A null context gives false, while an
     * empty or omitted list gives true because the loop has nothing to reject.
     */
    public static boolean hasPermissions(Context context, String... perms) {
        if (context == null) {
            return false;
        }
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static Request with(Activity activity) {
        return new Request(activity);
    }

    public static Request with(Fragment fragment) {
        return new Request(fragment);
    }

    public static Request requestFrom(Fragment fragment) {
        return new Request(fragment);
    }

    /**
     * Hands the answer of a permission request to the host, when it is a PermissionCallback:
     * onPermissionsGranted when every permission was granted, else onPermissionsDenied with the
     * denied ones.
     */
    public static void onRequestPermissionsResult(Object host, int requestCode, String[] permissions, int[] grantResults) {
        // Pairs permissions with grantResults by index: permissions [A, B] with results [GRANTED,
        // DENIED] give denied [B], so onPermissionsDenied(code, [B]) is called.
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            // When grantResults is shorter, a permission without a matching result counts as
            // denied.
            if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        if (!(host instanceof PermissionCallback)) {
            return;
        }
        PermissionCallback callback = (PermissionCallback) host;
        // All or nothing: granted is reported only when nothing was denied. An empty permissions
        // array leaves both lists empty and so also reports granted.
        if (denied.isEmpty()) {
            callback.onPermissionsGranted(requestCode, granted);
        } else {
            callback.onPermissionsDenied(requestCode, denied);
        }
    }

    public static void handleResult(Object host, int requestCode, String[] permissions, int[] grantResults) {
        onRequestPermissionsResult(host, requestCode, permissions, grantResults);
    }

    /**
     * Explains why the denied permissions are needed; the positive button opens the app's settings
     * page, the negative one runs the given listener.
     */
    public static void showSettingsDialog(Object host, String rationale, int positiveRes, int negativeRes,
                                          DialogInterface.OnClickListener negativeListener, List<String> deniedPerms) {
        // A fragment not attached to an activity, or a host that is neither a Fragment nor an
        // Activity, gets no dialog.
        Activity activity = activityOf(host);
        if (activity == null) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(rationale)
                .setCancelable(false)
                .setPositiveButton(positiveRes, (dialog, which) -> openSettings(host, activity))
                .setNegativeButton(negativeRes, negativeListener)
                .show();
    }

    public static void showDeniedDialog(Object host, String rationale, int positiveRes, int negativeRes,
                                        DialogInterface.OnClickListener negativeListener, List<String> deniedPerms) {
        showSettingsDialog(host, rationale, positiveRes, negativeRes, negativeListener, deniedPerms);
    }

    private static void openSettings(Object host, Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        // The settings page is started from the fragment when the host is one, so the result with
        // SETTINGS_REQUEST_CODE reaches that fragment's onActivityResult.
        if (host instanceof Fragment) {
            ((Fragment) host).startActivityForResult(intent, SETTINGS_REQUEST_CODE);
        } else {
            activity.startActivityForResult(intent, SETTINGS_REQUEST_CODE);
        }
    }

    /**
     * Returns null for a detached fragment or any other kind of host; both callers return early on
     * null.
     */
    private static Activity activityOf(Object host) {
        if (host instanceof Fragment) {
            return ((Fragment) host).getActivity();
        }
        return host instanceof Activity ? (Activity) host : null;
    }

    /**
     * One permission request: with(host).requestCode(..).permissions(..).rationale(..).request().
     */
    public static final class Request {
        private final Object host;
        private int requestCode;
        /**
         * Empty by default, so a request without permissions() passes the hasPermissions check and
         * reports granted with an empty list.
         */
        private String[] perms = new String[0];
        private String rationale;

        private Request(Object host) {
            this.host = host;
        }

        public Request requestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public Request permissions(String... perms) {
            this.perms = perms;
            return this;
        }

        public Request rationale(String rationale) {
            this.rationale = rationale;
            return this;
        }

        /**
         * Reports at once when everything is granted; otherwise asks the system, first showing
         * the rationale if the user has turned one of the permissions down before.
         */
        public void request() {
            Activity activity = activityOf(host);
            if (activity == null) {
                return;
            }
            if (hasPermissions(activity, perms)) {
                // The answer comes synchronously, before request() returns, in a fresh list copied
                // from the permission array.
                if (host instanceof PermissionCallback) {
                    ((PermissionCallback) host).onPermissionsGranted(requestCode, new ArrayList<>(Arrays.asList(perms)));
                }
                return;
            }
            // One permission that needs a rationale is enough. The system gives false for a
            // permission never asked before, so first requests skip the dialog.
            boolean showRationale = false;
            for (String perm : perms) {
                showRationale |= ActivityCompat.shouldShowRequestPermissionRationale(activity, perm);
            }
            // Without rationale text the dialog is skipped, even when the system calls for one.
            if (showRationale && rationale != null) {
                new AlertDialog.Builder(activity)
                        .setMessage(rationale)
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> ask(activity))
                        .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                            // Cancelling builds an answer with every permission denied, including
                            // any already granted, so the host's onPermissionsDenied runs through
                            // the same path as a real system answer.
                            int[] results = new int[perms.length];
                            Arrays.fill(results, PackageManager.PERMISSION_DENIED);
                            onRequestPermissionsResult(host, requestCode, perms, results);
                        })
                        .show();
            } else {
                ask(activity);
            }
        }

        private void ask(Activity activity) {
            // From a fragment, the system's answer arrives in that fragment's
            // onRequestPermissionsResult, otherwise in the activity's; from there it must be
            // passed on to this helper.
            if (host instanceof Fragment) {
                ((Fragment) host).requestPermissions(perms, requestCode);
            } else {
                ActivityCompat.requestPermissions(activity, perms, requestCode);
            }
        }
    }
}
