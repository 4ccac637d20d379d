/*
 * Binds a layout rooted in a ConstraintLayout. The constructor maps ten view slots for
 * PkLaunchBinding and gives each of five tagged text views its own ClickDispatcher. Bit 0x2 marks
 * a full rebind, and only then does executeBindings attach those dispatchers; setClickListener
 * sets bit 0x1. Every dispatcher leads through _internalCallbackOnClick to whatever mClickListener
 * holds at click time, so swapping the listener needs no rewiring. Until setClickListener, or
 * setVariable with id 6, supplies a listener, clicks are dropped.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixvera.mengguo.R;

public class PkPlayerBinding extends PkLaunchBinding implements com.evleto.live.generated.callback.ClickDispatcher.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids for views without binding tags, placed in slots 6 to 9; slot 0 is the root and slots 1
     * to 5 come from binding tags, so mapBindings fills a 10-entry array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_pk_bg, 6);
        sViewsWithIds.put(R.id.iv_head, 7);
        sViewsWithIds.put(R.id.tv_nickname, 8);
        sViewsWithIds.put(R.id.pk_level_layout, 9);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One listener per clickable view; each is a ClickDispatcher built with this handler and a
     * source id that _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCloseClickListener;
    private final android.view.View.OnClickListener mButtonClickListener;
    private final android.view.View.OnClickListener mAvatarClickListener;
    private final android.view.View.OnClickListener mNicknameClickListener;
    private final android.view.View.OnClickListener mPkLevelClickListener;

    /**
     * Bit 0x1: clickListener changed; bit 0x2: full rebind requested. It starts at -1 until
     * invalidateAll in the constructor sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public PkPlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PkPlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[7]
            , (com.evleto.live.ui.view.PkLevelLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        // Clears the tag on each view that later gets a dispatcher, and on the root, once
        // mapBindings has used it.
        this.tvPkHonor.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        setRootTag(root);
        // Source ids as executeBindings attaches them: 5 fourthText, 3 thirdText, 4 firstText, 1
        // secondText, 2 tvPkHonor. An id outside 1 to 5 would match no case and be ignored.
        mPkLevelClickListener = new com.evleto.live.generated.callback.ClickDispatcher(this, 5);
        mNicknameClickListener = new com.evleto.live.generated.callback.ClickDispatcher(this, 3);
        mAvatarClickListener = new com.evleto.live.generated.callback.ClickDispatcher(this, 4);
        mButtonClickListener = new com.evleto.live.generated.callback.ClickDispatcher(this, 1);
        mCloseClickListener = new com.evleto.live.generated.callback.ClickDispatcher(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them: 0x2 alone tells executeBindings
                // to attach all five dispatchers.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setter
            // or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        // Click handling reads this field directly, so a new listener takes effect on the next
        // click even though bit 0x1 drives no view update.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 6 is the same id that setVariable matches for this listener.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 6 is handled, and its value is cast to OnClickListener, so a value of another
        // type throws ClassCastException; any other id returns false.
        if (6 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // Only invalidateAll sets 0x2; setting the listener alone (0x1) skips this block, because
        // the dispatchers already attached keep reading mClickListener.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvPkHonor.setOnClickListener(mCloseClickListener);
            this.firstText.setOnClickListener(mAvatarClickListener);
            this.secondText.setOnClickListener(mButtonClickListener);
            this.thirdText.setOnClickListener(mNicknameClickListener);
            this.fourthText.setOnClickListener(mPkLevelClickListener);
        }
    }

    // Every click source forwards to the same listener.
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Example: a tap on secondText arrives with sourceId 1 and calls mClickListener.onClick
        // with that view; with no listener set, each case returns without action.
        switch(sourceId) {
            case 1: {
                android.view.View.OnClickListener clickListener = mClickListener;
                boolean clickListenerJavaLangObjectNull = false;



                // The field is copied to a local first, so the null check and the call use the
                // same reference even if setClickListener runs in between.
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                android.view.View.OnClickListener clickListener = mClickListener;
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                android.view.View.OnClickListener clickListener = mClickListener;
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                android.view.View.OnClickListener clickListener = mClickListener;
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                android.view.View.OnClickListener clickListener = mClickListener;
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
