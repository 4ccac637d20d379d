/*
 * Binds a family center screen: eight views go to FamilyCenterBinding's public fields, while the
 * root frame and eleven other views stay private (a container frame, two icons, six photo views, a
 * manage view and a like-count text). The binding's only work on views is to give fifteen of them
 * one shared click listener, picked in executeBindings from three candidates, with the view
 * callback as the last resort. Each setter stores its value, marks its own dirty bit, notifies its
 * property id and requests a rebind. hasData is stored and notified but changes no view.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvera.mengguo.R;

public class FamilyCenterFragmentBinding extends FamilyCenterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dynamic_recycler_view, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.iv_living_data, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.start_dynamic_detail_activity, 5);
        sViewsWithIds.put(R.id.tv_family_name, 6);
        sViewsWithIds.put(R.id.tv_member_count, 7);
        sViewsWithIds.put(R.id.tv_notice, 8);
        sViewsWithIds.put(R.id.fl_container, 9);
        sViewsWithIds.put(R.id.iv_like, 10);
        sViewsWithIds.put(R.id.iv_more, 11);
        sViewsWithIds.put(R.id.iv_photo1, 12);
        sViewsWithIds.put(R.id.iv_photo2, 13);
        sViewsWithIds.put(R.id.iv_photo3, 14);
        sViewsWithIds.put(R.id.iv_photo4, 15);
        sViewsWithIds.put(R.id.iv_photo5, 16);
        sViewsWithIds.put(R.id.iv_photo6, 17);
        sViewsWithIds.put(R.id.menu_id_manage, 18);
        sViewsWithIds.put(R.id.tv_like_count, 19);
    }

    /**
     * The private views at slots 9 to 19 receive only the click listener chosen in
     * executeBindings; the binding sets nothing else on them.
     */
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.FrameLayout mboundView9;
    private final android.widget.ImageView mboundView10;
    private final android.widget.ImageView mboundView11;
    private final com.facebook.drawee.view.SimpleDraweeView mboundView12;
    private final com.facebook.drawee.view.SimpleDraweeView mboundView13;
    private final com.facebook.drawee.view.SimpleDraweeView mboundView14;
    private final com.facebook.drawee.view.SimpleDraweeView mboundView15;
    private final com.facebook.drawee.view.SimpleDraweeView mboundView16;
    private final com.facebook.drawee.view.SimpleDraweeView mboundView17;
    private final android.view.View mboundView18;
    private final android.widget.TextView mboundView19;

    public FamilyCenterFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Twenty slots: the root frame at 0, the eight public views at 1 to 8 in the order the
        // superclass constructor takes them, and the private views at 9 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FamilyCenterFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evleto.live.ui.view.LoadMoreRecyclerView) bindings[1]
            , (com.evleto.live.ui.view.PictureView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView12 = (com.facebook.drawee.view.SimpleDraweeView) bindings[12];
        this.mboundView13 = (com.facebook.drawee.view.SimpleDraweeView) bindings[13];
        this.mboundView14 = (com.facebook.drawee.view.SimpleDraweeView) bindings[14];
        this.mboundView15 = (com.facebook.drawee.view.SimpleDraweeView) bindings[15];
        this.mboundView16 = (com.facebook.drawee.view.SimpleDraweeView) bindings[16];
        this.mboundView17 = (com.facebook.drawee.view.SimpleDraweeView) bindings[17];
        this.mboundView18 = (android.view.View) bindings[18];
        this.mboundView19 = (android.widget.TextView) bindings[19];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit layout: 0x1 hasData, 0x2 click listener, 0x4 item listener, 0x8 view callback,
            // 0x10 full rebind.
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 10 sets hasData, 6 the click listener, 18 the item listener and 19 the view callback;
        // any other id returns false. The hasData cast unboxes, so null throws.
        if (10 == variableId) {
            setHasData((boolean) variable);
        }
        else if (6 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (18 == variableId) {
            setOnItemClickListener((com.app.ui.listener.ViewCallback) variable);
        }
        else if (19 == variableId) {
            setViewCallback((com.app.ui.listener.ViewCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHasData(boolean HasData) {
        this.mHasData = HasData;
        synchronized(this) {
            // Bit 0x1 is in no mask used by executeBindings, so setting hasData alone rebinds
            // without touching a view: 0x1 & 0x12, 0x1 & 0x6 and 0x1 & 0xe are all 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 reaches all three blocks in executeBindings. It reinstalls the click
            // listener, and when the new value is null it lets the item listener or view callback
            // take over.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void setOnItemClickListener(com.app.ui.listener.ViewCallback OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // Changing the item listener leaves views alone while a click listener is set. With
            // flags 0x4 the first block skips (0x4 & 0x12 = 0), and the second block requires a
            // null click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    public void setViewCallback(com.app.ui.listener.ViewCallback ViewCallback) {
        this.mViewCallback = ViewCallback;
        synchronized(this) {
            // While the click or item listener is set, this bit alone changes no view, because the
            // third block needs both to be null.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken and cleared under the lock, so a setter running during the
            // rebind leaves its bit for the next pass rather than being wiped.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // Mask 0x12 is the click-listener bit plus the full-rebind bit. Example: right after
        // construction the flags are 0x10, so this block runs and sets the still-null listener on
        // all fifteen views. dynamicRecyclerView, recyclerView, startDynamicDetailActivity and
        // tvFamilyName get no listener here or in the blocks below.
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView9.setOnClickListener(clickListener);
            this.ivHead.setOnClickListener(clickListener);
            this.mboundView10.setOnClickListener(clickListener);
            this.ivLivingData.setOnClickListener(clickListener);
            this.mboundView11.setOnClickListener(clickListener);
            this.mboundView12.setOnClickListener(clickListener);
            this.mboundView13.setOnClickListener(clickListener);
            this.mboundView14.setOnClickListener(clickListener);
            this.mboundView15.setOnClickListener(clickListener);
            this.mboundView16.setOnClickListener(clickListener);
            this.mboundView17.setOnClickListener(clickListener);
            this.mboundView18.setOnClickListener(clickListener);
            this.mboundView19.setOnClickListener(clickListener);
            this.tvMemberCount.setOnClickListener(clickListener);
            this.tvNotice.setOnClickListener(clickListener);
        }
        // The next block runs only with no click listener and only when the click or item bit
        // changed, so clearing the click listener hands the views over to the item listener. On a
        // full rebind it runs only if there is an item listener to install. Example:
        // setClickListener(null) with an item listener set gives flags 0x2, and 0x2 & 0x6 = 0x2,
        // so every view gets an item lambda.
        com.app.ui.listener.ViewCallback onItemClickListener = mOnItemClickListener;
        // A view holds one click listener: the click listener, when set, comes first, then the item listener.
        if (clickListener == null && ((dirtyFlags & 0x6L) != 0 || ((dirtyFlags & 0x10L) != 0 && onItemClickListener != null))) {
            // Each lambda captures the local copy, so it keeps calling the listener that was
            // current at this rebind until a setter triggers another one. Every view reports
            // position 0, so the listener tells the views apart by the clicked view.
            this.mboundView9.setOnClickListener(onItemClickListener == null ? null : v -> onItemClickListener.onItemViewReady(v, 0));
            this.ivHead.setOnClickListener(onItemClickListener == null ? null : v -> onItemClickListener.onItemViewReady(v, 0));
            this.mboundView10.setOnClickListener(onItemClickListener == null ? null : v -> onItemClickListener.onItemViewReady(v, 0));
            this.ivLivingData.setOnClickListener(onItemClickListener == null ? null : v -> onItemClickListener.onItemViewReady(v, 0));
            this.mboundView11.setOnClickListener(onItemClickListener == null ? null : v -> onItemClickListener.onItemViewReady(v, 0));
            this.mboundView12.setOnClickListener(onItemClickListener == null ? null : v -> onItemClickListener.onItemViewReady(v, 0));
            this.mboundView13.setOnClickListener(onItemClickListener == null ? null : v -> onItemClickListener.onItemViewReady(v, 0));
            this.mboundView14.setOnClickListener(onItemClickListener == null ? null : v -> onItemClickListener.onItemViewReady(v, 0));
            this.mboundView15.setOnClickListener(onItemClickListener == null ? null : v -> onItemClickListener.onItemViewReady(v, 0));
            this.mboundView16.setOnClickListener(onItemClickListener == null ? null : v -> onItemClickListener.onItemViewReady(v, 0));
            this.mboundView17.setOnClickListener(onItemClickListener == null ? null : v -> onItemClickListener.onItemViewReady(v, 0));
            this.mboundView18.setOnClickListener(onItemClickListener == null ? null : v -> onItemClickListener.onItemViewReady(v, 0));
            this.mboundView19.setOnClickListener(onItemClickListener == null ? null : v -> onItemClickListener.onItemViewReady(v, 0));
            this.tvMemberCount.setOnClickListener(onItemClickListener == null ? null : v -> onItemClickListener.onItemViewReady(v, 0));
            this.tvNotice.setOnClickListener(onItemClickListener == null ? null : v -> onItemClickListener.onItemViewReady(v, 0));
        }
        // The view callback is the third choice and applies only when both the click and item
        // listeners are null. Mask 0xe is the click, item and callback bits, so removing either
        // higher-priority listener or changing the callback reinstalls it. Example:
        // setViewCallback(cb) while an item listener is set gives flags 0x8; the second block
        // skips (0x8 & 0x6 = 0) and this one needs a null item listener, so the views keep their
        // item lambdas.
        com.app.ui.listener.ViewCallback viewCallback = mViewCallback;
        // Example: setViewCallback(cb) with the other two null gives flags 0x8. The first block
        // skips (0x8 & 0x12 = 0), the second skips (0x8 & 0x6 = 0, with no full-rebind bit), and
        // this one runs (0x8 & 0xe = 0x8), so all fifteen views call cb with position 0.
        if (clickListener == null && onItemClickListener == null && ((dirtyFlags & 0xeL) != 0 || ((dirtyFlags & 0x10L) != 0 && viewCallback != null))) {
            this.mboundView9.setOnClickListener(viewCallback == null ? null : v -> viewCallback.onItemViewReady(v, 0));
            this.ivHead.setOnClickListener(viewCallback == null ? null : v -> viewCallback.onItemViewReady(v, 0));
            this.mboundView10.setOnClickListener(viewCallback == null ? null : v -> viewCallback.onItemViewReady(v, 0));
            this.ivLivingData.setOnClickListener(viewCallback == null ? null : v -> viewCallback.onItemViewReady(v, 0));
            this.mboundView11.setOnClickListener(viewCallback == null ? null : v -> viewCallback.onItemViewReady(v, 0));
            this.mboundView12.setOnClickListener(viewCallback == null ? null : v -> viewCallback.onItemViewReady(v, 0));
            this.mboundView13.setOnClickListener(viewCallback == null ? null : v -> viewCallback.onItemViewReady(v, 0));
            this.mboundView14.setOnClickListener(viewCallback == null ? null : v -> viewCallback.onItemViewReady(v, 0));
            this.mboundView15.setOnClickListener(viewCallback == null ? null : v -> viewCallback.onItemViewReady(v, 0));
            this.mboundView16.setOnClickListener(viewCallback == null ? null : v -> viewCallback.onItemViewReady(v, 0));
            this.mboundView17.setOnClickListener(viewCallback == null ? null : v -> viewCallback.onItemViewReady(v, 0));
            this.mboundView18.setOnClickListener(viewCallback == null ? null : v -> viewCallback.onItemViewReady(v, 0));
            this.mboundView19.setOnClickListener(viewCallback == null ? null : v -> viewCallback.onItemViewReady(v, 0));
            this.tvMemberCount.setOnClickListener(viewCallback == null ? null : v -> viewCallback.onItemViewReady(v, 0));
            this.tvNotice.setOnClickListener(viewCallback == null ? null : v -> viewCallback.onItemViewReady(v, 0));
        }
    }

    /**
     * Java runs this initializer after the superclass constructor returns, and invalidateAll at
     * the end of the constructor then narrows the value to 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
