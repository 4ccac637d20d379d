/*
 * Builds the anchor item binding from an inflated view tree. mapBindings fills an eight-slot array
 * from the root and the ids in sViewsWithIds, and the private constructor casts each slot into the
 * matching superclass field. The layout declares no variables, so setVariable stores nothing and
 * executeBindings only clears the dirty flags.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixvera.mengguo.R;

public class AnchorItemBindingImpl extends AnchorItemBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the bindings array: slot 0 is the root card, and slots 1 to 7
   * come from these ids.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.sd_anchor_cover, 1);
    sViewsWithIds.put(R.id.anchor_label_layout, 2);
    sViewsWithIds.put(R.id.iv_pk_icon, 3);
    sViewsWithIds.put(R.id.iv_star, 4);
    sViewsWithIds.put(R.id.iv_area_anchor, 5);
    sViewsWithIds.put(R.id.tv_nickname, 6);
    sViewsWithIds.put(R.id.tv_view_num, 7);
  }

  public AnchorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private AnchorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local fields because nothing is observed, which is why onFieldChange returns false.
    super(bindingComponent, root, 0
        , (com.evleto.live.ui.view.AnchorLabelLayout) bindings[2]
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (com.evleto.live.ui.view.StarLayout) bindings[4]
        , (com.evleto.live.ui.view.PictureView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    // Clears the binding tag on the root card once it has been mapped, and setRootTag then tags
    // the root with this binding.
    this.card.setTag(null);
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
