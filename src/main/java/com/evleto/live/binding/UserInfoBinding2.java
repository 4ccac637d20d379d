/*
 * Binds a user info screen with a guard list. It switches between the swipe refresh layout and an
 * empty layout, and it routes taps on tvGoGuard to a click listener supplied by the caller.
 * setIsEmpty stores into hasData and sets bit 0x1, setClickListener stores into listener and sets
 * 0x2, and invalidateAll sets 0x4. executeBindings updates both visibilities for 0x1 or 0x4 and
 * attaches the dispatcher only for 0x4.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evleto.live.generated.callback.ClickDispatcher;
import com.evleto.live.ui.view.AgeSexLayout;
import com.evleto.live.ui.view.LoadMoreRecyclerView;
import com.evleto.live.ui.view.PictureView;
import com.ixvera.mengguo.R;

public class UserInfoBinding2 extends GuardListBinding2 implements ClickDispatcher.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Eleven ids fill slots 4 to 14, and slots 0 to 3 are found by tag.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.cl_my_info, 4);
        viewIdMap.put(R.id.tv_guard_progress, 5);
        viewIdMap.put(R.id.view_me_info_bg, 6);
        viewIdMap.put(R.id.tv_rank, 7);
        viewIdMap.put(R.id.iv_head, 8);
        viewIdMap.put(R.id.tv_nickname, 9);
        viewIdMap.put(R.id.age_sex_layout, 10);
        viewIdMap.put(R.id.tv_guard_day, 11);
        viewIdMap.put(R.id.tv_intimacy_title, 12);
        viewIdMap.put(R.id.tv_intimacy, 13);
        viewIdMap.put(R.id.view_shade, 14);
    }

    // views
    private final com.evleto.live.ui.view.EmptyLayout emptyLayout;
    /**
     * A single dispatcher with source id 1 serves tvGoGuard, so _internalCallbackOnClick ignores
     * sourceId.
     */
    private final View.OnClickListener clickListener;
    // runtime
    private long dirtyFlags = -1L;

    public UserInfoBinding2(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots cover the highest mapped index, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewIdMap));
    }

    private UserInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow GuardListBinding2's constructor. A mismatched index throws
        // ClassCastException or binds the wrong view.
        super(bindingComponent, root, 0, (AgeSexLayout) bindings[10],
                (ConstraintLayout) bindings[4], (PictureView) bindings[8],
                (LoadMoreRecyclerView) bindings[2],
                (SwipeRefreshLayout) bindings[0], (TextView) bindings[3],
                (TextView) bindings[11], (TextView) bindings[5], (TextView) bindings[13], (TextView) bindings[12],
                (TextView) bindings[9], (TextView) bindings[7], (View) bindings[6], (View) bindings[14]);
        this.emptyLayout = (com.evleto.live.ui.view.EmptyLayout) bindings[1];
        // Tags are cleared only on the views found by tag; the id-mapped ones are left as they
        // are.
        this.emptyLayout.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.tvGoGuard.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit. It also drives the visibility pass, so the first bind
            // applies visibility from whatever hasData holds.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setIsEmpty(boolean HasData) {
        // The value is stored in hasData as given: true shows swipeRefreshLayout and hides
        // emptyLayout.
        this.hasData = HasData;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 10 is the id that setVariable routes to setIsEmpty.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.listener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // 6 is the id that setVariable routes to setClickListener. Bit 0x2 triggers no work in
        // executeBindings, because the dispatcher reads listener at tap time.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setIsEmpty((boolean) variable);
        }
        else if (6 == variableId) {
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
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock means setters that race with this pass leave
            // their bits for the next one.
            this.dirtyFlags = 0;
        }
        boolean HasData = this.hasData;
        View.OnClickListener ClickListener = this.listener;
        int dataLayoutVisibility1 = 0;
        int dataLayoutVisibility2 = 0;

        // Mask 0x5 runs on a hasData change or a full rebind, and exactly one of the two layouts
        // ends up visible. hasData true shows swipeRefreshLayout and hides emptyLayout; false does the
        // reverse.
        if ((dirtyFlags & 0x5L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (HasData) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
            dataLayoutVisibility1 = HasData ? View.VISIBLE : View.GONE;
            dataLayoutVisibility2 = HasData ? View.GONE : View.VISIBLE;
        }
        // hasData true gives emptyLayout GONE and swipeRefreshLayout VISIBLE. A later
        // setIsEmpty(false) sets 0x1, and the next pass reverses both.
        if ((dirtyFlags & 0x5L) != 0) {
            emptyLayout.setVisibility(dataLayoutVisibility2);
            swipeRefreshLayout.setVisibility(dataLayoutVisibility1);
        }
        // Only a full rebind attaches the dispatcher, and later passes leave it in place.
        if ((dirtyFlags & 0x4L) != 0) {
            tvGoGuard.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        // localize variables for thread safety
        View.OnClickListener listener = this.listener;
        // A null listener drops the tap; otherwise the tapped view is passed through.
        boolean listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onClick(callbackArg0);
        }
    }
}
