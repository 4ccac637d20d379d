/*
 * Wires the code-entry layout to a single click listener: the code text view gets a
 * ClickDispatcher once, and each click is forwarded to whatever listener is set at that moment.
 * setClickListener, or setVariable with id 6, stores the listener and marks bit 0x1. invalidateAll
 * marks bit 0x2, and executeBindings attaches the dispatcher only when 0x2 is set. Replacing the
 * listener therefore needs no re-attach, because the click handler reads mClickListener at click
 * time.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixvera.mengguo.R;

public class CodeInputBindingImpl extends CodeInputBinding implements com.evleto.live.generated.callback.ClickDispatcher.ClickHandler {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the edit field is found by id; slot 1, the code text view, is found through its binding
    // tag, and slot 0 is the root.
    sViewsWithIds.put(R.id.et_code_input, 2);
  }
  // views
  private final android.widget.LinearLayout mboundView0;
  private final android.view.View.OnClickListener mCallback4;

  public CodeInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CodeInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the binding tags that mapBindings used to locate these views.
    this.codeText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback4 = new com.evleto.live.generated.callback.ClickDispatcher(this, 1);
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;
    // Example: after construction the flags are 0x2, so the dispatcher is attached. A later
    // setClickListener makes them 0x1, and 0x1 & 0x2 is 0, so the view is left as it is.
    if ((dirtyFlags & 0x2L) != 0) {
      this.codeText.setOnClickListener(this.mCallback4);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    boolean clickListenerJavaLangObjectNull = false;
    // Reading the field once into a local means the null check and the call see the same listener
    // even if another thread changes it; a click with no listener set is ignored.
    android.view.View.OnClickListener clickListener = mClickListener;
    clickListenerJavaLangObjectNull = (clickListener) != (null);
    if (clickListenerJavaLangObjectNull) {
      clickListener.onClick(callbackArg_0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): null
    flag mapping end*/
}
