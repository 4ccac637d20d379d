/*
 * Abstract base for an anchor management screen: a container layout, a recycler view of anchors
 * and two text views. It holds a click listener and an empty-state flag. Subclass setters must
 * write mClickListener and mShowEmpty, since the getters read only those fields.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentAnchorManageBinding extends ViewDataBinding {

    public final android.widget.RelativeLayout rlCodeContainer;

    public final androidx.recyclerview.widget.RecyclerView rvFamilyAnchors;

    public final android.widget.TextView tvGenerateCode;

    public final android.widget.TextView tvInviteCode;

    protected android.view.View.OnClickListener mClickListener;

    /**
     * Defaults to false until setShowEmpty stores a value.
     */
    protected boolean mShowEmpty;

    /**
     * The four views are passed in the same order as the fields; the two text views share a type,
     * so swapping them would compile but bind the wrong view.
     */
    protected FragmentAnchorManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.RelativeLayout rlCodeContainer,
        androidx.recyclerview.widget.RecyclerView rvFamilyAnchors,
        android.widget.TextView tvGenerateCode,
        android.widget.TextView tvInviteCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlCodeContainer = rlCodeContainer;
        this.rvFamilyAnchors = rvFamilyAnchors;
        this.tvGenerateCode = tvGenerateCode;
        this.tvInviteCode = tvInviteCode;
    }

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * getShowEmpty reports only what an implementation of this setter wrote into mShowEmpty.
     */
    public abstract void setShowEmpty(boolean showEmpty);

    public boolean getShowEmpty() {
        return mShowEmpty;
    }
}
