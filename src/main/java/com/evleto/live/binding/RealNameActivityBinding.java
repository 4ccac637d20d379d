/*
 * Binds a verification-style layout directly on ViewDataBinding. It exposes eight views as public
 * fields and keeps private both the root and the view with id tv_complete. One click listener,
 * stored by setClick, is attached to tvManual, tvQuick and that private view. setClick records bit
 * 0x2 and requests a rebind. executeBindings applies the listener when that bit or the full-rebind
 * bit 0x1 is set. The listener is set only through setClick; setVariable stores nothing.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvera.mengguo.R;

public class RealNameActivityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is the array index the constructor casts; tv_complete at 10 becomes the
        // private mboundView10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_start_verify, 2);
        sViewsWithIds.put(R.id.ll_verified, 3);
        sViewsWithIds.put(R.id.tv_bind_phone, 4);
        sViewsWithIds.put(R.id.tv_manual, 5);
        sViewsWithIds.put(R.id.tv_quick, 6);
        sViewsWithIds.put(R.id.tv_service, 7);
        sViewsWithIds.put(R.id.tv_service2, 8);
        sViewsWithIds.put(R.id.tv_status, 9);
        sViewsWithIds.put(R.id.tv_complete, 10);
    }

    private final android.widget.FrameLayout mboundView0;
    private final android.widget.TextView mboundView10;
    /**
     * Null until setClick runs; after the next rebind pass it is shared by three views.
     */
    private View.OnClickListener click;
    public final android.widget.LinearLayout llStartVerify;
    public final android.widget.LinearLayout llVerified;
    public final android.widget.TextView tvBindPhone;
    public final android.widget.TextView tvManual;
    public final android.widget.TextView tvQuick;
    public final android.widget.TextView tvService;
    public final android.widget.TextView tvService2;
    public final android.widget.TextView tvStatus;

    public RealNameActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots, so that index 10 fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private RealNameActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.llStartVerify = (android.widget.LinearLayout) bindings[2];
        this.llVerified = (android.widget.LinearLayout) bindings[3];
        this.tvBindPhone = (android.widget.TextView) bindings[4];
        this.tvManual = (android.widget.TextView) bindings[5];
        this.tvQuick = (android.widget.TextView) bindings[6];
        this.tvService = (android.widget.TextView) bindings[7];
        this.tvService2 = (android.widget.TextView) bindings[8];
        this.tvStatus = (android.widget.TextView) bindings[9];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 means a full rebind. The first pass then sets the current listener, null if
            // setClick has not run, on all three views.
            mDirtyFlags = 0x1L;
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

    /**
     * Example: calling setClick(l) after the first pass sets the flags to 0x2. The next
     * executeBindings sees that 0x2 & 0x3 is nonzero and attaches l to the three views.
     */
    public void setClick(View.OnClickListener click) {
        this.click = click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    public View.OnClickListener getClick() {
        return click;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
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
        // Mask 0x3 covers both bits, so either a full rebind or a new listener reattaches it.
        // Passing null removes the listener from all three views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvManual.setOnClickListener(click);
            this.tvQuick.setOnClickListener(click);
            this.mboundView10.setOnClickListener(click);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
