/*
 * Binds a layout with a ConstraintLayout root to MessageBaseBinding2, and routes taps on two of
 * its views to the ViewCallback variable together with the position. The constructor maps the
 * views and builds two ClickDispatcher listeners with source ids 1 and 2. Its invalidateAll then
 * sets bit 0x4, so the first executeBindings attaches those listeners to the avatar image and the
 * time text. setPosition and setCallback each store their value, set bit 0x1 or 0x2, notify id 14
 * or 6 and request a rebind, while executeBindings acts only on 0x4. A tap reads the current
 * position and callback, so new values take effect on the next tap without re-attaching anything.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.ui.listener.ViewCallback;
import com.evleto.live.generated.callback.ClickDispatcher;
import com.evleto.live.ui.view.Line;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ixvera.mengguo.R;

public class MessageBinding2 extends MessageBaseBinding2 implements ClickDispatcher.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 6 come from this id map. Slot 0 is the root ConstraintLayout, and slots 1 and 2
     * are the avatar image and the time text, whose tags are cleared below.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_nickname, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.line, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // dirty flag: bit 0 position, bit 1 callback, bit 2 click listeners not yet attached
    private  long dirtyFlags = -1L;

    public MessageBinding2(DataBindingComponent bindingComponent, View root) {
        // 7 slots, indexes 0 to 6, match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MessageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type its base-class parameter expects, so a layout whose view
        // types differ fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (SimpleDraweeView) bindings[1]
            , (Line) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        // Clears the tags on the views that are not in sViewsWithIds, after mapBindings has placed
        // them.
        this.avatarImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // listeners
        avatarClickListener = new ClickDispatcher(this, 1);
        // Both dispatchers call back into this binding, each with its own source id, and those ids
        // are the cases handled in _internalCallbackOnClick.
        actionClickListener = new ClickDispatcher(this, 2);
        // Runs after the dispatchers exist, since the pass it schedules attaches them to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4 alone, which drops any pending 0x1 or 0x2. That
                // loses nothing, because executeBindings reads only 0x4.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPosition(int Position) {
        this.position = Position;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 14 is the id that setVariable maps to setPosition, so observers of that id learn of the
        // change.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable ViewCallback Callback) {
        this.callback = Callback;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            // The (int) cast unboxes an Integer, so a null or any other type throws instead of
            // making setVariable return false.
            setPosition((int) variable);
        }
        else if (6 == variableId) {
            setCallback((ViewCallback) variable);
        }
        else {
            // Unknown ids return false and change nothing.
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int postionInt = this.position;
        ViewCallback callbackJavaLangObjectNull = this.callback;
        // Only a full invalidation sets 0x4, so the listeners are attached after construction and
        // after each invalidateAll. Setting the position or the callback alone leaves them as they
        // are.
        if ((dirtyFlags & 0x4L) != 0) {
            this.avatarImage.setOnClickListener(avatarClickListener);
            this.timeText.setOnClickListener(actionClickListener);
        }
    }
    // click listeners, each forwarding to handleClick with its own source id
    private final View.OnClickListener avatarClickListener;
    private final View.OnClickListener actionClickListener;

    /**
     * Reads position and callback once into locals, so a concurrent setter cannot swap the
     * callback out between the null check and the call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // postionInt
        int postionInt = this.position;
        // callback
        ViewCallback callbackJavaLangObjectNull = this.callback;
        // callback != null
        boolean callbackJavaLangObjectNull1 = false;

        // Both ids run the same code. For example, with a non-null callback and position 3, a tap
        // on the avatar calls onItemViewReady(avatarImage, 3). Any other id, or a null callback,
        // does nothing.
        switch(sourceId) {
            case 1: {
                // callback != null
                callbackJavaLangObjectNull1 = (callbackJavaLangObjectNull) != (null);
                if (callbackJavaLangObjectNull1) {
                    callbackJavaLangObjectNull.onItemViewReady(callbackArg_0, postionInt);
                }
                break;
            }
            case 2: {
                // callback != null
                callbackJavaLangObjectNull1 = (callbackJavaLangObjectNull) != (null);
                if (callbackJavaLangObjectNull1) {
                    callbackJavaLangObjectNull.onItemViewReady(callbackArg_0, postionInt);
                }
                break;
            }
        }
    }
}
