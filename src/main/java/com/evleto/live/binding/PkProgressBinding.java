/*
 * Binds the layout described by PkProgressBaseBinding, mapping twelve slots and attaching one
 * ClickDispatcher to each PictureView. setPosition and setListener store their values and set
 * dirty bits 0x1 and 0x2, while invalidateAll sets 0x4, the only bit executeBindings acts on. A
 * click on pictureLeft (source 1) or pictureRight (source 2) reads mPosition and mListener at that
 * moment, so values set after the views were wired still reach the next click. Without a listener,
 * clicks are ignored.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixvera.mengguo.R;

public class PkProgressBinding extends PkProgressBaseBinding implements com.evleto.live.generated.callback.ClickDispatcher.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids for the nine views without binding tags, in slots 3 to 11; slot 0 is the root, and slots
     * 1 and 2 are the two PictureViews found by tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.ll_head, 4);
        sViewsWithIds.put(R.id.pk_from_level, 5);
        sViewsWithIds.put(R.id.tv_from_name, 6);
        sViewsWithIds.put(R.id.pk_to_level, 7);
        sViewsWithIds.put(R.id.tv_to_name, 8);
        sViewsWithIds.put(R.id.progress_bar, 9);
        sViewsWithIds.put(R.id.tv_left_value, 10);
        sViewsWithIds.put(R.id.tv_right_value, 11);
    }
    /**
     * The ConstraintLayout in slot 0; this class uses it only to clear its tag.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.view.View.OnClickListener mLeftClickListener;
    private final android.view.View.OnClickListener mRightClickListener;

    /**
     * Bit 0x1 position, 0x2 listener, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;

    public PkProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PkProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.evleto.live.ui.view.PictureView) bindings[1]
            , (com.evleto.live.ui.view.PictureView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.evleto.live.ui.view.PkLevelLayout) bindings[5]
            , (com.evleto.live.ui.view.PkLevelLayout) bindings[7]
            , (com.evleto.live.ui.view.PkProgressBar) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        // Only the two pictures and the root are cleared here; the views found by id are not
        // touched.
        this.pictureLeft.setTag(null);
        this.pictureRight.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 match the cases in _internalCallbackOnClick and the left and right
        // pictures in executeBindings.
        mLeftClickListener = new com.evleto.live.generated.callback.ClickDispatcher(this, 1);
        mRightClickListener = new com.evleto.live.generated.callback.ClickDispatcher(this, 2);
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
        // Changing the position rewires nothing, because the click handler reads mPosition when a
        // click happens. Example: setPosition(3) followed by a tap on pictureRight calls
        // onItemViewReady(view, 3).
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 2 is the id setVariable routes to setPosition; 6 routes to setListener.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setListener(com.app.ui.listener.ViewCallback Listener) {
        this.mListener = Listener;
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
            // The cast unboxes through Integer, so a null or non-Integer value throws instead of
            // returning false.
            setPosition((int) variable);
        }
        else if (6 == variableId) {
            setListener((com.app.ui.listener.ViewCallback) variable);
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
        int position = mPosition;
        com.app.ui.listener.ViewCallback listener = mListener;
        // Only a full rebind (0x4) attaches the dispatchers; the position and listener bits need
        // no view update.
        if ((dirtyFlags & 0x4L) != 0) {

            this.pictureLeft.setOnClickListener(mLeftClickListener);
            this.pictureRight.setOnClickListener(mRightClickListener);
        }
    }

    // Both pictures report the clicked view together with the bound position.
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                int position = mPosition;
                com.app.ui.listener.ViewCallback listener = mListener;
                boolean listenerJavaLangObjectNull = false;



                // The listener is read into a local once, so the null check and the call use the
                // same reference; a null listener drops the click.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onItemViewReady(callbackArg_0, position);
                }
                break;
            }
            case 2: {
                // Same as case 1, but fired by pictureRight.
                int position = mPosition;
                com.app.ui.listener.ViewCallback listener = mListener;
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onItemViewReady(callbackArg_0, position);
                }
                break;
            }
        }
    }
}
