/*
 * Binds an inflated layout, rooted at a FrameLayout, to DialogBinding's thirteen view fields and
 * wires six further views to one shared click listener. Slots 1 to 13 go to the superclass, and
 * slots 14 to 19 are found by id and kept privately. setClickListener stores the listener, sets a
 * dirty bit and requests a rebind. executeBindings later reads and clears the bits under the lock
 * and, when needed, applies the listener to those six views.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvera.mengguo.R;

public class BeautyUseDfBinding extends DialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only six ids are mapped, to slots 14 to 19. Slots 1 to 13 are absent here, so mapBindings
     * fills them from binding tags on those views, which the constructor then clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_cancel_send, 14);
        sViewsWithIds.put(R.id.bt_confirm, 15);
        sViewsWithIds.put(R.id.bt_send, 16);
        sViewsWithIds.put(R.id.bt_to_oneself, 17);
        sViewsWithIds.put(R.id.bt_to_other, 18);
        sViewsWithIds.put(R.id.iv_close, 19);
    }

    private final android.widget.FrameLayout mboundView0;
    private final android.widget.Button mboundView14;
    private final android.widget.Button mboundView15;
    private final android.widget.Button mboundView16;
    private final android.widget.Button mboundView17;
    private final android.widget.Button mboundView18;
    private final android.widget.ImageView mboundView19;

    public BeautyUseDfBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private BeautyUseDfBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match both the layout's view types and DialogBinding's parameter order. A
        // mismatch throws ClassCastException when the binding is created.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.evleto.live.ui.view.PictureView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView14 = (android.widget.Button) bindings[14];
        this.mboundView15 = (android.widget.Button) bindings[15];
        this.mboundView16 = (android.widget.Button) bindings[16];
        this.mboundView17 = (android.widget.Button) bindings[17];
        this.mboundView18 = (android.widget.Button) bindings[18];
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView0.setTag(null);
        // Each view in slots 0 to 13 was found by its binding tag, so each tag is cleared once the
        // view is mapped.
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.closeButton.setTag(null);
        this.okButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.inputText.setTag(null);
        this.groupOneStep.setTag(null);
        this.groupSecondStep.setTag(null);
        this.groupThirdStep.setTag(null);
        this.iconImage.setTag(null);
        this.pictureView.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-invalidate bit here, and it lies inside executeBindings' mask 0x3.
            // The next pass therefore applies whatever listener is stored at that time.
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
        // Only id 6 is accepted. A value that is not a listener throws ClassCastException, while
        // null passes the cast and is stored.
        if (6 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given zero observed fields, so there is never a field change to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        // For example, after setClickListener the flags are 0x1, and 0x1 & 0x3 = 0x1, so all six
        // views receive the listener; a null listener clears their handlers. The thirteen
        // superclass views get no listener from this method.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView14.setOnClickListener(clickListener);
            this.mboundView15.setOnClickListener(clickListener);
            this.mboundView16.setOnClickListener(clickListener);
            this.mboundView17.setOnClickListener(clickListener);
            this.mboundView18.setOnClickListener(clickListener);
            this.mboundView19.setOnClickListener(clickListener);
        }
    }

    /**
     * The constructor's invalidateAll runs after this initializer and overwrites the value with
     * 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
