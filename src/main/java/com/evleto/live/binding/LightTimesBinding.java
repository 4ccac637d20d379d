package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract data-binding holder that keeps an ImageView, a RecyclerView and five TextViews. It also
 * has two binding variables, an int type and a click listener. The constructor stores the views in
 * parameter order. Setting either variable is left to a concrete subclass, and the getters just
 * return the protected fields.
 */
public abstract class LightTimesBinding extends ViewDataBinding {

    public final android.widget.ImageView leftImage;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final android.widget.TextView nameText;

    public final android.widget.TextView tvLightTimes;

    public final android.widget.TextView rightImage;

    public final android.widget.TextView midText;

    public final android.widget.TextView tvTitle;

    /**
     * As an int field, type starts at 0, so getType returns 0 on a new binding until a subclass
     * writes a value.
     */
    protected int type;

    protected android.view.View.OnClickListener listener;

    protected LightTimesBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView leftImage, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView nameText, android.widget.TextView tvLightTimes, android.widget.TextView rightImage, android.widget.TextView midText, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImage = leftImage;
        this.recyclerView = recyclerView;
        this.nameText = nameText;
        this.tvLightTimes = tvLightTimes;
        this.rightImage = rightImage;
        this.midText = midText;
        this.tvTitle = tvTitle;
    }

    public abstract void setType(int type);

    public int getType() {
        return type;
    }

    public abstract void setListener(android.view.View.OnClickListener listener);

    public android.view.View.OnClickListener getListener() {
        return listener;
    }
}
