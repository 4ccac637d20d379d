/*
 * Binds the profile screen layout. The constructor resolves 37 view slots, creates 21 click
 * dispatchers and calls invalidateAll. The first executeBindings pass then attaches those
 * dispatchers plus six forwarding listeners, so 27 views report clicks to the one clickListener,
 * and it refreshes the VIP image from level. Later passes caused by setLevel touch only the VIP
 * image, and setClickListener needs no pass at all because clicks read the listener when they
 * happen. setVariable lets callers assign level or clickListener by variable id.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.generated.callback.ClickDispatcher;
import com.evleto.live.ui.view.AgeSexLayout;
import com.evleto.live.ui.view.BeautyView;
import com.evleto.live.ui.view.CircleConstraintLayout;
import com.evleto.live.ui.view.GridLayout;
import com.evleto.live.ui.view.PictureView;
import com.evleto.live.ui.view.TextNumView;
import com.evleto.live.ui.view.VipImageView;
import com.evleto.live.util.ViewStateUtils;
import com.ixvera.mengguo.R;

/**
 * Binds the profile screen. 21 views are wired to click dispatchers with ids 1 to 21, all routed
 * to the one clickListener, and the VIP image follows level. Dirty bits: 1 level, 2
 * clickListener, 4 full rebind.
 */
