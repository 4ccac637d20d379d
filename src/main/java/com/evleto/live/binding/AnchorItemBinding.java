/*
 * Holds direct references to the views of an anchor list item: a card, a cover picture, a label
 * layout, a star layout, two images, and the nickname and viewer-count texts. The fields are final
 * and set once by the constructor, so callers reach each view without lookups. Subclasses supply
 * the resolved views and the dirty-flag logic.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.AnchorLabelLayout;
import com.evleto.live.ui.view.PictureView;
import com.evleto.live.ui.view.StarLayout;

public abstract class AnchorItemBinding extends ViewDataBinding {


  public final AnchorLabelLayout anchorLabelLayout;

  public final CardView card;

  public final ImageView areaAnchorImage;

  public final ImageView ivPkIcon;

  public final StarLayout ivStar;

  public final PictureView anchorCover;

  public final TextView tvNickname;

  public final TextView tvViewNum;

  /**
   * The subclass passes in views it has already resolved, and _localFieldCount goes to the base
   * class unchanged.
   */
  protected AnchorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnchorLabelLayout anchorLabelLayout, CardView card, ImageView areaAnchorImage,
      ImageView ivPkIcon, StarLayout ivStar, PictureView anchorCover, TextView tvNickname,
      TextView tvViewNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorLabelLayout = anchorLabelLayout;
    this.card = card;
    this.areaAnchorImage = areaAnchorImage;
    this.ivPkIcon = ivPkIcon;
    this.ivStar = ivStar;
    this.anchorCover = anchorCover;
    this.tvNickname = tvNickname;
    this.tvViewNum = tvViewNum;
  }
}
