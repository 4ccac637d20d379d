package com.evleto.live.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.evleto.live.ui.view.FavorLayout;
import com.evleto.live.ui.view.FireworkRedPacketView;
import com.evleto.live.ui.view.GiftControlLayout;
import com.evleto.live.ui.view.PictureView;
import com.evleto.live.ui.view.RewardRecyclerView;
import com.evleto.live.ui.view.RocketImageView;
import com.evleto.live.ui.view.StarLayout;
import com.evleto.live.ui.view.VipEnterController;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds one final reference per view of the live room layout, each set once in the constructor.
 * Subclasses decide how clickListener reaches those views. Views behind a ViewStubProxy exist only
 * after their stub has been inflated.
 */
public abstract class LiveRoomBinding2 extends ViewDataBinding {
  public final Barrier barrier;

  public final Guideline bottomGuideLine;

  public final ConstraintLayout clBottomButton;

  public final ConstraintLayout rootLayout;

  public final FavorLayout favorLayout;

  public final FrameLayout frame;

  public final ImageView iconImage1;

  public final ImageView iconImage2;

  public final ImageView iconImage3;

  public final ImageView iconImage4;

  public final PictureView ivGuard;

  public final ImageView ivGuardHead;

  public final ImageView iconImage5;

  public final ImageView iconImage6;

  public final ImageView ivPkMatching;

  public final PictureView pictureView;

  public final ImageView iconImage7;

  public final ImageView ivPsw;

  public final ImageView iconImage8;

  public final ImageView iconImage9;

  public final ImageView iconImage10;

  public final RocketImageView ivRocket;

  public final StarLayout starLayout;

  public final ImageView iconImage11;

  public final ImageView iconImage12;

  public final ImageView iconImage13;

  public final FrameLayout layoutBottom;

  public final View levelVip5Effects;

  public final ConstraintLayout llFoodBaby;

  public final LinearLayout llPublicMessage;

  public final LinearLayout llTopLayout;

  public final RecyclerView recyclerMessage;

  public final RecyclerView recyclerRoomUser;

  public final RewardRecyclerView rewardRecyclerView;

  public final RelativeLayout relativeLayout;

  public final GiftControlLayout giftControl;

  /**
   * Each ViewStubProxy field wraps a stub that may not be inflated yet. Its getBinding() returns
   * null until inflation, so callers must check before using the child binding.
   */
  public final ViewStubProxy roomActNew;

  public final SimpleDraweeView sdFireworkAnim;

  public final TextView textView;

  public final TextView tvCatFoodFloat1;

  public final TextView tvCatFoodFloat2;

  public final TextView tvCns;

  public final TextView tvFireworkDesc;

  public final FireworkRedPacketView tvFireworkNumber;

  public final TextView tvFireworkState;

  public final TextView tvLevelIconContent;

  public final TextView tvLevelIconTitle;

  public final TextView tvLiveTime;

  public final TextView tvNickname;

  public final TextView tvUnreadCount;

  public final TextView tvUserIdx;

  public final TextView tvVipLevel;

  public final TextView tvVipSliver;

  public final VipEnterController vipEnterController;

  public final ViewStubProxy vsBarrageControlLayout;

  public final ViewStubProxy vsFireworkCountdownLayout;

  public final ViewStubProxy vsFireworkTransferLayout;

  public final ViewStubProxy vsFollowGuide;

  public final ViewStubProxy vsGiftPanel;

  public final ViewStubProxy vsInput;

  public final ViewStubProxy vsQuickSendGift;

  public final ViewStubProxy vsSbLayout;

  public final ViewStubProxy vsStickerLayout;

  /**
   * This is the single listener shared by every clickable view in the layout. It is written only
   * through setClickListener and may be null.
   */
  protected View.OnClickListener clickListener;

