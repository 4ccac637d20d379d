/*
 * Reports the device's active network to the shared socket on each broadcast. It skips the call
 * when nothing is connected; otherwise it passes "WIFI" or the operator name.
 */
package com.evleto.live.notify;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.evleto.live.net.BaseSocket;

/**
 * On each connectivity change, tells the room server which network the device now uses: "WIFI",
 * or the name of the mobile operator.
 */
public class NetworkReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // With no active network, or one not yet connected, setNetOperator is never called, so the
        // socket keeps its earlier value.
        if (info == null || !info.isConnected()) {
            return;
        }
        String operator;
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            operator = "WIFI";
        } else {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Every non-Wi-Fi network takes this branch and reads the operator name. A missing
            // telephony service gives an empty string.
            operator = tm == null ? "" : tm.getNetworkOperatorName();
        }
        BaseSocket.getInstance().setNetOperator(operator);
    }
}
