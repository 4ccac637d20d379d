/*
 * Binds a card menu of ten text items, each wired once to its own click dispatcher. Every click is
 * forwarded to one outer View.OnClickListener set through setListener or variable id 6. No id map
 * is used, so all eleven views (the card root in slot 0 and the ten texts in slots 1 to 10) are
 * found by binding tags. Bit 0x2 marks full invalidation and drives the wiring; bit 0x1 only
 * records a new listener, which the callback reads at click time.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.generated.callback.ClickDispatcher;

public class SettingsBinding extends MoreMenuDfBinding implements ClickDispatcher.ClickHandler {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewIdMap;

  static {
    includes = null;
    // With a null id map, mapBindings fills every slot from binding tags alone, so each slot comes
    // from a tagged view.
    viewIdMap = null;
  }

  private long dirtyFlags = -1;

  @NonNull
  private final CardView cardRoot;

  // listeners
  private final View.OnClickListener onSettingClickListener;

  private final View.OnClickListener onLogoutClickListener;

  private final View.OnClickListener onAboutClickListener;

  private final View.OnClickListener onFeedbackClickListener;

  private final View.OnClickListener onShareClickListener;

  private final View.OnClickListener onRateClickListener;

  private final View.OnClickListener onUpdateClickListener;

  private final View.OnClickListener onPrivacyClickListener;

  private final View.OnClickListener onCacheClickListener;

  private final View.OnClickListener onAccountClickListener;

  public SettingsBinding(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // Eleven slots: 0 is the card root and 1 to 10 are the menu texts passed to the base class.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIdMap));
  }

  private SettingsBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[7], (TextView) bindings[4],
        (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[2],
        (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[5],
        (TextView) bindings[1], (TextView) bindings[3]);
    this.cardRoot = (CardView) bindings[0];
    this.cardRoot.setTag(null);
    // All ten texts were found by tag, so each has its binding tag cleared after the super call
    // has stored it.
    this.tvReport.setTag(null);
    this.tvPullBlack.setTag(null);
    this.tvBlock.setTag(null);
    this.tvKickOut.setTag(null);
    this.tvDownPhone.setTag(null);
    this.tvSetMainlive.setTag(null);
    this.tvRoomManage.setTag(null);
    this.tvWarning.setTag(null);
    this.tvSuperTubeKit.setTag(null);
    this.tvReconnect.setTag(null);
    setRootTag(root);
    // listeners
    onSettingClickListener = new ClickDispatcher(this, 3);
    onLogoutClickListener = new ClickDispatcher(this, 2);
    onAboutClickListener = new ClickDispatcher(this, 5);
    onFeedbackClickListener = new ClickDispatcher(this, 4);
    onShareClickListener = new ClickDispatcher(this, 10);
    onRateClickListener = new ClickDispatcher(this, 9);
    onUpdateClickListener = new ClickDispatcher(this, 1);
    onPrivacyClickListener = new ClickDispatcher(this, 8);
    onCacheClickListener = new ClickDispatcher(this, 7);
    onAccountClickListener = new ClickDispatcher(this, 6);
    // The listener fields are final and already set, so the bind this schedules can attach them.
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
  public void setListener(@Nullable final View.OnClickListener clickListener) {
    // Stored before the rebind request; dispatcher callbacks read this field on every click, so a
    // new listener applies at once.
    this.clickListener = clickListener;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // 6 is the id that setVariable maps to this setter.
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Any other id returns false and leaves the listener unchanged.
    if (6 == variableId) {
      setListener((View.OnClickListener) variable);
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
      // Clearing under the lock lets a setListener call that races with this pass mark its own bit
      // for the next one.
      this.dirtyFlags = 0;
    }
    View.OnClickListener clickListener = this.clickListener;

    // Runs only on full invalidation. Trace: tvReport gets source 7, tvPullBlack 4, tvBlock 6,
    // tvKickOut 8, tvDownPhone 2, tvSetMainlive 10, tvRoomManage 9, tvWarning 5, tvSuperTubeKit 1
    // and tvReconnect 3.
    if ((dirtyFlags & 0x2L) != 0) {

      this.tvReport.setOnClickListener(this.onCacheClickListener);
      this.tvPullBlack.setOnClickListener(this.onFeedbackClickListener);
      this.tvBlock.setOnClickListener(this.onAccountClickListener);
      this.tvKickOut.setOnClickListener(this.onPrivacyClickListener);
      this.tvDownPhone.setOnClickListener(this.onLogoutClickListener);
      this.tvSetMainlive.setOnClickListener(this.onShareClickListener);
      this.tvRoomManage.setOnClickListener(this.onRateClickListener);
      this.tvWarning.setOnClickListener(this.onAboutClickListener);
      this.tvSuperTubeKit.setOnClickListener(this.onUpdateClickListener);
      this.tvReconnect.setOnClickListener(this.onSettingClickListener);
    }
  }

  /**
   * Each of the ten source ids forwards the clicked view to clickListener if one is set, and
   * otherwise drops the click. The outer listener therefore tells items apart only by the view it
   * receives. An id outside 1 to 10 matches no case and is ignored.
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
        case 9: {
            clickListenerJavaLangObjectNull = (clickListener) != (null);
            if (clickListenerJavaLangObjectNull) {
                clickListener.onClick(callbackArg_0);
            }
            break;
        }
        case 10: {
            clickListenerJavaLangObjectNull = (clickListener) != (null);
            if (clickListenerJavaLangObjectNull) {
                clickListener.onClick(callbackArg_0);
            }
            break;
        }
    }
  }
}
