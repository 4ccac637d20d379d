// Stand-in for Tencent X5 (com.tencent.tbs:tbssdk; a browser kernel, not rebuilt): the kernel loader.
// No X5 kernel exists here, so the init reports at once (on the main thread) that the core init
// is done and the X5 view is not in use: the system WebView serves every X5 WebView.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class QbSdk {

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }

    public static void initX5Environment(Context context, final PreInitCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        });
    }
}
