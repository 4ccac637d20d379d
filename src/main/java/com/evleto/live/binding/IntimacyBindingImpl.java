/*
 * Binds an intimacy row so that clicking the avatar calls the ViewCallback variable with the
 * clicked view and the row position. The constructor maps eleven views, creates one
 * ClickDispatcher for the avatar and calls invalidateAll, whose flag 0x4 makes executeBindings
 * attach the dispatcher. setPosition and setItemClickListener only store values and set flags 0x1
 * and 0x2. This works because _internalCallbackOnClick reads both fields when the click happens,
 * not when binding runs.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.ui.listener.ViewCallback;
import com.evleto.live.generated.callback.ClickDispatcher;
import com.ixvera.mengguo.R;

public class IntimacyBindingImpl extends IntimacyBinding implements ClickDispatcher.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1, the avatar, is absent because mapBindings finds it by its binding tag; slot 0 is
        // the root.
        sViewsWithIds.put(R.id.tv_rank, 2);
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.tv_nickname, 4);
        sViewsWithIds.put(R.id.ll_level, 5);
        sViewsWithIds.put(R.id.age_sex_layout, 6);
        sViewsWithIds.put(R.id.iv_vip_level, 7);
        sViewsWithIds.put(R.id.user_level_layout, 8);
        sViewsWithIds.put(R.id.tv_intimacy_title, 9);
        sViewsWithIds.put(R.id.tv_consume, 10);
    }
    // views
    private final ConstraintLayout rootLayout;
    // listeners
    private final View.OnClickListener avatarClick;

    public IntimacyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private IntimacyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (iv_head) becomes headPicture and slot 1 becomes avatarView, so the two
        // PictureView parameters must not be swapped.
        super(bindingComponent, root, 0
            ,(com.evleto.live.ui.view.AgeSexLayout) bindings[6]
            ,(com.evleto.live.ui.view.PictureView) bindings[1]
            ,(com.evleto.live.ui.view.PictureView) bindings[3]
            ,(com.evleto.live.ui.view.VipImageView) bindings[7]
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            ,(com.evleto.live.ui.view.TextNumView) bindings[10]
            ,(android.widget.TextView) bindings[9]
            ,(android.widget.TextView) bindings[4]
            ,(android.widget.TextView) bindings[2]
            ,(com.evleto.live.ui.view.UserLevelLayout) bindings[8]
        );
        // The avatar is the only child with a click binding, so it is the only child whose mapping
        // tag is cleared.
        this.avatarView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        avatarClick = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setPosition(int Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(ViewCallback ItemClickListener) {
        this.itemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            // The Object is unboxed to int, so a null value throws NullPointerException and a
            // non-Integer throws ClassCastException, instead of returning false.
            setPosition((int) variable);
        }
        else if (6 == variableId) {
            setItemClickListener((ViewCallback) variable);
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
        int position = this.position;
        ViewCallback itemClickListener = this.itemClickListener;
        // Bits 0x1 and 0x2 are not checked, because a new position or callback takes effect at the
        // next click without any change to the views.
        if ((dirtyFlags & 0x4L) != 0) {

            this.avatarView.setOnClickListener(avatarClick);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // position
        int position = IntimacyBindingImpl.this.position;
        // itemClickListener
        ViewCallback itemClickListener = IntimacyBindingImpl.this.itemClickListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;



        // No switch on sourceId is needed, because avatarClick is the only dispatcher. With no
        // callback set, the click is dropped. Otherwise position 5, for example, gives
        // onItemViewReady(avatarView, 5).
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {



            itemClickListener.onItemViewReady(callbackArg_0, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
