/*
 * Binds a page of eight views. Three of them (rootLayout, leftIcon and bottomIcon) get click
 * dispatchers once, on the first full bind. Each click is forwarded to the single listener set
 * through setClickListener or variable id 6. Bit 0x2 marks full invalidation and drives the
 * wiring, while bit 0x1 only records a listener change, because the callback reads the current
 * listener at click time.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.generated.callback.ClickDispatcher;
import com.evleto.live.ui.view.PictureView;
import com.ixvera.mengguo.R;

public class MinePageBinding extends MinePageBaseBinding implements ClickDispatcher.ClickHandler {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewIdMap;

  static {
    includes = null;
    viewIdMap = new SparseIntArray();
    // Slots 4 to 8 come from ids; tracing the super call, iv_mg becomes badgeIcon, iv_head3
    // avatarPicture, iv_head2 headPicture, iv_head1 bannerPicture and iv_game_park rightIcon.
    viewIdMap.put(R.id.iv_mg, 4);
    viewIdMap.put(R.id.iv_head3, 5);
    viewIdMap.put(R.id.iv_head2, 6);
    viewIdMap.put(R.id.iv_head1, 7);
    viewIdMap.put(R.id.iv_game_park, 8);
  }

  private long dirtyFlags = -1;

  @NonNull
  private final ConstraintLayout rootContainer;

  // listeners
  private final View.OnClickListener firstClickListener;

  private final View.OnClickListener secondClickListener;

  private final View.OnClickListener thirdClickListener;

  public MinePageBinding(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // Nine slots: 0 is the root container, and 1 to 3 are found by binding tag and become
    // leftIcon, rootLayout and bottomIcon in turn.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIdMap));
  }

  private MinePageBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[2], (ImageView) bindings[1],
        (ImageView) bindings[8], (ImageView) bindings[3], (PictureView) bindings[7],
        (PictureView) bindings[6], (PictureView) bindings[5], (ImageView) bindings[4]);
    // These three views and the root are the tag-found ones, so their binding tags are cleared
    // here.
    this.rootLayout.setTag(null);
    this.leftIcon.setTag(null);
    this.bottomIcon.setTag(null);
    this.rootContainer = (ConstraintLayout) bindings[0];
    this.rootContainer.setTag(null);
    setRootTag(root);
    // listeners
    firstClickListener = new ClickDispatcher(this, 1);
    secondClickListener = new ClickDispatcher(this, 2);
    thirdClickListener = new ClickDispatcher(this, 3);
    // The dispatchers already exist when the bind this schedules attaches them to the views.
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
  public void setClickListener(@Nullable final View.OnClickListener clickListener) {
    // The dispatcher callbacks read this field on every click, so a new listener applies at once.
    this.clickListener = clickListener;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // 6 matches the id that setVariable accepts.
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Any id other than 6 returns false and leaves the listener unchanged.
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
      dirtyFlags = this.dirtyFlags;
      // Zeroing under the lock lets a setClickListener call made during this pass keep its bit for
      // the next pass.
      this.dirtyFlags = 0;
    }
    View.OnClickListener clickListener = this.clickListener;

    // Trace: leftIcon gets source 1, rootLayout source 2 and bottomIcon source 3. A later
    // setClickListener sets only 0x1, so this block does not run again because of it.
    if ((dirtyFlags & 0x2L) != 0) {

      this.rootLayout.setOnClickListener(this.secondClickListener);
      this.leftIcon.setOnClickListener(this.firstClickListener);
      this.bottomIcon.setOnClickListener(this.thirdClickListener);
    }
  }

  /**
   * All three source ids forward the clicked view to clickListener when it is non-null, and
   * otherwise drop the click; ids other than 1 to 3 do nothing.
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
    }
  }
}
