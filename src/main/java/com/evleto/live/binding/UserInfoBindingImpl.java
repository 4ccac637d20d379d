/*
 * Finds five views across a layout with several top-level views, all by binding tag, and keeps
 * them in the inherited fields. The single bind pass scheduled by the constructor only clears the
 * dirty flag.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.BeautyView;
import com.evleto.live.ui.view.PictureView;
import com.evleto.live.ui.view.UserLevelLayout;

public class UserInfoBindingImpl extends UserInfoBinding {

  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * This is null because no view is looked up by id.
   */
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = null;
  }

  public UserInfoBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, includedLayouts, viewsWithIds));
  }
  private UserInfoBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // roots[0] is the binding root. Slot 0 is tvContent, 1 pictureView, 2 beautyView, 3
    // levelLayout and 4 tvName.
    super(bindingComponent, roots[0], 0
      , (BeautyView) bindings[2]
      , (PictureView) bindings[1]
      , (TextView) bindings[4]
      , (TextView) bindings[0]
      , (UserLevelLayout) bindings[3]
      );
    // Each tag that located a view is cleared once the view is held.
    this.beautyView.setTag(null);
    this.pictureView.setTag(null);
    this.tvName.setTag(null);
    this.tvContent.setTag(null);
    this.levelLayout.setTag(null);
    // The whole roots array is tagged, not only roots[0].
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Called from the constructor, this overwrites the all-ones value that the field initializer
    // set before the constructor body ran.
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
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
