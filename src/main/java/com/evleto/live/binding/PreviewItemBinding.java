/*
 * Binds a preview item layout on top of LevelIntroduceBinding: it locates eight views and routes
 * taps on five of them, ivCover, tvPlay, tvFollow, tvShare and tvPraise, to one clickListener.
 * Each of the five gets its own ClickDispatcher with a distinct source id. The dispatchers are
 * created in the constructor and attached only on the initial bind. setClickListener stores the
 * listener and requests a rebind, but executeBindings never reads that bit. The dispatchers look
 * up clickListener when a tap happens, so a later listener replaces an earlier one for all five
 * views at once.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evleto.live.generated.callback.ClickDispatcher;
import com.ixvera.mengguo.R;

public class PreviewItemBinding extends LevelIntroduceBinding implements ClickDispatcher.ClickHandler{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 6 and 7 come from resource ids. mapBindings reads slots 0 to 5 from the layout's
        // tags.
        sViewsWithIds.put(R.id.iv_intro, 6);
        sViewsWithIds.put(R.id.group_preview, 7);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener onCoverClick;
    private final android.view.View.OnClickListener onShareClick;
    private final android.view.View.OnClickListener onPraiseClick;
    private final android.view.View.OnClickListener onPlayClick;
    private final android.view.View.OnClickListener onFollowClick;

    public PreviewItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The length 8 covers slots 0 to 7.
        this(bindingComponent, root, LevelIntroduceBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PreviewItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow LevelIntroduceBinding's parameter order, so the slot numbers are
        // not in sequence here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Each view located by tag has its tag cleared. The two views found by id keep theirs.
        this.ivCover.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPlay.setTag(null);
        this.tvFollow.setTag(null);
        this.tvShare.setTag(null);
        this.tvPraise.setTag(null);
        setRootTag(root);
        // listeners
        onCoverClick = new ClickDispatcher(this, 5);
        onShareClick = new ClickDispatcher(this, 3);
        onPraiseClick = new ClickDispatcher(this, 4);
        onPlayClick = new ClickDispatcher(this, 1);
        onFollowClick = new ClickDispatcher(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here the initial-bind bit is 0x2, because 0x1 belongs to clickListener.
                // Assigning it drops any pending 0x1, which no branch needs.
                dirtyFlags = 0x2L;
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
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // Bit 0x1 only keeps hasPendingBindings true until the next pass; no view depends on
            // it.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 6 is accepted, the id setClickListener notifies, and any other id returns false.
        // A value that is not a listener throws on the cast.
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
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;

        // Runs only on the initial bind or after invalidateAll. For example, the first pass after
        // construction sees 0x2 and attaches all five dispatchers. A pass after setClickListener
        // sees only 0x1 and skips them.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivCover.setOnClickListener(this.onCoverClick);
            this.tvPlay.setOnClickListener(this.onPlayClick);
            this.tvFollow.setOnClickListener(this.onFollowClick);
            this.tvShare.setOnClickListener(this.onShareClick);
            this.tvPraise.setOnClickListener(this.onPraiseClick);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        android.view.View.OnClickListener clickListener = this.clickListener;



        // All five source ids run the same code, passing the tapped view to clickListener, so the
        // listener must tell the views apart, for example by id. A null listener or an id outside
        // 1 to 5 drops the tap.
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
            case 5: {
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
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
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): initial bind
    flag mapping end*/
}
