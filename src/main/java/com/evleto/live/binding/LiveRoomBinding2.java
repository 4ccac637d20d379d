/*
 * Declares the view references and the shared click listener of a live-room screen layout, and
 * leaves finding the views and wiring the clicks to a subclass. LiveRoomBindingImpl gathers the
 * views from its slot array and passes them in order to the constructor, which only stores them,
 * so the references never change afterwards. Views that may appear later are held as ViewStubProxy
 * fields, whose nested binding exists only once the stub has been inflated. setClickListener is
 * abstract, and getClickListener returns whatever the subclass last put into clickListener.
 */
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

public abstract class LiveRoomBinding2 extends ViewDataBinding {
  public final Barrier barrier;

  public final Guideline bottomGuideLine;

  public final ConstraintLayout clBottomButton;

  /**
   * The root of the layout; LiveRoomBindingImpl fills it from slot 0, which is tagged like slots 1
   * to 24 but gets no click dispatcher.
   */
  public final ConstraintLayout layoutContent;

  public final FavorLayout favorLayout;

  /**
   * One of the 24 views that LiveRoomBindingImpl makes clickable, and every one of them reports to
   * the same clickListener.
   */
  public final FrameLayout layoutGuard;

  public final ImageView ivChristmasEnter;

  public final ImageView ivFarm;

  public final ImageView ivGift;

  public final ImageView ivGoldenEgg;

  /**
   * A PictureView, unlike the plain ImageView ivGuardFrame; LiveRoomBindingImpl fills the two from
   * the views with ids iv_guard and iv_guard_head.
   */
  public final PictureView ivGuardAvatar;

  public final ImageView ivGuardFrame;

  public final ImageView ivPk;

  public final ImageView ivMore;

  public final ImageView ivPkMatching;

  public final PictureView ivAnchorAvatar;

  public final ImageView ivPrivateChat;

  public final ImageView ivPsw;

  public final ImageView ivQuickReport;

  public final ImageView ivPublicChat;

  public final ImageView ivRecord;

  public final RocketImageView ivRocket;

  public final StarLayout starLayout;

  public final ImageView ivStrategy;

  public final ImageView ivRichClub;

  public final ImageView ivZhuanpan;

  public final FrameLayout bottomLayout;

  /**
   * Declared only as View, so anything beyond View methods needs a cast by the caller.
   */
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
   * Held as a proxy rather than a view: getBinding gives null until the stub is inflated, and
   * LiveRoomBindingImpl runs no nested bindings for it before then.
   */
  public final ViewStubProxy roomActNew;

  public final SimpleDraweeView ivFireworkEffect;

  public final TextView tvAnchorRank;

  public final TextView tvCatFoodFloat1;

  public final TextView tvCatFoodFloat2;

  public final TextView tvFollow;

  public final TextView tvFireworkDesc;

  /**
   * Its declared type is FireworkRedPacketView, so callers get that class and not a TextView;
   * LiveRoomBindingImpl gives it dispatcher key 24.
   */
  public final FireworkRedPacketView tvFireworkNumber;

  public final TextView tvCash;

  public final TextView tvNewMessage;

  public final TextView tvRoomPeople;

  public final TextView tvLiveTime;

  /**
   * Filled from the view with id tv_nickname, while tvAnchorId below comes from tv_user_idx.
   */
  public final TextView tvAnchorName;

  public final TextView tvUnreadCount;

  public final TextView tvAnchorId;

  public final TextView tvEndPk;

  public final TextView tvCoin;

  public final VipEnterController vipEnterController;

  /**
   * The nine proxies from here to stickerStub follow the same rule as roomActNew: a nested binding
   * exists only after inflation.
   */
  public final ViewStubProxy barrageStub;

  public final ViewStubProxy fireworkCountdownStub;

  public final ViewStubProxy fireworkTransferStub;

  public final ViewStubProxy followGuideStub;

