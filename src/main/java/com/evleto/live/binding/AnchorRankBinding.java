/*
 * Declares the views and variables of a ranking row: seven views handed in by a concrete binding,
 * plus a position and a click listener whose setters that binding must implement.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AnchorRankBinding extends ViewDataBinding {

    public final com.evleto.live.ui.view.PictureView avatar;

    public final android.widget.TextView nickname;

    public final android.widget.TextView position;

    public final android.widget.ProgressBar progressBar;

    public final android.widget.TextView rankDetail;

    public final android.widget.TextView rankInfo;

    public final android.widget.TextView runningWater;

    /**
     * Read back by getPosition. Because setPosition is abstract here, only a subclass can store a
     * value in it.
     */
    protected int mPosition;

    protected android.view.View.OnClickListener mClickListener;

    /**
     * Takes the views in the order the subclass mapped them and stores each one as a public final
     * field.
     */
    protected AnchorRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.evleto.live.ui.view.PictureView avatar,
        android.widget.TextView nickname,
        android.widget.TextView position,
        android.widget.ProgressBar progressBar,
        android.widget.TextView rankDetail,
        android.widget.TextView rankInfo,
        android.widget.TextView runningWater) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.nickname = nickname;
        this.position = position;
        this.progressBar = progressBar;
        this.rankDetail = rankDetail;
        this.rankInfo = rankInfo;
        this.runningWater = runningWater;
    }

    public abstract void setPosition(int position);

    public int getPosition() {
        return mPosition;
    }

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
