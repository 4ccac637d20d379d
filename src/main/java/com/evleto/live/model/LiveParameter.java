/*
 * Process-wide singleton holding capture and encoder settings; the field defaults apply until init
 * overwrites them from a little-endian buffer.
 */
package com.evleto.live.model;

import com.evleto.live.manager.AppConfigManager;
import com.evleto.live.util.ByteUtils;

public class LiveParameter {
    /**
     * volatile makes the fully constructed instance visible to threads that skip the lock in
     * getInstance.
     */
    private static volatile LiveParameter liveParameter;

    // 码率
    private volatile int maxRate = 1600, minRate;
    // 帧率
    private volatile int frame;
    // 分辨率
    private volatile int captureWidth = 720, captureHeight = 1280;

    private LiveParameter() {

    }

    public static LiveParameter getInstance() {
        if (liveParameter == null) {
            // The lock object is AppConfigManager.class, so creation here also excludes any code
            // synchronizing on that class.
            synchronized (AppConfigManager.class) {
                if (liveParameter == null) {
                    liveParameter = new LiveParameter();
                }
            }
        }

        return liveParameter;
    }

    /**
     * Reads five int slots at offsets 0 to 16, replacing defaults such as 1600 and 720x1280;
     * fields are written one by one, so a concurrent reader may see some updated and others not.
     */
    public void init(byte[] buffer) {
        maxRate = ByteUtils.readMediumLEOrZero(buffer, 0);
        minRate = ByteUtils.readMediumLEOrZero(buffer, 4);
        frame = ByteUtils.readMediumLEOrZero(buffer, 8);
        captureWidth = ByteUtils.readMediumLEOrZero(buffer, 12);
        captureHeight = ByteUtils.readMediumLEOrZero(buffer, 16);
    }


    public int getMinRate() {
        return minRate;
    }

    public int getMaxRate() {
        return maxRate;
    }

    public int getFrame() {
        return frame;
    }

    public int getCaptureWidth() {
        return captureWidth;
    }

    public int getCaptureHeight() {
        return captureHeight;
    }
}
