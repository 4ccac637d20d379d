/*
 * Binds a user level item layout and forwards clicks on its info icon to a replaceable
 * View.OnClickListener. The constructor locates the root, an ImageView in slot 1 that has no id
 * entry, and the id-listed title, head image, level layout, texts and progress bar; invalidateAll
 * then marks a full rebind. executeBindings attaches the single dispatcher on that rebind. The
 * click handler reads clickListener at click time, so setClickListener needs no view work.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.generated.callback.ClickDispatcher;
import com.evleto.live.ui.view.UserLevelLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ixvera.mengguo.R;

public class UserLevelItemBinding extends MyLevelFragmentBinding implements ClickDispatcher.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 2 to 9. Slot 0 is the root, and slot 1 is found by its binding tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.sd_head, 3);
        sViewsWithIds.put(R.id.ul_level, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_exp_progress, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.tv_cur_exp, 8);
        sViewsWithIds.put(R.id.tv_next_exp, 9);
    }
    /**
     * Bit 1 means clickListener changed and bit 2 means a full rebind. Every access happens inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public UserLevelItemBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count is 10: the root plus slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private UserLevelItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ProgressBar) bindings[7], (SimpleDraweeView) bindings[3], (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[2], (UserLevelLayout) bindings[4]);
        // Only infoIcon and the root lose their tags; the id-located views keep theirs.
        this.infoIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.mCallback = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            // executeBindings never tests bit 1. The new listener still takes effect because the
            // dispatcher reads the field on each click.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 6 is accepted; any other id returns false.
        if (6 == variableId) {
            setClickListener((View.OnClickListener) variable);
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
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // For example, right after construction the flags are 2, so the first pass attaches the
        // dispatcher. A later setClickListener leaves the flags at 1 and skips this step.
        if ((dirtyFlags & 2) != 0) {
            this.infoIcon.setOnClickListener(this.mCallback);
        }
    }

    private final View.OnClickListener mCallback;

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackView) {
        android.view.View.OnClickListener ClickListener = null;
        ClickListener = this.clickListener;
        // A null listener drops the click. sourceId is not checked because only one dispatcher, id
        // 1, exists.
        if (ClickListener != null) {
            ClickListener.onClick(callbackView);
        }
    }

}
