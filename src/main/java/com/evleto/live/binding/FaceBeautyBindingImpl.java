/*
 * Finds the nine views of a layout that has several top-level views, all by binding tag, and keeps
 * them in the inherited fields. There are no variables, so the only bind pass, scheduled from the
 * constructor, just clears the dirty flag.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.BeautyView;
import com.evleto.live.ui.view.PictureView;
import com.evleto.live.ui.view.UserLevelLayout;
import com.evleto.live.ui.view.VipImageView;

public class FaceBeautyBindingImpl extends FaceBeautyBinding {

  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * This is null because no view here is looked up by id; all nine slots are filled by tag.
   */
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = null;
  }

  public FaceBeautyBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, includedLayouts, viewsWithIds));
  }
  private FaceBeautyBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // roots[0] becomes the binding root, while setRootTag below receives the whole array. Slot 0
    // is subtitleText, 1 pictureView, 2 guideline, 3 firstImage, 4 vipImage, 5 beautyView, 6
    // levelLayout, 7 titleText and 8 secondImage.
    super(bindingComponent, roots[0], 0
      , (BeautyView) bindings[5]
      , (Guideline) bindings[2]
      , (ImageView) bindings[3]
      , (ImageView) bindings[8]
      , (VipImageView) bindings[4]
      , (PictureView) bindings[1]
      , (TextView) bindings[7]
      , (TextView) bindings[0]
      , (UserLevelLayout) bindings[6]
      );
    this.beautyView.setTag(null);
    this.guideline.setTag(null);
    this.firstImage.setTag(null);
    this.secondImage.setTag(null);
    this.vipImage.setTag(null);
    this.pictureView.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.levelLayout.setTag(null);
    setRootTag(roots);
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
   * No variables exist, so any id returns true and nothing is kept.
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
    // Copying and clearing the flags under the lock keeps hasPendingBindings accurate; there are
    // no views to update.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
