/*
 * Creates one GiftChannelLayout at full width and content height, and passes gift, lucky win, gift
 * rain and clear calls to it unchanged.
 */
package com.evleto.live.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.evleto.live.model.Gift;
import com.evleto.live.model.GiftRain;
import com.evleto.live.model.LuckyWin;

/**
 * The room's gift area: holds the gift channel strip and hands it to the listener that places
 * the layer's views around it.
 */
public class GiftControlLayout extends FrameLayout {

    private final GiftChannelLayout giftChannel;

    public GiftControlLayout(Context context) {
        this(context, null);
    }

    public GiftControlLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        giftChannel = new GiftChannelLayout(context);
        addView(giftChannel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * The listener is called back at once, inside this call, with the strip, so it can place views
     * by the strip before any gift arrives; TopBaseFragment calls this from onViewCreated.
     */
    public void setGiftChannelListener(GiftChannelLayout.GiftChannelListener listener) {
        giftChannel.listener = listener;
        listener.onChannelCreated(giftChannel);
    }

    public void addGift(Gift gift) {
        giftChannel.addGift(gift);
    }

    public void addLuckyWin(LuckyWin win) {
        giftChannel.addLuckyWin(win);
    }

    public void addGiftRain(GiftRain rain) {
        giftChannel.addGiftRain(rain);
    }

    public void clear() {
        giftChannel.clear();
    }
}