public class ProfileBinding extends MeFragmentBinding implements ClickDispatcher.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Layout ids for slots 23 to 36 of the mapped array; slots 0 to 22 are not listed here.
     */
    private static final SparseIntArray viewsWithIds;
    /**
     * Each field wraps a ClickDispatcher whose id, not the field's number, selects the case in
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener callback1;
    private final View.OnClickListener callback10;
    private final View.OnClickListener callback11;
    private final View.OnClickListener callback12;
    private final View.OnClickListener callback13;
    private final View.OnClickListener callback14;
    private final View.OnClickListener callback15;
    private final View.OnClickListener callback16;
    private final View.OnClickListener callback17;
    private final View.OnClickListener callback18;
    private final View.OnClickListener callback19;
    private final View.OnClickListener callback2;
    private final View.OnClickListener callback20;
    private final View.OnClickListener callback21;
    private final View.OnClickListener callback3;
    private final View.OnClickListener callback4;
    private final View.OnClickListener callback5;
    private final View.OnClickListener callback6;
    private final View.OnClickListener callback7;
    private final View.OnClickListener callback8;
    private final View.OnClickListener callback9;
    /**
     * The -1 start value lasts only until the constructor's invalidateAll sets it to 4.
     */
    private long dirtyFlags = -1L;
    /**
     * Slot 0 of the mapped array, a ScrollView; within this class it is read only when its tag is
     * cleared in the constructor.
     */
    private final ScrollView scrollRoot;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_head_bg, 23);
        sparseIntArray.put(R.id.barrier_head, 24);
        sparseIntArray.put(R.id.tv_user_name, 25);
        sparseIntArray.put(R.id.age_sex_layout, 26);
        sparseIntArray.put(R.id.layer_id, 27);
        sparseIntArray.put(R.id.beauty_view, 28);
        sparseIntArray.put(R.id.tv_user_idx, 29);
        sparseIntArray.put(R.id.tv_user_sign, 30);
        sparseIntArray.put(R.id.cl_follow_fans, 31);
        sparseIntArray.put(R.id.guideline1, 32);
        sparseIntArray.put(R.id.tv_coin, 33);
        sparseIntArray.put(R.id.tv_level, 34);
        sparseIntArray.put(R.id.cd_me_info, 35);
        sparseIntArray.put(R.id.flow_layout, 36);
    }

    public ProfileBinding(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 37 slots, enough for index 36, the largest the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, includes, viewsWithIds));
    }

    /**
     * bindings holds the views mapBindings found, indexed by slot; the parent receives 36 of them
     * and slot 0 stays here as scrollRoot.
     */
    private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the view in that slot has another type, so a
        // change to the layout needs matching edits here.
        super(bindingComponent, root, 0, (AgeSexLayout) bindings[26], (Barrier) bindings[24], (BeautyView) bindings[28], (CircleConstraintLayout) bindings[35], (ConstraintLayout) bindings[31], (GridLayout) bindings[36], (View) bindings[32], (ImageView) bindings[3], (PictureView) bindings[23], (VipImageView) bindings[2], (FrameLayout) bindings[27], (TextView) bindings[9], (TextNumView) bindings[33], (TextView) bindings[15], (TextView) bindings[12], (TextNumView) bindings[4], (TextNumView) bindings[5], (TextView) bindings[21], (TextView) bindings[16], (TextView) bindings[10], (TextNumView) bindings[34], (TextView) bindings[11], (TextView) bindings[14], (TextView) bindings[13], (TextView) bindings[20], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[8], (TextView) bindings[22], (TextView) bindings[29], (TextView) bindings[25], (TextView) bindings[30], (PictureView) bindings[1], (View) bindings[6], (View) bindings[7]);
        // Tags are cleared on 23 views: the 21 that get dispatchers, vipImage and the root
        // ScrollView. The six views that later get the forwarding listener are not in this list.
        this.sexAgeView.setTag(null);
        this.vipImage.setTag(null);
        ScrollView scrollView = (ScrollView) bindings[0];
        this.scrollRoot = scrollView;
        scrollView.setTag(null);
        this.beautyView.setTag(null);
        this.cdMeInfo.setTag(null);
        this.clFollowFans.setTag(null);
        this.flowLayout.setTag(null);
        this.userHead.setTag(null);
        this.ivEdit.setTag(null);
        this.tvGame.setTag(null);
        this.tvService.setTag(null);
        this.viewLevel.setTag(null);
        this.tvFans.setTag(null);
        this.tvFollow.setTag(null);
        this.tvBackpack.setTag(null);
        this.tvContribute.setTag(null);
        this.tvMedal.setTag(null);
        this.tvDynamic.setTag(null);
        this.tvIntegral.setTag(null);
        this.tvStore.setTag(null);
        this.tvMyFamily.setTag(null);
        this.tvMyLive.setTag(null);
        this.tvUserName.setTag(null);
        // Tags the root view with this binding, which is how the data binding library finds the
        // binding from the view later.
        setRootTag(root);
        // Ids are shuffled against field names: callback1 carries 6 and callback19 carries 1. Each
        // id from 1 to 21 is used once and reaches the same clickListener, so the pairing changes
        // nothing.
        this.callback1 = new ClickDispatcher(this, 6);
        this.callback2 = new ClickDispatcher(this, 2);
        this.callback3 = new ClickDispatcher(this, 14);
        this.callback4 = new ClickDispatcher(this, 10);
        this.callback5 = new ClickDispatcher(this, 18);
        this.callback6 = new ClickDispatcher(this, 7);
        this.callback7 = new ClickDispatcher(this, 15);
        this.callback8 = new ClickDispatcher(this, 3);
        this.callback9 = new ClickDispatcher(this, 11);
        this.callback10 = new ClickDispatcher(this, 19);
        this.callback11 = new ClickDispatcher(this, 4);
        this.callback12 = new ClickDispatcher(this, 16);
        this.callback13 = new ClickDispatcher(this, 12);
        this.callback14 = new ClickDispatcher(this, 20);
        this.callback15 = new ClickDispatcher(this, 8);
        this.callback16 = new ClickDispatcher(this, 17);
        this.callback17 = new ClickDispatcher(this, 5);
        this.callback18 = new ClickDispatcher(this, 13);
        this.callback19 = new ClickDispatcher(this, 1);
        this.callback20 = new ClickDispatcher(this, 9);
        this.callback21 = new ClickDispatcher(this, 21);
        invalidateAll();
    }

    @Override
    // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites every pending bit with 4 instead of OR-ing it in; bit 4 makes the next
            // pass reattach all listeners and reapply level.
            this.dirtyFlags = 4L;
        }
        // requestRebind schedules the pass instead of running it here, so several setter calls
        // made before it runs are merged into one executeBindings.
        requestRebind();
    }

    @Override
    // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including bit 2, which executeBindings ignores, so a
            // setClickListener call alone still reports a pending binding until the next pass.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    // com.evleto.live.binding.MeFragmentBinding
    public void setLevel(int level) {
        // Example: setLevel(3) ORs in bit 1. The next pass finds 1 in flags & 5, calls
        // setVipLevel(vipImage, 3), and leaves the listeners alone because bit 4 is clear.
        this.level = level;
        // OR keeps bits that are already pending, such as 4 from construction, so an early
        // setLevel does not cancel the full rebind.
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Notifies observers under variable id 11, the same id setVariable accepts for level.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    // com.evleto.live.binding.MeFragmentBinding
    public void setClickListener(View.OnClickListener clickListener) {
        // Written before the lock, so a click that arrives now already sees the new listener.
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 2 has no effect in executeBindings. dispatchClick reads clickListener on every
            // click, so a new handler, or null, applies at once.
            this.dirtyFlags |= 2L;
        }
        // Reported under variable id 6 while the dirty bit is 2; the two numbering schemes are
        // unrelated.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // level arrives boxed, and the (int) cast unboxes it, so a null or non-Integer value
        // throws instead of returning false.
        if (11 == variableId) {
            setLevel((int) variable);
        }
        else if (6 == variableId) {
            // Checked after level. Any value that is not a View.OnClickListener throws
            // ClassCastException, while null passes and clears the handler.
            setClickListener((View.OnClickListener) variable);
        }
        else {
            // Any id other than 11 and 6 is rejected with false and changes nothing.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the constructor passed 0
        // local fields to the parent.
        return false;
    }

    @Override
    // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        // Copy and clear happen in one synchronized block, so a bit set by a setter on another
        // thread lands either in this snapshot or in the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Example: a full rebind with level 0 still calls setVipLevel(vipImage, 0), because the
        // mask also matches bit 4.
        int i = this.level;
        View.OnClickListener onClickListener = this.clickListener;
        // Mask 5 is bit 1 or bit 4, so the VIP level is refreshed when level changes and on a
        // full rebind.
        long j2 = dirtyFlags & 5;
        // The 21 dispatchers are attached only on a full rebind; changing clickListener never
        // reattaches them.
        if ((dirtyFlags & 4) != 0) {
            // Pairing by dispatcher id: tvMyFamily 1, sexAgeView 2, flowLayout 3, userHead 4,
            // tvMyLive 5, tvUserName 6, tvIntegral 7, beautyView 8, tvService 9, viewLevel 10,
            // clFollowFans 11, tvFollow 12, tvFans 13, cdMeInfo 14, tvGame 15, tvContribute 16,
            // tvMedal 17, tvDynamic 18, tvBackpack 19, ivEdit 20, tvStore 21.
            this.sexAgeView.setOnClickListener(this.callback2);
            this.beautyView.setOnClickListener(this.callback15);
            this.cdMeInfo.setOnClickListener(this.callback3);
            this.clFollowFans.setOnClickListener(this.callback9);
            this.flowLayout.setOnClickListener(this.callback8);
            this.userHead.setOnClickListener(this.callback11);
            this.ivEdit.setOnClickListener(this.callback14);
            this.tvGame.setOnClickListener(this.callback7);
            this.tvService.setOnClickListener(this.callback20);
            this.viewLevel.setOnClickListener(this.callback4);
            this.tvFans.setOnClickListener(this.callback18);
            this.tvFollow.setOnClickListener(this.callback13);
            this.tvBackpack.setOnClickListener(this.callback10);
            this.tvContribute.setOnClickListener(this.callback12);
            this.tvMedal.setOnClickListener(this.callback16);
            this.tvDynamic.setOnClickListener(this.callback5);
            this.tvIntegral.setOnClickListener(this.callback6);
            this.tvStore.setOnClickListener(this.callback21);
            this.tvMyFamily.setOnClickListener(this.callback19);
            this.tvMyLive.setOnClickListener(this.callback17);
            this.tvUserName.setOnClickListener(this.callback1);
            // These six entries have no dispatcher of their own; they hand the clicked view to the
            // same clickListener.
            View.OnClickListener forward = v -> {
                // The listener is read at click time, so, like the dispatchers, this lambda
                // follows later setClickListener calls without a rebind; each full rebind creates
                // a new lambda instance.
                View.OnClickListener listener = this.clickListener;
                if (listener != null) {
                    listener.onClick(v);
                }
            };
            // All six views share one instance within a pass, so onClick can tell them apart only
            // by the View argument.
            this.viewCoin.setOnClickListener(forward);
            this.tvSetting.setOnClickListener(forward);
            this.tvRealNameAuth.setOnClickListener(forward);
            this.tvGuard.setOnClickListener(forward);
            this.tvProxy.setOnClickListener(forward);
            this.tvSuperFamilyManager.setOnClickListener(forward);
        }
        if (j2 != 0) {
            // level was read after the flags were cleared, so a setLevel racing with this
            // pass still leaves bit 1 set and its value is applied again next pass.
            ViewStateUtils.setVipLevel(this.vipImage, i);
        }
    }

    @Override // com.evleto.live.generated.callback.ClickDispatcher.ClickHandler
    public final void _internalCallbackOnClick(int i, View view) {
        // Each case calls clickListener.onClick with the clicked view. A null handler, or an id
        // outside 1 to 21, makes the click a no-op.
        switch (i) {
            case 1:
                View.OnClickListener onClickListener = this.clickListener;
                // Example: a tap on tvMyFamily arrives here as id 1 and calls
                // clickListener.onClick with tvMyFamily.
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                    return;
                }
                return;
            case 2:
                View.OnClickListener onClickListener2 = this.clickListener;
                if (onClickListener2 != null) {
                    onClickListener2.onClick(view);
                    return;
                }
                return;
            case 3:
                View.OnClickListener onClickListener3 = this.clickListener;
                if (onClickListener3 != null) {
                    onClickListener3.onClick(view);
                    return;
                }
                return;
            case 4:
                View.OnClickListener onClickListener4 = this.clickListener;
                if (onClickListener4 != null) {
                    onClickListener4.onClick(view);
                    return;
                }
                return;
            case 5:
                View.OnClickListener onClickListener5 = this.clickListener;
                if (onClickListener5 != null) {
                    onClickListener5.onClick(view);
                    return;
                }
                return;
            case 6:
                View.OnClickListener onClickListener6 = this.clickListener;
                if (onClickListener6 != null) {
                    onClickListener6.onClick(view);
                    return;
                }
                return;
            case 7:
                View.OnClickListener onClickListener7 = this.clickListener;
                if (onClickListener7 != null) {
                    onClickListener7.onClick(view);
                    return;
                }
                return;
            case 8:
                View.OnClickListener onClickListener8 = this.clickListener;
                if (onClickListener8 != null) {
                    onClickListener8.onClick(view);
                    return;
                }
                return;
            case 9:
                View.OnClickListener onClickListener9 = this.clickListener;
                if (onClickListener9 != null) {
                    onClickListener9.onClick(view);
                    return;
                }
                return;
            case 10:
                View.OnClickListener onClickListener10 = this.clickListener;
                if (onClickListener10 != null) {
                    onClickListener10.onClick(view);
                    return;
                }
                return;
            case 11:
                View.OnClickListener onClickListener11 = this.clickListener;
                if (onClickListener11 != null) {
                    onClickListener11.onClick(view);
                    return;
                }
                return;
            case 12:
                View.OnClickListener onClickListener12 = this.clickListener;
                if (onClickListener12 != null) {
                    onClickListener12.onClick(view);
                    return;
                }
                return;
            case 13:
                View.OnClickListener onClickListener13 = this.clickListener;
                if (onClickListener13 != null) {
                    onClickListener13.onClick(view);
                    return;
                }
                return;
            case 14:
                View.OnClickListener onClickListener14 = this.clickListener;
                if (onClickListener14 != null) {
                    onClickListener14.onClick(view);
                    return;
                }
                return;
            case 15:
                View.OnClickListener onClickListener15 = this.clickListener;
                if (onClickListener15 != null) {
                    onClickListener15.onClick(view);
                    return;
                }
                return;
            case 16:
                View.OnClickListener onClickListener16 = this.clickListener;
                if (onClickListener16 != null) {
                    onClickListener16.onClick(view);
                    return;
                }
                return;
            case 17:
                View.OnClickListener onClickListener17 = this.clickListener;
                if (onClickListener17 != null) {
                    onClickListener17.onClick(view);
                    return;
                }
                return;
            case 18:
                View.OnClickListener onClickListener18 = this.clickListener;
                if (onClickListener18 != null) {
                    onClickListener18.onClick(view);
                    return;
                }
                return;
            case 19:
                View.OnClickListener onClickListener19 = this.clickListener;
                if (onClickListener19 != null) {
                    onClickListener19.onClick(view);
                    return;
                }
                return;
            case 20:
                View.OnClickListener onClickListener20 = this.clickListener;
                if (onClickListener20 != null) {
                    onClickListener20.onClick(view);
                    return;
                }
                return;
            case 21:
                View.OnClickListener onClickListener21 = this.clickListener;
                if (onClickListener21 != null) {
                    onClickListener21.onClick(view);
                    return;
                }
                return;
            // The 21 dispatchers built in the constructor all carry ids from 1 to 21, so none of
            // them reaches this branch.
            default:
                return;
        }
    }
}
