/*
 * Keeps the six views of a day item row as final public fields, filled once by the protected
 * constructor from a subclass such as FamilyDayDetailAdapterBinding. All are typed as TextView
 * except the nested RecyclerView.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FamilyDayItemBinding extends ViewDataBinding {

    public final android.widget.TextView anchorNameView;

    public final android.widget.TextView liushuiView;

    public final android.widget.TextView liveTimeView;

    public final android.widget.TextView rankView;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final android.widget.TextView zhipiaoView;

    protected FamilyDayItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView anchorNameView,
        android.widget.TextView liushuiView,
        android.widget.TextView liveTimeView,
        android.widget.TextView rankView,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        android.widget.TextView zhipiaoView) {
        // The local field count goes straight to ViewDataBinding; the shown subclass passes 0, and
        // its onFieldChange always returns false.
        super(_bindingComponent, _root, _localFieldCount);
        this.anchorNameView = anchorNameView;
        this.liushuiView = liushuiView;
        this.liveTimeView = liveTimeView;
        this.rankView = rankView;
        this.recyclerView = recyclerView;
        this.zhipiaoView = zhipiaoView;
    }
}
