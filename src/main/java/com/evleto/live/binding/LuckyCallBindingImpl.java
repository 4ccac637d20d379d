/*
 * Binds the lucky-call layout, where four views forward clicks to one shared listener and no other
 * value is bound. Only two dirty bits exist: 0x1 for a listener change and 0x2 for a full rebind.
 * executeBindings takes and clears them under the lock and attaches the four dispatchers only when
 * 0x2 is set. The constructor's invalidateAll therefore makes the first pass wire every click, and
 * a later setClickListener needs no view work because each dispatcher reads the field when
 * clicked.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Layer;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.generated.callback.ClickDispatcher;
import com.evleto.live.ui.view.LuckyCallLayout;
import com.evleto.live.ui.view.PictureView;
import com.ixvera.mengguo.R;

public class LuckyCallBindingImpl extends LuckyCallBinding implements ClickDispatcher.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views reached by resource id, in slots 5 to 13. Slot 0 is the root and slots 1 to 4 are
     * tagged views, which gives the 14 slots passed to mapBindings. The id-only views get no
     * listener here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_webp_bg, 5);
        sViewsWithIds.put(R.id.iv_seat, 6);
        sViewsWithIds.put(R.id.egg_layer, 7);
        sViewsWithIds.put(R.id.tv_probability, 8);
        sViewsWithIds.put(R.id.tv_gift_name, 9);
        sViewsWithIds.put(R.id.tv_gift_price, 10);
        sViewsWithIds.put(R.id.seek_bar, 11);
        sViewsWithIds.put(R.id.tv_from, 12);
        sViewsWithIds.put(R.id.tv_to, 13);
    }

    /**
     * The root from slot 0, which is not passed to the base constructor.
     */
    private final LuckyCallLayout luckyCallLayout;
    /**
     * Each dispatcher is created once in the constructor with a fixed id from 1 to 4 and attached
     * only in the full-rebind branch.
     */
    private final View.OnClickListener clickCallback3;
    private final View.OnClickListener clickCallback4;
    private final View.OnClickListener clickCallback1;
    private final View.OnClickListener clickCallback2;

    /**
     * The constructor's invalidateAll replaces the all-ones start with 0x2.
     */
    private long mDirtyFlags = -1L;

    public LuckyCallBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14,
            sIncludes, sViewsWithIds));
    }

    private LuckyCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Layer) bindings[7]
            , (ImageView) bindings[1]
            , (PictureView) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (PictureView) bindings[5]
            , (SeekBar) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[13]
        );
        // Clears the tag each tagged view carried for mapBindings, now that the view is held in a
        // field.
        this.closeImage.setTag(null);
        this.ivLuckyHammer.setTag(null);
        this.ivGift.setTag(null);
        this.luckyCallLayout = (LuckyCallLayout) bindings[0];
        this.luckyCallLayout.setTag(null);
        this.tvCurGiftPrice.setTag(null);

        setRootTag(root);

        clickCallback3 = new ClickDispatcher(this ,3);
        clickCallback4 = new ClickDispatcher(this, 4);
        clickCallback1 = new ClickDispatcher(this, 1);
        clickCallback2 = new ClickDispatcher(this, 2);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 outright. A pending 0x1 it drops needs no work, since the listener is
            // read at click time.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {

        this.clickListener = clickListener;
        synchronized (this) {

            // Bit 0x1 has no branch in executeBindings. It only keeps hasPendingBindings true
            // until the next pass clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Accepts only id 6, and any other id returns false. A value that is not a
     * View.OnClickListener throws ClassCastException, while null is stored and clears the
     * listener.
     */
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
        // Takes and clears the pending bits under the lock, so a setter running during this pass
        // leaves a bit for the next one.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListenerValue = clickListener;
        // Example: after setClickListener alone the flags are 0x1, so this branch is skipped and
        // the views keep the dispatchers attached by the first pass.
        if ((0x2L & dirtyFlags) != 0) {

            this.closeImage.setOnClickListener(clickCallback1);
            this.ivLuckyHammer.setOnClickListener(clickCallback3);
            this.ivGift.setOnClickListener(clickCallback2);
            this.tvCurGiftPrice.setOnClickListener(clickCallback4);

        }
    }

    /**
     * Ids: 1 closeImage, 2 ivGift, 3 ivLuckyHammer, 4 tvCurGiftPrice. All go to one listener, which
     * must tell them apart by view. With no listener, the click is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callBackView) {
        switch (sourceId) {
        case 1 : {
            // Copies the field into a local so the null check and the call use the same reference,
            // even if setClickListener runs in between.
            View.OnClickListener clickListener = this.clickListener;
            // clickListener != null
            boolean clickListenerJavaLangObjectNull = (clickListener) != (null);
            if (clickListenerJavaLangObjectNull) {
                clickListener.onClick(callBackView);
            }
            break;
        }
        case 2 : {
            View.OnClickListener clickListener = this.clickListener;
            // clickListener != null
            boolean clickListenerJavaLangObjectNull = (clickListener) != (null);
            if (clickListenerJavaLangObjectNull) {
                clickListener.onClick(callBackView);
            }
            break;
        }
        case 3 : {
            View.OnClickListener clickListener = this.clickListener;
            // clickListener != null
            boolean clickListenerJavaLangObjectNull = (clickListener) != (null);
            if (clickListenerJavaLangObjectNull) {
                clickListener.onClick(callBackView);
            }
            break;
        }
        case 4 : {
            View.OnClickListener clickListener = this.clickListener;
            // clickListener != null
            boolean clickListenerJavaLangObjectNull = (clickListener) != (null);
            if (clickListenerJavaLangObjectNull) {
                clickListener.onClick(callBackView);
            }
            break;
        }

        }
    }
}
