/*
 * Binds the farm screen: it resolves twenty-two slots, passes them to BaseFarmBinding, wraps two
 * view stubs in proxies and gives seven views one shared click listener through numbered
 * dispatchers. Setting visible flips two groups of views. When it is true, leftIcon, plantIcon and
 * sideIcon show while rightIcon, bottomIcon and tvRemainTakeCount are GONE; when it is false, the
 * groups swap. Each setter stores its value, sets its dirty bit and schedules a pass.
 * executeBindings then applies only what the bits call for and finally runs the bindings of any
 * stub that has been inflated.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.ixvera.mengguo.R;
import com.evleto.live.generated.callback.ClickDispatcher;

public class FarmBinding extends BaseFarmBinding implements ClickDispatcher.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 9 to 21 come from view ids. Slots 1 to 8 have no entry and are filled from binding
        // tags; these are the eight views the constructor clears tags on. Slot 0 is the root.
        sViewsWithIds.put(R.id.cl_container, 9);
        sViewsWithIds.put(R.id.fl_tree, 10);
        sViewsWithIds.put(R.id.iv_tree, 11);
        sViewsWithIds.put(R.id.paoapo_center, 12);
        sViewsWithIds.put(R.id.guideline, 13);
        sViewsWithIds.put(R.id.iv_grass, 14);
        sViewsWithIds.put(R.id.progress_bar, 15);
        sViewsWithIds.put(R.id.tv_progress_desc, 16);
        sViewsWithIds.put(R.id.iv_progress, 17);
        sViewsWithIds.put(R.id.vs_get_tree_layout, 18);
        sViewsWithIds.put(R.id.vs_sell_tree_layout, 19);
        sViewsWithIds.put(R.id.iv_grow_up_light, 20);
        sViewsWithIds.put(R.id.iv_farm_loading, 21);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;

    /**
     * Bits: 0x1 means clickListener changed, 0x2 means visible changed, 0x4 means full rebind.
     */
    private long mDirtyFlags = -1L;
    public FarmBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 22 slots: the root plus indices 1 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FarmBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 18 and 19 hold ViewStub objects, so they are wrapped in ViewStubProxy rather than
        // cast. The proxy stays valid after the stub replaces itself with its inflated layout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (com.evleto.live.ui.view.PictureView) bindings[21]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (com.evleto.live.ui.view.PictureView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , new ViewStubProxy((android.view.ViewStub) bindings[18])
            , new ViewStubProxy((android.view.ViewStub) bindings[19])
            );
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.previewPicture.setTag(null);
        this.plantIcon.setTag(null);
        this.sideIcon.setTag(null);
        this.bottomIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNickname.setTag(null);
        this.tvRemainTakeCount.setTag(null);
        // Links each proxy to this binding so the layout it inflates gets a child binding tied to
        // this one, which executeBindings then drives.
        this.vsGetTreeLayout.setContainingBinding(this);
        this.vsSellTreeLayout.setContainingBinding(this);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickDispatcher(this, 3);
        mCallback1 = new ClickDispatcher(this, 1);
        mCallback6 = new ClickDispatcher(this, 6);
        mCallback4 = new ClickDispatcher(this, 4);
        mCallback2 = new ClickDispatcher(this, 2);
        mCallback7 = new ClickDispatcher(this, 7);
        mCallback5 = new ClickDispatcher(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to just the full-rebind bit. 0x4 falls inside both masks in
                // executeBindings, so the first pass attaches listeners and applies visibility
                // even if setVisible was never called. With visible still false, rightIcon,
                // bottomIcon and tvRemainTakeCount show.
                mDirtyFlags = 0x4L;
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
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Only bit 0x1 is set, and no mask in executeBindings includes it, so the pass this
        // schedules leaves the views alone. The new listener takes effect because the dispatchers
        // read this field at click time.
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setVisible(boolean Visible) {
        // Sets 0x2, which the 0x6 mask catches, so the next pass recomputes both visibility
        // values.
        this.visible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 16 matches the id that setVariable routes to setVisible.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (16 == variableId) {
            // This is an unboxing cast: a null value throws NullPointerException and a non-Boolean
            // value throws ClassCastException.
            setVisible((boolean) variable);
        }
        else {
            // Any id other than 6 or 16 is refused with false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, nothing here asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock keeps a bit set by a concurrent setter for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        int viewVISIBLE = 0;
        // The field is read once, so both visibility values come from the same value.
        boolean visible = this.visible;
        int viewVISIBLE1 = 0;

        // 0x6 means visible changed or full rebind. Example: invalidateAll followed by
        // setVisible(true) gives 0x4 | 0x2 = 0x6, so one pass both computes visibility and
        // attaches listeners.
        if ((dirtyFlags & 0x6L) != 0) {



                if (visible) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }


            // visible ? View.VISIBLE : View.GONE
            viewVISIBLE = ((visible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // The second group gets the inverse. With visible true, viewVISIBLE is VISIBLE and
            // viewVISIBLE1 is GONE; with false, the reverse.
            viewVISIBLE1 = ((visible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Listeners are attached only on a full pass. The dispatchers never change, so later
        // passes skip this step.
        if ((dirtyFlags & 0x4L) != 0) {

            // Source ids: tvNickname 1, previewPicture 2, sideIcon 3, plantIcon 4, leftIcon 5,
            // rightIcon 6, bottomIcon 7.
            this.leftIcon.setOnClickListener(mCallback5);
            this.rightIcon.setOnClickListener(mCallback6);
            this.previewPicture.setOnClickListener(mCallback2);
            this.plantIcon.setOnClickListener(mCallback4);
            this.sideIcon.setOnClickListener(mCallback3);
            this.bottomIcon.setOnClickListener(mCallback7);
            this.tvNickname.setOnClickListener(mCallback1);
        }
        // Uses the same mask as the computation above, so values are applied only when they were
        // just computed. Otherwise both would still be 0, which equals View.VISIBLE, and every
        // icon would show.
        if ((dirtyFlags & 0x6L) != 0) {

            // previewPicture and tvNickname belong to neither group, so visible never changes
            // them.
            this.leftIcon.setVisibility(viewVISIBLE);
            this.rightIcon.setVisibility(viewVISIBLE1);
            this.plantIcon.setVisibility(viewVISIBLE);
            this.sideIcon.setVisibility(viewVISIBLE);
            this.bottomIcon.setVisibility(viewVISIBLE1);
            this.tvRemainTakeCount.setVisibility(viewVISIBLE1);
        }
        // getBinding returns null until the stub is inflated. After that, the child binding's
        // pending work runs inside every pass of this binding, whatever the dirty bits are.
        if (vsGetTreeLayout.getBinding() != null) {
            executeBindingsOn(vsGetTreeLayout.getBinding());
        }
        if (vsSellTreeLayout.getBinding() != null) {
            executeBindingsOn(vsSellTreeLayout.getBinding());
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {



        // Each of the seven cases forwards the click to the listener read at click time, if that
        // listener is non-null. The sourceId only selects the case, not a different handler, and
        // any other id falls to default and does nothing.
        switch(sourceId) {
            case 1: {
                // clickListener
                android.view.View.OnClickListener clickListener = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // clickListener
                android.view.View.OnClickListener clickListener = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // clickListener
                android.view.View.OnClickListener clickListener = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // clickListener
                android.view.View.OnClickListener clickListener = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // clickListener
                android.view.View.OnClickListener clickListener = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // clickListener
                android.view.View.OnClickListener clickListener = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // clickListener
                android.view.View.OnClickListener clickListener = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            default:
                break;
        }
    }
}
