/*
 * Concrete binding for the layout with the radio group and text input. mapBindings gathers seven
 * views, and the private constructor passes them to BaseGenderBinding, clears the binding tags on
 * the root, ivBack and tvComplete, and creates two ClickDispatchers with source ids 1 and 2. The
 * executeBindings pass after invalidateAll attaches them to ivBack and tvComplete. Clicks on
 * either view end in _internalCallbackOnClick, which forwards both to the single listener in
 * clickListener, so that listener must tell the two apart by the view it receives.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.generated.callback.ClickDispatcher;
import com.ixvera.mengguo.R;

public class GenderBinding2 extends BaseGenderBinding implements ClickDispatcher.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Bit 1 is set for a new listener and bit 2 for a full rebind. The value is -1 until the
     * constructor's invalidateAll stores 2.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener avatarClickListener;
    private final View.OnClickListener confirmClickListener;

    // View ids mapped to their index in the bindings array
    static {
        viewIdMap.put(R.id.radioGroup, 3);
        viewIdMap.put(R.id.radioMale, 4);
        viewIdMap.put(R.id.radioFemale, 5);
        viewIdMap.put(R.id.et_input, 6);
    }

    public GenderBinding2(DataBindingComponent bindingComponent, View root) {
        // Slots 0 to 2 (root, ivBack, tvComplete) come from binding tags, and slots 3 to 6 come
        // from the ids in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private GenderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EditText) bindings[6], (ImageView) bindings[1], (RadioButton) bindings[5], (RadioGroup) bindings[3], (RadioButton) bindings[4], (TextView) bindings[2]);
        ivBack.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        tvComplete.setTag(null);
        setRootTag(root);
        // The field names do not decide routing; only the source id given here reaches
        // _internalCallbackOnClick. avatarClickListener is the one installed on ivBack.
        avatarClickListener = new ClickDispatcher(this, 1);
        confirmClickListener = new ClickDispatcher(this, 2);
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
        // 6 is the same variable id that setVariable accepts for the listener.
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
        // Runs only when bit 2 is set, which happens after invalidateAll. A later setClickListener
        // sets bit 1 alone and skips this block, yet clicks still reach the new listener because
        // _internalCallbackOnClick reads clickListener each time.
        if ((flags & 2L) != 0L) {
            ivBack.setOnClickListener(avatarClickListener);
            tvComplete.setOnClickListener(confirmClickListener);
        }

    }

    // Clicks forwarded by ClickDispatcher, keyed by the dispatcher's source id
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        View.OnClickListener listener;
        boolean hasListener;
        // Source id 1 comes from ivBack and 2 from tvComplete. Both cases forward to the same
        // listener, and a null listener drops the click.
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
        }

    }
}
