package com.evleto.live.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.evleto.live.AppHolder;

import java.util.UUID;

/**
 * An id of this installation on this device: the system's Android id, or where there is none a
 * random one kept in the preferences.
 */
public class DeviceIdUtil {
    private static final String KEY = "device_id";
    private static String deviceId;

    public static String getDeviceId() {
        return getDeviceId(AppHolder.getInstance());
    }

    @SuppressLint("HardwareIds")
    public static synchronized String getDeviceId(Context context) {
        if (deviceId == null) {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (TextUtils.isEmpty(id)) {
                id = PrefsUtil.getString(KEY, null);
                if (id == null) {
                    id = UUID.randomUUID().toString().replace("-", "");
                    PrefsUtil.putString(KEY, id);
                }
            }
            deviceId = id;
        }
        return deviceId;
    }
}
