/*
 * Static helpers around the app's own package and the device: DNS lookup, APK install and restart
 * intents, installed-package checks, app label lookup, process kill, and a SIM-based lookup in a
 * comma-separated country table. The methods are independent of each other. The package-specific
 * ones all target the same hard-coded package name, and the no-argument restartApp uses the
 * AppHolder instance as its context.
 */
package com.evleto.live.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;

import androidx.core.content.FileProvider;

import com.evleto.live.AppHolder;
import com.ixvera.mengguo.R;

import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

public class AppUtils {

    /**
     * Returns every address the resolver gives for the host, in resolver order, as text; an
     * unresolvable host is only logged and yields an empty list, never null.
     */
    public static List<String> resolveHostAddresses(String serverHost) {
        InetAddress[] addresses;
        List<String> result = new ArrayList<>();
        try {
            addresses = InetAddress.getAllByName(serverHost);
            for (int i = 0; i < addresses.length; i++) {
                result.add(i, addresses[i].getHostAddress());
            }
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static void installApk(Context context, File apkFile) {
        // Silently does nothing unless the argument names an existing regular file whose path ends
        // in ".apk".
        if (apkFile == null || !apkFile.exists() || !apkFile.isFile() || !apkFile.toString().endsWith(".apk")) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is required because the context may be a non-Activity such as the application.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri fileUri;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fileUri = FileProvider.getUriForFile(context, "com.ixvera.mengguo.fileprovider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            fileUri = Uri.fromFile(apkFile);
        }

        intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    public static String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            // Reads the label resource id of the hard-coded package and resolves it through this
            // context's resources, so it matches only when that package is the calling app; any
            // failure is logged and returns null.
            PackageInfo packageInfo = packageManager.getPackageInfo("com.ixvera.mengguo", 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            // return app name.
            return context.getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void killSelf() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * 指定包名的应用程序是否已安装.
     *
     * @param context     context
     * @param packageName package name.
     * @return true or false.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        // Null or empty names are false without a query; otherwise the package counts as installed
        // exactly when the PackageManager lookup does not throw NameNotFoundException.
        if (packageName == null || "".equals(packageName)) {
            return false;
        } else {
            try {
                context.getPackageManager().getPackageInfo(packageName, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }
    }

    public static void restartApp() {
        restartApp(AppHolder.getInstance());
    }

    public static void restartApp(Context context) {
        PackageManager packageManager = context.getPackageManager();
        Intent intent = packageManager.getLaunchIntentForPackage("com.ixvera.mengguo");
        if (intent == null) {
            return;
        }
        // CLEAR_TASK with NEW_TASK starts the launch activity in a fresh task; for an Activity
        // context the transition animation is suppressed, then System.exit(0) ends the current
        // process so the relaunch comes up in a new one. Returns quietly if there is no launch
        // intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
        System.exit(0);
    }

    public static String getCountryCode(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // The SIM country ISO is uppercased, and each CountryCodes entry must have the form "a,b":
        // the first entry whose trimmed b equals that ISO code gives a, and no match returns the
        // empty string.
        String countryIso = tm.getSimCountryIso().toUpperCase();
        String[] rl = context.getResources().getStringArray(R.array.CountryCodes);
        for (int i = 0; i < rl.length; i++) {
            String[] g = rl[i].split(",");
            if (g[1].trim().equals(countryIso.trim())) {
                return g[0];
            }
        }
        return "";
    }

    public static String getBrandName() {
        // Returns a fixed brand string; no resource or locale lookup is involved.
        return "萌果";
    }
}
