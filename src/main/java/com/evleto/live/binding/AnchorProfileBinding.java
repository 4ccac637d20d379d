/*
 * Binds a profile layout with three variables: userLevel, hidden and clickListener. Eighteen views
 * are found by id and seven more by binding tag. Each setter stores its value, sets one dirty bit
 * and calls requestRebind. executeBindings later takes and clears the bits under the instance lock
 * and touches only the views whose mask matches. Six tagged image views share click dispatchers
 * built once in the constructor, and each click goes through _internalCallbackOnClick to whatever
 * clickListener holds at that moment.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.generated.callback.ClickDispatcher;
import com.ixvera.mengguo.R;

public class AnchorProfileBinding extends ProfileBaseBinding2
		implements ClickDispatcher.ClickHandler {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps view ids to slots 8 to 25 of the bindings array; slots 1 to 7 are not listed here, so
	 * those views are found through their binding tags instead.
	 */
	private static final SparseIntArray sViewsWithIds;
	
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.stickyLayout, 8);
		sViewsWithIds.put(R.id.banner, 9);
		sViewsWithIds.put(R.id.iv_week_rank_head, 10);
		sViewsWithIds.put(R.id.tv_nickname, 11);
		sViewsWithIds.put(R.id.age_sex_layout, 12);
		sViewsWithIds.put(R.id.barrier_id, 13);
		sViewsWithIds.put(R.id.beauty_view, 14);
		sViewsWithIds.put(R.id.tv_id, 15);
		sViewsWithIds.put(R.id.cl_user_level, 16);
		sViewsWithIds.put(R.id.star_layout, 17);
		sViewsWithIds.put(R.id.tv_follow_title, 18);
		sViewsWithIds.put(R.id.tv_follow_count, 19);
		sViewsWithIds.put(R.id.tv_fans_title, 20);
		sViewsWithIds.put(R.id.tv_fans_count, 21);
		sViewsWithIds.put(R.id.magic_indicator, 22);
		sViewsWithIds.put(R.id.viewPager, 23);
		sViewsWithIds.put(R.id.title_bg, 24);
		sViewsWithIds.put(R.id.tv_title, 25);
	}
	// views
	private final android.widget.FrameLayout mRootFrame;
	// variables
	private long mDirtyFlags = -1L;
	// listeners
	private final android.view.View.OnClickListener mCallback6;
	private final android.view.View.OnClickListener mCallback4;
	private final android.view.View.OnClickListener mCallback2;
	private final android.view.View.OnClickListener mCallback5;
	private final android.view.View.OnClickListener mCallback3;
	private final android.view.View.OnClickListener mCallback1;

	public AnchorProfileBinding(DataBindingComponent bindingComponent, View root) {
		// 26 is the slot count: 0 for the root through 25 for the last id in sViewsWithIds.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
	}
	private AnchorProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 0 is the number of observable fields this binding watches, which is why
		// onFieldChange has nothing to handle.
		super(bindingComponent, root, 0
			, (com.evleto.live.ui.view.AgeSexLayout) bindings[12]
			, (com.youth.banner.Banner) bindings[9]
			, (androidx.constraintlayout.widget.Barrier) bindings[13]
			, (com.evleto.live.ui.view.BeautyView) bindings[14]
			, (com.evleto.live.ui.view.UserLevelLayout) bindings[16]
			, (com.evleto.live.ui.view.VipImageView) bindings[4]
			, (android.widget.ImageView) bindings[7]
			, (android.widget.ImageView) bindings[6]
			, (com.evleto.live.ui.view.VipImageView) bindings[3]
			, (android.widget.ImageView) bindings[5]
			, (com.evleto.live.ui.view.PictureView) bindings[2]
			, (android.widget.ImageView) bindings[1]
			, (com.evleto.live.ui.view.PictureView) bindings[10]
			, (net.lucode.hackware.magicindicator.MagicIndicator) bindings[22]
			, (com.evleto.live.ui.view.StarLayout) bindings[17]
			, (com.app.ui.view.StickyLayout) bindings[8]
			, (android.view.View) bindings[24]
			, (android.widget.TextView) bindings[21]
			, (android.widget.TextView) bindings[20]
			, (android.widget.TextView) bindings[19]
			, (android.widget.TextView) bindings[18]
			, (android.widget.TextView) bindings[15]
			, (android.widget.TextView) bindings[11]
			, (android.widget.TextView) bindings[25]
			, (androidx.viewpager.widget.ViewPager) bindings[23]
		);
		// Clearing each tag drops the binding tag that mapBindings matched on, leaving the view's
		// tag free for other use.
		this.ivGender.setTag(null);
		this.ivCertified.setTag(null);
		this.ivLiveStatus.setTag(null);
		this.ivVipLevel.setTag(null);
		this.ivAvatarBadge.setTag(null);
		this.ivMedal.setTag(null);
		this.ivLevelIcon.setTag(null);
		this.mRootFrame = (android.widget.FrameLayout) bindings[0];
		this.mRootFrame.setTag(null);
		// setRootTag stores this binding on the root view so the binding can be looked up from
		// that view later.
		setRootTag(root);
		// listeners
		mCallback6 = new ClickDispatcher(this, 6);
		// The number handed to each dispatcher is the sourceId that _internalCallbackOnClick
		// switches on: ivLevelIcon gets 1, ivMedal 2, ivGender 3, ivAvatarBadge 4, ivLiveStatus 5
		// and ivCertified 6.
		mCallback4 = new ClickDispatcher(this, 4);
		mCallback2 = new ClickDispatcher(this, 2);
		mCallback5 = new ClickDispatcher(this, 5);
		mCallback3 = new ClickDispatcher(this, 3);
		mCallback1 = new ClickDispatcher(this, 1);
		// Replaces the initial -1 dirty value with the full-rebind bit and schedules the first
		// executeBindings, which attaches listeners and applies visibility and level.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Bits are 0x1 userLevel, 0x2 hidden, 0x4 clickListener and 0x8 full rebind. Plain
				// assignment is enough because 0x8 is part of every mask tested in
				// executeBindings.
				mDirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// True from construction until the first executeBindings clears the flags, and again
			// after any setter until the next pass.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
    @Override
	public void setUserLevel(int UserLevel) {
		// The field is written before the lock is taken; the bit set afterwards makes the next
		// executeBindings read it.
		this.userLevel = UserLevel;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		// 11 is also the id setVariable maps to this setter, so observers and setVariable callers
		// use one number.
		notifyPropertyChanged(11);
		super.requestRebind();
	}
    @Override
	public void setHidden(boolean Hidden) {
		this.hidden = Hidden;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(8);
		super.requestRebind();
	}
    @Override
	public void setClickListener(android.view.View.OnClickListener ClickListener) {
		this.clickListener = ClickListener;
		synchronized(this) {
			// No mask in executeBindings tests 0x4 on its own. A new listener needs no view work
			// because the dispatchers read clickListener when a click arrives.
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(6);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		if (11 == variableId) {
			// Casting the Object to int unboxes it, so a null value throws NullPointerException
			// and a value of another type throws ClassCastException; the same holds for the
			// boolean cast below.
			setUserLevel((int) variable);
		}
		else if (8 == variableId) {
			setHidden((boolean) variable);
		}
		else if (6 == variableId) {
			setClickListener((android.view.View.OnClickListener) variable);
		}
		else {
			// Unknown ids leave all state untouched and report false.
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter called during this
            // pass sets a fresh bit and triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int userLevel = this.userLevel;
        android.view.View.OnClickListener clickListener = this.clickListener;
        boolean hidden = this.hidden;
        int ivCertifiedAndroidxDatabindingViewDataBindingSafeUnboxHiddenInt0 = 0;
        int ivAvatarBadgeAndroidxDatabindingViewDataBindingSafeUnboxHiddenInt0AndroidxDatabindingViewDataBindingSafeUnboxHiddenInt01 = 0;

        // 0xa is hidden (0x2) or a full rebind (0x8); a change to userLevel or the listener alone
        // skips this block.
        if ((dirtyFlags & 0xaL) != 0) {
                    if((dirtyFlags & 0xaL) != 0) {
                        if(hidden) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }

                    // Example: hidden = true gives GONE here and VISIBLE for ivCertified below, so
                    // ivCertified shows while ivLiveStatus and ivAvatarBadge hide. hidden = false
                    // gives the reverse.
                    ivAvatarBadgeAndroidxDatabindingViewDataBindingSafeUnboxHiddenInt0AndroidxDatabindingViewDataBindingSafeUnboxHiddenInt01 = ((hidden) ? (View.GONE) : (View.VISIBLE));
                    ivCertifiedAndroidxDatabindingViewDataBindingSafeUnboxHiddenInt0 = ((hidden) ? (View.VISIBLE) : (View.GONE));
        }
        // Listeners are attached only on a full rebind, after construction or invalidateAll.
        // Because the callback fields are final, the same objects are set each time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivGender.setOnClickListener(mCallback3);
            this.ivCertified.setOnClickListener(mCallback6);
            this.ivLiveStatus.setOnClickListener(mCallback5);
            this.ivAvatarBadge.setOnClickListener(mCallback4);
            this.ivMedal.setOnClickListener(mCallback2);
            this.ivLevelIcon.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.ivCertified.setVisibility(ivCertifiedAndroidxDatabindingViewDataBindingSafeUnboxHiddenInt0);
            this.ivLiveStatus.setVisibility(ivAvatarBadgeAndroidxDatabindingViewDataBindingSafeUnboxHiddenInt0AndroidxDatabindingViewDataBindingSafeUnboxHiddenInt01);
            this.ivAvatarBadge.setVisibility(ivAvatarBadgeAndroidxDatabindingViewDataBindingSafeUnboxHiddenInt0AndroidxDatabindingViewDataBindingSafeUnboxHiddenInt01);
        }
        // 0x9 is userLevel (0x1) or a full rebind, so ViewStateUtils.setVipLevel also runs on the
        // first pass with whatever userLevel holds then.
        if ((dirtyFlags & 0x9L) != 0) {

            com.evleto.live.util.ViewStateUtils.setVipLevel(this.ivVipLevel, userLevel);
        }
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Every case forwards the clicked view to the same clickListener, and a null listener
        // makes the click do nothing, so callers tell the six views apart by the view passed in.
        // Since this.clickListener is read at click time, a listener set after binding takes
        // effect without a rebind.
        switch(sourceId) {
            case 6: {
                // clickListener
                android.view.View.OnClickListener clickListener1 = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull1 = (clickListener1) != (null);
                // clickListener != null
                if (clickListenerJavaLangObjectNull1) {

                    clickListener1.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // clickListener
                android.view.View.OnClickListener clickListener4 = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull4 = (clickListener4) != (null);
                // clickListener != null
                if (clickListenerJavaLangObjectNull4) {

                    clickListener4.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // clickListener
                android.view.View.OnClickListener clickListener2 = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull2 = (clickListener2) != (null);
                // clickListener != null
                if (clickListenerJavaLangObjectNull2) {

                    clickListener2.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // clickListener
                android.view.View.OnClickListener clickListener5 = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull5 = (clickListener5) != (null);
                // clickListener != null
                if (clickListenerJavaLangObjectNull5) {

                    clickListener5.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // clickListener
                android.view.View.OnClickListener clickListener3 = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull3 = (clickListener3) != (null);
                // clickListener != null
                if (clickListenerJavaLangObjectNull3) {

                    clickListener3.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // clickListener
                android.view.View.OnClickListener clickListener6 = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull6 = (clickListener6) != (null);
                // clickListener != null
                if (clickListenerJavaLangObjectNull6) {

                    clickListener6.onClick(callbackArg_0);
                }
                break;
            }
        }
	}
}
