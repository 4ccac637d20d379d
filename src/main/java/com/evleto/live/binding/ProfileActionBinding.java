/*
 * Binds a layout with several root views, mapping all five slots from binding tags, and sends
 * clicks on button and nameText to one shared OnClickListener. The button's dispatcher has source
 * id 1 and nameText's has id 2. Both are attached only on a full rebind (bit 0x2);
 * setClickListener sets bit 0x1 and stores the listener, which the dispatchers read at click time.
 * Supply the listener through setClickListener or setVariable with id 6; until then clicks do
 * nothing.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ProfileActionBinding extends ProfileActionBaseBinding implements com.evleto.live.generated.callback.ClickDispatcher.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Both null: there are no included layouts and no views found by id, so every slot comes from
     * a binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.view.View.OnClickListener mButtonClickListener;
    private final android.view.View.OnClickListener mNameClickListener;

    private long mDirtyFlags = -1L;

    public ProfileActionBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        // Takes an array of roots; the five slots are filled from across all of them.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private ProfileActionBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root view, and the Guideline sits in slot 0.
        super(bindingComponent, roots[0], 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[0]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.button.setTag(null);
        this.nameText.setTag(null);
        this.guideline.setTag(null);
        this.avatar.setTag(null);
        this.tvFromName.setTag(null);
        // Stores this binding on each root, so it can be found from any of them.
        setRootTag(roots);
        mNameClickListener = new com.evleto.live.generated.callback.ClickDispatcher(this, 2);
        mButtonClickListener = new com.evleto.live.generated.callback.ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone means attach both dispatchers on the next pass.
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
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 6 is accepted; any other id returns false and leaves the binding unchanged.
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
        // Runs only on a full rebind; setting the listener (0x1) alone changes no views.
        if ((dirtyFlags & 0x2L) != 0) {

            this.button.setOnClickListener(mButtonClickListener);
            this.nameText.setOnClickListener(mNameClickListener);
        }
    }

    // Both click sources forward to the same listener.
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Example: a tap on nameText comes in as source 2 and calls onClick with the nameText
        // view; with no listener set, the tap is ignored.
        switch(sourceId) {
            case 1: {
                android.view.View.OnClickListener clickListener = mClickListener;
                boolean clickListenerJavaLangObjectNull = false;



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
        }
    }
}
