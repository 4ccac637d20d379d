/*
 * Concrete binding for a layout rooted in a ScrollView. mapBindings fills thirteen slots, 0 to 3
 * from binding tags and 4 to 12 from viewIdMap. The private constructor passes them to
 * BaseUserInfoBinding, clears the binding tags on scrollView, expText, nameText and levelText, and
 * builds three ClickDispatchers with source ids 1 to 3. The executeBindings pass after
 * invalidateAll attaches them to expText, nameText and levelText. Every resulting click is
 * forwarded to the single listener stored by setClickListener.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.generated.callback.ClickDispatcher;
import com.evleto.live.ui.view.UserLevelLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ixvera.mengguo.R;

public class UserInfoBinding4 extends BaseUserInfoBinding implements ClickDispatcher.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Bit 1 records a listener change and bit 2 a full rebind. The initial -1 is replaced by 2 in
     * the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;
    private final View.OnClickListener levelClickListener;
    private final View.OnClickListener nameClickListener;
    private final View.OnClickListener expClickListener;

    // View ids mapped to their index in the bindings array
    static {
        viewIdMap.put(R.id.sd_head, 4);
        viewIdMap.put(R.id.ul_level, 5);
        viewIdMap.put(R.id.tv_name, 6);
        viewIdMap.put(R.id.tv_exp_progress, 7);
        viewIdMap.put(R.id.progress_bar, 8);
        viewIdMap.put(R.id.tv_cur_exp, 9);
        viewIdMap.put(R.id.tv_next_exp, 10);
        viewIdMap.put(R.id.tv_level_right, 11);
        viewIdMap.put(R.id.tv_more, 12);
    }

    public UserInfoBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }

    private UserInfoBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots by position: ProgressBar 8, SimpleDraweeView 4, ScrollView 0, then text views 3,
        // 9, 7, 11, 1, 12, 6, 10 and 2, and UserLevelLayout 5. This must match the base
        // constructor's parameter order.
        super(bindingComponent, root, 0, (ProgressBar) bindings[8], (SimpleDraweeView) bindings[4], (ScrollView) bindings[0], (TextView) bindings[3], (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[11], (TextView) bindings[1], (TextView) bindings[12], (TextView) bindings[6], (TextView) bindings[10], (TextView) bindings[2], (UserLevelLayout) bindings[5]);
        scrollView.setTag(null);
        expText.setTag(null);
        nameText.setTag(null);
        levelText.setTag(null);
        setRootTag(root);
        // Each dispatcher's source id is what _internalCallbackOnClick switches on:
        // nameClickListener uses 1, levelClickListener 2 and expClickListener 3.
        levelClickListener = new ClickDispatcher(this, 2);
        nameClickListener = new ClickDispatcher(this, 1);
        expClickListener = new ClickDispatcher(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
            return false;
        }
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        clickListener = listener;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Notifies observers of variable id 6, the id that setVariable routes to this method.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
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
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        View.OnClickListener listener = clickListener;
        // Runs only when bit 2 is set. A later setClickListener sets bit 1 alone, and the
        // dispatchers already attached still reach the new listener because the callback reads
        // clickListener on each click.
        if ((flags & 2L) != 0L) {
            expText.setOnClickListener(expClickListener);
            nameText.setOnClickListener(nameClickListener);
            levelText.setOnClickListener(levelClickListener);
        }

    }

    // Clicks forwarded by ClickDispatcher, keyed by the dispatcher's source id
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        View.OnClickListener listener;
        boolean hasListener;
        // All three ids (1 for name, 2 for level, 3 for exp) go to the same listener, which
        // receives the clicked view. If no listener is set, the click is ignored.
        switch (sourceId) {
            case 1:
                listener = clickListener;
                hasListener = listener != null;
                if (hasListener) {
                    listener.onClick(view);
                }
                break;
            case 2:
                listener = clickListener;
                hasListener = listener != null;
                if (hasListener) {
                    listener.onClick(view);
                }
                break;
            case 3:
                listener = clickListener;
                hasListener = listener != null;
                if (hasListener) {
                    listener.onClick(view);
                }
        }

    }
}
