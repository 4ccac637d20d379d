/*
 * Level-tinted background: levels 30, 34, 35 and 39 each map to a fixed start colour that fades
 * into white in a GradientDrawable with 10dp rounded corners. Any other level hides the view with
 * GONE.
 */
package com.evleto.live.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.evleto.live.util.DensityUtil;

public class VipGradientView extends View {

    public VipGradientView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VipGradientView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLevel(int level){

        String color = null;

        // Only these four levels are tinted; 31 and every other value fall through to default and
        // leave color null.
        switch (level){
            case 30:
                color = "#DCE5FF";
                break;
            case 34:
                color = "#FFE5F8";
                break;
            case 35:
                color = "#DDFBFF";
                break;
            case 39:
                color = "#ffffeedc";
                break;

            default:
                break;
        }

        if (color == null){
            setVisibility(GONE);
        }else {
            setVisibility(VISIBLE);

            // A new drawable is built on every call. GradientDrawable's default orientation runs
            // the two colours from top to bottom.
            GradientDrawable drawable =new GradientDrawable();
            drawable.setCornerRadius(DensityUtil.dp2px(10));
            drawable.setColors(new int[]{Color.parseColor(color), Color.WHITE});

            setBackground(drawable);
        }

    }

}
