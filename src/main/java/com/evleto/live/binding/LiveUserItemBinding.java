/*
 * Binds a live user row: it locates eight views, keeps level and pkInfo in fields inherited from
 * BasePkBinding, and routes taps on scoreView to pkInfo. Setters mark a bit and request a rebind,
 * but executeBindings acts only on the initial-bind bit, attaching the one ClickDispatcher to
 * scoreView. The dispatcher calls _internalCallbackOnClick, which reads level and pkInfo at tap
 * time. Values set after the first bind are therefore still the ones passed to onItemViewReady.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evleto.live.generated.callback.ClickDispatcher;
import com.app.ui.listener.ViewCallback;
import com.ixvera.mengguo.R;

public class LiveUserItemBinding extends BasePkBinding implements ClickDispatcher.ClickHandler{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 to 7 come from resource ids. mapBindings reads slot 0 (the root) and slot 1 from
        // the layout's tags.
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.iv_living, 3);
        sViewsWithIds.put(R.id.tv_nickname, 4);
        sViewsWithIds.put(R.id.tv_id, 5);
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.pk_level_layout, 7);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener clickCallback;

    public LiveUserItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The length 8 covers slots 0 to 7.
        this(bindingComponent, root, BasePkBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LiveUserItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (com.evleto.live.ui.view.PkLevelLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // scoreView is the view that receives the click listener on the initial bind.
        this.scoreView.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the initial-bind bit 0x4, which is the one bit executeBindings tests.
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
    public void setLevel(int Level) {
        this.level = Level;
        synchronized(this) {
            // executeBindings never tests bit 0x1. The new level still reaches pkInfo on the next
            // tap, because the callback reads the field at that moment.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPkInfo(ViewCallback pkInfo) {
        this.pkInfo = pkInfo;
        synchronized(this) {
            // Like level, pkInfo is read at tap time. Bit 0x2 only keeps hasPendingBindings true
            // until the next pass.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 2 maps to level and id 6 to pkInfo, the same ids the setters notify, and other ids
        // return false. For id 2, a null value throws on unboxing.
        if (2 == variableId) {
            setLevel((int) variable);
        }
        else if (6 == variableId) {
            setPkInfo((ViewCallback) variable);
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
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int level = this.level;
        ViewCallback pkInfo = this.pkInfo;
        // Attaches the listener once per invalidateAll. The level and pkInfo values read above are
        // not applied to any view.
        if ((dirtyFlags & 0x4L) != 0) {
            this.scoreView.setOnClickListener(this.clickCallback);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // pkInfo != null
        boolean pkInfoJavaLangObjectNull = false;
        // pkInfo
        com.app.ui.listener.ViewCallback pkInfo = this.pkInfo;
        // level
        int level = this.level;



        // Example: with level 3 and a pkInfo set, a tap calls pkInfo.onItemViewReady(view, 3).
        // With pkInfo null the tap is ignored whatever the level.
        pkInfoJavaLangObjectNull = (pkInfo) != (null);
        if (pkInfoJavaLangObjectNull) {



            pkInfo.onItemViewReady(callbackArg_0, level);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): level
        flag 1 (0x2L): pkInfo
        flag 2 (0x4L): initial bind
    flag mapping end*/
}
