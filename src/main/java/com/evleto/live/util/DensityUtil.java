/*
 * Converts dp using the system display metrics (Resources.getSystem, so no Context is needed), and
 * sp and screen sizes using the context's metrics. The dp helpers all round through dp2px(float).
 * Two values are computed once and cached in static fields under the class lock: the device id,
 * and whether any encoder supports video/avc. The status-bar height comes from the platform
 * dimension, or is 24 dp when that dimension is absent.
 */
package com.evleto.live.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import java.util.UUID;

/**
 * Sizes on the screen: dp and sp to pixels, screen and status-bar sizes; and a few facts about the
 * device sent along with requests.
 */
public class DensityUtil {
    private static final String DEVICE_ID = "device_id";
    /**
     * Null until hasSdkError first runs; a Boolean, so the unset state can be told apart.
     */
    private static Boolean sdkError;
    /**
     * Cached for the life of the process once computed.
     */
    private static String deviceId;

    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    public static int dp2px(float dp) {
        // Math.round: 10 dp at density 2.75 gives 27.5, which rounds to 28.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics()));
    }

    public static int dp2px(int dp) {
        return dp2px((float) dp);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int dp(float dp) {
        return dp2px(dp);
    }

    public static int dp(int dp) {
        return dp2px((float) dp);
    }

    public static int dip2px(float dp) {
        return dp2px(dp);
    }

    public static int dp2pxInt(int dp) {
        return dp2px((float) dp);
    }

    public static int sp2px(Context context, float sp) {
        // Uses the context's metrics, which include the user's font scale.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics()));
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int screenWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Height of the whole display, system bars included.
     */
    public static int getRealHeight(Activity activity) {
        DisplayMetrics real = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(real);
        return real.heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the platform has no such dimension; 24 dp is used then.
        return id > 0 ? res.getDimensionPixelSize(id) : dp2px(24f);
    }

    /**
     * "width*height" of the screen in pixels.
     */
    public static String getScreenInfo(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // A 1080 by 2340 screen gives "1080*2340".
        return dm.widthPixels + "*" + dm.heightPixels;
    }

    /**
     * An id of this installation on this device: the system's Android id, or where there is none a
     * random one kept in the app's preferences.
     */
    @SuppressLint("HardwareIds")
    public static synchronized String getDeviceId(Context context) {
        if (deviceId == null) {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            // A null or empty Android id falls back to the random id kept in preferences.
            if (TextUtils.isEmpty(id)) {
                SharedPreferences prefs = context.getSharedPreferences(DEVICE_ID, Context.MODE_PRIVATE);
                id = prefs.getString(DEVICE_ID, null);
                if (id == null) {
                    // 32 hex characters once the four dashes of the UUID are removed; apply writes
                    // it in the background.
                    id = UUID.randomUUID().toString().replace("-", "");
                    prefs.edit().putString(DEVICE_ID, id).apply();
                }
            }
            // Cached whichever source it came from, so later calls skip the lookups.
            deviceId = id;
        }
        return deviceId;
    }

    public static String getUserAgent() {
        String agent = System.getProperty("http.agent");
        // Reads the http.agent system property; "Android" when it is unset.
        return agent == null ? "Android" : agent;
    }

    /**
     * The streaming SDK encodes H.264 in hardware; a device without such an encoder cannot go live.
     */
    public static synchronized boolean hasSdkError() {
        if (sdkError == null) {
            boolean encoder = false;
            // Scans every listed codec; only encoders count, and any one supporting video/avc
            // (H.264) is enough.
            for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
                if (!info.isEncoder()) {
                    continue;
                }
                for (String type : info.getSupportedTypes()) {
                    encoder |= "video/avc".equalsIgnoreCase(type);
                }
            }
            // Stored inverted: true means no such encoder was found.
            sdkError = !encoder;
        }
        return sdkError;
    }

    public static boolean isSdkError() {
        // Same cached answer as hasSdkError.
        return hasSdkError();
    }
}
