/*
 * Base binding for a menu of ten TextViews. Each one is a public final field set once by the
 * constructor. It also holds one click listener: the abstract setListener is left to a subclass,
 * and getListener returns whatever that subclass last stored in the protected field.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MoreMenuDfBinding extends ViewDataBinding {

    public final android.widget.TextView tvRoomManage;

    public final android.widget.TextView tvKickOut;

    public final android.widget.TextView tvSetMainlive;

    public final android.widget.TextView tvWarning;

    public final android.widget.TextView tvPullBlack;

    public final android.widget.TextView tvReconnect;

    public final android.widget.TextView tvSuperTubeKit;

    public final android.widget.TextView tvDownPhone;

    public final android.widget.TextView tvReport;

    public final android.widget.TextView tvBlock;

    /**
     * Single listener slot shared through the base class. It stays null until a subclass writes
     * it, so getListener returns null before then.
     */
    protected View.OnClickListener clickListener;

    protected MoreMenuDfBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvRoomManage, android.widget.TextView tvKickOut, android.widget.TextView tvSetMainlive, android.widget.TextView tvWarning, android.widget.TextView tvPullBlack, android.widget.TextView tvReconnect, android.widget.TextView tvSuperTubeKit, android.widget.TextView tvDownPhone, android.widget.TextView tvReport, android.widget.TextView tvBlock) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvRoomManage = tvRoomManage;
        this.tvKickOut = tvKickOut;
        this.tvSetMainlive = tvSetMainlive;
        this.tvWarning = tvWarning;
        this.tvPullBlack = tvPullBlack;
        this.tvReconnect = tvReconnect;
        this.tvSuperTubeKit = tvSuperTubeKit;
        this.tvDownPhone = tvDownPhone;
        this.tvReport = tvReport;
        this.tvBlock = tvBlock;
    }

    /**
     * For getListener to report a listener, the implementation must store it in clickListener.
     */
    public abstract void setListener(View.OnClickListener clickListener);

    public View.OnClickListener getListener() {
        return clickListener;
    }
}
