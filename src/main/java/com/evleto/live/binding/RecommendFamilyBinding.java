/*
 * Holds a back image and a RecyclerView as final fields. It also declares a click-listener
 * variable whose setter a subclass implements and whose getter returns the protected field.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecommendFamilyBinding extends ViewDataBinding {

    public final android.widget.ImageView ivBack;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Null until the subclass setter assigns it.
     */
    protected android.view.View.OnClickListener mClickListener;

    protected RecommendFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView ivBack,
        androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
    }

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
