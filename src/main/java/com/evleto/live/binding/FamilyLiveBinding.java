/*
 * Binds the family live screen: it resolves twenty-two slots from the inflated layout, passes them
 * to BaseFamilyLiveBinding and wires five of those views to one shared click listener. Each of the
 * five views gets its own ClickDispatcher carrying a source id, and every id is handled the same
 * way: the click is forwarded to the current clickListener if it is not null. The listener
 * therefore tells the views apart by the View it receives. Listeners are attached only on a full
 * pass after invalidateAll, and changing clickListener later needs no reattachment because the
 * dispatchers read the field at click time.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvera.mengguo.R;
import com.evleto.live.generated.callback.ClickDispatcher;

public class FamilyLiveBinding extends BaseFamilyLiveBinding implements ClickDispatcher.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 6 to 21 are found by view id. Slots 1 to 5 have no entry here, so mapBindings
        // fills them from the views' binding tags. Slot 0 is the root.
        sViewsWithIds.put(R.id.rl_level_title, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.sv_live_content, 8);
        sViewsWithIds.put(R.id.v_top_bg, 9);
        sViewsWithIds.put(R.id.sd_user_head, 10);
        sViewsWithIds.put(R.id.tv_user_name, 11);
        sViewsWithIds.put(R.id.tv_family_level_title, 12);
        sViewsWithIds.put(R.id.guideline, 13);
        sViewsWithIds.put(R.id.tv_anchor_num, 14);
        sViewsWithIds.put(R.id.tv_all_liushui, 15);
        sViewsWithIds.put(R.id.tv_all_zhipiao, 16);
        sViewsWithIds.put(R.id.tv_family_ticheng, 17);
        sViewsWithIds.put(R.id.ll_day_info, 18);
        sViewsWithIds.put(R.id.tv_live_date, 19);
        sViewsWithIds.put(R.id.rv_day_live, 20);
        sViewsWithIds.put(R.id.tv_family_name, 21);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Bit 0x1 marks clickListener changed and 0x2 requests a full rebind. The constructor's
     * invalidateAll narrows the initial all-bits value down to 0x2.
     */
    private long mDirtyFlags = -1L;
    public FamilyLiveBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 22 slots: the root at 0 plus indices 1 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FamilyLiveBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.backView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.manageView.setTag(null);
        this.rankView.setTag(null);
        this.ruleView.setTag(null);
        this.tvLevel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ClickDispatcher(this, 5);
        mCallback3 = new ClickDispatcher(this, 3);
        mCallback1 = new ClickDispatcher(this, 1);
        mCallback4 = new ClickDispatcher(this, 4);
        mCallback2 = new ClickDispatcher(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, leaving only the full-rebind bit. A pending 0x1 is
                // dropped, and 0x2 alone makes executeBindings attach every listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains, that is, between a setter or invalidateAll and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // The dispatchers read this field on every click, so storing it is all a new listener
        // needs to take effect.
        this.clickListener = ClickListener;
        synchronized(this) {
            // Held under the lock because setters may run on any thread while executeBindings
            // reads and clears the flags.
            mDirtyFlags |= 0x1L;
        }
        // 6 is the same id that setVariable routes to this setter. The call tells observers
        // registered on this binding that the value changed.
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
        long dirtyFlags;
        // Snapshotting and clearing under the lock means a setter that runs during this pass
        // leaves its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Only a full pass attaches listeners. A bare 0x1 change attaches nothing because the
        // dispatchers need no update.
        if ((dirtyFlags & 0x2L) != 0) {

            // Source ids: backView 1, rankView 2, manageView 3, tvLevel 4, ruleView 5.
            this.backView.setOnClickListener(mCallback1);
            this.manageView.setOnClickListener(mCallback3);
            this.rankView.setOnClickListener(mCallback2);
            this.ruleView.setOnClickListener(mCallback5);
            this.tvLevel.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {


        // All five cases behave the same: read the listener now and forward the clicked view only
        // if the listener is non-null. A sourceId outside 1 to 5 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // clickListener
                android.view.View.OnClickListener clickListener = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                // Copying the field into a local first means the value that is checked is the same
                // value that is called, even if setClickListener runs between the two steps.
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // clickListener
                android.view.View.OnClickListener clickListener = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // clickListener
                android.view.View.OnClickListener clickListener = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // clickListener
                android.view.View.OnClickListener clickListener = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // clickListener
                android.view.View.OnClickListener clickListener = this.clickListener;
                // clickListener != null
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
