/*
 * Turns three variables into view state on a detail layout. Two booleans set the visibility of
 * collapseLayout and badgeLayout, each mapping true to GONE and false to VISIBLE, and one shared
 * OnClickListener receives clicks from the tagged views. Setters store the value, set a dirty bit,
 * notify observers with the matching variable id and call requestRebind. executeBindings then
 * takes and clears the bits under the instance lock and runs only the blocks whose masks match.
 * Click dispatchers are built once and attached only on a full rebind, and each reads the current
 * listener when a click arrives.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.generated.callback.ClickDispatcher;
import com.ixvera.mengguo.R;

/**
 * Binds the user detail layout. Twelve views forward clicks to one listener, guardVisible hides
 * collapseLayout, and richRankVisible hides badgeLayout.
 */
public class UserDetailBinding extends DetailBaseBinding
		implements ClickDispatcher.ClickHandler {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps twelve view ids to slots 13 to 24. Slots 1 to 12 are the twelve views found by binding
	 * tag, the same twelve that get dispatchers.
	 */
	private static final SparseIntArray sViewsWithIds;
	
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tv_medal, 13);
		sViewsWithIds.put(R.id.tv_medal_count, 14);
		sViewsWithIds.put(R.id.recycler_view_medal, 15);
		sViewsWithIds.put(R.id.tv_guard, 16);
		sViewsWithIds.put(R.id.tv_charm, 17);
		sViewsWithIds.put(com.youth.banner.R.id.line1, 18);
		sViewsWithIds.put(R.id.tv_ta_info, 19);
		sViewsWithIds.put(R.id.tv_city, 20);
		sViewsWithIds.put(R.id.tv_constellation, 21);
		sViewsWithIds.put(R.id.tv_sign, 22);
		sViewsWithIds.put(R.id.line2, 23);
		sViewsWithIds.put(R.id.tv_family_title, 24);
	}
	// views
	private final androidx.core.widget.NestedScrollView mRootView;
	// variables
	private long mDirtyFlags = -1L;
	// listeners
	private final android.view.View.OnClickListener mCallback8;
	/**
	 * Twelve dispatchers, one per clickable view; being final, the same objects are reattached on
	 * every full rebind.
	 */
	private final android.view.View.OnClickListener mCallback6;
	private final android.view.View.OnClickListener mCallback4;
	private final android.view.View.OnClickListener mCallback12;
	private final android.view.View.OnClickListener mCallback2;
	private final android.view.View.OnClickListener mCallback10;
	private final android.view.View.OnClickListener mCallback7;
	private final android.view.View.OnClickListener mCallback5;
	private final android.view.View.OnClickListener mCallback3;
	private final android.view.View.OnClickListener mCallback1;
	private final android.view.View.OnClickListener mCallback11;
	private final android.view.View.OnClickListener mCallback9;

	public UserDetailBinding(DataBindingComponent bindingComponent, View root) {
		// 25 slots: the root at 0 and ids up to 24.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
	}
	private UserDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 0 passed first is the number of observable fields, so onFieldChange below never has
		// a field to handle.
		super(bindingComponent, root, 0
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
			, (com.evleto.live.ui.view.PictureView) bindings[11]
			, (com.evleto.live.ui.view.PictureView) bindings[10]
			, (com.evleto.live.ui.view.PictureView) bindings[9]
			, (com.evleto.live.ui.view.PictureView) bindings[7]
			, (com.evleto.live.ui.view.PictureView) bindings[6]
			, (com.evleto.live.ui.view.PictureView) bindings[5]
			, (android.view.View) bindings[18]
			, (android.view.View) bindings[23]
			, (androidx.recyclerview.widget.RecyclerView) bindings[15]
			, (android.widget.TextView) bindings[17]
			, (android.widget.TextView) bindings[20]
			, (android.widget.TextView) bindings[21]
			, (android.widget.TextView) bindings[12]
			, (android.widget.TextView) bindings[24]
			, (android.widget.TextView) bindings[16]
			, (android.widget.TextView) bindings[13]
			, (android.widget.TextView) bindings[14]
			, (android.widget.TextView) bindings[8]
			, (android.widget.TextView) bindings[4]
			, (android.widget.TextView) bindings[3]
			, (android.widget.TextView) bindings[22]
			, (android.widget.TextView) bindings[19]
			, (android.view.View) bindings[2]
		);
		// Clearing these tags drops the binding tags mapBindings matched on, leaving each view's
		// tag free.
		this.ivGuardHead1.setTag(null);
		this.ivGuardHead2.setTag(null);
		this.ivGuardHead3.setTag(null);
		this.ivCharmHead1.setTag(null);
		this.ivCharmHead2.setTag(null);
		this.ivCharmHead3.setTag(null);
		this.bottomLine.setTag(null);
		this.mRootView = (androidx.core.widget.NestedScrollView) bindings[0];
		this.mRootView.setTag(null);
		this.tvNoMedal.setTag(null);
		this.badgeLayout.setTag(null);
		this.collapseLayout.setTag(null);
		this.shareButton.setTag(null);
		this.tvFamily.setTag(null);
		// Stores this binding on the root view so it can be looked up from that view.
		setRootTag(root);
		// listeners
		mCallback8 = new ClickDispatcher(this, 8);
		mCallback6 = new ClickDispatcher(this, 6);
		mCallback4 = new ClickDispatcher(this, 4);
		mCallback12 = new ClickDispatcher(this, 12);
		mCallback2 = new ClickDispatcher(this, 2);
		mCallback10 = new ClickDispatcher(this, 10);
		mCallback7 = new ClickDispatcher(this, 7);
		mCallback5 = new ClickDispatcher(this, 5);
		mCallback3 = new ClickDispatcher(this, 3);
		mCallback1 = new ClickDispatcher(this, 1);
		mCallback11 = new ClickDispatcher(this, 11);
		mCallback9 = new ClickDispatcher(this, 9);
		// The first call replaces the all-ones start value with 0x8, so the first executeBindings
		// attaches all twelve listeners and sets both visibilities.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Bits: 0x1 guardVisible, 0x2 richRankVisible, 0x4 clickListener, 0x8 full rebind. Both
				// visibility masks include 0x8.
				mDirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// True before the first pass and after any setter until executeBindings runs.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
    @Override
	public void setGuardVisible(boolean GuardVisible) {
		// Written outside the lock; the bit set next is what makes the following pass read it.
		this.guardVisible = GuardVisible;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		// 4 is the id setVariable maps to this setter; 13 and 6 play the same role in the two
		// setters below.
		notifyPropertyChanged(4);
		super.requestRebind();
	}
    @Override
	public void setRichRankVisible(boolean RichRankVisible) {
		this.richRankVisible = RichRankVisible;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(13);
		super.requestRebind();
	}
    @Override
	public void setClickListener(android.view.View.OnClickListener ClickListener) {
		// Bit 0x4 appears in no mask in executeBindings: a changed listener needs no rebinding
		// because each dispatcher reads clickListener at click time.
		this.clickListener = ClickListener;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(6);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		if (4 == variableId) {
			// The cast unboxes the value, so null throws NullPointerException and a non-Boolean
			// throws ClassCastException; the same holds for richRankVisible.
			setGuardVisible((boolean) variable);
		}
		else if (13 == variableId) {
			setRichRankVisible((boolean) variable);
		}
		else if (6 == variableId) {
			setClickListener((android.view.View.OnClickListener) variable);
		}
		else {
			// Any other id changes nothing and returns false, so a caller can tell the variable
			// was not taken.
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
            // Copying and zeroing the flags in one locked step lets setters running during this
            // pass mark bits for a following pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All three fields are read once up front, so the rest of the pass works from the same
        // values even if a setter runs meanwhile.
        boolean guardVisible = this.guardVisible;
        boolean richRankVisible = this.richRankVisible;
        android.view.View.OnClickListener clickListener = this.clickListener;
        int collapseLayoutAndroidxDatabindingViewDataBindingSafeUnboxCollapsedInt0 = 0;
        int badgeLayoutAndroidxDatabindingViewDataBindingSafeUnboxHideBadgeInt0 = 0;

        // Mask 0x9 means guardVisible (0x1) changed or a full rebind is pending.
        if ((dirtyFlags & 0x9L) != 0) {
                    if((dirtyFlags & 0x9L) != 0) {
                        if(guardVisible) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }

                        // Example: setGuardVisible(true) sets 0x1. Since 0x1 & 0x9 is nonzero,
                        // this yields GONE and collapseLayout hides at the end of the pass; since
                        // 0x1 & 0xa is zero, the badge steps are skipped.
                        collapseLayoutAndroidxDatabindingViewDataBindingSafeUnboxCollapsedInt0 = ((guardVisible) ? (View.GONE) : (View.VISIBLE));
        }
        // Mask 0xa means richRankVisible (0x2) changed or a full rebind is pending.
        if ((dirtyFlags & 0xaL) != 0) {
                    if((dirtyFlags & 0xaL) != 0) {
                        if(richRankVisible) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                        // richRankVisible = true gives GONE for badgeLayout and false gives
                        // VISIBLE; the value is applied only when 0x2 or 0x8 is set.
                        badgeLayoutAndroidxDatabindingViewDataBindingSafeUnboxHideBadgeInt0 = ((richRankVisible) ? (View.GONE) : (View.VISIBLE));
        }
        // Dispatcher ids do not follow view order: ivGuardHead2 gets 11, ivCharmHead3 gets 6, and
        // tvFamily gets 2. Trace a sourceId through this table, not through field order.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivGuardHead1.setOnClickListener(mCallback1);
            this.ivGuardHead2.setOnClickListener(mCallback11);
            this.ivGuardHead3.setOnClickListener(mCallback10);
            this.ivCharmHead1.setOnClickListener(mCallback9);
            this.ivCharmHead2.setOnClickListener(mCallback7);
            this.ivCharmHead3.setOnClickListener(mCallback6);
            this.bottomLine.setOnClickListener(mCallback5);
            this.tvNoMedal.setOnClickListener(mCallback12);
            this.badgeLayout.setOnClickListener(mCallback8);
            this.collapseLayout.setOnClickListener(mCallback4);
            this.shareButton.setOnClickListener(mCallback3);
            this.tvFamily.setOnClickListener(mCallback2);
        }
        // A change to guardVisible alone leaves the badge visibility untouched, and the reverse holds
        // below.
        if ((dirtyFlags & 0xaL) != 0) {

            // A GONE view takes no space and gets no touches, so hiding badgeLayout or
            // collapseLayout also stops their clicks reaching clickListener.
            this.badgeLayout.setVisibility(badgeLayoutAndroidxDatabindingViewDataBindingSafeUnboxHideBadgeInt0);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.collapseLayout.setVisibility(collapseLayoutAndroidxDatabindingViewDataBindingSafeUnboxCollapsedInt0);
        }
	}

	/**
	 * Full table: 1 ivGuardHead1, 2 tvFamily, 3 shareButton, 4 collapseLayout, 5 bottomLine, 6
	 * ivCharmHead3, 7 ivCharmHead2, 8 badgeLayout, 9 ivCharmHead1, 10 ivGuardHead3, 11
	 * ivGuardHead2, 12 tvNoMedal. Every case passes the clicked view to clickListener, or drops
	 * the click when it is null, so the listener must tell the views apart by the view it
	 * receives.
	 */
	@Override
	public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // A sourceId with no matching case leaves the switch without doing anything.
        switch(sourceId) {
            case 8: {
                // clickListener
                android.view.View.OnClickListener clickListener8 = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull8 = (clickListener8) != (null);
                // clickListener != null
                if (clickListenerJavaLangObjectNull8) {

                    clickListener8.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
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
            case 12: {
                // clickListener
                android.view.View.OnClickListener clickListener12 = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull12 = (clickListener12) != (null);
                // clickListener != null
                if (clickListenerJavaLangObjectNull12) {

                    clickListener12.onClick(callbackArg_0);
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
            case 10: {
                // clickListener
                android.view.View.OnClickListener clickListener10 = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull10 = (clickListener10) != (null);
                // clickListener != null
                if (clickListenerJavaLangObjectNull10) {

                    clickListener10.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // clickListener
                android.view.View.OnClickListener clickListener7 = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull7 = (clickListener7) != (null);
                // clickListener != null
                if (clickListenerJavaLangObjectNull7) {

                    clickListener7.onClick(callbackArg_0);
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
                android.view.View.OnClickListener clickListener1 = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull1 = (clickListener1) != (null);
                // clickListener != null
                if (clickListenerJavaLangObjectNull1) {

                    clickListener1.onClick(callbackArg_0);
                }
                break;
            }
            case 11: {
                // clickListener
                android.view.View.OnClickListener clickListener11 = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull11 = (clickListener11) != (null);
                // clickListener != null
                if (clickListenerJavaLangObjectNull11) {

                    clickListener11.onClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                // clickListener
                android.view.View.OnClickListener clickListener9 = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull9 = (clickListener9) != (null);
                // clickListener != null
                if (clickListenerJavaLangObjectNull9) {

                    clickListener9.onClick(callbackArg_0);
                }
                break;
            }
        }
	}
}
