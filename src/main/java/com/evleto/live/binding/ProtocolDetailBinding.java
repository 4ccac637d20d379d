/*
 * Binds a protocol detail screen to a single click listener variable shared by four views: the
 * back icon, the agree icon, the protocol text and the join text. The constructor maps twelve
 * slots, where slots 1 to 4 hold the clickable views and slots 5 to 11 come from the id map, then
 * builds one ClickDispatcher per clickable view. invalidateAll sets bit 0x2 and setClickListener
 * sets bit 0x1; executeBindings attaches the dispatchers only on 0x2, and each dispatch reads
 * clickListener at click time, so replacing the listener needs no reattach.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.generated.callback.ClickDispatcher;
import com.ixvera.mengguo.R;

public class ProtocolDetailBinding extends BaseDetailBinding implements ClickDispatcher.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the non-clickable views are listed by id; their slots 5 to 11 follow the four clickable
     * views in slots 1 to 4, with the root in slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_detail_title, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.cl_content, 7);
        sViewsWithIds.put(R.id.sd_user_head, 8);
        sViewsWithIds.put(R.id.tv_user_name, 9);
        sViewsWithIds.put(R.id.tv_family_name, 10);
        sViewsWithIds.put(R.id.ll_protocol, 11);
    }

    /**
     * Holds the root layout from slot 0 despite the 5 in its name; slot 5 is rl_detail_title,
     * passed to the superclass as rlDetailTitle.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;

    public ProtocolDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ProtocolDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in field order, not slot order: for example ivAgree gets slot
        // 2 and ivBack slot 1, tvJoin slot 4 and tvProtocol slot 3.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Tags are cleared only on the root and the four clickable views; the id-mapped views keep
        // theirs.
        this.ivAgree.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView5.setTag(null);
        this.tvJoin.setTag(null);
        this.tvProtocol.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickDispatcher(this, 4);
        mCallback2 = new ClickDispatcher(this, 2);
        mCallback3 = new ClickDispatcher(this, 3);
        mCallback1 = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // Bit 0x1 alone changes no view in executeBindings; it only makes hasPendingBindings
            // report true until the next pass clears it.
            mDirtyFlags |= 0x1L;
        }
        // Same id 6 that setVariable routes to this method.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id is rejected with false; a value that is not an OnClickListener throws on
        // the cast, while null is stored and makes clicks do nothing.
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
    protected void executeBindings(){
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Only invalidateAll sets 0x2, so the listeners are attached on the first pass and after
        // each full invalidation, but not when only the listener changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivAgree.setOnClickListener(mCallback2);
            this.ivBack.setOnClickListener(mCallback1);
            this.tvJoin.setOnClickListener(mCallback4);
            this.tvProtocol.setOnClickListener(mCallback3);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All four cases forward to the same listener with the clicked view, so the receiver must
        // tell the views apart by the view it is given; an unknown source id does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean clickListenerNotNull = false;
                // Copied to a local so the null check and the call see the same listener even if
                // setClickListener runs in between; with no listener the click is ignored.
                android.view.View.OnClickListener clickListener = this.clickListener;


                clickListenerNotNull = ((clickListener) != (null));
                if (clickListenerNotNull) {

                    clickListener.onClick(callbackArg_0);
                }
                return;
            }
            case 2: {
                // localize variables for thread safety
                boolean clickListenerNotNull = false;
                android.view.View.OnClickListener clickListener = this.clickListener;


                clickListenerNotNull = ((clickListener) != (null));
                if (clickListenerNotNull) {

                    clickListener.onClick(callbackArg_0);
                }
                return;
            }
            case 3: {
                // localize variables for thread safety
                boolean clickListenerNotNull = false;
                android.view.View.OnClickListener clickListener = this.clickListener;


                clickListenerNotNull = ((clickListener) != (null));
                if (clickListenerNotNull) {

                    clickListener.onClick(callbackArg_0);
                }
                return;
            }
            case 4: {
                // localize variables for thread safety
                boolean clickListenerNotNull = false;
                android.view.View.OnClickListener clickListener = this.clickListener;


                clickListenerNotNull = ((clickListener) != (null));
                if (clickListenerNotNull) {

                    clickListener.onClick(callbackArg_0);
                }
                return;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
