/*
 * Binds a dialog layout so that the icon, the description text and the button all report clicks to
 * one shared listener. Each of the three views gets its own ClickDispatcher with a distinct source
 * id, attached by executeBindings when the 0x2 bit from invalidateAll is set.
 * _internalCallbackOnClick switches on that id, and every branch forwards to the current
 * mClickListener. Setting the listener only marks bit 0x1, so it can be swapped at any time
 * without re-attaching dispatchers.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixvera.mengguo.R;

public class DialogBindingImpl extends DialogBinding2 implements com.evleto.live.generated.callback.ClickDispatcher.ClickHandler {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the title and the input field are found by id; the icon, description and button in
    // slots 1 to 3 are located by their binding tags, and slot 0 is the root.
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.et_input, 5);
  }
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  private final android.view.View.OnClickListener mCallback4;
  private final android.view.View.OnClickListener mCallback2;
  private final android.view.View.OnClickListener mCallback1;

  public DialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[3]
        , (android.widget.EditText) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the binding tags on every view that mapBindings found by tag.
    this.button.setTag(null);
    this.iconImage.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.descText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback4 = new com.evleto.live.generated.callback.ClickDispatcher(this, 2);
    // Source ids: 2 goes with the description, 3 with the button and 1 with the icon, matching the
    // case labels in _internalCallbackOnClick; the numeric suffixes in the field names are not
    // these ids.
    mCallback2 = new com.evleto.live.generated.callback.ClickDispatcher(this, 3);
    mCallback1 = new com.evleto.live.generated.callback.ClickDispatcher(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
  public void setClickListener(android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of property id 6, the same id setVariable accepts, then requests a
    // rebind.
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, reporting that this layout has no such variable.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;
    // Runs on the first rebind after invalidateAll; a rebind caused only by setClickListener has
    // flags 0x1 and skips this block.
    if ((dirtyFlags & 0x2L) != 0) {
      this.button.setOnClickListener(this.mCallback2);
      this.iconImage.setOnClickListener(this.mCallback1);
      this.descText.setOnClickListener(this.mCallback4);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // All three cases do the same thing: the source id only tells which view was tapped, and that
    // tapped view is what the listener receives.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        boolean clickListenerJavaLangObjectNull = false;
        android.view.View.OnClickListener clickListener = mClickListener;
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
          clickListener.onClick(callbackArg_0);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        boolean clickListenerJavaLangObjectNull = false;
        android.view.View.OnClickListener clickListener = mClickListener;
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
          clickListener.onClick(callbackArg_0);
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        boolean clickListenerJavaLangObjectNull = false;
        android.view.View.OnClickListener clickListener = mClickListener;
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
          clickListener.onClick(callbackArg_0);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): null
    flag mapping end*/
}
