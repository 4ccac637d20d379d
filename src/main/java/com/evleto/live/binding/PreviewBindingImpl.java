/*
 * Finds the ConstraintLayout root and three child views and stores them in the inherited fields.
 * It schedules a single bind pass, which only clears the dirty flag because nothing is bound to
 * data.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.BeautyPreviewView;
import com.ixvera.mengguo.R;

public class PreviewBindingImpl extends PreviewBinding {

  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Ids fill slots 1 to 3. Slot 0, the root, comes from its binding tag, which is the only tag
   * cleared below.
   */
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.iv_bg, 1);
    viewsWithIds.put(R.id.preview, 2);
    viewsWithIds.put(R.id.iv_close, 3);
  }
  private final ConstraintLayout mboundView0;

  public PreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
  }
  private PreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order: the close icon is slot 3 and the preview is slot 2,
    // so each cast must match its slot.
    super(bindingComponent, root, 0
      , (ImageView) bindings[1]
      , (ImageView) bindings[3]
      , (BeautyPreviewView) bindings[2]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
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
   * No variables exist; every id returns true and nothing is stored.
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
