/*
 * Data binding for a ConstraintLayout-rooted panel with a title and three clickable icons. The
 * constructor maps ten view slots, passes them to the base class and requests a first bind. In
 * that bind, executeBindings attaches one dispatcher per icon, with source ids 1 to 3. Every id
 * leads to _internalCallbackOnClick, which forwards the clicked view to the single handler set
 * through setClickHandler, read at click time.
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

public class TitleFollowBinding extends TitleFollowBaseBinding implements ClickDispatcher.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids fill slots 4 to 9. Slots 0 (root) and 1 to 3 (the icons) are not listed and are found by
     * their binding tags.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * The real root; the base rootLayout field holds the inner layout from slot 8.
     */
    private final ConstraintLayout rootLayout3;
    /**
     * The constructor replaces this with 2. Bit 1 marks a new handler; bit 2 asks executeBindings
     * to attach the icon listeners.
     */
    private long dirtyFlags = -1L;
    /**
     * Each dispatcher's id equals the slot of the icon it is attached to: id 3 for slot 3, id 2
     * for slot 2 and id 1 for slot 1.
     */
    private final View.OnClickListener thirdCallback = new ClickDispatcher(this, 3);
    private final View.OnClickListener secondCallback = new ClickDispatcher(this, 2);
    private final View.OnClickListener firstCallback = new ClickDispatcher(this, 1);

    static {
        viewsWithIds.put(R.id.tv_title, 4);
        viewsWithIds.put(R.id.tv_follow, 5);
        viewsWithIds.put(R.id.group_follow, 6);
        viewsWithIds.put(R.id.recycler_view, 7);
        viewsWithIds.put(R.id.cl_content, 8);
        viewsWithIds.put(R.id.et_input, 9);
    }

    public TitleFollowBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root, three icons and the six listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private TitleFollowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // iconOne takes slot 2, iconTwo takes slot 1 and iconThree takes slot 3; the remaining
        // views follow the base constructor's parameter order.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[8], (EditText) bindings[9], (Group) bindings[6], (ImageView) bindings[2], (ImageView) bindings[1], (ImageView) bindings[3], (TouchRecyclerView) bindings[7], (TextView) bindings[4], (TextView) bindings[5]);
        // Clears the tags used to locate the icons and root before the root is tagged with this
        // binding.
        this.iconOne.setTag((Object) null);
        this.iconTwo.setTag((Object) null);
        this.iconThree.setTag((Object) null);
        this.rootLayout3 = (ConstraintLayout) bindings[0];
        this.rootLayout3.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flags to 2, so the first bind attaches all three listeners.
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
            // Sets bit 1 only; the icons keep their dispatchers, which read clickHandler on each
            // click.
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
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Read and cleared under the lock, so a concurrent setter's bit survives for the next
            // pass.
            this.dirtyFlags = 0L;
        }

        View.OnClickListener clickHandler = this.clickHandler;
        // Gives each icon the dispatcher whose id is its slot: iconOne (slot 2) gets id 2 and
        // iconTwo (slot 1) gets id 1. Flags of 3 attach them; flags of 1 alone do not.
        if ((dirtyFlags & 2L) != 0L) {
            this.iconOne.setOnClickListener(this.secondCallback);
            this.iconTwo.setOnClickListener(this.firstCallback);
            this.iconThree.setOnClickListener(this.thirdCallback);
        }

    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        boolean hasHandler = false;
        // All three cases forward to the same handler, so sourceId changes nothing about the call.
        // A null handler drops the click.
        switch (sourceId) {
            case 3: {
                View.OnClickListener clickHandler = this.clickHandler;
                hasHandler = clickHandler != null;
                if (hasHandler) {
                    clickHandler.onClick(view);
                }
                break;
            }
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
