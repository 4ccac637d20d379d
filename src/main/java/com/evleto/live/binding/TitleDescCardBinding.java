/*
 * Binds a card layout with an image, a button, a title and a description, and sends clicks on the
 * image and the button to one listener kept in the ButtonPanelBinding base. The constructor fills
 * a five-slot view array, passes four views to the base and creates ClickDispatcher objects with
 * id 1 for the image and 2 for the button. invalidateAll schedules a pass in which executeBindings
 * attaches those dispatchers. _internalCallbackOnClick forwards each click to whatever listener is
 * current at that moment, so setClickListener never has to touch the views.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.generated.callback.ClickDispatcher;
import com.ixvera.mengguo.R;

public class TitleDescCardBinding extends ButtonPanelBinding implements ClickDispatcher.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * tv_title goes to slot 3 and tv_desc to slot 4. Slots 0 to 2 hold the root, image and button,
     * which mapBindings finds by tag, so their tags are cleared in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_desc, 4);
    }

    /**
     * Every bit is set at the start; 0x1 records a listener change and 0x2 asks for the
     * dispatchers to be attached.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    private final View.OnClickListener imageClickListener;

    private final View.OnClickListener buttonClickListener;

    public TitleDescCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TitleDescCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[2],
                (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
        this.button.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.imageClickListener = new ClickDispatcher(this, 1);
        this.buttonClickListener = new ClickDispatcher(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2, the only bit executeBindings acts on.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 6 matches the single variable id that setVariable accepts.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // A listener change alone skips this block, since the dispatchers fetch this.clickListener
        // on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.button.setOnClickListener(this.buttonClickListener);
            this.imageView.setOnClickListener(this.imageClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both ids pass the clicked view to the same listener; with no listener set, the click is
        // ignored.
        switch(sourceId) {
            case 1: {
                android.view.View.OnClickListener clickListener = this.clickListener;
                boolean clickListenerJavaLangObjectNull = false;
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                android.view.View.OnClickListener clickListener = this.clickListener;
                boolean clickListenerJavaLangObjectNull = false;
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
