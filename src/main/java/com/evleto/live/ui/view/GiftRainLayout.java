/*
 * Holds a gift icon address, a decelerating interpolator, a random source, a 40dp icon size and
 * lists for animators and icon views, and records its own width and height on every size change so
 * later drawing can use the current bounds.
 */
package com.evleto.live.ui.view;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.RelativeLayout;

import com.evleto.live.util.DensityUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

/**
 * 礼物雨布局
 */
public class GiftRainLayout extends RelativeLayout {
    private int width, height;
    private Interpolator interpolator = new DecelerateInterpolator();
    private Random random = new Random();
    int iconSize = DensityUtil.dp2px(40f);
    /**
     * A copy of the starting 40dp size, kept apart from iconSize.
     */
    int iconSizeCopy = iconSize;
    private ArrayList<Animator> animators = new ArrayList<>();
    private List<SimpleDraweeView> icons = new LinkedList<>();
    private String giftIcon;

    public GiftRainLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftRainLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setGiftIcon(String giftIcon) {
        this.giftIcon = giftIcon;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Width and height are 0 until the first layout pass calls this.
        width = w;
        height = h;
    }
}
