/*
 * Holds an edit field, an image, a RecyclerView and two text views for a list screen, with one
 * click listener as its only bound value. The setter is abstract. getClickListener returns the
 * mClickListener field, which stays null until a subclass assigns it.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseLiveListBinding extends ViewDataBinding {

    @NonNull
    public final EditText editText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    // variables
    @Nullable
    protected View.OnClickListener mClickListener;

    protected BaseLiveListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editText
        , ImageView imageView
        , RecyclerView recyclerView
        , TextView firstTextView
        , TextView secondTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    /**
     * Reads the field directly, so it reports the stored listener whether or not a rebind has run
     * since it was set.
     */
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

}
