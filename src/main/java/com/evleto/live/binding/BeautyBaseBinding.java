/*
 * Stores the views of a layout as final public fields: a RecyclerView, a LinearLayout, a
 * ConstraintLayout, a DiscreteSeekBar and a TextView. It also keeps one click-handler variable,
 * whose setter each subclass defines. A subclass finds the views and passes them to the
 * constructor once, and this class only stores them.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public abstract class BeautyBaseBinding extends ViewDataBinding {
    // variables
    protected View.OnClickListener clickHandler;
    // views
    @NonNull
    public final RecyclerView beautyRecyclerView;
    @NonNull
    public final LinearLayout linearContainer;
    @NonNull
    public final ConstraintLayout constraintContainer;
    @NonNull
    public final DiscreteSeekBar seekBar;
    @NonNull
    public final TextView titleText;
    // variable setters
    public abstract void setClickHandler(@Nullable View.OnClickListener ClickHandler);

    /**
     * Returns whatever the subclass setter last stored, or null if that setter has not run yet.
     */
    public View.OnClickListener getClickHandler() {
        return clickHandler;
    }

    /**
     * Each view argument is stored unchanged, with no checks, so callers must pass non-null views
     * in this parameter order. localFieldCount goes to ViewDataBinding as given.
     */
    protected BeautyBaseBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView beautyRecyclerView
        , LinearLayout linearContainer
        , ConstraintLayout constraintContainer
        , DiscreteSeekBar seekBar
        , TextView titleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.beautyRecyclerView = beautyRecyclerView;
        this.linearContainer = linearContainer;
        this.constraintContainer = constraintContainer;
        this.seekBar = seekBar;
        this.titleText = titleText;
    }

}
