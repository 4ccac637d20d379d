// Stand-in for the Geetest captcha SDK (com.geetest.sensebot GT3; captcha service not rebuilt): no captcha is shown
// or solved. startCustomFlow asks the app for API1 (onButtonClick); getGeetest then answers at
// once with a dialog result carrying API1's challenge and an empty validate/seccode, which the
// app posts to its own server for the verdict; without an API1 answer it reports onFailed.
package com.geetest.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class GT3GeetestUtils {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private GT3ConfigBean config;

    public GT3GeetestUtils(Context context) {
    }

    public void init(GT3ConfigBean config) {
        this.config = config;
    }

    public void startCustomFlow() {
        final GT3Listener listener = config.getListener();
        handler.post(listener::onButtonClick);
    }

    public void getGeetest() {
        final GT3Listener listener = config.getListener();
        final JSONObject api1 = config.getApi1Json();
        handler.post(() -> {
            if (api1 == null) {
                listener.onFailed(new GT3ErrorBean("-1", "no API1 answer", 0, null, "api1"));
                listener.onClosed(0);
                return;
            }
            try {
                JSONObject result = new JSONObject()
                        .put("geetest_challenge", api1.optString("challenge"))
                        .put("geetest_validate", "")
                        .put("geetest_seccode", "");
                listener.onDialogResult(result.toString());
            } catch (JSONException e) {
                listener.onFailed(new GT3ErrorBean("-2", e.getMessage(), 0, null, "result"));
            }
        });
    }

    public void showSuccessDialog() {
        config.getListener().onSuccess("");
    }

    public void showFailedDialog() {
        config.getListener().onFailed(new GT3ErrorBean("-3", "verification failed", 0, null, "api2"));
    }
}
