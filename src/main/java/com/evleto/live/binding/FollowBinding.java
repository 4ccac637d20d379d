/*
 * Data binding for a ConstraintLayout-rooted panel with two clickable icons. The constructor maps
 * eight view slots, passes them to the base class and requests a first bind. In that bind,
 * executeBindings gives the left icon a dispatcher with source id 1 and the right icon one with id
 * 2. Both lead to _internalCallbackOnClick, which forwards the clicked view to the single handler
 * set through setClickHandler, read at click time.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.generated.callback.ClickDispatcher;
import com.evleto.live.ui.view.TouchRecyclerView;
import com.ixvera.mengguo.R;

public class FollowBinding extends FollowBaseBinding implements ClickDispatcher.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids fill slots 3 to 7. Slots 0 (root), 1 and 2 (the icons) are not listed and are found by
     * their binding tags.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * The real root, separate from the base rootLayout field, which holds the inner layout from
     * slot 6.
     */
    private final ConstraintLayout rootLayout2;
    /**
     * The constructor replaces this with 2. Bit 1 marks a new handler; bit 2 asks executeBindings
     * to attach the icon listeners.
     */
    private long dirtyFlags = -1L;
    /**
     * Source ids match the icon slots: id 2 goes to the right icon in slot 2, and id 1 goes to the
     * left icon in slot 1.
     */
    private final View.OnClickListener iconCallback = new ClickDispatcher(this, 2);
    private final View.OnClickListener closeCallback = new ClickDispatcher(this, 1);

    static {
        viewsWithIds.put(R.id.tv_follow, 3);
        viewsWithIds.put(R.id.group_follow, 4);
        viewsWithIds.put(R.id.recycler_view, 5);
        viewsWithIds.put(R.id.cl_content, 6);
        viewsWithIds.put(R.id.et_input, 7);
    }

    public FollowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private FollowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes leftIcon and slot 2 becomes rightIcon; the other views follow the base
        // constructor's parameter order.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[6], (EditText) bindings[7], (Group) bindings[4], (ImageView) bindings[1], (ImageView) bindings[2], (TouchRecyclerView) bindings[5], (TextView) bindings[3]);
        // Clears the tags used to locate the icons and root before the root is tagged with this
        // binding.
        this.leftIcon.setTag((Object) null);
        this.rightIcon.setTag((Object) null);
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout2.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void setClickHandler(View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            // Bit 1 alone does not rebind the icons, because their dispatchers read clickHandler
            // when clicked.
            this.dirtyFlags |= 1L;
        }

        // 6 is the id that setVariable routes to this setter.
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            // Throws ClassCastException for a value that is not a View.OnClickListener; null makes
            // icon clicks do nothing.
            setClickHandler((View.OnClickListener) variable);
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
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Read and cleared under the lock, so a setter called during the bind is kept for the
            // next pass.
            this.dirtyFlags = 0L;
        }

        View.OnClickListener clickHandler = this.clickHandler;
        // Listeners are attached only when bit 2 is set, and in this class only invalidateAll sets
        // it. Flags of 3 attach them; flags of 1 do not.
        if ((dirtyFlags & 2L) != 0L) {
            this.leftIcon.setOnClickListener(this.closeCallback);
            this.rightIcon.setOnClickListener(this.iconCallback);
        }

    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        boolean hasHandler = false;
        // Both cases do the same thing, so the handler must tell the icons apart by the view. A
        // null handler drops the click.
        switch (sourceId) {
            case 2: {
                View.OnClickListener clickHandler = this.clickHandler;
                hasHandler = clickHandler != null;
                if (hasHandler) {
                    clickHandler.onClick(view);
                }
                break;
            }
            case 1: {
                View.OnClickListener clickHandler = this.clickHandler;
                hasHandler = clickHandler != null;
                if (hasHandler) {
                    clickHandler.onClick(view);
                }
            }
        }

    }
}
