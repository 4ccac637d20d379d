package com.evleto.live.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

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

    public void setGiftChannelListener(GiftChannelLayout.GiftChannelListener listener) {
        listener.onChannelCreated(giftChannel);
    }
}
