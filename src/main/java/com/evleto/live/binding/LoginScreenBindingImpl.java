/*
 * Binds the login screen. A boolean chooses which login entry views are visible, and nine views
 * share one click listener through fixed dispatchers. Setters record a dirty bit, notify observers
 * and request a rebind, after which executeBindings takes and clears the bits under the lock. A
 * hasSecurityPhone change or a full rebind recomputes the visibilities, but only a full rebind
 * attaches the dispatchers. A listener change needs no view work because each dispatcher reads
 * clickListener at click time.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.generated.callback.ClickDispatcher;
import com.evleto.live.ui.view.MatchVideoView;
import com.google.android.material.button.MaterialButton;
import com.ixvera.mengguo.R;

/**
 * Binds the login layout. hasSecurityPhone switches between two sets of entry views, and nine views
 * forward clicks to one shared listener.
 */
public class LoginScreenBindingImpl extends BaseLoginScreenBinding implements ClickDispatcher.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id instead of a binding tag, in slots 12 to 17. Slots 0 to 11 are
     * tagged, which gives the 18 slots passed to mapBindings. None of these id-only views gets a
     * listener or a visibility here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.videoView, 12);
        sViewsWithIds.put(R.id.cl_container, 13);
        sViewsWithIds.put(R.id.iv_logo, 14);
        sViewsWithIds.put(R.id.guideline, 15);
        sViewsWithIds.put(R.id.iv_other_way, 16);
        sViewsWithIds.put(R.id.tv_user_agreement, 17);
    }

    /**
     * The root FrameLayout from slot 0, kept here because it is not passed to the base
     * constructor.
     */
    private final FrameLayout frameContainer;
    /**
     * Each dispatcher is created once in the constructor with a fixed source id and attached in
     * the full-rebind branch.
     */
    private final View.OnClickListener clickCallback3;
    private final View.OnClickListener clickCallback1;
    private final View.OnClickListener clickCallback9;
    private final View.OnClickListener clickCallback7;
    private final View.OnClickListener clickCallback5;
    private final View.OnClickListener clickCallback2;
    private final View.OnClickListener clickCallback8;
    private final View.OnClickListener clickCallback6;
    private final View.OnClickListener clickCallback4;

    /**
     * Bit 0x1 means hasSecurityPhone changed, 0x2 means the listener changed, and 0x4 means a full
     * rebind. The constructor's invalidateAll resets the all-ones start to 0x4.
     */
    private long mDirtyFlags = -1L;

    public LoginScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's hierarchy once and returns the 18-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18,
            sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to the type the base constructor expects at that position. Slot 0 is held
     * back for frameContainer.
     */
    private LoginScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[4]
            , (MaterialButton) bindings[1]
            , (MaterialButton) bindings[2]
            , (ConstraintLayout) bindings[13]
            , (Guideline) bindings[15]
            , (ImageView) bindings[10]
            , (ImageView) bindings[14]
            , (ImageView) bindings[16]
            , (ImageView) bindings[8]
            , (ImageView) bindings[7]
            , (ImageView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[17]
            , (MatchVideoView) bindings[12]
        );
        // Clears the tag each tagged view carried for mapBindings, now that the view is held in a
        // field. The id-only views are not touched.
        this.btOneKeyLogin.setTag(null);
        this.btPhoneLogin.setTag(null);
        this.btWxLogin.setTag(null);
        this.ivQq.setTag(null);
        this.ivWx.setTag(null);
        this.ivCheck.setTag(null);
        this.ivPhone.setTag(null);
        this.frameContainer = (FrameLayout) bindings[0];
        this.frameContainer.setTag(null);
        this.tvOtherPhone.setTag(null);
        this.tvOperatorPolicy.setTag(null);
        this.tvSecurityPhone.setTag(null);
        this.tvOperatorAuth.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);

        clickCallback3 = new ClickDispatcher(this ,3);
        clickCallback1 = new ClickDispatcher(this, 1);
        clickCallback9 = new ClickDispatcher(this, 9);
        clickCallback7 = new ClickDispatcher(this, 7);
        clickCallback5 = new ClickDispatcher(this, 5);
        clickCallback2 = new ClickDispatcher(this, 2);
        clickCallback8 = new ClickDispatcher(this, 8);
        clickCallback6 = new ClickDispatcher(this, 6);
        clickCallback4 = new ClickDispatcher(this, 4);

        // Sets the full-rebind bit so the first bind attaches listeners and applies hasSecurityPhone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x4 is inside the 0x5 mask, so a pending
            // hasSecurityPhone bit it replaces is still applied, and a pending listener bit needs
            // no pass.
            mDirtyFlags = 0x4L;
        }
        // Schedules a pass instead of binding now, so several setter calls in a row are applied
        // together in one executeBindings run.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Writes the field first, then marks bit 0x1 and notifies observers of property id 12, the
     * same id setVariable routes here.
     */
    @Override
    public void setHasSecurityPhone(boolean value) {
        this.hasSecurityPhone = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Marks bit 0x2, which no branch of executeBindings reads on its own. The new listener is used
     * from the next click, because the dispatchers read the field at that point.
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
     * Routes id 12 to setHasSecurityPhone and id 6 to setClickListener, and returns false for any
     * other id. The boolean cast unboxes, so a null value throws instead of returning false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setHasSecurityPhone((boolean) variable);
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
     * Nothing observable is bound, so field changes never trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits under the lock, so a setter running during this pass
        // sets a fresh bit for the next one.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // hasSecurityPhone is read once, so every visibility in this pass comes from the same
        // value.
        boolean dirtyFlagsShowOtherAndLongValue = hasSecurityPhone;
        int showOtherViewVISIBLEViewGONE = 0;
        View.OnClickListener clickListenerValue = clickListener;
        int showOtherViewGONEViewVISIBLE = 0;

        // Runs on a hasSecurityPhone change or a full rebind (0x1 | 0x4). The two computed values are
        // always opposite.
        if ((dirtyFlags & 0x5L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= ((dirtyFlagsShowOtherAndLongValue) ? (0x10L) : (0x8L));
                dirtyFlags |= ((dirtyFlagsShowOtherAndLongValue) ? (0x40L) : (0x20L));
            }
            // read hasSecurityPhone ? View.VISIBLE : View.GONE
            showOtherViewVISIBLEViewGONE = ((dirtyFlagsShowOtherAndLongValue) ? View.VISIBLE : View.GONE);
            // read hasSecurityPhone ? View.GONE : View.VISIBLE
            showOtherViewGONEViewVISIBLE = ((dirtyFlagsShowOtherAndLongValue) ? View.GONE : View.VISIBLE);

        }
        // Only the full-rebind bit attaches listeners. The dispatchers never change, so a later
        // pass has nothing new to attach.
        if ((0x4L & dirtyFlags) != 0) {

            this.btOneKeyLogin.setOnClickListener(clickCallback3);
            this.btPhoneLogin.setOnClickListener(clickCallback1);
            this.btWxLogin.setOnClickListener(clickCallback2);
            this.ivQq.setOnClickListener(clickCallback8);
            this.ivWx.setOnClickListener(clickCallback7);
            this.ivCheck.setOnClickListener(clickCallback6);
            this.ivPhone.setOnClickListener(clickCallback5);
            this.tvOtherPhone.setOnClickListener(clickCallback9);
            this.tvOperatorPolicy.setOnClickListener(clickCallback4);

        }
        // If hasSecurityPhone is true, btOneKeyLogin, ivPhone, tvOtherPhone, tvOperatorPolicy, tvSecurityPhone and
        // tvOperatorAuth show, and btPhoneLogin and btWxLogin become GONE. If false, the reverse
        // happens. GONE releases layout space. ivCheck, ivQq and ivWx keep their
        // layout visibility.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btOneKeyLogin.setVisibility(showOtherViewVISIBLEViewGONE);
            this.btPhoneLogin.setVisibility(showOtherViewGONEViewVISIBLE);
            this.btWxLogin.setVisibility(showOtherViewGONEViewVISIBLE);
            this.ivPhone.setVisibility(showOtherViewVISIBLEViewGONE);
            this.tvOtherPhone.setVisibility(showOtherViewVISIBLEViewGONE);
            this.tvOperatorPolicy.setVisibility(showOtherViewVISIBLEViewGONE);
            this.tvSecurityPhone.setVisibility(showOtherViewVISIBLEViewGONE);
            this.tvOperatorAuth.setVisibility(showOtherViewVISIBLEViewGONE);
        }
    }

    /**
     * Every id forwards the clicked view to one listener, and a click with no listener is dropped.
     * Ids: 1 btPhoneLogin, 2 btWxLogin, 3 btOneKeyLogin, 4 tvOperatorPolicy, 5 ivPhone, 6
     * ivCheck, 7 ivWx, 8 ivQq, 9 tvOtherPhone. tvSecurityPhone and tvOperatorAuth have no click
     * dispatcher.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callBackView) {
        // An id outside 1 to 9 matches no case, and the click is ignored.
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

        }
    }
}
