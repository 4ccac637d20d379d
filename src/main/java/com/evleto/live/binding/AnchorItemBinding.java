package com.evleto.live.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.AnchorLabelLayout;
import com.evleto.live.ui.view.PictureView;
import com.evleto.live.ui.view.StarLayout;

/**
 * Holds the views of one anchor list item. Every field is final, so each view is fixed for the
 * life of this binding.
 */
public abstract class AnchorItemBinding extends ViewDataBinding {


  public final AnchorLabelLayout anchorLabelLayout;

  public final CardView cardView;

  public final ImageView areaAnchorImage;

  public final ImageView pkIcon;

  public final StarLayout starLayout;

  public final PictureView anchorCover;

  public final TextView nicknameText;

  public final TextView viewNumText;

  /**
   * Stores the views in parameter order. The subclass casts each array slot before passing it, so
   * a slot of the wrong type fails there with a ClassCastException.
   */
  protected AnchorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnchorLabelLayout anchorLabelLayout, CardView cardView, ImageView areaAnchorImage,
      ImageView pkIcon, StarLayout starLayout, PictureView anchorCover, TextView nicknameText,
      TextView viewNumText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorLabelLayout = anchorLabelLayout;
    this.cardView = cardView;
    this.areaAnchorImage = areaAnchorImage;
    this.pkIcon = pkIcon;
    this.starLayout = starLayout;
    this.anchorCover = anchorCover;
    this.nicknameText = nicknameText;
    this.viewNumText = viewNumText;
  }
}
