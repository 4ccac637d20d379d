/*
 * Holds ten views of a live data layout plus two bound values, showInput and clickListener, for a
 * subclass to bind. The views are supplied once through the constructor and stored in final
 * fields. The setters are abstract so the subclass marks its own dirty bits and schedules a
 * rebind. The getters return the stored fields directly.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LiveDataBaseBinding extends ViewDataBinding {

    // variables
    protected boolean showInput;
    // listeners
    protected android.view.View.OnClickListener clickListener;

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.view.View dividerView;
    public final android.widget.LinearLayout llLiveData;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.evleto.live.ui.view.TextNumView tvAllLiushui;
    public final com.evleto.live.ui.view.TextNumView tvAllZhipiao;
    public final com.evleto.live.ui.view.TextNumView tvAnchorNum;
    public final android.widget.TextView tvAnchorTitle;
    public final android.widget.TextView tvDate;
    public final com.evleto.live.ui.view.TextNumView tvFamilyTicheng;

    /**
     * The arguments are stored as given, with no null or type checks beyond the declared parameter
     * types.
     */
    protected LiveDataBaseBinding(Object bindingComponent, View root,
        int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.view.View dividerView
        , android.widget.LinearLayout llLiveData
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.evleto.live.ui.view.TextNumView tvAllLiushui
        , com.evleto.live.ui.view.TextNumView tvAllZhipiao
        , com.evleto.live.ui.view.TextNumView tvAnchorNum
        , android.widget.TextView tvAnchorTitle
        , android.widget.TextView tvDate
        , com.evleto.live.ui.view.TextNumView tvFamilyTicheng
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
        this.llLiveData = llLiveData;
        this.recyclerView = recyclerView;
        this.tvAllLiushui = tvAllLiushui;
        this.tvAllZhipiao = tvAllZhipiao;
        this.tvAnchorNum = tvAnchorNum;
        this.tvAnchorTitle = tvAnchorTitle;
        this.tvDate = tvDate;
        this.tvFamilyTicheng = tvFamilyTicheng;
    }
    /**
     * LiveDataBinding's version stores the listener and requests a rebind. Its view picks up the
     * new listener on the next click even without a rebind.
     */
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
    }
    public abstract void setShowInput(boolean showInput);

    public boolean getShowInput() {
        return showInput;
    }
}
