package com.evleto.live.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The strip of the room where gift combos run, one row per sender; the layer above it places its
 * views by the strip's position and height.
 */
public class GiftChannelLayout extends LinearLayout {

    public interface GiftChannelListener {
        void onChannelCreated(GiftChannelLayout giftChannel);
    }

    public GiftChannelLayout(Context context) {
        this(context, null);
    }

    public GiftChannelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public int getChannelHeight() {
        return getHeight();
    }
}
