/*
 * Helpers that edit a view's existing layout params in place and reapply them: sizes and margins
 * given in dp go through DensityUtil.dpToPx, while the Px variants take raw pixels. The view must
 * already have layout params, and the margin helpers cast them to MarginLayoutParams or
 * ConstraintLayout.LayoutParams, so the view has to sit in a matching parent.
 */
package com.evleto.live.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * view layout utils.
 */
public class ViewLayoutUtils {

    public static void setSquareSize(View view, int dpSize) {
        setSize(view, dpSize, dpSize);
    }

    /**
     * Both arguments are dp; setSquareSize passes the same value twice.
     */
    public static void setSize(View view, int width, int height) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = DensityUtil.dpToPx(width);
        lp.height = DensityUtil.dpToPx(height);
        view.setLayoutParams(lp);
    }

    public static void setHeightDp(View view, int dpHeight) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = DensityUtil.dpToPx(dpHeight);
        view.setLayoutParams(lp);
    }

    /**
     * The pixel value is used as is, so layout constants such as MATCH_PARENT can be passed.
     */
    public static void setHeightPx(View view, int height) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = height;
        view.setLayoutParams(lp);
    }

    /**
     * Sets width and height to the same raw pixel size, so 0 collapses the view and WRAP_CONTENT restores it.
     */
    public static void setLayoutSize(View view, int size) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = size;
        lp.height = size;
        view.setLayoutParams(lp);
    }


    /**
     * set View constraint margin.
     *
     * @param view   View
     * @param margin margin
     */
    public static void setConstraintMargin(View view, int margin) {
        // The cast fails unless the view's parent is a ConstraintLayout; only the top margin
        // changes.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        lp.topMargin = margin;
        view.setLayoutParams(lp);
    }

    /**
     * add status bar height for view.
     *
     * @param view    View
     * @param context Context
     */
    public static void addStatusBarHeight(View view, Context context) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Adds to the current height, so it needs a fixed pixel height and adds again on every
        // call.
        lp.height += DensityUtil.getStatusBarHeight(context);
        view.setLayoutParams(lp);
    }

    public static void setBottomMargin(View view, int dpMargin) {
        // A null view is ignored.
        if (view == null) {
            return;
        }

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.bottomMargin = DensityUtil.dpToPx(dpMargin);
        view.setLayoutParams(layoutParams);
    }

    public static void setVisibility(View view, int visibility) {
        if (view == null) {
            return;
        }

        view.setVisibility(visibility);
    }

    public static void setMargins(View view, int... dpMargins) {
        int margins;
        // Arguments fill left, top, right, bottom in that order.
        if (view == null || (margins = dpMargins.length) == 0) {
            return;
        }

        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Cases fall through, so n arguments set the first n margins; -1 leaves a side unchanged
        // and more than four arguments change nothing. Example: setMargins(v, 8, -1, 8) sets left
        // and right to 8 dp and keeps the top.
        switch (margins) {
            case 4:
                // bottom
                if (dpMargins[3] != -1) {
                    lp.bottomMargin = DensityUtil.dpToPx(dpMargins[3]);
                }
            case 3:
                // right
                if (dpMargins[2] != -1) {
                    lp.rightMargin = DensityUtil.dpToPx(dpMargins[2]);
                }
            case 2:
                // top
                if (dpMargins[1] != -1) {
                    lp.topMargin = DensityUtil.dpToPx(dpMargins[1]);
                }
            case 1:
                // left
                if (dpMargins[0] != -1) {
                    lp.leftMargin = DensityUtil.dpToPx(dpMargins[0]);
                }
        }
        view.setLayoutParams(lp);
    }

    public static void setBottomMarginPx(View view, int pxMarginBottom) {
        // Passes -1 for left, top and right so only the bottom changes.
        setMarginsPx(view, -1, -1, -1, pxMarginBottom);
    }

    public static void setMarginsPx(View view, int... pxMargins) {
        int margins;
        if (view == null || (margins = pxMargins.length) == 0) {
            return;
        }

        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Same fall-through as setMargins, with pixel values applied unconverted.
        switch (margins) {
            case 4:
                // bottom
                if (pxMargins[3] != -1) {
                    lp.bottomMargin = pxMargins[3];
                }
            case 3:
                // right
                if (pxMargins[2] != -1) {
                    lp.rightMargin = pxMargins[2];
                }
            case 2:
                // top
                if (pxMargins[1] != -1) {
                    lp.topMargin = pxMargins[1];
                }
            case 1:
                // left
                if (pxMargins[0] != -1) {
                    lp.leftMargin = pxMargins[0];
                }
        }
        view.setLayoutParams(lp);
    }
}
