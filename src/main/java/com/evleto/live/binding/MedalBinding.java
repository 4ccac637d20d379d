/*
 * Binds a medal panel: an icon image with a click listener and an EmptyLayout whose visibility
 * follows a boolean. setHasMedal and setListener store their values in inherited fields, set dirty
 * bits 0x1 and 0x2 and request a rebind; invalidateAll sets 0x4. executeBindings attaches the
 * click dispatcher only on 0x4 and recomputes the EmptyLayout visibility when 0x1 or 0x4 is set.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.generated.callback.ClickDispatcher;
import com.ixvera.mengguo.R;

public class MedalBinding extends TaMedalFragmentBinding implements ClickDispatcher.ClickHandler {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots 3 to 11 are found by id; slots 0 (root), 1 (icon) and 2 (empty layout) come from layout
   * tags, hence the setTag(null) calls in the constructor.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.group_normal_medal, 4);
    sViewsWithIds.put(R.id.group_dignity_medal, 5);
    sViewsWithIds.put(R.id.tv_normal_medal, 6);
    sViewsWithIds.put(R.id.tv_normal_light_times, 7);
    sViewsWithIds.put(R.id.recycler_view_normal, 8);
    sViewsWithIds.put(R.id.tv_dignity_medal, 9);
    sViewsWithIds.put(R.id.tv_dignity_light_times, 10);
    sViewsWithIds.put(R.id.recycler_view_dignity, 11);
  }
  /**
   * Bit 0x1 means the boolean changed, 0x2 the listener changed and 0x4 a full rebind; 0x8 and
   * 0x10 are set only on the local copy inside executeBindings.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  private final com.evleto.live.ui.view.EmptyLayout emptyLayout;
  // listeners
  private final android.view.View.OnClickListener mCallback6;

  public MedalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private MedalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.Group) bindings[5]
      , (androidx.constraintlayout.widget.Group) bindings[4]
      , (android.widget.ImageView) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[11]
      , (androidx.recyclerview.widget.RecyclerView) bindings[8]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[3]
      );
    this.iconImage.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.emptyLayout = (com.evleto.live.ui.view.EmptyLayout) bindings[2];
    this.emptyLayout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback6 = new ClickDispatcher(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 4 alone covers both uses: it attaches the dispatcher and, through the 0x5 mask,
        // recomputes visibility.
        mDirtyFlags = 4;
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
  public void setHasMedal(boolean empty) {
    // The argument is stored as empty, and a true value hides emptyLayout.
    this.empty = empty;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public void setListener(@Nullable View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (10 == variableId) {
      // Unboxing cast: a null value throws NullPointerException and a non-Boolean throws
      // ClassCastException.
      setHasMedal((boolean) variable);
    }
    else if (6 == variableId) {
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
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean empty = this.empty;
    android.view.View.OnClickListener clickListener = this.clickListener;
    int emptyLayoutVisibility = 0;
    // Mask 0x5 means the boolean changed or a full rebind is pending.
    if ((dirtyFlags & 0x5L) != 0) {
        if((dirtyFlags & 0x5L) != 0) {
            if(empty) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

        // Example: setHasMedal(true) gives GONE and hides the empty state, while false gives
        // VISIBLE (0). A listener-only change (0x2) skips this and leaves visibility as it was.
        emptyLayoutVisibility = ((empty) ? (View.GONE) : (View.VISIBLE));
    }
    if ((dirtyFlags & 0x4L) != 0) {
      this.iconImage.setOnClickListener(mCallback6);
    }
    // Guarded by the same mask, so the default 0 in emptyLayoutVisibility is never applied when it
    // was not computed.
    if ((dirtyFlags & 0x5) != 0) {
      this.emptyLayout.setVisibility(emptyLayoutVisibility);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId, View view) {
    boolean listenerNotNull = false;
    // Only one dispatcher exists (id 1), so sourceId is not checked.
    android.view.View.OnClickListener clickListener = this.clickListener;
    listenerNotNull = (clickListener != null);
    if (listenerNotNull) {
      clickListener.onClick(view);
      return;
    }
  }
}
