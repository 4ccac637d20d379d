/*
 * Abstract binding base for a profile-editing layout. It exposes a name input and three text views
 * as public final fields and keeps a click listener for subclasses to apply. Subclasses implement
 * setClickListener, and getClickListener returns the stored field.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EditProfileBinding extends ViewDataBinding {

    public final android.widget.EditText nameEdit;

    public final android.widget.TextView tvCancel;

    public final android.widget.TextView tvClose;

    public final android.widget.TextView tvConfirm;

    protected android.view.View.OnClickListener mClickListener;

    /**
     * Fields are assigned in parameter order, so subclasses must pass their mapped views in
     * matching order.
     */
    protected EditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.EditText nameEdit,
        android.widget.TextView tvCancel,
        android.widget.TextView tvClose,
        android.widget.TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameEdit = nameEdit;
        this.tvCancel = tvCancel;
        this.tvClose = tvClose;
        this.tvConfirm = tvConfirm;
    }

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
