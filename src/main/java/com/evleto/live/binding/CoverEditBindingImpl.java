/*
 * Binds the cover-edit layout. Eighteen view slots are located once in the constructor, eleven of
 * them get a fixed click dispatcher that forwards to the single shared clickListener, and the
 * integer mode picks which share image, if any, shows as selected. Setters record a dirty bit and
 * request a rebind; executeBindings later takes and clears the bits under the lock and runs only
 * the branches those bits select. Each dispatcher reads clickListener at click time, so replacing
 * the listener never touches the views, while a mode change or a full rebind recomputes the
 * selected states.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.generated.callback.ClickDispatcher;
import com.evleto.live.ui.view.PictureView;
import com.evleto.live.util.ViewStateUtils;
import com.ixvera.mengguo.R;

public class CoverEditBindingImpl extends AbstractCoverEditBinding implements ClickDispatcher.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views reached by resource id rather than by a binding tag, mapped to slots 12 to 17 of the
     * bindings array. Slots 0 to 11 hold the tagged views, which gives the 18 slots passed to
     * mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cl_cover, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.et_input, 14);
        sViewsWithIds.put(R.id.tv_text_count, 15);
        sViewsWithIds.put(R.id.iv_cover_guide, 16);
        sViewsWithIds.put(R.id.ll_share_way, 17);
    }

    /**
     * Each dispatcher is created once in the constructor with a fixed source id and is handed to
     * one view in the full-rebind branch of executeBindings.
     */
    private final View.OnClickListener clickCallback11;
    private final View.OnClickListener clickCallback1;
    private final View.OnClickListener clickCallback9;
    private final View.OnClickListener clickCallback7;
    private final View.OnClickListener clickCallback5;
    private final View.OnClickListener clickCallback3;
    private final View.OnClickListener clickCallback10;
    private final View.OnClickListener clickCallback8;
    private final View.OnClickListener clickCallback6;
    private final View.OnClickListener clickCallback4;
    private final View.OnClickListener clickCallback2;

    /**
     * Bit 0x1 marks a mode change, 0x2 a listener change and 0x4 a full rebind. The constructor's
     * invalidateAll replaces the all-ones start with 0x4.
     */
    private long mDirtyFlags = -1L;

    public CoverEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18,
            sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to the view type the base constructor expects at that position. A layout
     * whose slot holds a different type fails here with ClassCastException.
     */
    private CoverEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[10]
            , (Button) bindings[11]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[12]
            , (EditText) bindings[14]
            , (ImageView) bindings[1]
            , (PictureView) bindings[5]
            , (ImageView) bindings[16]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[17]
            , (ImageView) bindings[4]
            , (ImageView) bindings[8]
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            , (ImageView) bindings[6]
            , (ImageView) bindings[9]
        );
        // Clears the tag each tagged view carried for mapBindings, now that the view is held in a
        // field.
        this.titleView.setTag(null);
        this.submitButton.setTag(null);
        this.backButton.setTag(null);
        this.coverImage.setTag(null);
        this.pictureView.setTag(null);
        this.guideClose.setTag(null);
        this.shareImageOne.setTag(null);
        this.shareImageTwo.setTag(null);
        this.shareImageThree.setTag(null);
        this.coverRootLayout.setTag(null);
        this.shareImageFour.setTag(null);
        this.shareImageFive.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);

        clickCallback11 = new ClickDispatcher(this ,11);
        clickCallback1 = new ClickDispatcher(this, 1);
        clickCallback9 = new ClickDispatcher(this, 9);
        clickCallback7 = new ClickDispatcher(this, 7);
        clickCallback5 = new ClickDispatcher(this, 5);
        clickCallback3 = new ClickDispatcher(this, 3);
        clickCallback10 = new ClickDispatcher(this, 10);
        clickCallback8 = new ClickDispatcher(this, 8);
        clickCallback6 = new ClickDispatcher(this, 6);
        clickCallback4 = new ClickDispatcher(this, 4);
        clickCallback2 = new ClickDispatcher(this, 2);

        // Sets only the full-rebind bit, so the first pass attaches all eleven listeners and
        // applies the selected states for the current mode. Mode 0, the int default, selects none.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x4 falls inside both masks executeBindings checks, so
            // a pending mode bit it replaces is still applied, and a pending listener bit needs no
            // view work.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Writes the field before setting bit 0x1, then notifies observers of property id 7, the same
     * id setVariable routes here, and schedules a rebind.
     */
    @Override
    public void setMode(int value) {
        this.mode = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Bit 0x2 has no branch of its own in executeBindings. The dispatchers pick up the new
     * listener when the next click arrives.
     */
    @Override
    public void setClickListener(View.OnClickListener clickListener) {

        this.clickListener = clickListener;
        synchronized (this) {

            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Routes a variable by id: 7 goes to setMode, 6 goes to setClickListener, and any other id
     * returns false. The mode cast unboxes an Integer, so a null or non-Integer value throws
     * instead of returning false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setMode((int) variable);
        }
        else if (6 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No observable fields are bound, so a field change never needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits under the lock. A setter that runs during this pass
        // therefore leaves a fresh bit for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modeValue = mode;
        View.OnClickListener clickListenerValue = clickListener;

        boolean clickRouse = false;
        boolean clickVideo = false;
        boolean clickTiXian = false;
        boolean clickPic = false;
        // Runs for a mode change or a full rebind (0x1 or 0x4). Each boolean is true for one mode
        // only: 1 sets clickPic, 2 clickRouse, 3 clickVideo and 4 clickTiXian. Any other mode
        // leaves all four false.
        if ((dirtyFlags & 0x5L) != 0) {
            clickPic = (modeValue) == (1);
            clickVideo = (modeValue) == (3);
            clickRouse = (modeValue) == (2);
            clickTiXian = (modeValue) == (4);

            dirtyFlags |= ((clickPic) ? (0x400L) : 0x200L);
            dirtyFlags |= ((clickVideo) ? (0x100L) : 0x80L);
            dirtyFlags |= ((clickRouse) ? (0x10L) : 0x8L);
            dirtyFlags |= ((clickTiXian) ? (0x40L) : 0x20L);
        }
        // Only a full rebind attaches listeners. The dispatchers are fixed objects, so later
        // passes have nothing new to attach.
        if ((0x4L & dirtyFlags) != 0) {

            this.titleView.setOnClickListener(clickCallback10);
            this.submitButton.setOnClickListener(clickCallback11);
            this.backButton.setOnClickListener(clickCallback3);
            this.coverImage.setOnClickListener(clickCallback1);
            this.pictureView.setOnClickListener(clickCallback5);
            this.guideClose.setOnClickListener(clickCallback2);
            this.shareImageOne.setOnClickListener(clickCallback4);
            this.shareImageTwo.setOnClickListener(clickCallback8);
            this.shareImageThree.setOnClickListener(clickCallback7);
            this.shareImageFour.setOnClickListener(clickCallback6);
            this.shareImageFive.setOnClickListener(clickCallback9);

        }
        // Uses the same mask as the computing branch, so the booleans are never applied while
        // still at their false defaults. Example: mode 3 selects shareImageTwo and deselects
        // shareImageThree, Four and Five. shareImageOne is never changed here.
        if ((dirtyFlags & 0x5L) != 0) {

            ViewStateUtils.setImageSelected(this.shareImageTwo, clickVideo);
            ViewStateUtils.setImageSelected(this.shareImageThree, clickRouse);
            ViewStateUtils.setImageSelected(this.shareImageFour, clickPic);
            ViewStateUtils.setImageSelected(this.shareImageFive, clickTiXian);
        }
    }

    /**
     * Source ids map to views as 1 coverImage, 2 guideClose, 3 backButton, 4 shareImageOne, 5
     * pictureView, 6 shareImageFour, 7 shareImageThree, 8 shareImageTwo, 9 shareImageFive, 10
     * titleView and 11 submitButton. Every case forwards the clicked view to the one shared
     * listener, which must tell the sources apart by view. With no listener the click is dropped,
     * and an unknown id does nothing.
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
        case 5 : {
            View.OnClickListener clickListener = this.clickListener;
            // clickListener != null
            boolean clickListenerJavaLangObjectNull = (clickListener) != (null);
            if (clickListenerJavaLangObjectNull) {
                clickListener.onClick(callBackView);
            }
            break;
        }
        case 6 : {
            View.OnClickListener clickListener = this.clickListener;
            // clickListener != null
            boolean clickListenerJavaLangObjectNull = (clickListener) != (null);
            if (clickListenerJavaLangObjectNull) {
                clickListener.onClick(callBackView);
            }
            break;
        }
        case 7 : {
            View.OnClickListener clickListener = this.clickListener;
            // clickListener != null
            boolean clickListenerJavaLangObjectNull = (clickListener) != (null);
            if (clickListenerJavaLangObjectNull) {
                clickListener.onClick(callBackView);
            }
            break;
        }
        case 8 : {
            View.OnClickListener clickListener = this.clickListener;
            // clickListener != null
            boolean clickListenerJavaLangObjectNull = (clickListener) != (null);
            if (clickListenerJavaLangObjectNull) {
                clickListener.onClick(callBackView);
            }
            break;
        }
        case 9 : {
            View.OnClickListener clickListener = this.clickListener;
            // clickListener != null
            boolean clickListenerJavaLangObjectNull = (clickListener) != (null);
            if (clickListenerJavaLangObjectNull) {
                clickListener.onClick(callBackView);
            }
            break;
        }
        case 10 : {
            View.OnClickListener clickListener = this.clickListener;
            // clickListener != null
            boolean clickListenerJavaLangObjectNull = (clickListener) != (null);
            if (clickListenerJavaLangObjectNull) {
                clickListener.onClick(callBackView);
            }
            break;
        }
        case 11 : {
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
