/*
 * Binds a three-tab header. Each of three clickable views gets its own dispatcher, and the int
 * type decides which tab view is marked selected and which of two fixed title strings nameText
 * shows. setType and setListener OR in dirty bits and schedule a rebind. executeBindings clears
 * the mask, derives position == 1 and position == 2, and updates selection and title only when
 * type changed or everything was invalidated. Every click is forwarded to the single current
 * listener, whichever view was clicked.
 */
package com.evleto.live.binding;

import android.view.View;

import com.ixvera.mengguo.R;

public class LightTimesBindingImpl extends LightTimesBinding implements com.evleto.live.generated.callback.ClickDispatcher.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 5 to 7 are found by id. Slots 0 to 4 are the tagged views cleared in the constructor.
     */
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        viewsWithIds.put(R.id.tv_title, 5);
        viewsWithIds.put(R.id.tv_light_times, 6);
        viewsWithIds.put(R.id.recycler_view, 7);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener secondClickHandler;
    private final android.view.View.OnClickListener thirdClickHandler;
    private final android.view.View.OnClickListener firstClickHandler;

    public LightTimesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots in total, 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private LightTimesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.leftImage.setTag(null);
        // Slot 0 is the root ConstraintLayout, kept in a field of this class.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.midText.setTag(null);
        this.nameText.setTag(null);
        this.rightImage.setTag(null);
        setRootTag(root);
        // listeners
        secondClickHandler = new com.evleto.live.generated.callback.ClickDispatcher(this, 0x2);
        // Dispatcher ids reach _internalCallbackOnClick as sourceId. Id 1 goes on leftImage, 3 on
        // midText and 2 on rightImage.
        thirdClickHandler = new com.evleto.live.generated.callback.ClickDispatcher(this, 0x3);
        firstClickHandler = new com.evleto.live.generated.callback.ClickDispatcher(this, 0x1);
        // Sets the mask to 0x4, which both later checks match. The first pass therefore attaches
        // the dispatchers and applies selection and title for the default type of 0.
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
    public void setType(int Position) {
        // The parameter named Position is stored as type. executeBindings compares it only with 1
        // and 2.
        this.type = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Variable id 5, the id setVariable routes to setType.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setListener(android.view.View.OnClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // For id 5 a null value throws when unboxed. A non-Integer value throws
        // ClassCastException.
        if (5 == variableId) {
            setType((int) variable);
        }
        else if (6 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the mask under the lock so a concurrent setter's bit lands in the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nameTextValue = null;
        int position = this.type;
        android.view.View.OnClickListener listener = this.listener;
        boolean position2 = false;
        boolean position1 = false;

        // 0x5 matches a type change (0x1) or full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
                // val position == 1
                position1 = (position) == (1);
                // val position == 2
                position2 = (position) == (2);
                if((dirtyFlags & 0x5L) != 0) {
                    if(position1) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                    }
                }
            if((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= ((position2) ? 0x40L : 0x20L);
            }

                // title text of the selected tab
                nameTextValue = ((position1) ? ("\u8363\u8a89\u52cb\u7ae0") : ("\u5bcc\u7532\u4e00\u65b9"));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on full invalidation. The dispatchers read listener at click time, so
            // setListener needs no view work.
            this.leftImage.setOnClickListener(firstClickHandler);
            this.midText.setOnClickListener(thirdClickHandler);
            this.rightImage.setOnClickListener(secondClickHandler);
        }
        // Worked example: type 1 gives position1 true, so rightImage is selected, midText is not,
        // and nameText shows the first string. Type 2 selects midText and shows the second string.
        // Any other value, such as 0, selects neither and also shows the second string, because
        // the title depends only on position1.
        if ((dirtyFlags & 0x5L) != 0) {
            com.evleto.live.util.ViewStateUtils.setTextSelected(this.midText, position2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameTextValue);
            com.evleto.live.util.ViewStateUtils.setTextSelected(this.rightImage, position1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // All three cases behave the same. The listener can tell the tabs apart only by the View
        // it receives, not by sourceId.
        switch(sourceId) {
            case 1: {
                // listener
                android.view.View.OnClickListener listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                // With no listener set, clicks on any of the three views do nothing.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // listener
                android.view.View.OnClickListener listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // listener
                android.view.View.OnClickListener listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
