/*
 * Binds a chat input layout: it locates nine views, keeps showInput and clickListener, and on each
 * rebind switches between the list and the empty view. Setters record a bit in dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the same lock and
 * updates only the views they cover. Three ClickDispatcher objects are created once in the
 * constructor and attached on the initial bind. They call back into _internalCallbackOnClick,
 * which forwards the click to whatever clickListener holds at that moment.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evleto.live.generated.callback.ClickDispatcher;
import com.ixvera.mengguo.R;

public class ChatInputBinding extends ChatInputBaseBinding implements ClickDispatcher.ClickHandler{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views found by resource id fill slots 6 to 8 of the bindings array. mapBindings fills
        // the remaining slots 0 to 5 from the layout's binding tags.
        sViewsWithIds.put(R.id.view_bg, 6);
        sViewsWithIds.put(R.id.et_input, 7);
        sViewsWithIds.put(R.id.fl_content, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final com.evleto.live.ui.view.EmptyLayout emptyLayout;
    // listeners
    private final android.view.View.OnClickListener onSendClick;
    private final android.view.View.OnClickListener onCancelClick;
    private final android.view.View.OnClickListener onBackgroundClick;

    public ChatInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The length 9 must exceed the highest slot read below, which is 8.
        this(bindingComponent, root, ChatInputBaseBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ChatInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects. A layout whose view at a
        // slot has another type fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (com.evleto.live.ui.view.LoadMoreRecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        // Tags are cleared only on views located by tag (slots 0 to 5). The views found by id in
        // slots 6 to 8 keep their tags.
        this.ivIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyLayout = (com.evleto.live.ui.view.EmptyLayout) bindings[4];
        this.emptyLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.tvChallengeAll.setTag(null);
        this.tvChallengeFriend.setTag(null);
        setRootTag(root);
        // listeners
        onSendClick = new ClickDispatcher(this, 1);
        onCancelClick = new ClickDispatcher(this, 2);
        onBackgroundClick = new ClickDispatcher(this, 3);
        // Replaces the all-ones initial value of dirtyFlags with just the initial-bind bit. The
        // first executeBindings therefore attaches the listeners and applies the visibility for
        // the default showInput of false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it drops any pending showInput or clickListener
                // bits. 0x4 alone still triggers every update in executeBindings, because both of
                // its tests include that bit.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings clears the flags, and again
            // after any setter runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setShowInput(boolean showInput) {
        this.showInput = showInput;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings recompute both visibilities.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // No branch of executeBindings tests 0x2. A new listener takes effect on the next
            // click because the dispatchers read clickListener at click time.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 10 and 6 are the same ids the setters pass to notifyPropertyChanged, and any other
        // id returns false and changes nothing. For id 10, a non-Boolean value throws on the cast
        // and a null value throws on unboxing.
        if (10 == variableId) {
            setShowInput((boolean) variable);
        }
        else if (6 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (localFieldCount is 0), so field changes never trigger
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock. A setter that runs while the views
            // are being updated sets its bit in the fresh field, and the next pass handles it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean showInput = this.showInput;
        android.view.View.OnClickListener clickListener = this.clickListener;

        int emptyLayoutVisibility = 0;
        int recyclerViewVisibility = 0;

        // Example: setShowInput(true) leaves 0x1 set, so recyclerView becomes VISIBLE and
        // emptyLayout GONE. With false, or on the initial bind before any setter, the two are
        // reversed.
        if ((dirtyFlags & 0x5L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (showInput) {
                    dirtyFlags |= 0x10L | 0x40L;
                } else {
                    dirtyFlags |= 0x8L | 0x20L;
                }
            }
            // the list and the empty view are shown alternately
            recyclerViewVisibility = showInput ? View.VISIBLE : View.GONE;
            emptyLayoutVisibility = showInput ? View.GONE : View.VISIBLE;
        }
        // Listeners are attached only on the initial bind or after invalidateAll. The dispatcher
        // objects never change, so later passes need not reattach them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivIcon.setOnClickListener(this.onSendClick);
            this.tvChallengeAll.setOnClickListener(this.onBackgroundClick);
            this.tvChallengeFriend.setOnClickListener(this.onCancelClick);
        }
        // Uses the same 0x5 mask as the block that computes the two values, so they are applied
        // only when they were computed.
        if ((dirtyFlags & 0x5L) != 0) {
            this.emptyLayout.setVisibility(emptyLayoutVisibility);
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        android.view.View.OnClickListener clickListener = this.clickListener;



        // Every source id reaches the same clickListener with the clicked view, so the listener
        // must tell the views apart itself, for example by id. An unknown id or a null listener
        // drops the click.
        switch(sourceId) {
            case 1: {
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showInput
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): initial bind
    flag mapping end*/
}
