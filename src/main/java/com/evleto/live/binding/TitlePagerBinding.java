/*
 * Binds a title bar with a pager, routing taps on the back and search icons to a single
 * clickListener variable. Two ClickDispatchers, with source ids 1 and 2, are attached to the icons
 * during a full rebind. _internalCallbackOnClick forwards either id to whatever listener is set
 * when the tap happens. setClickListener only records bit 0x1 and requests a rebind; the listener
 * itself is never attached to a view, so swapping it needs no reattachment.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evleto.live.generated.callback.ClickDispatcher;
import com.ixvera.mengguo.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TitlePagerBinding extends TitleIndicatorBinding implements ClickDispatcher.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The ids map to slots 3 to 6. Slot 0 is the root, and slots 1 and 2, the back and search
     * icons, are found by tag.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.rl_title, 3);
        viewIdMap.put(R.id.magic_indicator, 4);
        viewIdMap.put(R.id.tv_unread_count, 5);
        viewIdMap.put(R.id.view_pager, 6);
    }

    // views
    private final View.OnClickListener backClickListener;
    private final View.OnClickListener searchClickListener;
    private final ConstraintLayout rootLayout;
    // runtime
    private long dirtyFlags = -1L;

    public TitlePagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    private TitlePagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow TitleIndicatorBinding's parameter order: back icon, search icon,
        // indicator, title bar, unread count, pager.
        super(bindingComponent, root, 0, (ImageView) bindings[1],
                (ImageView) bindings[2], (MagicIndicator) bindings[4],
                (ConstraintLayout) bindings[3], (TextView) bindings[5],
                (ViewPager) bindings[6]);
        // Tags are cleared only on the views found by tag.
        this.backIcon.setTag(null);
        this.searchIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new ClickDispatcher(this, 1);
        // Source ids 1 (back) and 2 (search) are the values that _internalCallbackOnClick switches
        // on.
        searchClickListener = new ClickDispatcher(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit and the only one that attaches the icon listeners.
            dirtyFlags = 0x2L;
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
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 6 is the id that setVariable routes to setClickListener.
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener ClickListener = this.clickListener;
        // A change to clickListener alone sets only 0x1 and skips this block. That is enough,
        // because the dispatchers read the listener at tap time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backIcon.setOnClickListener(backClickListener);
            this.searchIcon.setOnClickListener(searchClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        // Both cases call the same listener with the tapped view, so callers tell back from search
        // by that view. Any other id does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                View.OnClickListener clickListener = this.clickListener;
                boolean clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    // A null listener drops the tap.
                    clickListener.onClick(callbackArg0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                View.OnClickListener clickListener = this.clickListener;
                boolean clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg0);
                }
                break;
            }
        }
    }
}
