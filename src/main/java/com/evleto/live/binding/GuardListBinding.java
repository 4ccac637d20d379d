/*
 * Abstract binding that holds three plain Views named add, commit and putLong, a nickname
 * TextView, and one click-listener variable. setClickListener is left to subclasses.
 * getClickListener returns the protected mClickListener, which is null until a subclass writes it.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GuardListBinding extends ViewDataBinding {

    public final android.view.View add;

    public final android.view.View commit;

    public final android.view.View putLong;

    public final android.widget.TextView tvNickname;

    protected android.view.View.OnClickListener mClickListener;

    protected GuardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.view.View add,
        android.view.View commit,
        android.view.View putLong,
        android.widget.TextView tvNickname) {
        super(_bindingComponent, _root, _localFieldCount);
        this.add = add;
        this.commit = commit;
        this.putLong = putLong;
        this.tvNickname = tvNickname;
    }

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
