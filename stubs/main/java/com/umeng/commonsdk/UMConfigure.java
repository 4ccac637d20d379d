// Stand-in for Umeng's UMConfigure (com.umeng.umsdk:common; the served jar fails bytecode
// verification on a JVM). Analytics service not rebuilt: init is logged, nothing is sent.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        Log.d("UMConfigure", "init channel=" + channel + " deviceType=" + deviceType);
    }
}
