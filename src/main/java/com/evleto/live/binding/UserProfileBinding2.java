/*
 * Declares an abstract binding that holds final references to every view of a layout and five
 * bindable variables: a click listener, a UserBase, a UserOther and two ints. It contains no
 * binding logic of its own. A subclass passes the inflated views through the constructor and
 * implements the abstract setters. Those setters must store into the protected fields for the
 * getters here to report the values.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evleto.live.model.UserBase;
import com.evleto.live.model.UserOther;
import com.evleto.live.ui.view.AgeSexLayout;
import com.evleto.live.ui.view.BeautyView;
import com.evleto.live.ui.view.PictureView;
import com.evleto.live.ui.view.StarLayout;
import com.evleto.live.ui.view.TextNumView;
import com.evleto.live.ui.view.UserLevelLayout;
import com.evleto.live.ui.view.VipImageView;

public abstract class UserProfileBinding2 extends ViewDataBinding {
  public final AgeSexLayout ageSexLayout;

  public final BeautyView beautyView;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout infoLayout;

  public final UserLevelLayout userLevelLayout;

  public final Guideline guideline;

  public final PictureView avatarView;

  public final PictureView backgroundView;

  public final VipImageView badgeVipView;

  public final VipImageView vipBadge;

  public final VipImageView vipFrame;

  public final ImageView genderIcon;

  public final VipImageView vipIcon;

  public final ImageView onlineIcon;

  public final PictureView coverView;

  public final View divider;

  public final RecyclerView recyclerView;

  public final StarLayout starLayout;

  public final TextView ageText;

  public final TextView cityText;

  public final TextNumView followCountView;

  public final TextView fansLabel;

  public final TextView followLabel;

  public final TextNumView giftCountView;

  public final TextView giftLabel;

  public final TextView heightText;

  public final TextView idText;

  public final TextView incomeText;

  public final TextView jobText;

  public final TextView likeLabel;

  public final TextView moodText;

  public final TextNumView likeCountView;

  public final TextView nameText;

  public final TextView signatureText;

  public final TextNumView visitorCountView;

  public final TextView visitorLabel;

  public final TextView weightText;

  public final View bottomDivider;

  public final VipImageView vipNameBadge;

  /**
   * These are protected rather than private so subclass setters can write them.
   */
  protected View.OnClickListener mClickListener;

  protected UserBase mUserBase;

  protected UserOther mUserOther;

  /**
   * As int fields, the level and type read 0 until their setters store a value, while the object
   * fields above read null until set.
   */
  protected int mUserLevel;

  protected int mUserType;

  /**
   * Each view argument is stored unchanged in a final field, so every reference is fixed for the
   * life of the binding and is null only if the caller passed null. _localFieldCount goes straight
   * to ViewDataBinding.
   */
  protected UserProfileBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AgeSexLayout ageSexLayout, BeautyView beautyView, ConstraintLayout contentLayout,
      ConstraintLayout infoLayout, UserLevelLayout userLevelLayout, Guideline guideline,
      PictureView avatarView, PictureView backgroundView, VipImageView badgeVipView,
      VipImageView vipBadge, VipImageView vipFrame, ImageView genderIcon, VipImageView vipIcon,
      ImageView onlineIcon, PictureView coverView, View divider, RecyclerView recyclerView,
      StarLayout starLayout, TextView ageText, TextView cityText, TextNumView followCountView,
      TextView fansLabel, TextView followLabel, TextNumView giftCountView, TextView giftLabel,
      TextView heightText, TextView idText, TextView incomeText, TextView jobText,
      TextView likeLabel, TextView moodText, TextNumView likeCountView, TextView nameText,
      TextView signatureText, TextNumView visitorCountView, TextView visitorLabel,
      TextView weightText, View bottomDivider, VipImageView vipNameBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageSexLayout = ageSexLayout;
    this.beautyView = beautyView;
    this.contentLayout = contentLayout;
    this.infoLayout = infoLayout;
    this.userLevelLayout = userLevelLayout;
    this.guideline = guideline;
    this.avatarView = avatarView;
    this.backgroundView = backgroundView;
    this.badgeVipView = badgeVipView;
    this.vipBadge = vipBadge;
    this.vipFrame = vipFrame;
    this.genderIcon = genderIcon;
    this.vipIcon = vipIcon;
    this.onlineIcon = onlineIcon;
    this.coverView = coverView;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.starLayout = starLayout;
    this.ageText = ageText;
    this.cityText = cityText;
    this.followCountView = followCountView;
    this.fansLabel = fansLabel;
    this.followLabel = followLabel;
    this.giftCountView = giftCountView;
    this.giftLabel = giftLabel;
    this.heightText = heightText;
    this.idText = idText;
    this.incomeText = incomeText;
    this.jobText = jobText;
    this.likeLabel = likeLabel;
    this.moodText = moodText;
    this.likeCountView = likeCountView;
    this.nameText = nameText;
    this.signatureText = signatureText;
    this.visitorCountView = visitorCountView;
    this.visitorLabel = visitorLabel;
    this.weightText = weightText;
    this.bottomDivider = bottomDivider;
    this.vipNameBadge = vipNameBadge;
  }

  /**
   * Each abstract setter pairs with the getter below it, and that getter returns only what the
   * subclass implementation stored in the matching field.
   */
  public abstract void setUserBase(UserBase userBase);

  public UserBase getUserBase() {
      return mUserBase;
  }

  public abstract void setUserOther(UserOther userOther);

  /**
   * Returns null until setUserOther has stored a value.
   */
  public UserOther getUserOther() {
      return mUserOther;
  }

  /**
   * The listener follows the same pattern: getClickListener sees only what the subclass put in
   * mClickListener.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);

  public View.OnClickListener getClickListener() {
      return mClickListener;
  }

  /**
   * getUserLevel returns 0 until this setter has stored a value in mUserLevel.
   */
  public abstract void setUserLevel(int userLevel);

  public int getUserLevel() {
      return mUserLevel;
  }

  /**
   * getUserType likewise returns 0 until a value has been stored in mUserType.
   */
  public abstract void setUserType(int userType);

  public int getUserType() {
      return mUserType;
  }
}
