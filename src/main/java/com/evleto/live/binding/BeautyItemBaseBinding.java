/*
 * Abstract binding base for a list item: it holds six views as public final fields and two
 * variables, a position and a ViewCallback. Subclasses supply the setters, and the getters here
 * return the stored fields.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.ui.listener.ViewCallback;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class BeautyItemBaseBinding extends ViewDataBinding {
    public final Button btCancelOrUse;
    public final SimpleDraweeView ivBeautyType;
    public final TextView ivInUse;
    public final TextView tvBeautyFrom;
    public final TextView tvExpiry;
    public final TextView tvName;
    /**
     * Written only by subclass setters, so getPosition and getListener return whatever was last
     * stored: 0 and null before any set.
     */
    protected int mIndex;
    protected ViewCallback mItem;

    protected BeautyItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btCancelOrUse, SimpleDraweeView ivBeautyType, TextView ivInUse, TextView tvBeautyFrom
        , TextView tvExpiry, TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCancelOrUse = btCancelOrUse;
        this.ivBeautyType = ivBeautyType;
        this.ivInUse = ivInUse;
        this.tvBeautyFrom = tvBeautyFrom;
        this.tvExpiry = tvExpiry;
        this.tvName = tvName;
    }
    public abstract void setPosition(int Index);

    public int getPosition() {
        return mIndex;
    }
    public abstract void setListener(ViewCallback Item);

    public ViewCallback getListener() {
        return mItem;
    }
}
