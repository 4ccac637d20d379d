/*
 * Binds one user card item and routes clicks from ten of its views to a ViewCallback, together
 * with the item position. The constructor locates the views through mapBindings, clears the tags
 * on the clickable views and the root, creates one ClickDispatcher per clickable view keyed by
 * that view's slot number, and calls invalidateAll for a full rebind. executeBindings attaches the
 * dispatchers only on that full rebind. After that, setPosition and setClickHandler only update
 * fields and dirty bits, and each click reads both fields through _internalCallbackOnClick.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.ui.listener.ViewCallback;
import com.evleto.live.generated.callback.ClickDispatcher;
import com.evleto.live.ui.view.AgeSexLayout;
import com.evleto.live.ui.view.PictureView;
import com.evleto.live.ui.view.StarLayout;
import com.ixvera.mengguo.R;

public class UserCardItemBinding extends UserCardBinding3 implements ClickDispatcher.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the remaining view ids to slots 11 to 20. Slot 0 is the root, and the clickable views
     * in slots 1 to 10 are found by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_nickname, 11);
        sViewsWithIds.put(R.id.age_sex_layout, 12);
        sViewsWithIds.put(R.id.iv_star, 13);
        sViewsWithIds.put(R.id.tv_content, 14);
        sViewsWithIds.put(R.id.cl_photo, 15);
        sViewsWithIds.put(R.id.guideline1, 16);
        sViewsWithIds.put(R.id.guideline2, 17);
        sViewsWithIds.put(R.id.barrier, 18);
        sViewsWithIds.put(R.id.tv_time, 19);
        sViewsWithIds.put(R.id.iv_like_anim, 20);
    }
    /**
     * Bit 1 means position changed, bit 2 means clickHandler changed and bit 4 means a full
     * rebind. Every access happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * Holds the layout root from slot 0. It is separate from the inherited rootLayout field, which
     * holds the cl_photo view from slot 15.
     */
    private final ConstraintLayout rootLayout7;

    public UserCardItemBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count is 21: the root plus slots 1 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private UserCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: photo1 is 1, avatarIcon 2, photo3 to photo8 are 3 to 8, ivLike 9,
        // tvLikeCount 10 and ageText 11. photo2 takes slot 20 and never gets a listener.
        super(bindingComponent, root, 0, (AgeSexLayout) bindings[12], (Barrier) bindings[18], (ConstraintLayout) bindings[15], (Guideline) bindings[16], (Guideline) bindings[17], (PictureView) bindings[1], (ImageView) bindings[9], (PictureView) bindings[20], (ImageView) bindings[2], (PictureView) bindings[3], (PictureView) bindings[4], (PictureView) bindings[5], (PictureView) bindings[6], (PictureView) bindings[7], (PictureView) bindings[8], (StarLayout) bindings[13], (TextView) bindings[14], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[19]);
        // Only the tag-located views in slots 1 to 10 and the root have their tags cleared; the
        // id-located views keep theirs.
        this.photo1.setTag(null);
        this.ivLike.setTag(null);
        this.avatarIcon.setTag(null);
        this.photo3.setTag(null);
        this.photo4.setTag(null);
        this.photo5.setTag(null);
        this.photo6.setTag(null);
        this.photo7.setTag(null);
        this.photo8.setTag(null);
        this.rootLayout7 = (ConstraintLayout) bindings[0];
        this.rootLayout7.setTag(null);
        this.tvLikeCount.setTag(null);
        setRootTag(root);
        // Each dispatcher id matches the slot of its view: 1 photo1, 2 avatarIcon, 3 to 8 photo3
        // to photo8, 9 ivLike and 10 tvLikeCount.
        this.mCallback3 = new ClickDispatcher(this, 3);
        this.mCallback1 = new ClickDispatcher(this, 1);
        this.mCallback8 = new ClickDispatcher(this, 8);
        this.mCallback6 = new ClickDispatcher(this, 6);
        this.mCallback4 = new ClickDispatcher(this, 4);
        this.mCallback2 = new ClickDispatcher(this, 2);
        this.mCallback10 = new ClickDispatcher(this, 10);
        this.mCallback9 = new ClickDispatcher(this, 9);
        this.mCallback7 = new ClickDispatcher(this, 7);
        this.mCallback5 = new ClickDispatcher(this, 5);
        // invalidateAll is called last, so every dispatcher field is assigned before a rebind
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 overwrites bits 1 and 2, since a full rebind covers them.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings, and again after any
            // setter.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setPosition(int Position) {
        this.position = Position;
        synchronized (this) {
            // Bit 1 triggers no view work in executeBindings. The new position still reaches
            // clicks because the dispatcher reads the field when the view is pressed.
            this.mDirtyFlags |= 1;
        }
        // This reports the same id, 2, that setVariable accepts for position.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(ViewCallback ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 2 maps to position and id 6 to clickHandler, and other ids return false. A null value
        // for id 2 fails when it is unboxed to int.
        if (2 == variableId) {
            setPosition((int) variable);
        }
        else if (6 == variableId) {
            setClickHandler((ViewCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observable fields to track; the local field count
        // passed to the base is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copying and clearing the bits under the lock means a setter running alongside this
            // pass leaves its bit for the next pass.
            this.mDirtyFlags = 0L;
        }
        int position = this.position;
        ViewCallback clickHandler = this.clickHandler;
        // click listeners are attached only on the full rebind
        if ((dirtyFlags & 4) != 0) {
            // For example, after construction the flags are 4, so the first pass wires all ten
            // dispatchers. A later setPosition leaves the flags at 1, and the listeners are not
            // touched again.
            this.photo1.setOnClickListener(this.mCallback1);
            this.ivLike.setOnClickListener(this.mCallback9);
            this.avatarIcon.setOnClickListener(this.mCallback2);
            this.photo3.setOnClickListener(this.mCallback3);
            this.photo4.setOnClickListener(this.mCallback4);
            this.photo5.setOnClickListener(this.mCallback5);
            this.photo6.setOnClickListener(this.mCallback6);
            this.photo7.setOnClickListener(this.mCallback7);
            this.photo8.setOnClickListener(this.mCallback8);
            this.tvLikeCount.setOnClickListener(this.mCallback10);
        }
    }

    /**
     * Each field is final and assigned in the constructor. Each wraps this binding, with the
     * view's slot number as its sourceId.
     */
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback5;

    // every clickable view reports the click together with the bound position
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackView) {
        // The ten cases behave the same way: each reads position and clickHandler at click time
        // and passes the clicked view, so the handler tells the views apart by callbackView. A
        // null clickHandler drops the click, and a sourceId outside 1 to 10 does nothing.
        int position = 0;
        boolean clickHandlerJavaLangObjectNull = false;
        ViewCallback clickHandler = null;
        switch (sourceId) {
            // For example, tapping ivLike sends sourceId 9. With position 4 and a handler set, the
            // handler receives the ivLike view and 4.
            case 9:
                position = this.position;
                clickHandler = this.clickHandler;
                if (clickHandler != null) {
                    clickHandlerJavaLangObjectNull = true;
                }
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onItemViewReady(callbackView, position);
                    return;
                }
                break;
            case 2:
                position = this.position;
                clickHandler = this.clickHandler;
                if (clickHandler != null) {
                    clickHandlerJavaLangObjectNull = true;
                }
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onItemViewReady(callbackView, position);
                    return;
                }
                break;
            case 3:
                position = this.position;
                clickHandler = this.clickHandler;
                if (clickHandler != null) {
                    clickHandlerJavaLangObjectNull = true;
                }
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onItemViewReady(callbackView, position);
                    return;
                }
                break;
            case 4:
                position = this.position;
                clickHandler = this.clickHandler;
                if (clickHandler != null) {
                    clickHandlerJavaLangObjectNull = true;
                }
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onItemViewReady(callbackView, position);
                    return;
                }
                break;
            case 5:
                position = this.position;
                clickHandler = this.clickHandler;
                if (clickHandler != null) {
                    clickHandlerJavaLangObjectNull = true;
                }
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onItemViewReady(callbackView, position);
                    return;
                }
                break;
            case 10:
                position = this.position;
                clickHandler = this.clickHandler;
                if (clickHandler != null) {
                    clickHandlerJavaLangObjectNull = true;
                }
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onItemViewReady(callbackView, position);
                    return;
                }
                break;
            case 6:
                position = this.position;
                clickHandler = this.clickHandler;
                if (clickHandler != null) {
                    clickHandlerJavaLangObjectNull = true;
                }
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onItemViewReady(callbackView, position);
                    return;
                }
                break;
            case 7:
                position = this.position;
                clickHandler = this.clickHandler;
                if (clickHandler != null) {
                    clickHandlerJavaLangObjectNull = true;
                }
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onItemViewReady(callbackView, position);
                    return;
                }
                break;
            case 8:
                position = this.position;
                clickHandler = this.clickHandler;
                if (clickHandler != null) {
                    clickHandlerJavaLangObjectNull = true;
                }
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onItemViewReady(callbackView, position);
                    return;
                }
                break;
            // Case 1 is photo1, listed last. The order does not matter because each case either
            // returns or breaks.
            case 1:
                position = this.position;
                clickHandler = this.clickHandler;
                if (clickHandler != null) {
                    clickHandlerJavaLangObjectNull = true;
                }
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onItemViewReady(callbackView, position);
                    return;
                }
                break;
        }
    }

}
