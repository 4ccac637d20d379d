/*
 * Abstract base for a dialog with eggs to break. It holds image views, three egg containers, a
 * scrolling text view, four text buttons and a stub proxy for a layout that is inflated on demand.
 * It keeps a click listener and a break count; subclasses implement the setters and must store
 * into mClickListener and mBreakCount, since the getters read only those fields.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GoldenEggDFBinding extends ViewDataBinding {

    public final android.widget.ImageView ivGoldEgg;

    public final android.widget.ImageView ivHammer;

    public final android.widget.ImageView ivLight;

    public final android.widget.ImageView ivLuckCallIcon;

    public final android.widget.ImageView ivTitle;

    public final android.view.View layerBreakEgg;

    public final androidx.constraintlayout.widget.ConstraintLayout layoutEgg1;

    public final androidx.constraintlayout.widget.ConstraintLayout layoutEgg2;

    public final androidx.constraintlayout.widget.ConstraintLayout layoutEgg3;

    public final android.view.View roomId;

    public final com.evleto.live.ui.view.ScrollTextView scrollTextView;

    public final android.widget.TextView tvBreakFifty;

    public final android.widget.TextView tvBreakOne;

    public final android.widget.TextView tvBreakTen;

    public final android.widget.TextView tvCoin;

    /**
     * A ViewStubProxy rather than a view: its layout is not in the tree until something inflates
     * the stub through this proxy.
     */
    public final androidx.databinding.ViewStubProxy vsLuckyCall;

    protected android.view.View.OnClickListener mClickListener;

    /**
     * 0 until setBreakCount stores a value; that 0 matches none of the counts a subclass marks as
     * selected.
     */
    protected int mBreakCount;

    /**
     * The views arrive in alphabetical order of field name. Swapping two parameters of the same
     * type, such as the TextViews, compiles but binds the wrong view.
     */
    protected GoldenEggDFBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView ivGoldEgg,
        android.widget.ImageView ivHammer,
        android.widget.ImageView ivLight,
        android.widget.ImageView ivLuckCallIcon,
        android.widget.ImageView ivTitle,
        android.view.View layerBreakEgg,
        androidx.constraintlayout.widget.ConstraintLayout layoutEgg1,
        androidx.constraintlayout.widget.ConstraintLayout layoutEgg2,
        androidx.constraintlayout.widget.ConstraintLayout layoutEgg3,
        android.view.View roomId,
        com.evleto.live.ui.view.ScrollTextView scrollTextView,
        android.widget.TextView tvBreakFifty,
        android.widget.TextView tvBreakOne,
        android.widget.TextView tvBreakTen,
        android.widget.TextView tvCoin,
        androidx.databinding.ViewStubProxy vsLuckyCall) {
        // ViewDataBinding is initialised before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGoldEgg = ivGoldEgg;
        this.ivHammer = ivHammer;
        this.ivLight = ivLight;
        this.ivLuckCallIcon = ivLuckCallIcon;
        this.ivTitle = ivTitle;
        this.layerBreakEgg = layerBreakEgg;
        this.layoutEgg1 = layoutEgg1;
        this.layoutEgg2 = layoutEgg2;
        this.layoutEgg3 = layoutEgg3;
        this.roomId = roomId;
        this.scrollTextView = scrollTextView;
        this.tvBreakFifty = tvBreakFifty;
        this.tvBreakOne = tvBreakOne;
        this.tvBreakTen = tvBreakTen;
        this.tvCoin = tvCoin;
        this.vsLuckyCall = vsLuckyCall;
    }

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * This name differs from GoldenEggDfBinding only by letter case; this abstract class is the
     * parent of that one.
     */
    public abstract void setBreakCount(int breakCount);

    public int getBreakCount() {
        return mBreakCount;
    }
}
