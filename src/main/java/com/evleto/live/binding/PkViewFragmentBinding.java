/*
 * Binds a layout of 46 slots. The id table places 45 views at slots 1–45. The constructor passes
 * slots 1–42 in order to FragmentPkBinding and keeps the FrameLayout at slot 0 and slots 43–45 in
 * private fields. One variable, a click listener, is set through setClickListener or setVariable
 * id 6. executeBindings gives it to cl_opposite_info, iv_follow_opposite, view_other_rank and
 * view_our_rank whenever the listener bit or the full-rebind bit is pending.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvera.mengguo.R;

public class PkViewFragmentBinding extends FragmentPkBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number must match the cast at that index in the private constructor; a view of
        // another type at that index throws ClassCastException during construction.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_container, 1);
        sViewsWithIds.put(R.id.cl_intro_light, 2);
        sViewsWithIds.put(R.id.cl_pk_top, 3);
        sViewsWithIds.put(R.id.group_mvp, 4);
        sViewsWithIds.put(R.id.iv_follow_opposite, 5);
        sViewsWithIds.put(R.id.iv_intro_light, 6);
        sViewsWithIds.put(R.id.iv_light, 7);
        sViewsWithIds.put(R.id.iv_mvp_head, 8);
        sViewsWithIds.put(R.id.iv_mvp_light, 9);
        sViewsWithIds.put(R.id.iv_opposite_head, 10);
        sViewsWithIds.put(R.id.iv_other_head, 11);
        sViewsWithIds.put(R.id.iv_other_head1, 12);
        sViewsWithIds.put(R.id.iv_other_head2, 13);
        sViewsWithIds.put(R.id.iv_other_head3, 14);
        sViewsWithIds.put(R.id.iv_our_head, 15);
        sViewsWithIds.put(R.id.iv_our_head1, 16);
        sViewsWithIds.put(R.id.iv_our_head2, 17);
        sViewsWithIds.put(R.id.iv_our_head3, 18);
        sViewsWithIds.put(R.id.iv_pk_draw, 19);
        sViewsWithIds.put(R.id.iv_pk_other_result, 20);
        sViewsWithIds.put(R.id.iv_pk_our_result, 21);
        sViewsWithIds.put(R.id.iv_pk_top_bg, 22);
        sViewsWithIds.put(R.id.mvp_frame, 23);
        sViewsWithIds.put(R.id.other_pk_level, 24);
        sViewsWithIds.put(R.id.our_pk_level, 25);
        sViewsWithIds.put(R.id.pk_num, 26);
        sViewsWithIds.put(R.id.show_result, 27);
        sViewsWithIds.put(R.id.show_result_draw, 28);
        sViewsWithIds.put(R.id.tv_count_down, 29);
        sViewsWithIds.put(R.id.tv_mvp_user_name, 30);
        sViewsWithIds.put(R.id.tv_opposite_name, 31);
        sViewsWithIds.put(R.id.tv_other_count, 32);
        sViewsWithIds.put(R.id.tv_other_user_idx, 33);
        sViewsWithIds.put(R.id.tv_other_user_name, 34);
        sViewsWithIds.put(R.id.tv_other_value, 35);
        sViewsWithIds.put(R.id.tv_our_count, 36);
        sViewsWithIds.put(R.id.tv_our_user_idx, 37);
        sViewsWithIds.put(R.id.tv_our_user_name, 38);
        sViewsWithIds.put(R.id.tv_our_value, 39);
        sViewsWithIds.put(R.id.tv_title, 40);
        sViewsWithIds.put(R.id.vs_left, 41);
        sViewsWithIds.put(R.id.vs_right, 42);
        // Slots 43–45 are not passed to the superclass; they are held in mboundView43 to
        // mboundView45, where executeBindings reaches them to attach the click listener.
        sViewsWithIds.put(R.id.cl_opposite_info, 43);
        sViewsWithIds.put(R.id.view_other_rank, 44);
        sViewsWithIds.put(R.id.view_our_rank, 45);
    }

    private final android.widget.FrameLayout mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView43;
    private final android.view.View mboundView44;
    private final android.view.View mboundView45;

    public PkViewFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 46 slots: index 0 plus the 45 indexes in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }

    private PkViewFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1–42 go to the superclass in the id table's order, and the casts fix each view's
        // type; for example, slots 8 and 10–18 are PictureViews and slots 41 and 42 are
        // ProgressBars.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.evleto.live.ui.view.PictureView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.evleto.live.ui.view.PictureView) bindings[10]
            , (com.evleto.live.ui.view.PictureView) bindings[11]
            , (com.evleto.live.ui.view.PictureView) bindings[12]
            , (com.evleto.live.ui.view.PictureView) bindings[13]
            , (com.evleto.live.ui.view.PictureView) bindings[14]
            , (com.evleto.live.ui.view.PictureView) bindings[15]
            , (com.evleto.live.ui.view.PictureView) bindings[16]
            , (com.evleto.live.ui.view.PictureView) bindings[17]
            , (com.evleto.live.ui.view.PictureView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.FrameLayout) bindings[22]
            , (android.view.View) bindings[23]
            , (com.evleto.live.ui.view.PkLevelLayout) bindings[24]
            , (com.evleto.live.ui.view.PkLevelLayout) bindings[25]
            , (com.evleto.live.ui.view.PkNum) bindings[26]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.ProgressBar) bindings[41]
            , (android.widget.ProgressBar) bindings[42]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView43 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[43];
        this.mboundView44 = (android.view.View) bindings[44];
        this.mboundView45 = (android.view.View) bindings[45];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit 0x2, so the first pass attaches whatever listener is stored to
        // the four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing drops a pending listener bit, but 0x2 alone already
            // passes the 0x3 mask in executeBindings.
            mDirtyFlags = 0x2L;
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
        // Id 6 is the click listener; the cast accepts null, and any other id leaves the binding
        // unchanged and returns false.
        if (6 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        // The field is written before the bit is set, so any pass that sees 0x1 reads the new
        // listener.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 6, then schedules the rebind that applies the listener.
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
            // Copy and clear happen under the lock, so a setter that runs after the copy sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all four views get the same listener even if setClickListener runs during
        // this pass.
        android.view.View.OnClickListener clickListener = mClickListener;
        // 0x3 covers the listener bit and the full-rebind bit. Example: setClickListener(l) sets
        // 0x1, and 0x1 & 0x3 is 1, so all four views get l; passing null removes their listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView43.setOnClickListener(clickListener);
            this.ivFollowOpposite.setOnClickListener(clickListener);
            this.mboundView44.setOnClickListener(clickListener);
            this.mboundView45.setOnClickListener(clickListener);
        }
    }

    /**
     * All bits are set until invalidateAll in the constructor narrows the value to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
