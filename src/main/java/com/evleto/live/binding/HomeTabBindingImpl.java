/*
 * Binds a layout whose only bound behaviour is the more button. The first bind attaches one click
 * dispatcher to btMore, and each click lands in _internalCallbackOnClick, which forwards it to the
 * listener stored at that moment. setClickListener stores the listener, marks a dirty bit and
 * notifies observers, but no view needs updating. Dirty flags are read and written only under the
 * binding's lock.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evleto.live.ui.view.AutoCoordinatorLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.ixvera.mengguo.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeTabBindingImpl extends HomeTabBinding implements com.evleto.live.generated.callback.ClickDispatcher.ClickHandler {

  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Ids fill slots 2 to 4. The root coordinator layout (slot 0) and btMore (slot 1) are found by
   * binding tag, and the constructor clears those tags.
   */
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.appBarLayout, 2);
    viewsWithIds.put(R.id.magic_indicator, 3);
    viewsWithIds.put(R.id.view_pager, 4);
  }
  private final View.OnClickListener mCallback1;

  public HomeTabBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
  }
  private HomeTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (AppBarLayout) bindings[2]
      , (Button) bindings[1]
      , (AutoCoordinatorLayout) bindings[0]
      , (MagicIndicator) bindings[3]
      , (ViewPager) bindings[4]
      );
    this.btMore.setTag(null);
    this.coordinatorLayout.setTag(null);
    setRootTag(root);
    mCallback1 = new com.evleto.live.generated.callback.ClickDispatcher(this, 1);
    // Overwrites the all-ones starting value of mDirtyFlags with only the initial-bind bit 0x2,
    // then schedules the first pass.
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

  /**
   * executeBindings ignores bit 0x1. The new listener takes effect from the next click, because
   * the dispatcher reads mClickListener at that time.
   */
  @Override
  public void setClickListener(View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  /**
   * Only id 6 is known, and it maps to setClickListener; any other id returns false.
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
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;

    if ((dirtyFlags & 0x2L) != 0) {
        this.btMore.setOnClickListener(mCallback1);
    }
  }
  /**
   * sourceId is not checked because btMore is the only source. A null listener makes the click a
   * no-op.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    final android.view.View.OnClickListener callbackArg_1 = mClickListener;
    boolean clickListenerJavaLangObjectNull = false;

    clickListenerJavaLangObjectNull = (callbackArg_1) != (null);
    if (clickListenerJavaLangObjectNull) {
        callbackArg_1.onClick(callbackArg_0);
    }
  }
  // 0x1: click listener changed, 0x2: initial bind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
