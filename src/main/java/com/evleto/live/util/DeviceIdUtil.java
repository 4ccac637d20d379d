package com.evleto.live.util;

import com.evleto.live.AppHolder;

/**
 * The device id of DensityUtil, for callers without a context at hand.
 */
public class DeviceIdUtil {

    public static String getDeviceId() {
        return DensityUtil.getDeviceId(AppHolder.getInstance());
    }
}
