/*
 * Resolves the install channel name once from the APK via the Walle reader, caches it in a static
 * field, and derives a numeric channel code and channel checks from it. isCheckingChannel combines
 * a channel match with the checking flag held by AppHolder.
 */
package com.evleto.live.util;

import com.evleto.live.AppHolder;

public class ChannelUtils {

    /**
     * Filled on the first getChannelName call and never reset afterwards.
     */
    private static String channelName;

    public static int getChannelCode() {
        int channelCode;
        String channelName = getChannelName();
        // Only the four listed lowercase names map to 11 to 14 through the intermediate index;
        // anything else, including the "alpha" fallback, becomes -1 and then 10.
        switch (channelName) {
            case "oppo":
                channelCode = 0;
                break;
            case "vivo":
                channelCode = 1;
                break;
            case "huawei":
                channelCode = 2;
                break;
            case "xiaomi":
                channelCode = 3;
                break;
            default:
                channelCode = -1;
                break;
        }

        switch (channelCode) {
            case 0:
                // oppo
                return 11;
            case 1:
                // vivo
                return 12;
            case 2:
                // 华为
                return 13;
            case 3:
                // 小米
                return 14;
            default:
                return 10;
        }
    }

    public static String getChannelName() {
        if (channelName == null) {
            channelName = com.meituan.android.walle.WalleChannelReader.getChannel(AppHolder.getInstance());
            // A missing channel falls back to "alpha" so callers never get null.
            if (channelName == null) {
                channelName = "alpha";
            }
        }
        return channelName;
    }

    /**
     * @return is checking or not.
     * @see #isChannelIn(String...)
     */
    public static boolean isCheckingChannel(String... channel) {
        boolean checking = AppHolder.getInstance().isChecking();
        // With no channels given this is just the checking flag; otherwise both the flag and a
        // channel match are required.
        if (channel == null || channel.length == 0) {
            return checking;
        }

        boolean channelIn = isChannelIn(channel);
        return channelIn && checking;
    }

    /**
     * 判断是否是指定的渠道
     *
     * @param channel 渠道名称
     * @return 是否指定渠道
     */
    public static boolean isChannelIn(String... channel) {
        if (channel == null || channel.length == 0) {
            return false;
        }

        String channelName = getChannelName();
        for (String s : channel) {
            // Exact, case-sensitive comparison against the cached name; no arguments gives false.
            if (channelName.equals(s)) {
                return true;
            }
        }
        return false;
    }

    public static int getVersionCode() {
        // Fixed value, not read from the package.
        return 10;
    }
}
