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

  public final ConstraintLayout layoutContent;

  public final FavorLayout favorLayout;

  public final FrameLayout layoutGuard;

  public final ImageView iconImage1;

  public final ImageView iconImage2;

  public final ImageView iconImage3;

  public final ImageView iconImage4;

  public final PictureView ivGuardAvatar;

  public final ImageView ivGuardFrame;

  public final ImageView iconImage5;

  public final ImageView iconImage6;

  public final ImageView ivPkMatching;

  public final PictureView ivAnchorAvatar;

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

  public final FrameLayout bottomLayout;

  public final View levelVip5Effects;

  public final ConstraintLayout llFoodBaby;

  public final LinearLayout publicMessageLayout;

  public final LinearLayout layoutTop;

  public final RecyclerView rvPublicChat;

  public final RecyclerView rvRoomUsers;

  public final RewardRecyclerView rvRewardChat;

  public final RelativeLayout layoutAnchorInfo;

  public final GiftControlLayout giftControl;

  /**
   * Each ViewStubProxy field wraps a stub that may not be inflated yet. Its getBinding() returns
   * null until inflation, so callers must check before using the child binding.
   */
  public final ViewStubProxy roomActNew;

  public final SimpleDraweeView ivFireworkEffect;

  public final TextView tvAnchorRank;

  public final TextView tvCatFoodFloat1;

  public final TextView tvCatFoodFloat2;

  public final TextView tvFollow;

  public final TextView tvFireworkDesc;

  public final FireworkRedPacketView tvFireworkNumber;

  public final TextView tvCash;

  public final TextView tvNewMessage;

  public final TextView tvRoomPeople;

  public final TextView tvLiveTime;

  public final TextView tvAnchorName;

  public final TextView tvUnreadCount;

  public final TextView tvAnchorId;

  public final TextView tvEndPk;

  public final TextView tvCoin;

  public final VipEnterController vipEnterController;

  public final ViewStubProxy barrageStub;

  public final ViewStubProxy fireworkCountdownStub;

  public final ViewStubProxy fireworkTransferStub;

  public final ViewStubProxy followGuideStub;

  public final ViewStubProxy giftPanelStub;

  public final ViewStubProxy inputStub;

  public final ViewStubProxy quickSendStub;

  public final ViewStubProxy sbStub;

  public final ViewStubProxy stickerStub;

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
      ConstraintLayout layoutContent, FavorLayout favorLayout, FrameLayout layoutGuard,
      ImageView iconImage1, ImageView iconImage2, ImageView iconImage3, ImageView iconImage4,
      PictureView ivGuardAvatar, ImageView ivGuardFrame, ImageView iconImage5, ImageView iconImage6,
      ImageView ivPkMatching, PictureView ivAnchorAvatar, ImageView iconImage7, ImageView ivPsw,
      ImageView iconImage8, ImageView iconImage9, ImageView iconImage10, RocketImageView ivRocket,
      StarLayout starLayout, ImageView iconImage11, ImageView iconImage12, ImageView iconImage13,
      FrameLayout bottomLayout, View levelVip5Effects, ConstraintLayout llFoodBaby,
      LinearLayout publicMessageLayout, LinearLayout layoutTop, RecyclerView rvPublicChat,
      RecyclerView rvRoomUsers, RewardRecyclerView rvRewardChat,
      RelativeLayout layoutAnchorInfo, GiftControlLayout giftControl, ViewStubProxy roomActNew,
      SimpleDraweeView ivFireworkEffect, TextView tvAnchorRank, TextView tvCatFoodFloat1,
      TextView tvCatFoodFloat2, TextView tvFollow, TextView tvFireworkDesc,
      FireworkRedPacketView tvFireworkNumber, TextView tvCash,
      TextView tvNewMessage, TextView tvRoomPeople, TextView tvLiveTime,
      TextView tvAnchorName, TextView tvUnreadCount, TextView tvAnchorId, TextView tvEndPk,
      TextView tvCoin, VipEnterController vipEnterController,
      ViewStubProxy barrageStub, ViewStubProxy fireworkCountdownStub,
      ViewStubProxy fireworkTransferStub, ViewStubProxy followGuideStub,
      ViewStubProxy giftPanelStub, ViewStubProxy inputStub, ViewStubProxy quickSendStub,
      ViewStubProxy sbStub, ViewStubProxy stickerStub) {
    // The superclass must be initialised before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.bottomGuideLine = bottomGuideLine;
    this.clBottomButton = clBottomButton;
    this.layoutContent = layoutContent;
    this.favorLayout = favorLayout;
    this.layoutGuard = layoutGuard;
    this.iconImage1 = iconImage1;
    this.iconImage2 = iconImage2;
    this.iconImage3 = iconImage3;
    this.iconImage4 = iconImage4;
    this.ivGuardAvatar = ivGuardAvatar;
    this.ivGuardFrame = ivGuardFrame;
    this.iconImage5 = iconImage5;
    this.iconImage6 = iconImage6;
    this.ivPkMatching = ivPkMatching;
    this.ivAnchorAvatar = ivAnchorAvatar;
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
    this.bottomLayout = bottomLayout;
    this.levelVip5Effects = levelVip5Effects;
    this.llFoodBaby = llFoodBaby;
    this.publicMessageLayout = publicMessageLayout;
    this.layoutTop = layoutTop;
    this.rvPublicChat = rvPublicChat;
    this.rvRoomUsers = rvRoomUsers;
    this.rvRewardChat = rvRewardChat;
    this.layoutAnchorInfo = layoutAnchorInfo;
    this.giftControl = giftControl;
    this.roomActNew = roomActNew;
    this.ivFireworkEffect = ivFireworkEffect;
    this.tvAnchorRank = tvAnchorRank;
    this.tvCatFoodFloat1 = tvCatFoodFloat1;
    this.tvCatFoodFloat2 = tvCatFoodFloat2;
    this.tvFollow = tvFollow;
    this.tvFireworkDesc = tvFireworkDesc;
    this.tvFireworkNumber = tvFireworkNumber;
    this.tvCash = tvCash;
    this.tvNewMessage = tvNewMessage;
    this.tvRoomPeople = tvRoomPeople;
    this.tvLiveTime = tvLiveTime;
    this.tvAnchorName = tvAnchorName;
    this.tvUnreadCount = tvUnreadCount;
    this.tvAnchorId = tvAnchorId;
    this.tvEndPk = tvEndPk;
    this.tvCoin = tvCoin;
    this.vipEnterController = vipEnterController;
    this.barrageStub = barrageStub;
    this.fireworkCountdownStub = fireworkCountdownStub;
    this.fireworkTransferStub = fireworkTransferStub;
    this.followGuideStub = followGuideStub;
    this.giftPanelStub = giftPanelStub;
    this.inputStub = inputStub;
    this.quickSendStub = quickSendStub;
    this.sbStub = sbStub;
    this.stickerStub = stickerStub;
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
