package com.android.camera.util;

import android.hardware.Camera;

import java.util.List;

/**
 * Picks a camera preview size closest in height to the request, preferring sizes whose aspect
 * ratio is within 0.1 of width/height.
 */
public class CameraSizeChooser {

    public static Camera.Size chooseSize(List<Camera.Size> choices,
            int width, int height) {
        double aspectTolerance = 0.1;
        double targetRatio = (double) width / height;

        if (choices == null) { return null; }

        double minDiff = Double.MAX_VALUE;
        Camera.Size optimalSize = null;
        // Try to find a size that match aspect ratio and that has the closest height.
        for (Camera.Size size : choices) {
            double ratio = (double) size.width / size.height;
            // Example: for 1280x720 (1.78) a 1920x1080 size passes, while 640x480 (1.33) is
            // skipped.
            if (Math.abs(ratio - targetRatio) > aspectTolerance) { continue; }
            // The strict less-than keeps the first of equally close sizes.
            if (Math.abs(size.height - height) < minDiff) {
                optimalSize = size;
                minDiff = Math.abs(size.height - height);
            }
        }

        // Cannot find the one match the aspect ratio, ignore the requirement.
        if (optimalSize == null) {
            minDiff = Double.MAX_VALUE;
            for (Camera.Size size : choices) {
                if (Math.abs(size.height - height) < minDiff) {
                    optimalSize = size;
                    minDiff = Math.abs(size.height - height);
                }
            }
        }

        // Null for a null or empty list.
        return optimalSize;
    }
}
