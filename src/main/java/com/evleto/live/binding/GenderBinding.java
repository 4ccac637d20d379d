/*
 * Locates the gender layout's views and binds no data to them; with no variables, executeBindings
 * only clears the dirty state. The static id map tells mapBindings which array slot each id-found
 * view fills. Slot 0 is the root container, found by its binding tag, and the constructor hands
 * slots 1 to 4 to the base class.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvera.mengguo.R;

public class GenderBinding extends GenderBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewIdMap;

  static {
    includes = null;
    viewIdMap = new SparseIntArray();
    // Slot numbers must match the casts in the private constructor: 1 is the radio group, 2 the
    // male button, 3 the female button and 4 the title.
    viewIdMap.put(R.id.radioGroup, 1);
    viewIdMap.put(R.id.radioMale, 2);
    viewIdMap.put(R.id.radioFemale, 3);
    viewIdMap.put(com.youth.banner.R.id.title, 4);
  }

  private long dirtyFlags = -1;

  @NonNull
  private final ConstraintLayout rootContainer;

  public GenderBinding(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
  }

  private GenderBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0, (RadioButton) bindings[3], (RadioGroup) bindings[1],
        (RadioButton) bindings[2], (TextView) bindings[4]);
    // The root container is kept privately and is the only view whose binding tag needs clearing.
    this.rootContainer = (ConstraintLayout) bindings[0];
    this.rootContainer.setTag(null);
    setRootTag(root);
    // Sets bit 0x1, so hasPendingBindings reports true until the first executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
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
    synchronized(this) {
      // Clearing is the whole bind, since there are no expressions to evaluate or views to update.
      dirtyFlags = 0;
    }
  }
}