  /**
   * All views are passed by position, and many neighbouring parameters share a type (thirteen
   * ImageViews, many TextViews). Swapping two of them still compiles but binds the wrong view, so
   * the order must match the subclass's call argument for argument. _localFieldCount is passed
   * unchanged to ViewDataBinding.
   */
  protected LiveRoomBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, Guideline bottomGuideLine, ConstraintLayout clBottomButton,
      ConstraintLayout rootLayout, FavorLayout favorLayout, FrameLayout frame,
      ImageView iconImage1, ImageView iconImage2, ImageView iconImage3, ImageView iconImage4,
      PictureView ivGuard, ImageView ivGuardHead, ImageView iconImage5, ImageView iconImage6,
      ImageView ivPkMatching, PictureView pictureView, ImageView iconImage7, ImageView ivPsw,
      ImageView iconImage8, ImageView iconImage9, ImageView iconImage10, RocketImageView ivRocket,
      StarLayout starLayout, ImageView iconImage11, ImageView iconImage12, ImageView iconImage13,
      FrameLayout layoutBottom, View levelVip5Effects, ConstraintLayout llFoodBaby,
      LinearLayout llPublicMessage, LinearLayout llTopLayout, RecyclerView recyclerMessage,
      RecyclerView recyclerRoomUser, RewardRecyclerView rewardRecyclerView,
      RelativeLayout relativeLayout, GiftControlLayout giftControl, ViewStubProxy roomActNew,
      SimpleDraweeView sdFireworkAnim, TextView textView, TextView tvCatFoodFloat1,
      TextView tvCatFoodFloat2, TextView tvCns, TextView tvFireworkDesc,
      FireworkRedPacketView tvFireworkNumber, TextView tvFireworkState,
      TextView tvLevelIconContent, TextView tvLevelIconTitle, TextView tvLiveTime,
      TextView tvNickname, TextView tvUnreadCount, TextView tvUserIdx, TextView tvVipLevel,
      TextView tvVipSliver, VipEnterController vipEnterController,
      ViewStubProxy vsBarrageControlLayout, ViewStubProxy vsFireworkCountdownLayout,
      ViewStubProxy vsFireworkTransferLayout, ViewStubProxy vsFollowGuide,
      ViewStubProxy vsGiftPanel, ViewStubProxy vsInput, ViewStubProxy vsQuickSendGift,
      ViewStubProxy vsSbLayout, ViewStubProxy vsStickerLayout) {
    // The superclass must be initialised before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.bottomGuideLine = bottomGuideLine;
    this.clBottomButton = clBottomButton;
    this.rootLayout = rootLayout;
    this.favorLayout = favorLayout;
    this.frame = frame;
    this.iconImage1 = iconImage1;
    this.iconImage2 = iconImage2;
    this.iconImage3 = iconImage3;
    this.iconImage4 = iconImage4;
    this.ivGuard = ivGuard;
    this.ivGuardHead = ivGuardHead;
    this.iconImage5 = iconImage5;
    this.iconImage6 = iconImage6;
    this.ivPkMatching = ivPkMatching;
    this.pictureView = pictureView;
    this.iconImage7 = iconImage7;
    this.ivPsw = ivPsw;
    this.iconImage8 = iconImage8;
    this.iconImage9 = iconImage9;
    this.iconImage10 = iconImage10;
    this.ivRocket = ivRocket;
    this.starLayout = starLayout;
    this.iconImage11 = iconImage11;
    this.iconImage12 = iconImage12;
    this.iconImage13 = iconImage13;
    this.layoutBottom = layoutBottom;
    this.levelVip5Effects = levelVip5Effects;
    this.llFoodBaby = llFoodBaby;
    this.llPublicMessage = llPublicMessage;
    this.llTopLayout = llTopLayout;
    this.recyclerMessage = recyclerMessage;
    this.recyclerRoomUser = recyclerRoomUser;
    this.rewardRecyclerView = rewardRecyclerView;
    this.relativeLayout = relativeLayout;
    this.giftControl = giftControl;
    this.roomActNew = roomActNew;
    this.sdFireworkAnim = sdFireworkAnim;
    this.textView = textView;
    this.tvCatFoodFloat1 = tvCatFoodFloat1;
    this.tvCatFoodFloat2 = tvCatFoodFloat2;
    this.tvCns = tvCns;
    this.tvFireworkDesc = tvFireworkDesc;
    this.tvFireworkNumber = tvFireworkNumber;
    this.tvFireworkState = tvFireworkState;
    this.tvLevelIconContent = tvLevelIconContent;
    this.tvLevelIconTitle = tvLevelIconTitle;
    this.tvLiveTime = tvLiveTime;
    this.tvNickname = tvNickname;
    this.tvUnreadCount = tvUnreadCount;
    this.tvUserIdx = tvUserIdx;
    this.tvVipLevel = tvVipLevel;
    this.tvVipSliver = tvVipSliver;
    this.vipEnterController = vipEnterController;
    this.vsBarrageControlLayout = vsBarrageControlLayout;
    this.vsFireworkCountdownLayout = vsFireworkCountdownLayout;
    this.vsFireworkTransferLayout = vsFireworkTransferLayout;
    this.vsFollowGuide = vsFollowGuide;
    this.vsGiftPanel = vsGiftPanel;
    this.vsInput = vsInput;
    this.vsQuickSendGift = vsQuickSendGift;
    this.vsSbLayout = vsSbLayout;
    this.vsStickerLayout = vsStickerLayout;
  }

  /**
   * Replaces the listener that clicks are forwarded to. Passing null makes clicks on the bound
   * views do nothing in LiveRoomBindingImpl.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);

  public View.OnClickListener getClickListener() {
      return clickListener;
  }
}
