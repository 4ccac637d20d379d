/*
 * Holds the views of a row with a left side and a right side as final fields: two guidelines, a
 * panel, avatar and content label for each side, and time and tip labels. It also keeps a row
 * position and a ViewCallback, which a subclass writes through its abstract setters. The getters
 * return both values as stored.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.app.ui.listener.ViewCallback;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class MessageBaseBinding extends ViewDataBinding {

    /**
     * Defaults to 0 until setPosition runs, so a MessageBinding avatar click before then reports
     * position 0.
     */
    protected int position;
    /**
     * Null until setListener runs; MessageBinding drops avatar clicks while it is null.
     */
    protected ViewCallback itemListener;

    public final Guideline topGuideline;
    public final Guideline bottomGuideline;
    public final RelativeLayout leftPanel;
    public final RelativeLayout rightPanel;
    public final SimpleDraweeView leftAvatar;
    public final SimpleDraweeView rightAvatar;
    public final TextView timeLabel;
    public final TextView tipLabel;
    public final TextView leftContent;
    public final TextView rightContent;

    protected MessageBaseBinding(Object binding, View root, int localFieldCount,
                                 Guideline topGuideline, Guideline bottomGuideline,
                                 RelativeLayout leftPanel, RelativeLayout rightPanel,
                                 SimpleDraweeView leftAvatar, SimpleDraweeView rightAvatar,
                                 TextView timeLabel, TextView tipLabel, TextView leftContent, TextView rightContent) {
        super(binding, root, localFieldCount);
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.leftAvatar = leftAvatar;
        this.rightAvatar = rightAvatar;
        this.timeLabel = timeLabel;
        this.tipLabel = tipLabel;
        this.leftContent = leftContent;
        this.rightContent = rightContent;
    }

    /**
     * In MessageBinding this stores the value and sets a flag bit; views are not updated, because
     * the value is read on click.
     */
    public abstract void setPosition(int position);

    public int getPosition() {
        return position;
    }

    public abstract void setListener(ViewCallback callback);

    public ViewCallback getListener() {
        return itemListener;
    }
}