  public final ViewStubProxy giftPanelStub;

  public final ViewStubProxy inputStub;

  public final ViewStubProxy quickSendStub;

  public final ViewStubProxy sbStub;

  public final ViewStubProxy stickerStub;

  public final FrameLayout layoutLeft;

  public final FrameLayout layoutNormalRoom;

  public final FrameLayout layoutSpecialRoom;

  public final FrameLayout layoutViewerActions;

  /**
   * The last constructor argument, filled from slot 67, the highest slot; it gets no click
   * dispatcher.
   */
  public final ImageView ivGiftBadge;

  /**
   * The single listener behind every clickable view; it stays null until setClickListener runs,
   * and LiveRoomBindingImpl reads it at click time instead of copying it onto the views.
   */
  protected View.OnClickListener clickListener;

  /**
   * Only stores what it is given and looks nothing up. The arguments are matched by position, so
   * swapping two of the same type, such as two ImageViews, still compiles but puts each view in
   * the wrong field.
   */
  protected LiveRoomBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, Guideline bottomGuideLine, ConstraintLayout clBottomButton,
      ConstraintLayout layoutContent, FavorLayout favorLayout, FrameLayout layoutGuard,
      ImageView ivChristmasEnter, ImageView ivFarm, ImageView ivGift, ImageView ivGoldenEgg,
      PictureView ivGuardAvatar, ImageView ivGuardFrame, ImageView ivPk, ImageView ivMore,
      ImageView ivPkMatching, PictureView ivAnchorAvatar, ImageView ivPrivateChat, ImageView ivPsw,
      ImageView ivQuickReport, ImageView ivPublicChat, ImageView ivRecord, RocketImageView ivRocket,
      StarLayout starLayout, ImageView ivStrategy, ImageView ivRichClub, ImageView ivZhuanpan,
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
      ViewStubProxy sbStub, ViewStubProxy stickerStub, FrameLayout layoutLeft,
      FrameLayout layoutNormalRoom, FrameLayout layoutSpecialRoom, FrameLayout layoutViewerActions,
      ImageView ivGiftBadge) {
    // The local field count tells the base class how many observable fields to track;
    // LiveRoomBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.bottomGuideLine = bottomGuideLine;
    this.clBottomButton = clBottomButton;
    this.layoutContent = layoutContent;
    this.favorLayout = favorLayout;
    this.layoutGuard = layoutGuard;
    this.ivChristmasEnter = ivChristmasEnter;
    this.ivFarm = ivFarm;
    this.ivGift = ivGift;
    this.ivGoldenEgg = ivGoldenEgg;
    this.ivGuardAvatar = ivGuardAvatar;
    this.ivGuardFrame = ivGuardFrame;
    this.ivPk = ivPk;
    this.ivMore = ivMore;
    this.ivPkMatching = ivPkMatching;
    this.ivAnchorAvatar = ivAnchorAvatar;
    this.ivPrivateChat = ivPrivateChat;
    this.ivPsw = ivPsw;
    this.ivQuickReport = ivQuickReport;
    this.ivPublicChat = ivPublicChat;
    this.ivRecord = ivRecord;
    this.ivRocket = ivRocket;
    this.starLayout = starLayout;
    this.ivStrategy = ivStrategy;
    this.ivRichClub = ivRichClub;
    this.ivZhuanpan = ivZhuanpan;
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
    this.layoutLeft = layoutLeft;
    this.layoutNormalRoom = layoutNormalRoom;
    this.layoutSpecialRoom = layoutSpecialRoom;
    this.layoutViewerActions = layoutViewerActions;
    this.ivGiftBadge = ivGiftBadge;
  }

  /**
   * The implementation stores the listener and requests a rebind. Passing null makes every click
   * on the bound views do nothing.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);

  /**
   * Returns the stored field as it stands: null before any setClickListener call.
   */
  public View.OnClickListener getClickListener() {
      return clickListener;
  }
}
