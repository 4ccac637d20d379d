/*
 * Thin wrappers that forward a VIP level or a selected state to the given view, with no null
 * checks.
 */
package com.evleto.live.util;

import android.widget.ImageView;
import android.widget.TextView;

import com.evleto.live.ui.view.VipImageView;

public class ViewStateUtils {

    public static void setVipLevel(VipImageView target, int level) {
        target.setLevel(level);
    }

    public static void setTextSelected(TextView view, boolean selected) {
        view.setSelected(selected);
    }

    public static void setImageSelected(ImageView view, boolean selected) {
        view.setSelected(selected);
    }

}
