/*
 * Concrete binding for the egg dialog, with the click listener and break count as live variables.
 * Setters record dirty bits and request a rebind. executeBindings then takes the bits and uses two
 * masks to decide which work to redo: attaching the listener to the 15 clickable views, or
 * updating which of the three count buttons is selected. Slots 18 to 27 are views found by id that
 * have no public field and exist only to receive the listener.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvera.mengguo.R;

public class GoldenEggDfBinding extends GoldenEggDFBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Named slots run from 2 to 17 and feed the parent's constructor, while slots 18 to 27
        // stay private to this class.
        sViewsWithIds.put(R.id.iv_gold_egg, 2);
        sViewsWithIds.put(R.id.iv_hammer, 3);
        sViewsWithIds.put(R.id.iv_light, 4);
        sViewsWithIds.put(R.id.iv_luck_call_icon, 5);
        sViewsWithIds.put(R.id.iv_title, 6);
        sViewsWithIds.put(R.id.layer_break_egg, 7);
        sViewsWithIds.put(R.id.layout_egg1, 8);
        sViewsWithIds.put(R.id.layout_egg2, 9);
        sViewsWithIds.put(R.id.layout_egg3, 10);
        sViewsWithIds.put(R.id.room_id, 11);
        sViewsWithIds.put(R.id.scroll_text_view, 12);
        sViewsWithIds.put(R.id.tv_break_fifty, 13);
        sViewsWithIds.put(R.id.tv_break_one, 14);
        sViewsWithIds.put(R.id.tv_break_ten, 15);
        sViewsWithIds.put(R.id.tv_coin, 16);
        sViewsWithIds.put(R.id.vs_lucky_call, 17);
        // Views from here to slot 27 get no public field; the binding only attaches the click
        // listener to them.
        sViewsWithIds.put(R.id.iv_backpack, 18);
        sViewsWithIds.put(R.id.iv_coppery_egg, 19);
        sViewsWithIds.put(R.id.iv_luck_call, 20);
        sViewsWithIds.put(R.id.iv_lucky_egg, 21);
        sViewsWithIds.put(R.id.iv_lucky_gift, 22);
        sViewsWithIds.put(R.id.iv_lucky_hammer, 23);
        sViewsWithIds.put(R.id.iv_question, 24);
        sViewsWithIds.put(R.id.iv_record, 25);
        sViewsWithIds.put(R.id.iv_silver_egg, 26);
        sViewsWithIds.put(R.id.tv_cur_gift_price, 27);
    }

    private final android.widget.FrameLayout mboundView0;
    private final android.widget.ImageView mboundView18;
    private final android.widget.ImageView mboundView19;
    private final android.widget.ImageView mboundView20;
    private final android.widget.ImageView mboundView21;
    private final android.widget.ImageView mboundView22;
    private final android.widget.ImageView mboundView23;
    private final android.widget.ImageView mboundView24;
    private final android.widget.ImageView mboundView25;
    private final android.widget.ImageView mboundView26;
    private final android.widget.TextView mboundView27;

    public GoldenEggDfBinding(DataBindingComponent bindingComponent, View root) {
        // 28 slots: indices 0 to 27, the highest being tv_cur_gift_price at 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private GoldenEggDfBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[11]
            , (com.evleto.live.ui.view.ScrollTextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[17]));
        // Registers this binding with the stub proxy; the stub's own layout stays uninflated until
        // something inflates it.
        this.vsLuckyCall.setContainingBinding(this);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView21 = (android.widget.ImageView) bindings[21];
        this.mboundView22 = (android.widget.ImageView) bindings[22];
        this.mboundView23 = (android.widget.ImageView) bindings[23];
        this.mboundView24 = (android.widget.ImageView) bindings[24];
        this.mboundView25 = (android.widget.ImageView) bindings[25];
        this.mboundView26 = (android.widget.ImageView) bindings[26];
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, because it requests a rebind that reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-refresh bit. It is part of both masks in executeBindings (0x9 and
            // 0xc), so the first rebind attaches the listener and sets the selection.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 6, the click listener, goes through here; any other id returns false.
        // setBreakCount must therefore be called directly.
        if (6 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBreakCount(int BreakCount) {
        this.mBreakCount = BreakCount;
        synchronized(this) {
            // 0x4 marks the break count as changed; unlike setClickListener, this setter sends no
            // property-change notice.
            mDirtyFlags |= 0x4L;
        }
        // Only asks for a rebind; the selection changes when executeBindings runs, not in this
        // call.
        super.requestRebind();
    }

    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x1 marks the listener as changed, and the 0x9 mask in executeBindings checks this
            // bit.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 6, the same id setVariable accepts for the listener.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter call made during this
            // rebind leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so all 15 views get the same listener even if it is replaced
        // mid-loop.
        android.view.View.OnClickListener clickListener = mClickListener;
        // Runs only when bit 0x1 (listener changed) or 0x8 (full refresh) is set. After
        // setBreakCount alone the flags are 0x4, 0x4 & 0x9 is 0, and the listeners are left as
        // they were.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView18.setOnClickListener(clickListener);
            this.mboundView19.setOnClickListener(clickListener);
            this.ivGoldEgg.setOnClickListener(clickListener);
            this.mboundView20.setOnClickListener(clickListener);
            this.mboundView21.setOnClickListener(clickListener);
            this.mboundView22.setOnClickListener(clickListener);
            this.mboundView23.setOnClickListener(clickListener);
            this.mboundView24.setOnClickListener(clickListener);
            this.mboundView25.setOnClickListener(clickListener);
            this.mboundView26.setOnClickListener(clickListener);
            this.tvBreakFifty.setOnClickListener(clickListener);
            this.tvBreakOne.setOnClickListener(clickListener);
            this.tvBreakTen.setOnClickListener(clickListener);
            this.tvCoin.setOnClickListener(clickListener);
            this.mboundView27.setOnClickListener(clickListener);
        }
        // The chosen count (1, 10 or 50) marks its button as selected.
        if ((dirtyFlags & 0xcL) != 0) {
            // With mBreakCount 10, only tvBreakTen is selected and the other two are cleared; a
            // count such as 5 or the default 0 clears all three.
            this.tvBreakOne.setSelected(mBreakCount == 1);
            this.tvBreakTen.setSelected(mBreakCount == 10);
            this.tvBreakFifty.setSelected(mBreakCount == 50);
        }
    }

    /**
     * All ones until the constructor's invalidateAll sets it to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
