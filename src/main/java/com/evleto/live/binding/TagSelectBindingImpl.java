/*
 * Finds a ConstraintLayout and four child views and stores them in the inherited fields. It
 * schedules one bind pass, which only clears the dirty flag since no variables are bound.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.FlowLayout;
import com.ixvera.mengguo.R;

public class TagSelectBindingImpl extends TagSelectBinding {

  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * These ids fill slots 1 to 4: R.id.tv_title fills titleText, tv_cur_area fills tvCurArea,
   * tv_title1 fills titleText1 and flow_layout fills flowLayout. Slot 0 comes from its binding
   * tag.
   */
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.tv_title, 1);
    viewsWithIds.put(R.id.tv_cur_area, 2);
    viewsWithIds.put(R.id.tv_title1, 3);
    viewsWithIds.put(R.id.flow_layout, 4);
  }

  public TagSelectBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
  }
  private TagSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (ConstraintLayout) bindings[0]
      , (FlowLayout) bindings[4]
      , (TextView) bindings[2]
      , (TextView) bindings[1]
      , (TextView) bindings[3]
      );
    // Only rootLayout's tag is cleared, because it is the sole view found by tag.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
   * No variables exist, so every id returns true and nothing is stored.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags under the lock is what makes hasPendingBindings false after the first
    // pass.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
