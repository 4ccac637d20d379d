// Stand-in for Geetest OneLogin (com.geetest.android:onelogin, not served; one-tap phone sign-in
// service not rebuilt). There is no SIM and no carrier here, so the pre-fetch of the number and
// the token request both fail, reported on the main thread.
package com.geetest.onelogin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.geetest.onelogin.listener.AbstractOneLoginListener;
import com.geetest.onelogin.listener.SecurityPhoneListener;

import org.json.JSONException;
import org.json.JSONObject;

public class OneLoginHelper {

    private static final OneLoginHelper INSTANCE = new OneLoginHelper();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static OneLoginHelper with() {
        return INSTANCE;
    }

    public OneLoginHelper setLogEnable(boolean enabled) {
        return this;
    }

    public OneLoginHelper init(Context context) {
        return this;
    }

    public void register(String appId, int timeout) {
    }

    public void requestSecurityPhone(final SecurityPhoneListener listener) {
        handler.post(() -> listener.onFailed(noSim()));
    }

    public void requestToken(final AbstractOneLoginListener listener) {
        handler.post(() -> listener.onResult(noSim()));
    }

    private static JSONObject noSim() {
        try {
            return new JSONObject().put("status", 500).put("errorCode", "-20202").put("msg", "no SIM card");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
