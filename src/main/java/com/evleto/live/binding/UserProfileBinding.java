/*
 * Resolves the ten views of the user profile layout and passes nine of them to
 * BaseUserProfileBinding, keeping the root ConstraintLayout as rootLayout9. No variables or
 * listeners are bound: setVariable stores nothing and executeBindings only clears the dirty flags,
 * so callers set all content through the public view fields.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvera.mengguo.R;

public class UserProfileBinding extends BaseUserProfileBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots 1 to 9 are found by id; slot 0 is the root, found through its tag, which the constructor
   * clears.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_rank, 1);
    sViewsWithIds.put(R.id.iv_head_bg, 2);
    sViewsWithIds.put(R.id.iv_head, 3);
    sViewsWithIds.put(R.id.cl_nickname, 4);
    sViewsWithIds.put(R.id.tv_nickname, 5);
    sViewsWithIds.put(R.id.iv_vip_level, 6);
    sViewsWithIds.put(R.id.user_level_layout, 7);
    sViewsWithIds.put(R.id.tv_record, 8);
    sViewsWithIds.put(R.id.iv_win, 9);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout9;
  /**
   * Nonzero means a rebind is pending; after construction only invalidateAll (1) and
   * executeBindings (0) change it.
   */
  private long mDirtyFlags = -1L;

  public UserProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private UserProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The first view passed is slot 4, the cl_nickname container, so the base class's rootLayout
    // refers to that container rather than to slot 0.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
      , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
      , (android.widget.ImageView) bindings[2]
      , (com.evleto.live.ui.view.VipImageView) bindings[6]
      , (android.widget.ImageView) bindings[9]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[8]
      , (com.evleto.live.ui.view.UserLevelLayout) bindings[7]
      );
    // The actual root, slot 0, kept apart from the base class's rootLayout.
    this.rootLayout9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout9.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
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
}
