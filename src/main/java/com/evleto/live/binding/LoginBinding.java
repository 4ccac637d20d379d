/*
 * Binds a login screen: it finds twenty views, wires eight of them to click dispatchers once, and
 * forwards every click from those views to one outer View.OnClickListener. That listener is
 * supplied through setClickListener or variable id 6. Dirty bit 0x2 is the full-invalidation flag
 * that triggers the wiring, while bit 0x1 only records a new listener. _internalCallbackOnClick
 * reads the clickListener field at the moment of each click, so swapping the listener takes effect
 * without rewiring the views.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.generated.callback.ClickDispatcher;
import com.ixvera.mengguo.R;

public class LoginBinding extends LoginBaseBinding implements ClickDispatcher.ClickHandler {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewIdMap;

  static {
    includes = null;
    viewIdMap = new SparseIntArray();
    // Eleven views are found by id and fill slots 9 to 19. Slot 0 is the root, and slots 1 to 8
    // are the views found by binding tag, the ones whose tags the constructor clears.
    viewIdMap.put(R.id.tv_title, 9);
    viewIdMap.put(R.id.et_mobile, 10);
    viewIdMap.put(com.youth.banner.R.id.line1, 11);
    viewIdMap.put(R.id.tv_verify_code, 12);
    viewIdMap.put(R.id.et_verify_code, 13);
    viewIdMap.put(R.id.line2, 14);
    viewIdMap.put(R.id.group_verify_code, 15);
    viewIdMap.put(R.id.group_password, 16);
    viewIdMap.put(R.id.tv_password, 17);
    viewIdMap.put(R.id.et_password, 18);
    viewIdMap.put(com.youth.banner.R.id.line3, 19);
  }

  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x2.
   */
  private long dirtyFlags = -1;

  @NonNull
  private final ConstraintLayout rootContainer;

  // listeners
  private final View.OnClickListener onAgreeClickListener;

  private final View.OnClickListener onRegisterClickListener;

  private final View.OnClickListener onBackClickListener;

  private final View.OnClickListener onPasswordClickListener;

  private final View.OnClickListener onVerifyClickListener;

  private final View.OnClickListener onMobileClickListener;

  private final View.OnClickListener onSendClickListener;

  private final View.OnClickListener onCloseClickListener;

  public LoginBinding(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // Twenty slots: indexes 0 to 8 come from tags and 9 to 19 from viewIdMap, and the casts in the
    // super call depend on this order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includes, viewIdMap));
  }

  private LoginBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0, (Button) bindings[8], (EditText) bindings[10],
        (EditText) bindings[18], (EditText) bindings[13], (Group) bindings[16],
        (Group) bindings[15], (ImageView) bindings[1], (ImageView) bindings[6],
        (View) bindings[11], (View) bindings[14], (View) bindings[19], (TextView) bindings[4],
        (TextView) bindings[7], (TextView) bindings[17], (TextView) bindings[3],
        (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[12]);
    this.tvCountryCode.setTag(null);
    this.ivBack.setTag(null);
    this.ivPasswordStatus.setTag(null);
    this.rootContainer = (ConstraintLayout) bindings[0];
    this.rootContainer.setTag(null);
    this.tvSendCode.setTag(null);
    this.tvPasswordLogin.setTag(null);
    this.tvForgot.setTag(null);
    this.tvRegister.setTag(null);
    this.btLogin.setTag(null);
    setRootTag(root);
    // listeners
    onCloseClickListener = new ClickDispatcher(this, 6);
    onAgreeClickListener = new ClickDispatcher(this, 4);
    onRegisterClickListener = new ClickDispatcher(this, 2);
    onBackClickListener = new ClickDispatcher(this, 8);
    onPasswordClickListener = new ClickDispatcher(this, 7);
    onVerifyClickListener = new ClickDispatcher(this, 5);
    onMobileClickListener = new ClickDispatcher(this, 3);
    onSendClickListener = new ClickDispatcher(this, 1);
    // The bind this schedules reads the listener fields, so they are all assigned before it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public void setClickListener(@Nullable final View.OnClickListener clickListener) {
    // Every dispatcher callback reads this stored listener, so a new one applies to the next click
    // even before any rebind happens.
    this.clickListener = clickListener;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // 6 is the same id that setVariable accepts for this listener.
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only id 6 is recognised; any other id returns false and leaves the listener untouched.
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    View.OnClickListener clickListener = this.clickListener;

    // Only the full-invalidation bit wires listeners. A listener change alone (0x1) skips this
    // block, because the dispatchers are already attached and read the field on each click.
    if ((dirtyFlags & 0x2L) != 0) {

      // Wiring trace: tvCountryCode gets source 8, ivBack 1, ivPasswordStatus 6, tvSendCode 4,
      // tvPasswordLogin 7, tvForgot 3, tvRegister 2 and btLogin 5.
      this.tvCountryCode.setOnClickListener(this.onBackClickListener);
      this.ivBack.setOnClickListener(this.onSendClickListener);
      this.ivPasswordStatus.setOnClickListener(this.onCloseClickListener);
      this.tvSendCode.setOnClickListener(this.onAgreeClickListener);
      this.tvPasswordLogin.setOnClickListener(this.onPasswordClickListener);
      this.tvForgot.setOnClickListener(this.onMobileClickListener);
      this.tvRegister.setOnClickListener(this.onRegisterClickListener);
      this.btLogin.setOnClickListener(this.onVerifyClickListener);
    }
  }

  /**
   * Every source id from 1 to 8 does the same thing: it passes the clicked view to clickListener
   * if one is set, and otherwise drops the click. The outer listener therefore learns which view
   * was clicked but not the source id. An id outside 1 to 8 matches no case and is ignored.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // clickListener != null
    boolean clickListenerJavaLangObjectNull = false;
    switch(sourceId) {
        case 1: {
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
        case 3: {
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
        case 5: {
            clickListenerJavaLangObjectNull = (clickListener) != (null);
            if (clickListenerJavaLangObjectNull) {
                clickListener.onClick(callbackArg_0);
            }
            break;
        }
        case 6: {
            clickListenerJavaLangObjectNull = (clickListener) != (null);
            if (clickListenerJavaLangObjectNull) {
                clickListener.onClick(callbackArg_0);
            }
            break;
        }
        case 7: {
            clickListenerJavaLangObjectNull = (clickListener) != (null);
            if (clickListenerJavaLangObjectNull) {
                clickListener.onClick(callbackArg_0);
            }
            break;
        }
        case 8: {
            clickListenerJavaLangObjectNull = (clickListener) != (null);
            if (clickListenerJavaLangObjectNull) {
                clickListener.onClick(callbackArg_0);
            }
            break;
        }
    }
  }
}
