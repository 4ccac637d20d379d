/*
 * Turns a layoutId and its inflated root view into the matching binding object for the androidx
 * data binding runtime, and turns a root tag back into a layoutId. INTERNAL_LAYOUT_ID_LOOKUP first
 * maps the layoutId to an internal number from 1 to 246. getDataBinder then picks one of five
 * range methods by (number - 1) / 50, and the case there checks the tag "layout/<layout name>_0"
 * and either constructs the binding or throws. The View[] overload covers only the fourteen
 * layouts whose bindings take an array of roots. getLayoutId reads the tag map in
 * InnerLayoutIdLookup, which is built on first use, and every table is filled once in a static
 * initializer.
 */
package com.evleto.live;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.binding.ActivityEditTextBinding;
import com.evleto.live.binding.ActivityManualVerifyBinding;
import com.evleto.live.binding.AddDynamicFragmentBinding;
import com.evleto.live.binding.UserItemBindingImpl;
import com.evleto.live.binding.UserItemBindingImpl2;
import com.evleto.live.binding.AlbumListAdapterBinding;
import com.evleto.live.binding.AlertDfBinding;
import com.evleto.live.binding.ItemPictureTextBinding;
import com.evleto.live.binding.MyLevelBinding;
import com.evleto.live.binding.AnchorManageFragmentBinding;
import com.evleto.live.binding.AnchorManageAdapterBinding;
import com.evleto.live.binding.RecyclerListBinding;
import com.evleto.live.binding.EmptyListBindingImpl;
import com.evleto.live.binding.TagSelectBinding;
import com.evleto.live.binding.TagSelectBindingImpl;
import com.evleto.live.binding.HomeTabBindingImpl;
import com.evleto.live.binding.FaceBeautyBindingImpl;
import com.evleto.live.binding.BeautyItemBindingImpl;
import com.evleto.live.binding.LoadingBindingImpl;
import com.evleto.live.binding.IconTextBindingImpl;
import com.evleto.live.binding.PreviewBindingImpl;
import com.evleto.live.binding.UserInfoBindingImpl;
import com.evleto.live.binding.BeautyUseDfBinding;
import com.evleto.live.binding.BeautyViewBinding2;
import com.evleto.live.binding.BlackListAdapterBinding;
import com.evleto.live.binding.BlackListFragmentBinding;
import com.evleto.live.binding.BreakEggDfBinding;
import com.evleto.live.binding.BreakEggEmptyDfBinding;
import com.evleto.live.binding.BreakEggLayoutBinding;
import com.evleto.live.binding.BreakEggRecordAdapterBinding;
import com.evleto.live.binding.LoadMoreListBinding;
import com.evleto.live.binding.GiftPanelBinding;
import com.evleto.live.binding.CancelReasonBinding;
import com.evleto.live.binding.FollowBinding;
import com.evleto.live.binding.MessageBinding;
import com.evleto.live.binding.TitleFollowBinding;
import com.evleto.live.binding.ChequeItemBinding;
import com.evleto.live.binding.ChequeRecordFragmentBinding;
import com.evleto.live.binding.ChoiceGiftAdapterBinding;
import com.evleto.live.binding.ChoiceGiftDfBinding;
import com.evleto.live.binding.ChristmasDfBinding;
import com.evleto.live.binding.ChristmasRechargeDfBinding;
import com.evleto.live.binding.ContactDfBinding;
import com.evleto.live.binding.ContactFragmentBinding;
import com.evleto.live.binding.CreateLabelDfBinding;
import com.evleto.live.binding.SwipeAreaBinding;
import com.evleto.live.binding.WheelPickerBinding;
import com.evleto.live.binding.UserCardBinding;
import com.evleto.live.binding.RefreshListBinding;
import com.evleto.live.binding.DynamicListFragmentBinding;
import com.evleto.live.binding.DynamicMessageAdapterBinding;
import com.evleto.live.binding.DynamicMessageFragmentBinding2;
import com.evleto.live.binding.DynamicTipDfBinding;
import com.evleto.live.binding.EditFamilyNoticeFragmentBinding;
import com.evleto.live.binding.EditProfileFragmentBinding;
import com.evleto.live.binding.EmptyLayoutBinding2;
import com.evleto.live.binding.EndLiveFragmentBinding;
import com.evleto.live.binding.ExchangeAdapterBinding;
import com.evleto.live.binding.ExchangeCustomFragmentBinding;
import com.evleto.live.binding.ExchangeFragementBinding;
import com.evleto.live.binding.FamilyCenterActivityBinding2;
import com.evleto.live.binding.FamilyCenterFragmentBinding;
import com.evleto.live.binding.FamilyDataFragmentBinding;
import com.evleto.live.binding.FamilyDayDetailActivityBinding;
import com.evleto.live.binding.FamilyDayDetailAdapterBinding;
import com.evleto.live.binding.FamilyLiveBinding;
import com.evleto.live.binding.DayInfoBinding;
import com.evleto.live.binding.HeadBinding;
import com.evleto.live.binding.ItemBinding;
import com.evleto.live.binding.RefreshBinding;
import com.evleto.live.binding.FarmBinding;
import com.evleto.live.binding.FarmListAdapterBinding;
import com.evleto.live.binding.FarmListDfBinding;
import com.evleto.live.binding.FarmListFragmentBinding;
import com.evleto.live.binding.FarmMessaeAdapterBinding;
import com.evleto.live.binding.FarmMessaeDfBinding;
import com.evleto.live.binding.FarmPaopaoLayoutBinding;
import com.evleto.live.binding.FireworkRewardDfBinding;
import com.evleto.live.binding.FireworkRewardListAdapterBinding;
import com.evleto.live.binding.FireworkRewardListDfBinding;
import com.evleto.live.binding.FollowItemBinding;
import com.evleto.live.binding.AnchorCardBinding;
import com.evleto.live.binding.RecommendPageBinding;
import com.evleto.live.binding.LoadMoreListBinding2;
import com.evleto.live.binding.FollowGuideBinding;
import com.evleto.live.binding.EmptyListBinding;
import com.evleto.live.binding.EmptyRefreshListBinding;
import com.evleto.live.binding.PictureNameBinding;
import com.evleto.live.binding.WebViewBinding;
import com.evleto.live.binding.GetTreeLayoutBinding;
import com.evleto.live.binding.GoldenEggDfBinding;
import com.evleto.live.binding.GuardFragmentBinding;
import com.evleto.live.binding.GuardGuideDfBinding;
import com.evleto.live.binding.GuardGuideLayoutBinding;
import com.evleto.live.binding.GuardListAdapterBinding;
import com.evleto.live.binding.GuardListDfBinding;
import com.evleto.live.binding.UserInfoBinding2;
import com.evleto.live.binding.DualPictureImageBinding;
import com.evleto.live.binding.BeautyItemDetailBinding;
import com.evleto.live.binding.EmptyRefreshListBinding2;
import com.evleto.live.binding.MainTabsBinding;
import com.evleto.live.binding.TitlePagerBinding;
import com.evleto.live.binding.HonorableNameBinding;
import com.evleto.live.binding.RecyclerHonorableBinding;
import com.evleto.live.binding.AnchorItemBindingImpl;
import com.evleto.live.binding.BannerBindingImpl;
import com.evleto.live.binding.HomeFragmentBindingImpl;
import com.evleto.live.binding.PictureItemBindingImpl;
import com.evleto.live.binding.TitleEditBindingImpl;
import com.evleto.live.binding.DialogBindingImpl;
import com.evleto.live.binding.CodeInputBindingImpl;
import com.evleto.live.binding.MicHeadItemBinding;
import com.evleto.live.binding.GridGiftItemBinding;
import com.evleto.live.binding.GloalItemBinding;
import com.evleto.live.binding.UserCardBinding2;
import com.evleto.live.binding.ProtocolDetailBinding;
import com.evleto.live.binding.LabelItemBinding;
import com.evleto.live.binding.EmptyListBinding2;
import com.evleto.live.binding.AvatarItemBinding;
import com.evleto.live.binding.MenuBinding;
import com.evleto.live.binding.LiveUserItemBinding;
import com.evleto.live.binding.ChatInputBinding;
import com.evleto.live.binding.PreviewItemBinding;
import com.evleto.live.binding.PictureItemBinding2;
import com.evleto.live.binding.RecyclerPageBinding;
import com.evleto.live.binding.DayStatsBinding;
import com.evleto.live.binding.LiveDataBinding;
import com.evleto.live.binding.LocalFrameBinding;
import com.evleto.live.binding.CoverEditBindingImpl;
import com.evleto.live.binding.LoginScreenBindingImpl;
import com.evleto.live.binding.LuckyCallBindingImpl;
import com.evleto.live.binding.LiveAnchorBinding;
import com.evleto.live.binding.VerifyBinding;
import com.evleto.live.binding.UserItemBinding2;
import com.evleto.live.binding.ProfileBinding;
import com.evleto.live.binding.RefreshListBindingImpl;
import com.evleto.live.binding.MedalInfoBindingImpl;
import com.evleto.live.binding.MedalStateBindingImpl;
import com.evleto.live.binding.MedalDetailBindingImpl;
import com.evleto.live.binding.LightTimesBindingImpl;
import com.evleto.live.binding.ContentPanelBindingImpl;
import com.evleto.live.binding.EmptyListBinding3;
import com.evleto.live.binding.MessageItemBinding;
import com.evleto.live.binding.MinePageBinding;
import com.evleto.live.binding.LoginBinding;
import com.evleto.live.binding.GenderBinding;
import com.evleto.live.binding.SettingsBinding;
import com.evleto.live.binding.BeautyItemBinding3;
import com.evleto.live.binding.RefreshListEmptyBinding;
import com.evleto.live.binding.MountsSvgaBinding;
import com.evleto.live.binding.UserCardItemBinding;
import com.evleto.live.binding.ListPageClickBinding;
import com.evleto.live.binding.UserLevelItemBinding;
import com.evleto.live.binding.MyLiveAdapterBinding;
import com.evleto.live.binding.MyLiveFragmentBinding;
import com.evleto.live.binding.MyTaskAdapterBinding;
import com.evleto.live.binding.PasswordDfBinding;
import com.evleto.live.binding.PhoneBindFragmentBinding;
import com.evleto.live.binding.PkBigLevelLayoutBinding;
import com.evleto.live.binding.PkContributeAdapterBinding;
import com.evleto.live.binding.PkContributeDfBinding;
import com.evleto.live.binding.ConsumeRecordBinding;
import com.evleto.live.binding.SimpleFrameBinding;
import com.evleto.live.binding.ProfileActionBinding;
import com.evleto.live.binding.PkPlayerBinding;
import com.evleto.live.binding.RatingBinding;
import com.evleto.live.binding.PkProgressBinding;
import com.evleto.live.binding.RefreshListBinding5;
import com.evleto.live.binding.VideoContainerBinding;
import com.evleto.live.binding.PkMatchingFragmentBinding;
import com.evleto.live.binding.PkNumBinding2;
import com.evleto.live.binding.PkRecordAdapterBinding;
import com.evleto.live.binding.PkRecordDfBinding;
import com.evleto.live.binding.PkViewFragmentBinding;
import com.evleto.live.binding.IconItemBindingImpl;
import com.evleto.live.binding.LoadMoreBindingImpl;
import com.evleto.live.binding.InputDialogBindingImpl;
import com.evleto.live.binding.UserInfoBindingImpl2;
import com.evleto.live.binding.MagicTabBindingImpl;
import com.evleto.live.binding.RankHeaderBindingImpl;
import com.evleto.live.binding.IntimacyBindingImpl;
import com.evleto.live.binding.RankGuardFirstAdapterBinding;
import com.evleto.live.binding.RankGuardFragmentBinding;
import com.evleto.live.binding.RankListFragmentBinding;
import com.evleto.live.binding.RealNameActivityBinding;
import com.evleto.live.binding.RealNameDfBinding;
import com.evleto.live.binding.RecommendFamilyAdapterBinding;
import com.evleto.live.binding.RecommendFamilyFragmentBinding;
import com.evleto.live.binding.RedPacketChatLayoutBinding;
import com.evleto.live.binding.RedPacketCountdownBinding;
import com.evleto.live.binding.RedPacketRainBinding;
import com.evleto.live.binding.CoinItemBinding;
import com.evleto.live.binding.GenderBinding2;
import com.evleto.live.binding.SimpleTextBinding;
import com.evleto.live.binding.UserInfoBinding4;
import com.evleto.live.binding.RankItemBinding;
import com.evleto.live.binding.LiveUserItemBinding2;
import com.evleto.live.binding.RefreshListBinding6;
import com.evleto.live.binding.EmptyRefreshBinding;
import com.evleto.live.binding.SingleTextViewBinding;
import com.evleto.live.binding.TaskItemViewBinding;
import com.evleto.live.binding.UserHeadViewBinding;
import com.evleto.live.binding.UserInfoViewBinding;
import com.evleto.live.binding.SearchListViewBinding;
import com.evleto.live.binding.DialogButtonViewBinding;
import com.evleto.live.binding.InputBarViewBinding;
import com.evleto.live.binding.LiveUserCardBindingImpl;
import com.evleto.live.binding.SearchUserBindingImpl;
import com.evleto.live.binding.SearchPageBindingImpl;
import com.evleto.live.binding.PhotoPickerBindingImpl;
import com.evleto.live.binding.SellTreeBindingImpl;
import com.evleto.live.binding.EditProfileBindingImpl;
import com.evleto.live.binding.LoginBinding2;
import com.evleto.live.binding.SettingsBinding2;
import com.evleto.live.binding.ShareItemBinding;
import com.evleto.live.binding.BeautyBinding;
import com.evleto.live.binding.UserCardBinding4;
import com.evleto.live.binding.StickerItemBinding;
import com.evleto.live.binding.RecyclerBinding;
import com.evleto.live.binding.StickerEditBinding;
import com.evleto.live.binding.MessageBinding2;
import com.evleto.live.binding.TitleLineRecyclerBinding;
import com.evleto.live.binding.LiveInfoBinding;
import com.evleto.live.binding.MountsBinding2;
import com.evleto.live.binding.MedalBinding;
import com.evleto.live.binding.UserProfileBinding;
import com.evleto.live.binding.LineDescBinding;
import com.evleto.live.binding.RecyclerBinding2;
import com.evleto.live.binding.LiveRoomBindingImpl;
import com.evleto.live.binding.TitleDescCardBinding;
import com.evleto.live.binding.ScrollContentBinding;
import com.evleto.live.binding.ProfileCardBinding;
import com.evleto.live.binding.MedalItemBinding;
import com.evleto.live.binding.AnchorProfileBinding;
import com.evleto.live.binding.UserDetailBinding;
import com.evleto.live.binding.VideoLoadingBinding;
import com.evleto.live.binding.BeautyItemBinding4;
import com.evleto.live.binding.StarLiveBinding;
import com.evleto.live.binding.EmptyRefreshBinding2;
import com.evleto.live.binding.PictureBinding;
import com.evleto.live.binding.WalletScoreBinding;
import com.evleto.live.binding.LiveEndItemBinding;
import com.evleto.live.binding.WebLoadingBinding;
import com.evleto.live.binding.DescButtonsBinding;
import com.evleto.live.binding.YoungModeBinding;
import com.evleto.live.binding.PkUserAdapterBinding;
import com.evleto.live.binding.AnchorRankDfBinding2;
import com.ixvera.mengguo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding a layout touches several places that must agree: a LAYOUT_ constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP.put from its R.layout value, a case in the range method picked by (id
 * - 1) / 50, and an sKeys.put from its tag to the same R.layout value. If its binding takes a
 * View[], it also needs a case in the View[] overload. Without the lookup put, getDataBinder
 * returns null for the layout. Without the case, the range method falls through to null. Without
 * the sKeys entry, getLayoutId returns 0.
 */
public class LayoutDataBinderMapper extends DataBinderMapper {
  /**
   * Internal numbers 1 to 245 follow the layout names in sorted order, and 246 is appended after
   * them. None of them is 0, because SparseIntArray.get answers 0 for a key it does not hold, and
   * getDataBinder treats any value at or below 0 as unknown. This first id gives (1 - 1) / 50 = 0,
   * so bindRange1To50 handles it.
   */
  final static int LAYOUT_ACTIVITYEDITTEXT = 1;

  final static int LAYOUT_ACTIVITYMANUALVERIFY = 2;

  final static int LAYOUT_ADDDYNAMICFRAGMENT = 3;

  final static int LAYOUT_ADDUSERADAPTER = 4;

  final static int LAYOUT_ADDUSERFRAGMENT = 5;

  final static int LAYOUT_ALBUMLISTADAPTER = 6;

  final static int LAYOUT_ALERTDF = 7;

  /**
   * anchor_label_layout is the first of fourteen ids whose bindings are constructed from a View[]:
   * 8, 16, 21, 23, 55, 76, 97, 159, 164, 166, 171, 200, 238 and 240. Each of them has two cases.
   * The one in a range method wraps the single root in a one-element array, and the one in the
   * View[] overload passes the caller's array through.
   */
  final static int LAYOUT_ANCHORLABELLAYOUT = 8;

  final static int LAYOUT_ANCHORLEVELDF = 9;

  final static int LAYOUT_ANCHORLISTFRAGMENT = 10;

  final static int LAYOUT_ANCHORMANAGEADAPTER = 11;

  final static int LAYOUT_ANCHORMANAGEFRAGMENT = 12;

  final static int LAYOUT_ANCHORRANKDF = 13;

  final static int LAYOUT_AREALAYOUT = 14;

  final static int LAYOUT_BACKPACKFRAGMENT = 15;

  /**
   * beautiful_enter_view is one of the View[] ids, so FaceBeautyBindingImpl is reached from both
   * getDataBinder overloads. A change to how it is constructed has to be made in both cases.
   */
  final static int LAYOUT_BEAUTIFULENTERVIEW = 16;

  final static int LAYOUT_BEAUTYADAPTER = 17;

  final static int LAYOUT_BEAUTYFRAGMENT = 18;

  final static int LAYOUT_BEAUTYITEM = 19;

  final static int LAYOUT_BEAUTYPREVIEWDF = 20;

  /**
   * beauty_preview_view is a View[] id as well. Its binding, UserInfoBindingImpl, is built in
   * bindRange1To50 and again in the View[] overload.
   */
  final static int LAYOUT_BEAUTYPREVIEWVIEW = 21;

  final static int LAYOUT_BEAUTYUSEDF = 22;

  /**
   * beauty_view is the last View[] id in the first block, and BeautyViewBinding2 appears in both
   * overloads.
   */
  final static int LAYOUT_BEAUTYVIEW = 23;

  final static int LAYOUT_BLACKLISTADAPTER = 24;

  final static int LAYOUT_BLACKLISTFRAGMENT = 25;

  final static int LAYOUT_BREAKEGGDF = 26;

  final static int LAYOUT_BREAKEGGEMPTYDF = 27;

  final static int LAYOUT_BREAKEGGLAYOUT = 28;

  final static int LAYOUT_BREAKEGGRECORDADAPTER = 29;

  final static int LAYOUT_BREAKEGGRECORDDF = 30;

  final static int LAYOUT_BREAKEGGWINDF = 31;

  final static int LAYOUT_CANCELACCOUNTFRAGMENT = 32;

  final static int LAYOUT_CHATDETAILACTIVITY = 33;

  final static int LAYOUT_CHATDETAILADAPTER = 34;

  final static int LAYOUT_CHATDETAILDF = 35;

  final static int LAYOUT_CHEQUERECORDADAPTER = 36;

  final static int LAYOUT_CHEQUERECORDFRAGMENT = 37;

  final static int LAYOUT_CHOICEGIFTADAPTER = 38;

  final static int LAYOUT_CHOICEGIFTDF = 39;

  final static int LAYOUT_CHRISTMASDF = 40;

  final static int LAYOUT_CHRISTMASRECHARGEDF = 41;

  final static int LAYOUT_CONTACTDF = 42;

  final static int LAYOUT_CONTACTFRAGMENT = 43;

  final static int LAYOUT_CREATELABELDF = 44;

  final static int LAYOUT_DISCOVERYFRAGMENT = 45;

  final static int LAYOUT_DOUBLEDATEPICKERDF = 46;

  final static int LAYOUT_DYNAMICDETAILFRAGMENT = 47;

  final static int LAYOUT_DYNAMICFRAGMENT = 48;

  final static int LAYOUT_DYNAMICLISTFRAGMENT = 49;

  /**
   * This is the last id of the first block: (50 - 1) / 50 = 0 keeps dynamic_message_adapter in
   * bindRange1To50. If a constant is renumbered across a block boundary, its case must move to the
   * other range method too, or getDataBinder returns null for it.
   */
  final static int LAYOUT_DYNAMICMESSAGEADAPTER = 50;

  /**
   * This is the first id of the second block: (51 - 1) / 50 = 1 sends it to bindRange51To100. Its
   * case therefore lives there, not beside the case for the id before it.
   */
  final static int LAYOUT_DYNAMICMESSAGEFRAGMENT = 51;

  final static int LAYOUT_DYNAMICTIPDF = 52;

  final static int LAYOUT_EDITFAMILYNOTICEFRAGMENT = 53;

  final static int LAYOUT_EDITPROFILEFRAGMENT = 54;

  /**
   * empty_layout is a View[] id. Its binding, EmptyLayoutBinding2, is a different class from the
   * EmptyList and EmptyRefresh bindings that several list layouts use.
   */
  final static int LAYOUT_EMPTYLAYOUT = 55;

  final static int LAYOUT_ENDLIVEFRAGMENT = 56;

  final static int LAYOUT_EXCHANGEADAPTER = 57;

  final static int LAYOUT_EXCHANGECUSTOMFRAGMENT = 58;

  final static int LAYOUT_EXCHANGEFRAGEMENT = 59;

  final static int LAYOUT_FAMILYCENTERACTIVITY = 60;

  final static int LAYOUT_FAMILYCENTERFRAGMENT = 61;

  final static int LAYOUT_FAMILYDATAFRAGMENT = 62;

  final static int LAYOUT_FAMILYDAYDETAILACTIVITY = 63;

  final static int LAYOUT_FAMILYDAYDETAILADAPTER = 64;

  /**
   * family_manage_activity (65) and family_manager_adapter (66) differ only by the "r" after
   * "family_manage" in name, tag and R.layout value, yet their cases build different classes. A
   * copied tag string must be checked to its last character.
   */
  final static int LAYOUT_FAMILYMANAGEACTIVITY = 65;

  final static int LAYOUT_FAMILYMANAGERADAPTER = 66;

  final static int LAYOUT_FAMILYMEMBERADAPTER = 67;

  final static int LAYOUT_FANSADAPTER = 68;

  final static int LAYOUT_FANSFRAGMENT = 69;

  final static int LAYOUT_FARMDF = 70;

  final static int LAYOUT_FARMLISTADAPTER = 71;

  final static int LAYOUT_FARMLISTDF = 72;

  final static int LAYOUT_FARMLISTFRAGMENT = 73;

  final static int LAYOUT_FARMMESSAEADAPTER = 74;

  final static int LAYOUT_FARMMESSAEDF = 75;

  /**
   * farm_paopao_layoout is a View[] id. The constant, the tag string, the R.layout field and the
   * error message all spell the name the same way, so renaming the resource means changing all
   * four together.
   */
  final static int LAYOUT_FARMPAOPAOLAYOOUT = 76;

  final static int LAYOUT_FIREWORKREWARDDF = 77;

  final static int LAYOUT_FIREWORKREWARDLISTADAPTER = 78;

  final static int LAYOUT_FIREWORKREWARDLISTDF = 79;

  final static int LAYOUT_FOLLOWADAPTER = 80;

  final static int LAYOUT_FOLLOWANCHORADAPTER = 81;

  final static int LAYOUT_FOLLOWANCHORFRAGMENT = 82;

  final static int LAYOUT_FOLLOWFRAGMENT = 83;

  final static int LAYOUT_FOLLOWGUIDELAYOUT = 84;

  final static int LAYOUT_FOLLOWOFFLINEFRAGMENT = 85;

  final static int LAYOUT_FOLLOWONLINEFRAGMENT = 86;

  final static int LAYOUT_FOLLOWRECOMMENDADAPTER = 87;

  final static int LAYOUT_FULLWEBVIEWDF = 88;

  final static int LAYOUT_GETTREELAYOUT = 89;

  final static int LAYOUT_GOLDENEGGDF = 90;

  final static int LAYOUT_GUARDFRAGMENT = 91;

  final static int LAYOUT_GUARDGUIDEDF = 92;

  final static int LAYOUT_GUARDGUIDELAYOUT = 93;

  final static int LAYOUT_GUARDLISTADAPTER = 94;

  final static int LAYOUT_GUARDLISTDF = 95;

  final static int LAYOUT_GUARDLISTFRAGMENT = 96;

  /**
   * guard_open_layout is the last View[] id below 100. DualPictureImageBinding is constructed both
   * in bindRange51To100 and in the View[] overload.
   */
  final static int LAYOUT_GUARDOPENLAYOUT = 97;

  final static int LAYOUT_HEADADAPTER = 98;

  final static int LAYOUT_HEADFRAGMENT = 99;

  /**
   * This is the last id of the second block: (100 - 1) / 50 = 1. Without the subtraction, 100 / 50
   * = 2 would send home_activity to bindRange101To150, which has no case for it.
   */
  final static int LAYOUT_HOMEACTIVITY = 100;

  /**
   * This is the first id of the third block: (101 - 1) / 50 = 2 selects bindRange101To150.
   * home_fragment's binding is TitlePagerBinding, while the class named HomeFragmentBindingImpl
   * belongs to hot_fragment (106).
   */
  final static int LAYOUT_HOMEFRAGMENT = 101;

  final static int LAYOUT_HONORABLEANCHORLISTADAPTER = 102;

  final static int LAYOUT_HONORABLEANCHORLISTDF = 103;

  final static int LAYOUT_HOTANCHORADAPTER = 104;

  final static int LAYOUT_HOTBANNERADAPTER = 105;

  final static int LAYOUT_HOTFRAGMENT = 106;

  final static int LAYOUT_HOTRANKADAPTER = 107;

  final static int LAYOUT_INPUTPASSWORDFRAGMENT = 108;

  final static int LAYOUT_INPUTWARNDF = 109;

  final static int LAYOUT_INVITECODEACTIVITY = 110;

  final static int LAYOUT_ITEMDRAWER = 111;

  final static int LAYOUT_ITEMGIFT = 112;

  final static int LAYOUT_ITEMLISTROAM = 113;

  final static int LAYOUT_ITEMRECYCLEMESSAGE = 114;

  final static int LAYOUT_JOINFAMILYACTIVITY = 115;

  final static int LAYOUT_LABELMANAGEADAPTER = 116;

  final static int LAYOUT_LABELMANAGEFRAGMENT = 117;

  final static int LAYOUT_LABELUSERMANAGEADAPTER = 118;

  final static int LAYOUT_LABELUSERMANAGEFRAGMENT = 119;

  final static int LAYOUT_LAUNCHCHALLENGEADAPTER = 120;

  final static int LAYOUT_LAUNCHCHALLENGEDF = 121;

  final static int LAYOUT_LEVELINTRODUCEDF = 122;

  final static int LAYOUT_LIKELISTADAPTER = 123;

  final static int LAYOUT_LIKELISTFRAGMENT = 124;

  final static int LAYOUT_LIVEDATAADAPTER = 125;

  final static int LAYOUT_LIVEDATAFRAGMENT = 126;

  final static int LAYOUT_LIVEFRAGMENT = 127;

  final static int LAYOUT_LIVEPREVIEW = 128;

  final static int LAYOUT_LOGINFRAGMENT = 129;

  final static int LAYOUT_LUCKYCALLLAYOUT = 130;

  final static int LAYOUT_MAINFRAGMENT = 131;

  final static int LAYOUT_MANMADEAUTHACTIVITY = 132;

  final static int LAYOUT_MANAGELISTADAPTER = 133;

  final static int LAYOUT_MEFRAGMENT = 134;

  final static int LAYOUT_MEGUARDADAPTER = 135;

  final static int LAYOUT_MEGUARDFRAGMENT = 136;

  final static int LAYOUT_MEDALADAPTER = 137;

  final static int LAYOUT_MEDALDETAILADAPTER = 138;

  final static int LAYOUT_MEDALDETAILFRAGMENT = 139;

  final static int LAYOUT_MEDALFRAGMENT = 140;

  final static int LAYOUT_MESSAGEDF = 141;

  final static int LAYOUT_MESSAGEFRAGMENT = 142;

  final static int LAYOUT_MESSAGELISTADAPTER = 143;

  final static int LAYOUT_MGFRAGMENT = 144;

  final static int LAYOUT_MOBILELOGINFRAGMENT = 145;

  final static int LAYOUT_MODIFYSEXFRAGMENT = 146;

  final static int LAYOUT_MOREMENUDF = 147;

  final static int LAYOUT_MOUNTADAPTER = 148;

  final static int LAYOUT_MOUNTFRAGMENT = 149;

  /**
   * This is the last id of the third block: (150 - 1) / 50 = 2, so mount_preview_df stays in
   * bindRange101To150.
   */
  final static int LAYOUT_MOUNTPREVIEWDF = 150;

  /**
   * This is the first id of the fourth block: (151 - 1) / 50 = 3 selects bindRange151To200.
   */
  final static int LAYOUT_MYDYNAMICADAPTER = 151;

  final static int LAYOUT_MYDYNAMICFRAGMENT = 152;

  final static int LAYOUT_MYLEVELFRAGMENT = 153;

  final static int LAYOUT_MYLIVEADAPTER = 154;

  final static int LAYOUT_MYLIVEFRAGMENT = 155;

  final static int LAYOUT_MYTASKADAPTER = 156;

  final static int LAYOUT_PASSWORDDF = 157;

  final static int LAYOUT_PHONEBINDFRAGMENT = 158;

  /**
   * pk_big_level_layout opens a run of View[] ids in the fourth block: 159, 164, 166, 171 and 200.
   */
  final static int LAYOUT_PKBIGLEVELLAYOUT = 159;

  final static int LAYOUT_PKCONTRIBUTEADAPTER = 160;

  final static int LAYOUT_PKCONTRIBUTEDF = 161;

  final static int LAYOUT_PKCONTRIBUTEFIRSTADAPTER = 162;

  final static int LAYOUT_PKDF = 163;

  /**
   * pk_invite_view is a View[] id. ProfileActionBinding is built both in bindRange151To200 and in
   * the View[] overload.
   */
  final static int LAYOUT_PKINVITEVIEW = 164;

  final static int LAYOUT_PKLAUNCHFRAGMENT = 165;

  /**
   * pk_level_layout is a View[] id, and RatingBinding is reached from both overloads.
   */
  final static int LAYOUT_PKLEVELLAYOUT = 166;

  final static int LAYOUT_PKLISTADAPTER = 167;

  final static int LAYOUT_PKLISTFRAGMENT = 168;

  final static int LAYOUT_PKLIVEFRAGMENT = 169;

  final static int LAYOUT_PKMATCHINGFRAGMENT = 170;

  final static int LAYOUT_PKNUM = 171;

  final static int LAYOUT_PKRECORDADAPTER = 172;

  final static int LAYOUT_PKRECORDDF = 173;

  final static int LAYOUT_PKVIEWFRAGMENT = 174;

  final static int LAYOUT_PROPADAPTER = 175;

  final static int LAYOUT_PROPFRAGMENT = 176;

  final static int LAYOUT_PUBLISHSTRATEGYDF = 177;

  final static int LAYOUT_RANKFANSADAPTER = 178;

  final static int LAYOUT_RANKFANSDF = 179;

  final static int LAYOUT_RANKFANSFRAGMENT = 180;

  final static int LAYOUT_RANKGUARDADAPTER = 181;

  final static int LAYOUT_RANKGUARDFIRSTADAPTER = 182;

  final static int LAYOUT_RANKGUARDFRAGMENT = 183;

  final static int LAYOUT_RANKLISTFRAGMENT = 184;

  final static int LAYOUT_REALNAMEACTIVITY = 185;

  final static int LAYOUT_REALNAMEDF = 186;

  final static int LAYOUT_RECOMMENDFAMILYADAPTER = 187;

  final static int LAYOUT_RECOMMENDFAMILYFRAGMENT = 188;

  final static int LAYOUT_REDPACKETCHATLAYOUT = 189;

  final static int LAYOUT_REDPACKETCOUNTDOWNLAYOUT = 190;

  final static int LAYOUT_REDPACKETDF = 191;

  final static int LAYOUT_REDPACKETRESULTDF = 192;

  final static int LAYOUT_REGISTERFRAGMENT = 193;

  final static int LAYOUT_REWARDLAYOUT = 194;

  final static int LAYOUT_RICHLEVELFRAGMENT = 195;

  final static int LAYOUT_RICHLISTADAPTER = 196;

  final static int LAYOUT_RICHLISTFIRSTADAPTER = 197;

  final static int LAYOUT_RICHLISTFRAGMENT = 198;

  final static int LAYOUT_ROOMMANAGEFRAGMENT = 199;

  /**
   * room_notice_layout is a View[] id and also the last id of the fourth block: (200 - 1) / 50 =
   * 3, whereas 200 / 50 would have given 4.
   */
  final static int LAYOUT_ROOMNOTICELAYOUT = 200;

  /**
   * This is the first id of the last block: (201 - 1) / 50 = 4. Under that division the block
   * spans ids 201 to 250, so it also takes 246.
   */
  final static int LAYOUT_ROOMTASKADAPTER = 201;

  final static int LAYOUT_ROOMUSERHEAD = 202;

  final static int LAYOUT_ROOMUSERLISTADAPTER = 203;

  final static int LAYOUT_ROOMUSERLISTDF = 204;

  final static int LAYOUT_ROOMWARNDF = 205;

  final static int LAYOUT_SEARCHACTIVITY = 206;

  final static int LAYOUT_SEARCHADAPTER = 207;

  final static int LAYOUT_SEARCHANCHORADAPTER = 208;

  final static int LAYOUT_SEARCHUSERFRAGMENT = 209;

  final static int LAYOUT_SELECTPHOTOADAPTER = 210;

  final static int LAYOUT_SELLTREELAYOUT = 211;

  final static int LAYOUT_SETNAMEACTIVITY = 212;

  final static int LAYOUT_SETPASSWORDFRAGMENT = 213;

  final static int LAYOUT_SETTINGACTIVITY = 214;

  final static int LAYOUT_SHAREDF = 215;

  final static int LAYOUT_SKINBEAUTYDF = 216;

  final static int LAYOUT_STARLEVELFRAGMENT = 217;

  final static int LAYOUT_STICKERADAPTER = 218;

  final static int LAYOUT_STICKERDF = 219;

  final static int LAYOUT_STICKERLAYOUT = 220;

  final static int LAYOUT_STRATEGYADAPTER = 221;

  final static int LAYOUT_STRATEGYDF = 222;

  final static int LAYOUT_SUPERTUBEKITDF = 223;

  final static int LAYOUT_SVGAFRAGMENT = 224;

  final static int LAYOUT_TAMEDALFRAGMENT = 225;

  final static int LAYOUT_TODAYRECORDADAPTER = 226;

  final static int LAYOUT_TODAYRECORDDESCDF = 227;

  final static int LAYOUT_TODAYRECORDDF = 228;

  final static int LAYOUT_TOPLAYERFRAGMENT = 229;

  final static int LAYOUT_UPDATEDF = 230;

  final static int LAYOUT_USERAGREEMENTDF = 231;

  final static int LAYOUT_USERCARDDF = 232;

  final static int LAYOUT_USERCARDMEDALADAPTER = 233;

  final static int LAYOUT_USERCENTERFRAGMENT = 234;

  final static int LAYOUT_USERINFOFRAGMENT = 235;

  final static int LAYOUT_VIDEOFRAGMENT = 236;

  final static int LAYOUT_VIPADAPTER = 237;

  /**
   * vip_enter_view is a View[] id. StarLiveBinding is built both in bindRange201To245 and in the
   * View[] overload.
   */
  final static int LAYOUT_VIPENTERVIEW = 238;

  final static int LAYOUT_VIPFRAGMENT = 239;

  /**
   * vip_open_layout is the last of the fourteen View[] ids, and its View[] case is also the last
   * case in that overload.
   */
  final static int LAYOUT_VIPOPENLAYOUT = 240;

  final static int LAYOUT_WALLETACTIVITY = 241;

  final static int LAYOUT_WATCHENDFRAGMENT = 242;

  final static int LAYOUT_WEBVIEWDF = 243;

  final static int LAYOUT_YOUNGMODEDF = 244;

  /**
   * This is the last id in name order. The appended 246 still gives (246 - 1) / 50 = 4. The first
   * id that would need a sixth range method is 251: 250 / 50 = 5 has no case in getDataBinder,
   * which then returns null.
   */
  final static int LAYOUT_YOUNGMODEFRAGMENT = 245;

  // the row of LaunchChallengeDF's user list (PkUserAdapter)
  final static int LAYOUT_PKUSERADAPTER = 246;

  /**
   * Maps each R.layout value to its internal number. SparseIntArray keeps its keys sorted and
   * finds them by binary search, and get returns 0 for an absent key, which is why no internal
   * number is 0. The 245 passed in is an initial capacity, not a limit; all 246 puts below land
   * because the backing arrays grow as needed.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(245);

  static {
    // Keys are R.layout values and values are the LAYOUT_ numbers. SparseIntArray sorts its keys
    // itself, so the order of these puts has no effect on lookups. Putting the same R.layout value
    // twice would keep only the later number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_text, LAYOUT_ACTIVITYEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manual_verify, LAYOUT_ACTIVITYMANUALVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_dynamic_fragment, LAYOUT_ADDDYNAMICFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_user_adapter, LAYOUT_ADDUSERADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_user_fragment, LAYOUT_ADDUSERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.album_list_adapter, LAYOUT_ALBUMLISTADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_df, LAYOUT_ALERTDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.anchor_label_layout, LAYOUT_ANCHORLABELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.anchor_level_df, LAYOUT_ANCHORLEVELDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.anchor_list_fragment, LAYOUT_ANCHORLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.anchor_manage_adapter, LAYOUT_ANCHORMANAGEADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.anchor_manage_fragment, LAYOUT_ANCHORMANAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.anchor_rank_df, LAYOUT_ANCHORRANKDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.area_layout, LAYOUT_AREALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.backpack_fragment, LAYOUT_BACKPACKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.beautiful_enter_view, LAYOUT_BEAUTIFULENTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.beauty_adapter, LAYOUT_BEAUTYADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.beauty_fragment, LAYOUT_BEAUTYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.beauty_item, LAYOUT_BEAUTYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.beauty_preview_df, LAYOUT_BEAUTYPREVIEWDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.beauty_preview_view, LAYOUT_BEAUTYPREVIEWVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.beauty_use_df, LAYOUT_BEAUTYUSEDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.beauty_view, LAYOUT_BEAUTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.black_list_adapter, LAYOUT_BLACKLISTADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.black_list_fragment, LAYOUT_BLACKLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.break_egg_df, LAYOUT_BREAKEGGDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.break_egg_empty_df, LAYOUT_BREAKEGGEMPTYDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.break_egg_layout, LAYOUT_BREAKEGGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.break_egg_record_adapter, LAYOUT_BREAKEGGRECORDADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.break_egg_record_df, LAYOUT_BREAKEGGRECORDDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.break_egg_win_df, LAYOUT_BREAKEGGWINDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cancel_account_fragment, LAYOUT_CANCELACCOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_detail_activity, LAYOUT_CHATDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_detail_adapter, LAYOUT_CHATDETAILADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_detail_df, LAYOUT_CHATDETAILDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cheque_record_adapter, LAYOUT_CHEQUERECORDADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cheque_record_fragment, LAYOUT_CHEQUERECORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choice_gift_adapter, LAYOUT_CHOICEGIFTADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choice_gift_df, LAYOUT_CHOICEGIFTDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.christmas_df, LAYOUT_CHRISTMASDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.christmas_recharge_df, LAYOUT_CHRISTMASRECHARGEDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_df, LAYOUT_CONTACTDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_fragment, LAYOUT_CONTACTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_label_df, LAYOUT_CREATELABELDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discovery_fragment, LAYOUT_DISCOVERYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.double_date_picker_df, LAYOUT_DOUBLEDATEPICKERDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_detail_fragment, LAYOUT_DYNAMICDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_fragment, LAYOUT_DYNAMICFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_list_fragment, LAYOUT_DYNAMICLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_message_adapter, LAYOUT_DYNAMICMESSAGEADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_message_fragment, LAYOUT_DYNAMICMESSAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_tip_df, LAYOUT_DYNAMICTIPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_family_notice_fragment, LAYOUT_EDITFAMILYNOTICEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_profile_fragment, LAYOUT_EDITPROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_layout, LAYOUT_EMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.end_live_fragment, LAYOUT_ENDLIVEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exchange_adapter, LAYOUT_EXCHANGEADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exchange_custom_fragment, LAYOUT_EXCHANGECUSTOMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exchange_fragement, LAYOUT_EXCHANGEFRAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.family_center_activity, LAYOUT_FAMILYCENTERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.family_center_fragment, LAYOUT_FAMILYCENTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.family_data_fragment, LAYOUT_FAMILYDATAFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.family_day_detail_activity, LAYOUT_FAMILYDAYDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.family_day_detail_adapter, LAYOUT_FAMILYDAYDETAILADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.family_manage_activity, LAYOUT_FAMILYMANAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.family_manager_adapter, LAYOUT_FAMILYMANAGERADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.family_member_adapter, LAYOUT_FAMILYMEMBERADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fans_adapter, LAYOUT_FANSADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fans_fragment, LAYOUT_FANSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.farm_df, LAYOUT_FARMDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.farm_list_adapter, LAYOUT_FARMLISTADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.farm_list_df, LAYOUT_FARMLISTDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.farm_list_fragment, LAYOUT_FARMLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.farm_messae_adapter, LAYOUT_FARMMESSAEADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.farm_messae_df, LAYOUT_FARMMESSAEDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.farm_paopao_layoout, LAYOUT_FARMPAOPAOLAYOOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.firework_reward_df, LAYOUT_FIREWORKREWARDDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.firework_reward_list_adapter, LAYOUT_FIREWORKREWARDLISTADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.firework_reward_list_df, LAYOUT_FIREWORKREWARDLISTDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_adapter, LAYOUT_FOLLOWADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_anchor_adapter, LAYOUT_FOLLOWANCHORADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_anchor_fragment, LAYOUT_FOLLOWANCHORFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_fragment, LAYOUT_FOLLOWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_guide_layout, LAYOUT_FOLLOWGUIDELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_offline_fragment, LAYOUT_FOLLOWOFFLINEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_online_fragment, LAYOUT_FOLLOWONLINEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_recommend_adapter, LAYOUT_FOLLOWRECOMMENDADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.full_webview_df, LAYOUT_FULLWEBVIEWDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.get_tree_layout, LAYOUT_GETTREELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.golden_egg_df, LAYOUT_GOLDENEGGDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guard_fragment, LAYOUT_GUARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guard_guide_df, LAYOUT_GUARDGUIDEDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guard_guide_layout, LAYOUT_GUARDGUIDELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guard_list_adapter, LAYOUT_GUARDLISTADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guard_list_df, LAYOUT_GUARDLISTDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guard_list_fragment, LAYOUT_GUARDLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guard_open_layout, LAYOUT_GUARDOPENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_adapter, LAYOUT_HEADADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_fragment, LAYOUT_HEADFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity, LAYOUT_HOMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.honorable_anchor_list_adapter, LAYOUT_HONORABLEANCHORLISTADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.honorable_anchor_list_df, LAYOUT_HONORABLEANCHORLISTDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_anchor_adapter, LAYOUT_HOTANCHORADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_banner_adapter, LAYOUT_HOTBANNERADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_fragment, LAYOUT_HOTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_rank_adapter, LAYOUT_HOTRANKADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.input_password_fragment, LAYOUT_INPUTPASSWORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.input_warn_df, LAYOUT_INPUTWARNDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invite_code_activity, LAYOUT_INVITECODEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drawer, LAYOUT_ITEMDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift, LAYOUT_ITEMGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_roam, LAYOUT_ITEMLISTROAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycle_message, LAYOUT_ITEMRECYCLEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.join_family_activity, LAYOUT_JOINFAMILYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.label_manage_adapter, LAYOUT_LABELMANAGEADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.label_manage_fragment, LAYOUT_LABELMANAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.label_user_manage_adapter, LAYOUT_LABELUSERMANAGEADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.label_user_manage_fragment, LAYOUT_LABELUSERMANAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.launch_challenge_adapter, LAYOUT_LAUNCHCHALLENGEADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.launch_challenge_df, LAYOUT_LAUNCHCHALLENGEDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.level_introduce_df, LAYOUT_LEVELINTRODUCEDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.like_list_adapter, LAYOUT_LIKELISTADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.like_list_fragment, LAYOUT_LIKELISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_data_adapter, LAYOUT_LIVEDATAADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_data_fragment, LAYOUT_LIVEDATAFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_fragment, LAYOUT_LIVEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_preview, LAYOUT_LIVEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment, LAYOUT_LOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lucky_call_layout, LAYOUT_LUCKYCALLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment, LAYOUT_MAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.man_made_auth_activity, LAYOUT_MANMADEAUTHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_list_adapter, LAYOUT_MANAGELISTADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment, LAYOUT_MEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_guard_adapter, LAYOUT_MEGUARDADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_guard_fragment, LAYOUT_MEGUARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.medal_adapter, LAYOUT_MEDALADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.medal_detail_adapter, LAYOUT_MEDALDETAILADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.medal_detail_fragment, LAYOUT_MEDALDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.medal_fragment, LAYOUT_MEDALFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_df, LAYOUT_MESSAGEDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_fragment, LAYOUT_MESSAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_list_adapter, LAYOUT_MESSAGELISTADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mg_fragment, LAYOUT_MGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mobile_login_fragment, LAYOUT_MOBILELOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.modify_sex_fragment, LAYOUT_MODIFYSEXFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_menu_df, LAYOUT_MOREMENUDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mount_adapter, LAYOUT_MOUNTADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mount_fragment, LAYOUT_MOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mount_preview_df, LAYOUT_MOUNTPREVIEWDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_dynamic_adapter, LAYOUT_MYDYNAMICADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_dynamic_fragment, LAYOUT_MYDYNAMICFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_level_fragment, LAYOUT_MYLEVELFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_live_adapter, LAYOUT_MYLIVEADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_live_fragment, LAYOUT_MYLIVEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_task_adapter, LAYOUT_MYTASKADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.password_df, LAYOUT_PASSWORDDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phone_bind_fragment, LAYOUT_PHONEBINDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pk_big_level_layout, LAYOUT_PKBIGLEVELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pk_contribute_adapter, LAYOUT_PKCONTRIBUTEADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pk_contribute_df, LAYOUT_PKCONTRIBUTEDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pk_contribute_first_adapter, LAYOUT_PKCONTRIBUTEFIRSTADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pk_df, LAYOUT_PKDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pk_invite_view, LAYOUT_PKINVITEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pk_launch_fragment, LAYOUT_PKLAUNCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pk_level_layout, LAYOUT_PKLEVELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pk_list_adapter, LAYOUT_PKLISTADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pk_list_fragment, LAYOUT_PKLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pk_live_fragment, LAYOUT_PKLIVEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pk_matching_fragment, LAYOUT_PKMATCHINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pk_num, LAYOUT_PKNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pk_record_adapter, LAYOUT_PKRECORDADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pk_record_df, LAYOUT_PKRECORDDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pk_view_fragment, LAYOUT_PKVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prop_adapter, LAYOUT_PROPADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prop_fragment, LAYOUT_PROPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.publish_strategy_df, LAYOUT_PUBLISHSTRATEGYDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rank_fans_adapter, LAYOUT_RANKFANSADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rank_fans_df, LAYOUT_RANKFANSDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rank_fans_fragment, LAYOUT_RANKFANSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rank_guard_adapter, LAYOUT_RANKGUARDADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rank_guard_first_adapter, LAYOUT_RANKGUARDFIRSTADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rank_guard_fragment, LAYOUT_RANKGUARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rank_list_fragment, LAYOUT_RANKLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.real_name_activity, LAYOUT_REALNAMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.real_name_df, LAYOUT_REALNAMEDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommend_family_adapter, LAYOUT_RECOMMENDFAMILYADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommend_family_fragment, LAYOUT_RECOMMENDFAMILYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.red_packet_chat_layout, LAYOUT_REDPACKETCHATLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.red_packet_countdown_layout, LAYOUT_REDPACKETCOUNTDOWNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.red_packet_df, LAYOUT_REDPACKETDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.red_packet_result_df, LAYOUT_REDPACKETRESULTDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_fragment, LAYOUT_REGISTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reward_layout, LAYOUT_REWARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rich_level_fragment, LAYOUT_RICHLEVELFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rich_list_adapter, LAYOUT_RICHLISTADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rich_list_first_adapter, LAYOUT_RICHLISTFIRSTADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rich_list_fragment, LAYOUT_RICHLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_manage_fragment, LAYOUT_ROOMMANAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_notice_layout, LAYOUT_ROOMNOTICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_task_adapter, LAYOUT_ROOMTASKADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_user_head, LAYOUT_ROOMUSERHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_user_list_adapter, LAYOUT_ROOMUSERLISTADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_user_list_df, LAYOUT_ROOMUSERLISTDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_warn_df, LAYOUT_ROOMWARNDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_activity, LAYOUT_SEARCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_adapter, LAYOUT_SEARCHADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_anchor_adapter, LAYOUT_SEARCHANCHORADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_user_fragment, LAYOUT_SEARCHUSERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_photo_adapter, LAYOUT_SELECTPHOTOADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sell_tree_layout, LAYOUT_SELLTREELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.set_name_activity, LAYOUT_SETNAMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.set_password_fragment, LAYOUT_SETPASSWORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_activity, LAYOUT_SETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_df, LAYOUT_SHAREDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skin_beauty_df, LAYOUT_SKINBEAUTYDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.star_level_fragment, LAYOUT_STARLEVELFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sticker_adapter, LAYOUT_STICKERADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sticker_df, LAYOUT_STICKERDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sticker_layout, LAYOUT_STICKERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.strategy_adapter, LAYOUT_STRATEGYADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.strategy_df, LAYOUT_STRATEGYDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.super_tube_kit_df, LAYOUT_SUPERTUBEKITDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.svga_fragment, LAYOUT_SVGAFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ta_medal_fragment, LAYOUT_TAMEDALFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.today_record_adapter, LAYOUT_TODAYRECORDADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.today_record_desc_df, LAYOUT_TODAYRECORDDESCDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.today_record_df, LAYOUT_TODAYRECORDDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_layer_fragment, LAYOUT_TOPLAYERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.update_df, LAYOUT_UPDATEDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_agreement_df, LAYOUT_USERAGREEMENTDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_card_df, LAYOUT_USERCARDDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_card_medal_adapter, LAYOUT_USERCARDMEDALADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_center_fragment, LAYOUT_USERCENTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_info_fragment, LAYOUT_USERINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_fragment, LAYOUT_VIDEOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_adapter, LAYOUT_VIPADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_enter_view, LAYOUT_VIPENTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_fragment, LAYOUT_VIPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_open_layout, LAYOUT_VIPOPENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_activity, LAYOUT_WALLETACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.watch_end_fragment, LAYOUT_WATCHENDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_view_df, LAYOUT_WEBVIEWDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.young_mode_df, LAYOUT_YOUNGMODEDF);
    // This is the last of the puts in name order; the next put adds the appended id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.young_mode_fragment, LAYOUT_YOUNGMODEFRAGMENT);
    // pk_user_adapter maps to 246 even though its name sorts between pk_record_df and
    // pk_view_fragment. Internal numbers only need to be distinct and to fall in the range method
    // that holds their case; they do not need to follow name order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pk_user_adapter, LAYOUT_PKUSERADAPTER);
  }

  /**
   * Serves internal numbers 1 to 50, the ones for which (id - 1) / 50 is 0. Every case has the
   * same shape: accept only the one tag string for that layout and construct its binding from the
   * component and view. Any other tag throws an IllegalArgumentException that names the layout and
   * the tag received. An id without a case here leaves the switch and gets null.
   */
  private final ViewDataBinding bindRange1To50(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Case labels are compile-time constants, so the LAYOUT_ values in one switch must stay
    // distinct. A duplicate value is a compile error, not a silent overlap.
    switch(internalId) {
      // Every case body ends in return or throw, so no case falls through into the next.
      case  LAYOUT_ACTIVITYEDITTEXT: {
        // Calling equals on the literal compares the tag as an Object. A tag of another type, such
        // as an Integer, compares false and reaches the throw instead of failing with a cast.
        // getDataBinder has already rejected a null tag before this method runs.
        if ("layout/activity_edit_text_0".equals(tag)) {
          return new ActivityEditTextBinding(component, view);
        }
        // Reached when the view came from this layout id but carries a different tag, for instance
        // the tag of another layout. String concatenation puts the tag's toString after "Received:
        // ", and that is the text that appears in the exception.
        throw new IllegalArgumentException("The tag for activity_edit_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANUALVERIFY: {
        // Only the exact "_0" form is accepted. A tag naming activity_manual_verify with any other
        // suffix still reaches the throw below.
        if ("layout/activity_manual_verify_0".equals(tag)) {
          return new ActivityManualVerifyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manual_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDDYNAMICFRAGMENT: {
        if ("layout/add_dynamic_fragment_0".equals(tag)) {
          return new AddDynamicFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for add_dynamic_fragment is invalid. Received: " + tag);
      }
      // add_user_adapter is built by UserItemBindingImpl. The similar names belong to other
      // layouts: UserItemBindingImpl2 to me_guard_adapter and UserItemBinding2 to
      // manage_list_adapter. Editing one of these classes therefore changes a different layout
      // than its name suggests.
      case  LAYOUT_ADDUSERADAPTER: {
        if ("layout/add_user_adapter_0".equals(tag)) {
          return new UserItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_user_adapter is invalid. Received: " + tag);
      }
      // add_user_fragment is built by EmptyListBindingImpl. That is a different class from
      // EmptyListBinding (follow_offline_fragment), EmptyListBinding2 (label_manage_fragment) and
      // EmptyListBinding3 (message_fragment).
      case  LAYOUT_ADDUSERFRAGMENT: {
        if ("layout/add_user_fragment_0".equals(tag)) {
          return new EmptyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_user_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ALBUMLISTADAPTER: {
        if ("layout/album_list_adapter_0".equals(tag)) {
          return new AlbumListAdapterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for album_list_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTDF: {
        if ("layout/alert_df_0".equals(tag)) {
          return new AlertDfBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_df is invalid. Received: " + tag);
      }
      case  LAYOUT_ANCHORLABELLAYOUT: {
        if ("layout/anchor_label_layout_0".equals(tag)) {
          // ItemPictureTextBinding takes a View[], so the lone root is wrapped in a one-element
          // array. A caller holding several roots goes through the View[] overload, which passes
          // its full array to the same constructor.
          return new ItemPictureTextBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for anchor_label_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ANCHORLEVELDF: {
        if ("layout/anchor_level_df_0".equals(tag)) {
          // anchor_level_df uses MyLevelBinding. The class name does not follow this layout's
          // name.
          return new MyLevelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for anchor_level_df is invalid. Received: " + tag);
      }
      case  LAYOUT_ANCHORLISTFRAGMENT: {
        if ("layout/anchor_list_fragment_0".equals(tag)) {
          // anchor_list_fragment uses RecyclerListBinding. The other recycler-named classes belong
          // elsewhere: RecyclerBinding to sticker_df, RecyclerBinding2 to today_record_df,
          // RecyclerPageBinding to like_list_fragment and RecyclerHonorableBinding to
          // honorable_anchor_list_df.
          return new RecyclerListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for anchor_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ANCHORMANAGEADAPTER: {
        if ("layout/anchor_manage_adapter_0".equals(tag)) {
          return new AnchorManageAdapterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for anchor_manage_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ANCHORMANAGEFRAGMENT: {
        if ("layout/anchor_manage_fragment_0".equals(tag)) {
          return new AnchorManageFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for anchor_manage_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ANCHORRANKDF: {
        if ("layout/anchor_rank_df_0".equals(tag)) {
          // anchor_rank_df binds to AnchorRankDfBinding2. MyLevelBinding belongs to
          // anchor_level_df above.
          return new AnchorRankDfBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for anchor_rank_df is invalid. Received: " + tag);
      }
      case  LAYOUT_AREALAYOUT: {
        if ("layout/area_layout_0".equals(tag)) {
          return new TagSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for area_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BACKPACKFRAGMENT: {
        if ("layout/backpack_fragment_0".equals(tag)) {
          return new HomeTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for backpack_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BEAUTIFULENTERVIEW: {
        if ("layout/beautiful_enter_view_0".equals(tag)) {
          // Wrapped the same way as anchor_label_layout. The View[] overload builds
          // FaceBeautyBindingImpl from the caller's array instead.
          return new FaceBeautyBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for beautiful_enter_view is invalid. Received: " + tag);
      }
      case  LAYOUT_BEAUTYADAPTER: {
        if ("layout/beauty_adapter_0".equals(tag)) {
          // beauty_adapter is built by BeautyItemBindingImpl. Other beauty-named classes serve
          // other layouts: BeautyItemBinding3 for mount_adapter, BeautyItemBinding4 for
          // vip_adapter and BeautyItemDetailBinding for head_adapter.
          return new BeautyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for beauty_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_BEAUTYFRAGMENT: {
        if ("layout/beauty_fragment_0".equals(tag)) {
          return new LoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for beauty_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BEAUTYITEM: {
        if ("layout/beauty_item_0".equals(tag)) {
          // beauty_item is built by IconTextBindingImpl. The item-named BeautyItemBindingImpl
          // belongs to beauty_adapter two cases above, not to this layout.
          return new IconTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for beauty_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BEAUTYPREVIEWDF: {
        if ("layout/beauty_preview_df_0".equals(tag)) {
          // beauty_preview_df is built by PreviewBindingImpl. The similarly named
          // PreviewItemBinding belongs to level_introduce_df.
          return new PreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for beauty_preview_df is invalid. Received: " + tag);
      }
      case  LAYOUT_BEAUTYPREVIEWVIEW: {
        if ("layout/beauty_preview_view_0".equals(tag)) {
          // UserInfoBindingImpl is built from a one-element array here. The related names are
          // separate classes for other layouts: UserInfoBindingImpl2 for rank_fans_adapter,
          // UserInfoBinding2 for guard_list_fragment, UserInfoBinding4 for rich_level_fragment and
          // UserInfoViewBinding for room_user_list_adapter.
          return new UserInfoBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for beauty_preview_view is invalid. Received: " + tag);
      }
      case  LAYOUT_BEAUTYUSEDF: {
        if ("layout/beauty_use_df_0".equals(tag)) {
          return new BeautyUseDfBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for beauty_use_df is invalid. Received: " + tag);
      }
      case  LAYOUT_BEAUTYVIEW: {
        if ("layout/beauty_view_0".equals(tag)) {
          // BeautyViewBinding2 also takes a View[], and this is the last wrapped case in
          // bindRange1To50.
          return new BeautyViewBinding2(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for beauty_view is invalid. Received: " + tag);
      }
      case  LAYOUT_BLACKLISTADAPTER: {
        if ("layout/black_list_adapter_0".equals(tag)) {
          return new BlackListAdapterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for black_list_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_BLACKLISTFRAGMENT: {
        if ("layout/black_list_fragment_0".equals(tag)) {
          return new BlackListFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for black_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BREAKEGGDF: {
        if ("layout/break_egg_df_0".equals(tag)) {
          return new BreakEggDfBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for break_egg_df is invalid. Received: " + tag);
      }
      case  LAYOUT_BREAKEGGEMPTYDF: {
        if ("layout/break_egg_empty_df_0".equals(tag)) {
          return new BreakEggEmptyDfBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for break_egg_empty_df is invalid. Received: " + tag);
      }
      case  LAYOUT_BREAKEGGLAYOUT: {
        if ("layout/break_egg_layout_0".equals(tag)) {
          return new BreakEggLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for break_egg_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BREAKEGGRECORDADAPTER: {
        if ("layout/break_egg_record_adapter_0".equals(tag)) {
          return new BreakEggRecordAdapterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for break_egg_record_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_BREAKEGGRECORDDF: {
        if ("layout/break_egg_record_df_0".equals(tag)) {
          // break_egg_record_df is built by LoadMoreListBinding. LoadMoreListBinding2 belongs to
          // follow_fragment and LoadMoreBindingImpl to prop_fragment.
          return new LoadMoreListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for break_egg_record_df is invalid. Received: " + tag);
      }
      case  LAYOUT_BREAKEGGWINDF: {
        if ("layout/break_egg_win_df_0".equals(tag)) {
          // break_egg_win_df is built by GiftPanelBinding, while item_gift uses
          // GridGiftItemBinding.
          return new GiftPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for break_egg_win_df is invalid. Received: " + tag);
      }
      case  LAYOUT_CANCELACCOUNTFRAGMENT: {
        if ("layout/cancel_account_fragment_0".equals(tag)) {
          return new CancelReasonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cancel_account_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATDETAILACTIVITY: {
        if ("layout/chat_detail_activity_0".equals(tag)) {
          // chat_detail_activity is built by FollowBinding. None of the follow_ layouts uses that
          // class: follow_adapter uses FollowItemBinding and follow_guide_layout uses
          // FollowGuideBinding, for example.
          return new FollowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATDETAILADAPTER: {
        if ("layout/chat_detail_adapter_0".equals(tag)) {
          // chat_detail_adapter is built by MessageBinding. MessageBinding2 belongs to
          // strategy_adapter and MessageItemBinding to message_list_adapter.
          return new MessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_detail_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATDETAILDF: {
        if ("layout/chat_detail_df_0".equals(tag)) {
          return new TitleFollowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_detail_df is invalid. Received: " + tag);
      }
      case  LAYOUT_CHEQUERECORDADAPTER: {
        if ("layout/cheque_record_adapter_0".equals(tag)) {
          return new ChequeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cheque_record_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_CHEQUERECORDFRAGMENT: {
        if ("layout/cheque_record_fragment_0".equals(tag)) {
          return new ChequeRecordFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cheque_record_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHOICEGIFTADAPTER: {
        if ("layout/choice_gift_adapter_0".equals(tag)) {
          return new ChoiceGiftAdapterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for choice_gift_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_CHOICEGIFTDF: {
        if ("layout/choice_gift_df_0".equals(tag)) {
          return new ChoiceGiftDfBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for choice_gift_df is invalid. Received: " + tag);
      }
      case  LAYOUT_CHRISTMASDF: {
        if ("layout/christmas_df_0".equals(tag)) {
          return new ChristmasDfBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for christmas_df is invalid. Received: " + tag);
      }
      case  LAYOUT_CHRISTMASRECHARGEDF: {
        if ("layout/christmas_recharge_df_0".equals(tag)) {
          return new ChristmasRechargeDfBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for christmas_recharge_df is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTACTDF: {
        if ("layout/contact_df_0".equals(tag)) {
          return new ContactDfBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_df is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTACTFRAGMENT: {
        if ("layout/contact_fragment_0".equals(tag)) {
          return new ContactFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CREATELABELDF: {
        if ("layout/create_label_df_0".equals(tag)) {
          return new CreateLabelDfBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for create_label_df is invalid. Received: " + tag);
      }
      case  LAYOUT_DISCOVERYFRAGMENT: {
        if ("layout/discovery_fragment_0".equals(tag)) {
          return new SwipeAreaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for discovery_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DOUBLEDATEPICKERDF: {
        if ("layout/double_date_picker_df_0".equals(tag)) {
          return new WheelPickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for double_date_picker_df is invalid. Received: " + tag);
      }
      case  LAYOUT_DYNAMICDETAILFRAGMENT: {
        if ("layout/dynamic_detail_fragment_0".equals(tag)) {
          // dynamic_detail_fragment is built by UserCardBinding. UserCardBinding2 serves
          // item_recycle_message, UserCardBinding4 serves star_level_fragment and
          // UserCardItemBinding serves my_dynamic_adapter.
          return new UserCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dynamic_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DYNAMICFRAGMENT: {
        if ("layout/dynamic_fragment_0".equals(tag)) {
          // dynamic_fragment is built by RefreshListBinding. The other refresh-list classes are
          // tied to other layouts: RefreshListBindingImpl to me_guard_fragment,
          // RefreshListBinding5 to pk_list_fragment, RefreshListBinding6 to rich_list_fragment and
          // RefreshListEmptyBinding to mount_fragment.
          return new RefreshListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dynamic_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DYNAMICLISTFRAGMENT: {
        if ("layout/dynamic_list_fragment_0".equals(tag)) {
          return new DynamicListFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dynamic_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DYNAMICMESSAGEADAPTER: {
        if ("layout/dynamic_message_adapter_0".equals(tag)) {
          // Internal number 50 is the highest this method serves; 51 and above are never sent
          // here.
          return new DynamicMessageAdapterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dynamic_message_adapter is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case above. Given the division in getDataBinder, that happens
    // only if a constant gets a number from 1 to 50 without a matching case being added here.
    return null;
  }

  /**
   * Serves internal numbers 51 to 100, for which (id - 1) / 50 is 1; for example, 75 gives 74 / 50
   * = 1. The cases have the same shape as in bindRange1To50.
   */
  private final ViewDataBinding bindRange51To100(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_DYNAMICMESSAGEFRAGMENT: {
        if ("layout/dynamic_message_fragment_0".equals(tag)) {
          // dynamic_message_fragment (51) is built by DynamicMessageFragmentBinding2, while
          // dynamic_message_adapter (50) in the previous method uses DynamicMessageAdapterBinding.
          return new DynamicMessageFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dynamic_message_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DYNAMICTIPDF: {
        if ("layout/dynamic_tip_df_0".equals(tag)) {
          return new DynamicTipDfBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dynamic_tip_df is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITFAMILYNOTICEFRAGMENT: {
        if ("layout/edit_family_notice_fragment_0".equals(tag)) {
          return new EditFamilyNoticeFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_family_notice_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITPROFILEFRAGMENT: {
        if ("layout/edit_profile_fragment_0".equals(tag)) {
          return new EditProfileFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_profile_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYLAYOUT: {
        if ("layout/empty_layout_0".equals(tag)) {
          // EmptyLayoutBinding2 takes a View[], so the single root is wrapped. The View[] overload
          // builds it from the caller's array instead.
          return new EmptyLayoutBinding2(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for empty_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ENDLIVEFRAGMENT: {
        if ("layout/end_live_fragment_0".equals(tag)) {
          return new EndLiveFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for end_live_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EXCHANGEADAPTER: {
        if ("layout/exchange_adapter_0".equals(tag)) {
          return new ExchangeAdapterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exchange_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_EXCHANGECUSTOMFRAGMENT: {
        if ("layout/exchange_custom_fragment_0".equals(tag)) {
          return new ExchangeCustomFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exchange_custom_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EXCHANGEFRAGEMENT: {
        if ("layout/exchange_fragement_0".equals(tag)) {
          return new ExchangeFragementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exchange_fragement is invalid. Received: " + tag);
      }
      case  LAYOUT_FAMILYCENTERACTIVITY: {
        if ("layout/family_center_activity_0".equals(tag)) {
          // family_center_activity is built by FamilyCenterActivityBinding2, and
          // family_center_fragment just below is built by FamilyCenterFragmentBinding.
          return new FamilyCenterActivityBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for family_center_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FAMILYCENTERFRAGMENT: {
        if ("layout/family_center_fragment_0".equals(tag)) {
          return new FamilyCenterFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for family_center_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FAMILYDATAFRAGMENT: {
        if ("layout/family_data_fragment_0".equals(tag)) {
          return new FamilyDataFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for family_data_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FAMILYDAYDETAILACTIVITY: {
        if ("layout/family_day_detail_activity_0".equals(tag)) {
          return new FamilyDayDetailActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for family_day_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FAMILYDAYDETAILADAPTER: {
        if ("layout/family_day_detail_adapter_0".equals(tag)) {
          return new FamilyDayDetailAdapterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for family_day_detail_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_FAMILYMANAGEACTIVITY: {
        if ("layout/family_manage_activity_0".equals(tag)) {
          // family_manage_activity is built by FamilyLiveBinding. The next case,
          // family_manager_adapter, differs from it by one letter in its tag and builds
          // DayInfoBinding instead.
          return new FamilyLiveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for family_manage_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FAMILYMANAGERADAPTER: {
        if ("layout/family_manager_adapter_0".equals(tag)) {
          return new DayInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for family_manager_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_FAMILYMEMBERADAPTER: {
        if ("layout/family_member_adapter_0".equals(tag)) {
          return new HeadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for family_member_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_FANSADAPTER: {
        if ("layout/fans_adapter_0".equals(tag)) {
          return new ItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fans_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_FANSFRAGMENT: {
        if ("layout/fans_fragment_0".equals(tag)) {
          return new RefreshBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fans_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FARMDF: {
        if ("layout/farm_df_0".equals(tag)) {
          return new FarmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for farm_df is invalid. Received: " + tag);
      }
      case  LAYOUT_FARMLISTADAPTER: {
        if ("layout/farm_list_adapter_0".equals(tag)) {
          return new FarmListAdapterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for farm_list_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_FARMLISTDF: {
        if ("layout/farm_list_df_0".equals(tag)) {
          return new FarmListDfBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for farm_list_df is invalid. Received: " + tag);
      }
      case  LAYOUT_FARMLISTFRAGMENT: {
        if ("layout/farm_list_fragment_0".equals(tag)) {
          return new FarmListFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for farm_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FARMMESSAEADAPTER: {
        if ("layout/farm_messae_adapter_0".equals(tag)) {
          return new FarmMessaeAdapterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for farm_messae_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_FARMMESSAEDF: {
        if ("layout/farm_messae_df_0".equals(tag)) {
          return new FarmMessaeDfBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for farm_messae_df is invalid. Received: " + tag);
      }
      case  LAYOUT_FARMPAOPAOLAYOOUT: {
        if ("layout/farm_paopao_layoout_0".equals(tag)) {
          // FarmPaopaoLayoutBinding is the only View[] binding in the farm group; the other farm
          // cases pass the view directly.
          return new FarmPaopaoLayoutBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for farm_paopao_layoout is invalid. Received: " + tag);
      }
      case  LAYOUT_FIREWORKREWARDDF: {
        if ("layout/firework_reward_df_0".equals(tag)) {
          return new FireworkRewardDfBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for firework_reward_df is invalid. Received: " + tag);
      }
      case  LAYOUT_FIREWORKREWARDLISTADAPTER: {
        if ("layout/firework_reward_list_adapter_0".equals(tag)) {
          return new FireworkRewardListAdapterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for firework_reward_list_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_FIREWORKREWARDLISTDF: {
        if ("layout/firework_reward_list_df_0".equals(tag)) {
          return new FireworkRewardListDfBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for firework_reward_list_df is invalid. Received: " + tag);
      }
      case  LAYOUT_FOLLOWADAPTER: {
        if ("layout/follow_adapter_0".equals(tag)) {
          return new FollowItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for follow_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_FOLLOWANCHORADAPTER: {
        if ("layout/follow_anchor_adapter_0".equals(tag)) {
          // follow_anchor_adapter is built by AnchorCardBinding. hot_anchor_adapter uses
          // AnchorItemBindingImpl, and the anchor_manage layouts have their own classes.
          return new AnchorCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for follow_anchor_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_FOLLOWANCHORFRAGMENT: {
        if ("layout/follow_anchor_fragment_0".equals(tag)) {
          // follow_anchor_fragment is built by RecommendPageBinding. recommend_family_fragment
          // uses RecommendFamilyFragmentBinding, so the recommend-named class here is not that
          // layout's binding.
          return new RecommendPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for follow_anchor_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FOLLOWFRAGMENT: {
        if ("layout/follow_fragment_0".equals(tag)) {
          return new LoadMoreListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for follow_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FOLLOWGUIDELAYOUT: {
        if ("layout/follow_guide_layout_0".equals(tag)) {
          return new FollowGuideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for follow_guide_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FOLLOWOFFLINEFRAGMENT: {
        if ("layout/follow_offline_fragment_0".equals(tag)) {
          // follow_offline_fragment is built by EmptyListBinding, and follow_online_fragment in
          // the next case by EmptyRefreshListBinding.
          return new EmptyListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for follow_offline_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FOLLOWONLINEFRAGMENT: {
        if ("layout/follow_online_fragment_0".equals(tag)) {
          // EmptyRefreshListBinding is a separate class from EmptyRefreshListBinding2
          // (head_fragment), EmptyRefreshBinding (room_manage_fragment) and EmptyRefreshBinding2
          // (vip_fragment).
          return new EmptyRefreshListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for follow_online_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FOLLOWRECOMMENDADAPTER: {
        if ("layout/follow_recommend_adapter_0".equals(tag)) {
          return new PictureNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for follow_recommend_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_FULLWEBVIEWDF: {
        if ("layout/full_webview_df_0".equals(tag)) {
          // full_webview_df is built by WebViewBinding, while web_view_df is built by
          // WebLoadingBinding in bindRange201To245. The two layout names are easy to swap.
          return new WebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for full_webview_df is invalid. Received: " + tag);
      }
      case  LAYOUT_GETTREELAYOUT: {
        if ("layout/get_tree_layout_0".equals(tag)) {
          return new GetTreeLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for get_tree_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_GOLDENEGGDF: {
        if ("layout/golden_egg_df_0".equals(tag)) {
          return new GoldenEggDfBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for golden_egg_df is invalid. Received: " + tag);
      }
      case  LAYOUT_GUARDFRAGMENT: {
        if ("layout/guard_fragment_0".equals(tag)) {
          return new GuardFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for guard_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_GUARDGUIDEDF: {
        if ("layout/guard_guide_df_0".equals(tag)) {
          return new GuardGuideDfBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for guard_guide_df is invalid. Received: " + tag);
      }
      case  LAYOUT_GUARDGUIDELAYOUT: {
        if ("layout/guard_guide_layout_0".equals(tag)) {
          return new GuardGuideLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for guard_guide_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_GUARDLISTADAPTER: {
        if ("layout/guard_list_adapter_0".equals(tag)) {
          return new GuardListAdapterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for guard_list_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_GUARDLISTDF: {
        if ("layout/guard_list_df_0".equals(tag)) {
          return new GuardListDfBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for guard_list_df is invalid. Received: " + tag);
      }
      case  LAYOUT_GUARDLISTFRAGMENT: {
        if ("layout/guard_list_fragment_0".equals(tag)) {
          // guard_list_fragment is built by UserInfoBinding2, not by a guard-named class.
          // guard_list_adapter and guard_list_df, just above, use GuardListAdapterBinding and
          // GuardListDfBinding.
          return new UserInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for guard_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_GUARDOPENLAYOUT: {
        if ("layout/guard_open_layout_0".equals(tag)) {
          // DualPictureImageBinding takes a View[], so the root is wrapped in a one-element array.
          return new DualPictureImageBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for guard_open_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADADAPTER: {
        if ("layout/head_adapter_0".equals(tag)) {
          // head_adapter is built by BeautyItemDetailBinding, and head_fragment in the next case
          // by EmptyRefreshListBinding2.
          return new BeautyItemDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for head_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADFRAGMENT: {
        if ("layout/head_fragment_0".equals(tag)) {
          return new EmptyRefreshListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for head_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEACTIVITY: {
        if ("layout/home_activity_0".equals(tag)) {
          // home_activity (100) is the last id in this method, and MainTabsBinding is its binding.
          return new MainTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_activity is invalid. Received: " + tag);
      }
    }
    // Reached only when an id from 51 to 100 has no case above.
    return null;
  }

  /**
   * Serves internal numbers 101 to 150, for which (id - 1) / 50 is 2. The case shape matches the
   * other range methods.
   */
  private final ViewDataBinding bindRange101To150(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_HOMEFRAGMENT: {
        if ("layout/home_fragment_0".equals(tag)) {
          // home_fragment is built by TitlePagerBinding. Despite its name, HomeFragmentBindingImpl
          // is the binding of hot_fragment, a few cases below.
          return new TitlePagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HONORABLEANCHORLISTADAPTER: {
        if ("layout/honorable_anchor_list_adapter_0".equals(tag)) {
          return new HonorableNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for honorable_anchor_list_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_HONORABLEANCHORLISTDF: {
        if ("layout/honorable_anchor_list_df_0".equals(tag)) {
          return new RecyclerHonorableBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for honorable_anchor_list_df is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTANCHORADAPTER: {
        if ("layout/hot_anchor_adapter_0".equals(tag)) {
          return new AnchorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_anchor_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTBANNERADAPTER: {
        if ("layout/hot_banner_adapter_0".equals(tag)) {
          return new BannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_banner_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTFRAGMENT: {
        if ("layout/hot_fragment_0".equals(tag)) {
          // hot_fragment is the layout that HomeFragmentBindingImpl serves. A change meant for
          // home_fragment belongs in TitlePagerBinding instead.
          return new HomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTRANKADAPTER: {
        if ("layout/hot_rank_adapter_0".equals(tag)) {
          // hot_rank_adapter is built by PictureItemBindingImpl. PictureItemBinding2 serves
          // like_list_adapter, PictureNameBinding serves follow_recommend_adapter and
          // PictureBinding serves vip_open_layout.
          return new PictureItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_rank_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_INPUTPASSWORDFRAGMENT: {
        if ("layout/input_password_fragment_0".equals(tag)) {
          return new TitleEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for input_password_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_INPUTWARNDF: {
        if ("layout/input_warn_df_0".equals(tag)) {
          // input_warn_df is built by DialogBindingImpl, while room_warn_df uses
          // DialogButtonViewBinding.
          return new DialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for input_warn_df is invalid. Received: " + tag);
      }
      case  LAYOUT_INVITECODEACTIVITY: {
        if ("layout/invite_code_activity_0".equals(tag)) {
          return new CodeInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for invite_code_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDRAWER: {
        if ("layout/item_drawer_0".equals(tag)) {
          return new MicHeadItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drawer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGIFT: {
        if ("layout/item_gift_0".equals(tag)) {
          return new GridGiftItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTROAM: {
        if ("layout/item_list_roam_0".equals(tag)) {
          return new GloalItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_roam is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECYCLEMESSAGE: {
        if ("layout/item_recycle_message_0".equals(tag)) {
          return new UserCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recycle_message is invalid. Received: " + tag);
      }
      case  LAYOUT_JOINFAMILYACTIVITY: {
        if ("layout/join_family_activity_0".equals(tag)) {
          return new ProtocolDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for join_family_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LABELMANAGEADAPTER: {
        if ("layout/label_manage_adapter_0".equals(tag)) {
          return new LabelItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for label_manage_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_LABELMANAGEFRAGMENT: {
        if ("layout/label_manage_fragment_0".equals(tag)) {
          return new EmptyListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for label_manage_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LABELUSERMANAGEADAPTER: {
        if ("layout/label_user_manage_adapter_0".equals(tag)) {
          return new AvatarItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for label_user_manage_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_LABELUSERMANAGEFRAGMENT: {
        if ("layout/label_user_manage_fragment_0".equals(tag)) {
          return new MenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for label_user_manage_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAUNCHCHALLENGEADAPTER: {
        if ("layout/launch_challenge_adapter_0".equals(tag)) {
          // launch_challenge_adapter is built by LiveUserItemBinding. LiveUserItemBinding2 serves
          // rich_list_first_adapter and LiveUserCardBindingImpl serves search_adapter.
          return new LiveUserItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for launch_challenge_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_LAUNCHCHALLENGEDF: {
        if ("layout/launch_challenge_df_0".equals(tag)) {
          // launch_challenge_df is built by ChatInputBinding, whereas launch_challenge_adapter
          // just above uses LiveUserItemBinding.
          return new ChatInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for launch_challenge_df is invalid. Received: " + tag);
      }
      case  LAYOUT_LEVELINTRODUCEDF: {
        if ("layout/level_introduce_df_0".equals(tag)) {
          return new PreviewItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for level_introduce_df is invalid. Received: " + tag);
      }
      case  LAYOUT_LIKELISTADAPTER: {
        if ("layout/like_list_adapter_0".equals(tag)) {
          return new PictureItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for like_list_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_LIKELISTFRAGMENT: {
        if ("layout/like_list_fragment_0".equals(tag)) {
          return new RecyclerPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for like_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEDATAADAPTER: {
        if ("layout/live_data_adapter_0".equals(tag)) {
          return new DayStatsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for live_data_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEDATAFRAGMENT: {
        if ("layout/live_data_fragment_0".equals(tag)) {
          return new LiveDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for live_data_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEFRAGMENT: {
        if ("layout/live_fragment_0".equals(tag)) {
          return new LocalFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for live_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEPREVIEW: {
        if ("layout/live_preview_0".equals(tag)) {
          return new CoverEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINFRAGMENT: {
        if ("layout/login_fragment_0".equals(tag)) {
          // login_fragment is built by LoginScreenBindingImpl. LoginBinding serves
          // mobile_login_fragment and LoginBinding2 serves set_password_fragment.
          return new LoginScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LUCKYCALLLAYOUT: {
        if ("layout/lucky_call_layout_0".equals(tag)) {
          return new LuckyCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lucky_call_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFRAGMENT: {
        if ("layout/main_fragment_0".equals(tag)) {
          return new LiveAnchorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MANMADEAUTHACTIVITY: {
        if ("layout/man_made_auth_activity_0".equals(tag)) {
          return new VerifyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for man_made_auth_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MANAGELISTADAPTER: {
        if ("layout/manage_list_adapter_0".equals(tag)) {
          // manage_list_adapter uses UserItemBinding2, one of three near-identical class names.
          // UserItemBindingImpl belongs to add_user_adapter and UserItemBindingImpl2 to
          // me_guard_adapter.
          return new UserItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for manage_list_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_MEFRAGMENT: {
        if ("layout/me_fragment_0".equals(tag)) {
          // me_fragment is built by ProfileBinding, while mg_fragment further down uses
          // MinePageBinding.
          return new ProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for me_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MEGUARDADAPTER: {
        if ("layout/me_guard_adapter_0".equals(tag)) {
          // me_guard_adapter uses UserItemBindingImpl2, and me_guard_fragment in the next case
          // uses RefreshListBindingImpl.
          return new UserItemBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for me_guard_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_MEGUARDFRAGMENT: {
        if ("layout/me_guard_fragment_0".equals(tag)) {
          return new RefreshListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_guard_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MEDALADAPTER: {
        if ("layout/medal_adapter_0".equals(tag)) {
          // Each medal layout has its own class: medal_adapter MedalInfoBindingImpl,
          // medal_detail_adapter MedalStateBindingImpl, medal_detail_fragment
          // MedalDetailBindingImpl and medal_fragment LightTimesBindingImpl. MedalBinding belongs
          // to ta_medal_fragment and MedalItemBinding to user_card_medal_adapter.
          return new MedalInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for medal_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_MEDALDETAILADAPTER: {
        if ("layout/medal_detail_adapter_0".equals(tag)) {
          return new MedalStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for medal_detail_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_MEDALDETAILFRAGMENT: {
        if ("layout/medal_detail_fragment_0".equals(tag)) {
          return new MedalDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for medal_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MEDALFRAGMENT: {
        if ("layout/medal_fragment_0".equals(tag)) {
          return new LightTimesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for medal_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEDF: {
        if ("layout/message_df_0".equals(tag)) {
          return new ContentPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_df is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEFRAGMENT: {
        if ("layout/message_fragment_0".equals(tag)) {
          // message_fragment is built by EmptyListBinding3, and message_df above by
          // ContentPanelBindingImpl.
          return new EmptyListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for message_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGELISTADAPTER: {
        if ("layout/message_list_adapter_0".equals(tag)) {
          return new MessageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for message_list_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_MGFRAGMENT: {
        if ("layout/mg_fragment_0".equals(tag)) {
          // mg_fragment is built by MinePageBinding, a different class from me_fragment's
          // ProfileBinding.
          return new MinePageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mg_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MOBILELOGINFRAGMENT: {
        if ("layout/mobile_login_fragment_0".equals(tag)) {
          return new LoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mobile_login_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MODIFYSEXFRAGMENT: {
        if ("layout/modify_sex_fragment_0".equals(tag)) {
          // modify_sex_fragment is built by GenderBinding, while GenderBinding2 belongs to
          // register_fragment.
          return new GenderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for modify_sex_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MOREMENUDF: {
        if ("layout/more_menu_df_0".equals(tag)) {
          // more_menu_df is built by SettingsBinding, while setting_activity uses
          // SettingsBinding2.
          return new SettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for more_menu_df is invalid. Received: " + tag);
      }
      case  LAYOUT_MOUNTADAPTER: {
        if ("layout/mount_adapter_0".equals(tag)) {
          return new BeautyItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for mount_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_MOUNTFRAGMENT: {
        if ("layout/mount_fragment_0".equals(tag)) {
          return new RefreshListEmptyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mount_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MOUNTPREVIEWDF: {
        if ("layout/mount_preview_df_0".equals(tag)) {
          // mount_preview_df (150), the last id here, is built by MountsSvgaBinding, while
          // svga_fragment uses MountsBinding2.
          return new MountsSvgaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mount_preview_df is invalid. Received: " + tag);
      }
    }
    // Reached only when an id from 101 to 150 has no case above.
    return null;
  }

  /**
   * Serves internal numbers 151 to 200, for which (id - 1) / 50 is 3. This block holds five of the
   * View[] ids: 159, 164, 166, 171 and 200.
   */
  private final ViewDataBinding bindRange151To200(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_MYDYNAMICADAPTER: {
        if ("layout/my_dynamic_adapter_0".equals(tag)) {
          // my_dynamic_adapter (151) is built by UserCardItemBinding, and my_dynamic_fragment next
          // by ListPageClickBinding; neither class is named after its layout.
          return new UserCardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_dynamic_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_MYDYNAMICFRAGMENT: {
        if ("layout/my_dynamic_fragment_0".equals(tag)) {
          return new ListPageClickBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_dynamic_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MYLEVELFRAGMENT: {
        if ("layout/my_level_fragment_0".equals(tag)) {
          return new UserLevelItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_level_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MYLIVEADAPTER: {
        if ("layout/my_live_adapter_0".equals(tag)) {
          return new MyLiveAdapterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_live_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_MYLIVEFRAGMENT: {
        if ("layout/my_live_fragment_0".equals(tag)) {
          return new MyLiveFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_live_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MYTASKADAPTER: {
        if ("layout/my_task_adapter_0".equals(tag)) {
          return new MyTaskAdapterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_task_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_PASSWORDDF: {
        if ("layout/password_df_0".equals(tag)) {
          return new PasswordDfBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for password_df is invalid. Received: " + tag);
      }
      case  LAYOUT_PHONEBINDFRAGMENT: {
        if ("layout/phone_bind_fragment_0".equals(tag)) {
          return new PhoneBindFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for phone_bind_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PKBIGLEVELLAYOUT: {
        if ("layout/pk_big_level_layout_0".equals(tag)) {
          // PkBigLevelLayoutBinding takes a View[], and pk_level_layout a few cases down uses
          // RatingBinding the same way.
          return new PkBigLevelLayoutBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for pk_big_level_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PKCONTRIBUTEADAPTER: {
        if ("layout/pk_contribute_adapter_0".equals(tag)) {
          return new PkContributeAdapterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pk_contribute_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_PKCONTRIBUTEDF: {
        if ("layout/pk_contribute_df_0".equals(tag)) {
          return new PkContributeDfBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pk_contribute_df is invalid. Received: " + tag);
      }
      case  LAYOUT_PKCONTRIBUTEFIRSTADAPTER: {
        if ("layout/pk_contribute_first_adapter_0".equals(tag)) {
          // pk_contribute_first_adapter is built by ConsumeRecordBinding, while
          // pk_contribute_adapter above uses PkContributeAdapterBinding.
          return new ConsumeRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pk_contribute_first_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_PKDF: {
        if ("layout/pk_df_0".equals(tag)) {
          return new SimpleFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pk_df is invalid. Received: " + tag);
      }
      case  LAYOUT_PKINVITEVIEW: {
        if ("layout/pk_invite_view_0".equals(tag)) {
          // ProfileActionBinding takes a View[] and is wrapped here. The View[] overload builds it
          // from the caller's array.
          return new ProfileActionBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for pk_invite_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PKLAUNCHFRAGMENT: {
        if ("layout/pk_launch_fragment_0".equals(tag)) {
          return new PkPlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pk_launch_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PKLEVELLAYOUT: {
        if ("layout/pk_level_layout_0".equals(tag)) {
          // RatingBinding is wrapped in a one-element array in the same way.
          return new RatingBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for pk_level_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PKLISTADAPTER: {
        if ("layout/pk_list_adapter_0".equals(tag)) {
          return new PkProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pk_list_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_PKLISTFRAGMENT: {
        if ("layout/pk_list_fragment_0".equals(tag)) {
          // pk_list_fragment is built by RefreshListBinding5, while rich_list_fragment uses
          // RefreshListBinding6.
          return new RefreshListBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for pk_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PKLIVEFRAGMENT: {
        if ("layout/pk_live_fragment_0".equals(tag)) {
          return new VideoContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pk_live_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PKMATCHINGFRAGMENT: {
        if ("layout/pk_matching_fragment_0".equals(tag)) {
          return new PkMatchingFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pk_matching_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PKNUM: {
        if ("layout/pk_num_0".equals(tag)) {
          // PkNumBinding2 takes a View[]. Traced with one root tagged "layout/pk_num_0":
          // getLayoutId gives R.layout.pk_num, the lookup gives 171, (171 - 1) / 50 = 3 selects
          // this method, this case matches, and the root is wrapped.
          return new PkNumBinding2(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for pk_num is invalid. Received: " + tag);
      }
      case  LAYOUT_PKRECORDADAPTER: {
        if ("layout/pk_record_adapter_0".equals(tag)) {
          return new PkRecordAdapterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pk_record_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_PKRECORDDF: {
        if ("layout/pk_record_df_0".equals(tag)) {
          return new PkRecordDfBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pk_record_df is invalid. Received: " + tag);
      }
      case  LAYOUT_PKVIEWFRAGMENT: {
        if ("layout/pk_view_fragment_0".equals(tag)) {
          return new PkViewFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pk_view_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PROPADAPTER: {
        if ("layout/prop_adapter_0".equals(tag)) {
          return new IconItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prop_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_PROPFRAGMENT: {
        if ("layout/prop_fragment_0".equals(tag)) {
          return new LoadMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prop_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PUBLISHSTRATEGYDF: {
        if ("layout/publish_strategy_df_0".equals(tag)) {
          // publish_strategy_df is built by InputDialogBindingImpl. strategy_df uses
          // TitleLineRecyclerBinding and strategy_adapter uses MessageBinding2.
          return new InputDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for publish_strategy_df is invalid. Received: " + tag);
      }
      case  LAYOUT_RANKFANSADAPTER: {
        if ("layout/rank_fans_adapter_0".equals(tag)) {
          return new UserInfoBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for rank_fans_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_RANKFANSDF: {
        if ("layout/rank_fans_df_0".equals(tag)) {
          // rank_fans_df is built by MagicTabBindingImpl and rank_fans_fragment by
          // RankHeaderBindingImpl, while rank_fans_adapter above uses UserInfoBindingImpl2.
          return new MagicTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rank_fans_df is invalid. Received: " + tag);
      }
      case  LAYOUT_RANKFANSFRAGMENT: {
        if ("layout/rank_fans_fragment_0".equals(tag)) {
          return new RankHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rank_fans_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RANKGUARDADAPTER: {
        if ("layout/rank_guard_adapter_0".equals(tag)) {
          // rank_guard_adapter is built by IntimacyBindingImpl, while rank_guard_first_adapter and
          // rank_guard_fragment use classes named after their layouts.
          return new IntimacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rank_guard_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_RANKGUARDFIRSTADAPTER: {
        if ("layout/rank_guard_first_adapter_0".equals(tag)) {
          return new RankGuardFirstAdapterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rank_guard_first_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_RANKGUARDFRAGMENT: {
        if ("layout/rank_guard_fragment_0".equals(tag)) {
          return new RankGuardFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rank_guard_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RANKLISTFRAGMENT: {
        if ("layout/rank_list_fragment_0".equals(tag)) {
          return new RankListFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rank_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_REALNAMEACTIVITY: {
        if ("layout/real_name_activity_0".equals(tag)) {
          return new RealNameActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for real_name_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_REALNAMEDF: {
        if ("layout/real_name_df_0".equals(tag)) {
          return new RealNameDfBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for real_name_df is invalid. Received: " + tag);
      }
      case  LAYOUT_RECOMMENDFAMILYADAPTER: {
        if ("layout/recommend_family_adapter_0".equals(tag)) {
          return new RecommendFamilyAdapterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recommend_family_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_RECOMMENDFAMILYFRAGMENT: {
        if ("layout/recommend_family_fragment_0".equals(tag)) {
          return new RecommendFamilyFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recommend_family_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_REDPACKETCHATLAYOUT: {
        if ("layout/red_packet_chat_layout_0".equals(tag)) {
          return new RedPacketChatLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for red_packet_chat_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_REDPACKETCOUNTDOWNLAYOUT: {
        if ("layout/red_packet_countdown_layout_0".equals(tag)) {
          return new RedPacketCountdownBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for red_packet_countdown_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_REDPACKETDF: {
        if ("layout/red_packet_df_0".equals(tag)) {
          // red_packet_df is built by RedPacketRainBinding, and red_packet_result_df by
          // CoinItemBinding.
          return new RedPacketRainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for red_packet_df is invalid. Received: " + tag);
      }
      case  LAYOUT_REDPACKETRESULTDF: {
        if ("layout/red_packet_result_df_0".equals(tag)) {
          return new CoinItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for red_packet_result_df is invalid. Received: " + tag);
      }
      case  LAYOUT_REGISTERFRAGMENT: {
        if ("layout/register_fragment_0".equals(tag)) {
          // register_fragment is built by GenderBinding2, the counterpart name to
          // modify_sex_fragment's GenderBinding.
          return new GenderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for register_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_REWARDLAYOUT: {
        if ("layout/reward_layout_0".equals(tag)) {
          return new SimpleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RICHLEVELFRAGMENT: {
        if ("layout/rich_level_fragment_0".equals(tag)) {
          return new UserInfoBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for rich_level_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RICHLISTADAPTER: {
        if ("layout/rich_list_adapter_0".equals(tag)) {
          // rich_list_adapter uses RankItemBinding, and rich_list_first_adapter uses
          // LiveUserItemBinding2.
          return new RankItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rich_list_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_RICHLISTFIRSTADAPTER: {
        if ("layout/rich_list_first_adapter_0".equals(tag)) {
          return new LiveUserItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for rich_list_first_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_RICHLISTFRAGMENT: {
        if ("layout/rich_list_fragment_0".equals(tag)) {
          // RefreshListBinding6 is a separate class from the RefreshListBinding5 that
          // pk_list_fragment uses.
          return new RefreshListBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for rich_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ROOMMANAGEFRAGMENT: {
        if ("layout/room_manage_fragment_0".equals(tag)) {
          return new EmptyRefreshBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for room_manage_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ROOMNOTICELAYOUT: {
        if ("layout/room_notice_layout_0".equals(tag)) {
          // SingleTextViewBinding takes a View[]. room_notice_layout (200) is also the last id
          // this method serves.
          return new SingleTextViewBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for room_notice_layout is invalid. Received: " + tag);
      }
    }
    // Reached only when an id from 151 to 200 has no case above.
    return null;
  }

  /**
   * Serves internal numbers from 201 up, for which (id - 1) / 50 is 4: the name-ordered 201 to 245
   * and the appended 246. Despite the method name, 246 gives 245 / 50 = 4, and its case is the
   * last one here. Ids from 251 up would need a new method.
   */
  private final ViewDataBinding bindRange201To245(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ROOMTASKADAPTER: {
        if ("layout/room_task_adapter_0".equals(tag)) {
          // room_task_adapter (201) is built by TaskItemViewBinding, a different class from
          // my_task_adapter's MyTaskAdapterBinding.
          return new TaskItemViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for room_task_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ROOMUSERHEAD: {
        if ("layout/room_user_head_0".equals(tag)) {
          return new UserHeadViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for room_user_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ROOMUSERLISTADAPTER: {
        if ("layout/room_user_list_adapter_0".equals(tag)) {
          return new UserInfoViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for room_user_list_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ROOMUSERLISTDF: {
        if ("layout/room_user_list_df_0".equals(tag)) {
          return new SearchListViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for room_user_list_df is invalid. Received: " + tag);
      }
      case  LAYOUT_ROOMWARNDF: {
        if ("layout/room_warn_df_0".equals(tag)) {
          return new DialogButtonViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for room_warn_df is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHACTIVITY: {
        if ("layout/search_activity_0".equals(tag)) {
          // search_activity is built by InputBarViewBinding.
          return new InputBarViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHADAPTER: {
        if ("layout/search_adapter_0".equals(tag)) {
          // search_adapter is built by LiveUserCardBindingImpl. search_anchor_adapter uses
          // SearchUserBindingImpl and search_user_fragment uses SearchPageBindingImpl, so the
          // user-named class is not search_user_fragment's binding.
          return new LiveUserCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHANCHORADAPTER: {
        if ("layout/search_anchor_adapter_0".equals(tag)) {
          return new SearchUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_anchor_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHUSERFRAGMENT: {
        if ("layout/search_user_fragment_0".equals(tag)) {
          return new SearchPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_user_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTPHOTOADAPTER: {
        if ("layout/select_photo_adapter_0".equals(tag)) {
          return new PhotoPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_photo_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_SELLTREELAYOUT: {
        if ("layout/sell_tree_layout_0".equals(tag)) {
          return new SellTreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_tree_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SETNAMEACTIVITY: {
        if ("layout/set_name_activity_0".equals(tag)) {
          // set_name_activity is built by EditProfileBindingImpl, while edit_profile_fragment uses
          // EditProfileFragmentBinding.
          return new EditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for set_name_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SETPASSWORDFRAGMENT: {
        if ("layout/set_password_fragment_0".equals(tag)) {
          return new LoginBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for set_password_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGACTIVITY: {
        if ("layout/setting_activity_0".equals(tag)) {
          return new SettingsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAREDF: {
        if ("layout/share_df_0".equals(tag)) {
          return new ShareItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for share_df is invalid. Received: " + tag);
      }
      case  LAYOUT_SKINBEAUTYDF: {
        if ("layout/skin_beauty_df_0".equals(tag)) {
          return new BeautyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for skin_beauty_df is invalid. Received: " + tag);
      }
      case  LAYOUT_STARLEVELFRAGMENT: {
        if ("layout/star_level_fragment_0".equals(tag)) {
          return new UserCardBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for star_level_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_STICKERADAPTER: {
        if ("layout/sticker_adapter_0".equals(tag)) {
          return new StickerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sticker_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_STICKERDF: {
        if ("layout/sticker_df_0".equals(tag)) {
          // sticker_df is built by RecyclerBinding, and today_record_df by RecyclerBinding2.
          return new RecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sticker_df is invalid. Received: " + tag);
      }
      case  LAYOUT_STICKERLAYOUT: {
        if ("layout/sticker_layout_0".equals(tag)) {
          return new StickerEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sticker_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_STRATEGYADAPTER: {
        if ("layout/strategy_adapter_0".equals(tag)) {
          return new MessageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for strategy_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_STRATEGYDF: {
        if ("layout/strategy_df_0".equals(tag)) {
          return new TitleLineRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for strategy_df is invalid. Received: " + tag);
      }
      case  LAYOUT_SUPERTUBEKITDF: {
        if ("layout/super_tube_kit_df_0".equals(tag)) {
          return new LiveInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for super_tube_kit_df is invalid. Received: " + tag);
      }
      case  LAYOUT_SVGAFRAGMENT: {
        if ("layout/svga_fragment_0".equals(tag)) {
          // svga_fragment is built by MountsBinding2, while MountsSvgaBinding belongs to
          // mount_preview_df.
          return new MountsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for svga_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TAMEDALFRAGMENT: {
        if ("layout/ta_medal_fragment_0".equals(tag)) {
          return new MedalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ta_medal_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TODAYRECORDADAPTER: {
        if ("layout/today_record_adapter_0".equals(tag)) {
          // today_record_adapter is built by UserProfileBinding. The other today_record layouts
          // use LineDescBinding (desc_df) and RecyclerBinding2 (df).
          return new UserProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for today_record_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_TODAYRECORDDESCDF: {
        if ("layout/today_record_desc_df_0".equals(tag)) {
          return new LineDescBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for today_record_desc_df is invalid. Received: " + tag);
      }
      case  LAYOUT_TODAYRECORDDF: {
        if ("layout/today_record_df_0".equals(tag)) {
          return new RecyclerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for today_record_df is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPLAYERFRAGMENT: {
        if ("layout/top_layer_fragment_0".equals(tag)) {
          // top_layer_fragment is built by LiveRoomBindingImpl.
          return new LiveRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for top_layer_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_UPDATEDF: {
        if ("layout/update_df_0".equals(tag)) {
          return new TitleDescCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for update_df is invalid. Received: " + tag);
      }
      case  LAYOUT_USERAGREEMENTDF: {
        if ("layout/user_agreement_df_0".equals(tag)) {
          return new ScrollContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_agreement_df is invalid. Received: " + tag);
      }
      case  LAYOUT_USERCARDDF: {
        if ("layout/user_card_df_0".equals(tag)) {
          // user_card_df is built by ProfileCardBinding, and user_card_medal_adapter by
          // MedalItemBinding.
          return new ProfileCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_card_df is invalid. Received: " + tag);
      }
      case  LAYOUT_USERCARDMEDALADAPTER: {
        if ("layout/user_card_medal_adapter_0".equals(tag)) {
          return new MedalItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_card_medal_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_USERCENTERFRAGMENT: {
        if ("layout/user_center_fragment_0".equals(tag)) {
          // user_center_fragment is built by AnchorProfileBinding, and user_info_fragment by
          // UserDetailBinding.
          return new AnchorProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_center_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_USERINFOFRAGMENT: {
        if ("layout/user_info_fragment_0".equals(tag)) {
          return new UserDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_info_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOFRAGMENT: {
        if ("layout/video_fragment_0".equals(tag)) {
          return new VideoLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for video_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VIPADAPTER: {
        if ("layout/vip_adapter_0".equals(tag)) {
          // vip_adapter is built by BeautyItemBinding4, the fourth of the beauty-item names.
          return new BeautyItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_VIPENTERVIEW: {
        if ("layout/vip_enter_view_0".equals(tag)) {
          // StarLiveBinding takes a View[], so the lone root is wrapped.
          return new StarLiveBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for vip_enter_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIPFRAGMENT: {
        if ("layout/vip_fragment_0".equals(tag)) {
          return new EmptyRefreshBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VIPOPENLAYOUT: {
        if ("layout/vip_open_layout_0".equals(tag)) {
          // PictureBinding is the last View[] binding among the range methods.
          return new PictureBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for vip_open_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WALLETACTIVITY: {
        if ("layout/wallet_activity_0".equals(tag)) {
          return new WalletScoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_WATCHENDFRAGMENT: {
        if ("layout/watch_end_fragment_0".equals(tag)) {
          // watch_end_fragment is built by LiveEndItemBinding, while end_live_fragment uses
          // EndLiveFragmentBinding.
          return new LiveEndItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for watch_end_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_WEBVIEWDF: {
        if ("layout/web_view_df_0".equals(tag)) {
          // web_view_df is built by WebLoadingBinding, while full_webview_df earlier uses
          // WebViewBinding.
          return new WebLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for web_view_df is invalid. Received: " + tag);
      }
      case  LAYOUT_YOUNGMODEDF: {
        if ("layout/young_mode_df_0".equals(tag)) {
          // young_mode_df is built by DescButtonsBinding, and young_mode_fragment next by
          // YoungModeBinding.
          return new DescButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for young_mode_df is invalid. Received: " + tag);
      }
      case  LAYOUT_YOUNGMODEFRAGMENT: {
        if ("layout/young_mode_fragment_0".equals(tag)) {
          // young_mode_fragment (245) is the last id in name order.
          return new YoungModeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for young_mode_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PKUSERADAPTER: {
        if ("layout/pk_user_adapter_0".equals(tag)) {
          // pk_user_adapter (246) sits after the name-ordered cases. It reaches this method
          // because (246 - 1) / 50 = 4, the same quotient as 201 to 245.
          return new PkUserAdapterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pk_user_adapter is invalid. Received: " + tag);
      }
    }
    // Reached only when an id routed here has no case above.
    return null;
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. The layout id is translated
   * before the tag is read, so an id this mapper does not know yields null even for an untagged
   * view. A known id requires a tag. The internal number then selects a range method, whose case
   * either returns the binding or throws when the tag belongs to another layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An R.layout value that was never put into INTERNAL_LAYOUT_ID_LOOKUP comes back as 0,
    // SparseIntArray's default for an absent key.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Stored numbers run from 1 to 246, so this test catches only the 0 returned for an absent
    // key.
    if (internalId <= 0) {
      // Not a layout of this module
      return null;
    }
    // The tag is read only for known layouts, after the lookup has succeeded.
    Object tag = view.getTag();
    if(tag == null) {
      // A missing tag raises a plain RuntimeException, while a present but wrong tag raises
      // IllegalArgumentException in the range method. The two failures can therefore be told apart
      // by type.
      throw new RuntimeException("view must have a tag");
    }
    // Subtracting 1 keeps multiples of 50 in the lower block: 50 gives 0, 51 gives 1, 100 gives 1,
    // 101 gives 2, 200 gives 3, 201 gives 4 and 246 gives 4. Without it, 50 / 50 = 1 would send id
    // 50 to bindRange51To100, which has no case for it and would return null.
    switch((internalId - 1) / 50) {
      // Quotient 0 covers ids 1 to 50. The tag read above is passed along, so it is fetched only
      // once.
      case 0: {
        return bindRange1To50(component, view, internalId, tag);
      }
      // Quotient 1 covers ids 51 to 100.
      case 1: {
        return bindRange51To100(component, view, internalId, tag);
      }
      // Quotient 2 covers ids 101 to 150.
      case 2: {
        return bindRange101To150(component, view, internalId, tag);
      }
      // Quotient 3 covers ids 151 to 200.
      case 3: {
        return bindRange151To200(component, view, internalId, tag);
      }
      // Quotient 4 covers ids 201 to 250, of which 201 to 246 are defined.
      case 4: {
        return bindRange201To245(component, view, internalId, tag);
      }
    }
    // Reached only for a quotient of 5 or more, that is, internal numbers from 251 up. None is
    // defined, so adding one calls for another range method and a case here.
    return null;
  }

  /**
   * Builds a binding for a layout inflated as several root views. Only the fourteen View[] ids
   * have cases here; any other known id falls through to null even with a matching tag, as does an
   * unknown layout. The switch works on the internal number directly, without the range split,
   * because fourteen cases fit in one method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup, since there would be no first root to
    // read a tag from.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view overload, so an unknown layoutId comes back as
    // 0.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId <= 0) {
      // Not a layout of this module
      return null;
    }
    // The first root view carries the layout tag
    Object tag = views[0].getTag();
    // Only the first root's tag is checked; the other roots in the array are not inspected here.
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    switch(internalId) {
      // Uses the same tag test as bindRange1To50, but the caller's array reaches the constructor
      // as given instead of a one-element array around one view.
      case  LAYOUT_ANCHORLABELLAYOUT: {
        if ("layout/anchor_label_layout_0".equals(tag)) {
          return new ItemPictureTextBinding(component, views);
        }
        throw new IllegalArgumentException("The tag for anchor_label_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BEAUTIFULENTERVIEW: {
        if ("layout/beautiful_enter_view_0".equals(tag)) {
          return new FaceBeautyBindingImpl(component, views);
        }
        throw new IllegalArgumentException("The tag for beautiful_enter_view is invalid. Received: " + tag);
      }
      case  LAYOUT_BEAUTYPREVIEWVIEW: {
        if ("layout/beauty_preview_view_0".equals(tag)) {
          return new UserInfoBindingImpl(component, views);
        }
        throw new IllegalArgumentException("The tag for beauty_preview_view is invalid. Received: " + tag);
      }
      case  LAYOUT_BEAUTYVIEW: {
        if ("layout/beauty_view_0".equals(tag)) {
          return new BeautyViewBinding2(component, views);
        }
        throw new IllegalArgumentException("The tag for beauty_view is invalid. Received: " + tag);
      }
      // In empty_layout's case, EmptyLayoutBinding2 is built with every root the caller passed.
      case  LAYOUT_EMPTYLAYOUT: {
        if ("layout/empty_layout_0".equals(tag)) {
          return new EmptyLayoutBinding2(component, views);
        }
        throw new IllegalArgumentException("The tag for empty_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FARMPAOPAOLAYOOUT: {
        if ("layout/farm_paopao_layoout_0".equals(tag)) {
          return new FarmPaopaoLayoutBinding(component, views);
        }
        throw new IllegalArgumentException("The tag for farm_paopao_layoout is invalid. Received: " + tag);
      }
      case  LAYOUT_GUARDOPENLAYOUT: {
        if ("layout/guard_open_layout_0".equals(tag)) {
          return new DualPictureImageBinding(component, views);
        }
        throw new IllegalArgumentException("The tag for guard_open_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PKBIGLEVELLAYOUT: {
        if ("layout/pk_big_level_layout_0".equals(tag)) {
          return new PkBigLevelLayoutBinding(component, views);
        }
        throw new IllegalArgumentException("The tag for pk_big_level_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PKINVITEVIEW: {
        if ("layout/pk_invite_view_0".equals(tag)) {
          return new ProfileActionBinding(component, views);
        }
        throw new IllegalArgumentException("The tag for pk_invite_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PKLEVELLAYOUT: {
        if ("layout/pk_level_layout_0".equals(tag)) {
          return new RatingBinding(component, views);
        }
        throw new IllegalArgumentException("The tag for pk_level_layout is invalid. Received: " + tag);
      }
      // Through this overload, pk_num's internal number 171 matches this case directly, with no
      // (171 - 1) / 50 step.
      case  LAYOUT_PKNUM: {
        if ("layout/pk_num_0".equals(tag)) {
          return new PkNumBinding2(component, views);
        }
        throw new IllegalArgumentException("The tag for pk_num is invalid. Received: " + tag);
      }
      case  LAYOUT_ROOMNOTICELAYOUT: {
        if ("layout/room_notice_layout_0".equals(tag)) {
          return new SingleTextViewBinding(component, views);
        }
        throw new IllegalArgumentException("The tag for room_notice_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIPENTERVIEW: {
        if ("layout/vip_enter_view_0".equals(tag)) {
          return new StarLiveBinding(component, views);
        }
        throw new IllegalArgumentException("The tag for vip_enter_view is invalid. Received: " + tag);
      }
      // vip_open_layout (240) is the highest View[] id and the last case here.
      case  LAYOUT_VIPOPENLAYOUT: {
        if ("layout/vip_open_layout_0".equals(tag)) {
          return new PictureBinding(component, views);
        }
        throw new IllegalArgumentException("The tag for vip_open_layout is invalid. Received: " + tag);
      }
    }
    // Reached for every known id outside the fourteen. For example, activity_edit_text (1) returns
    // null here even with the correct tag, because its binding is only built from a single view.
    return null;
  }

  /**
   * Maps a root tag back to its layoutId, the inverse of the tag checks in the range methods. For
   * "layout/pk_num_0" it returns R.layout.pk_num, and passing that value to getDataBinder with the
   * same view reaches the case that accepts this same tag. A null or unlisted tag yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once without touching InnerLayoutIdLookup, so this call does not
    // build its map.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys runs InnerLayoutIdLookup's static initializer, so the 246-entry map
    // exists only once a tag has been resolved. getDataBinder never reads it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which becomes 0, the same "unknown" answer as for a null tag. A
    // found Integer is unboxed to its int value.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for every localId, so this mapper supplies no names for binding variable ids.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Returns a new list holding three new mapper instances on every call; no instance is cached.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Adds the mapper from the androidx data binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Both app mappers have the simple name AppDataBinderMapper, and Java cannot import two
    // classes with the same simple name into one file, so each is written fully qualified.
    result.add(new com.app.ui.AppDataBinderMapper());
    // This is the second AppDataBinderMapper, from a different package than the previous one. The
    // list keeps them in the order added.
    result.add(new com.media.agora.AppDataBinderMapper());
    // The caller gets its own list, so changing it does not affect what later calls return.
    return result;
  }

  /**
   * Holds the tag-to-layout map in a nested class so the map is built on the first use of sKeys,
   * not when LayoutDataBinderMapper itself is initialised. A process that never calls getLayoutId
   * never builds it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact root tags the range methods accept, and values are R.layout values. 245
     * is only an initial capacity; the HashMap grows as the 246 entries arrive.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(245);

    static {
      // Each key must match, character for character, the literal its range-method case compares
      // against. Each value must be the same R.layout value that INTERNAL_LAYOUT_ID_LOOKUP maps
      // for that layout. If the two drift apart, getLayoutId yields an id whose case rejects the
      // very tag it came from.
      sKeys.put("layout/activity_edit_text_0", R.layout.activity_edit_text);
      sKeys.put("layout/activity_manual_verify_0", R.layout.activity_manual_verify);
      sKeys.put("layout/add_dynamic_fragment_0", R.layout.add_dynamic_fragment);
      sKeys.put("layout/add_user_adapter_0", R.layout.add_user_adapter);
      sKeys.put("layout/add_user_fragment_0", R.layout.add_user_fragment);
      sKeys.put("layout/album_list_adapter_0", R.layout.album_list_adapter);
      sKeys.put("layout/alert_df_0", R.layout.alert_df);
      sKeys.put("layout/anchor_label_layout_0", R.layout.anchor_label_layout);
      sKeys.put("layout/anchor_level_df_0", R.layout.anchor_level_df);
      sKeys.put("layout/anchor_list_fragment_0", R.layout.anchor_list_fragment);
      sKeys.put("layout/anchor_manage_adapter_0", R.layout.anchor_manage_adapter);
      sKeys.put("layout/anchor_manage_fragment_0", R.layout.anchor_manage_fragment);
      sKeys.put("layout/anchor_rank_df_0", R.layout.anchor_rank_df);
      sKeys.put("layout/area_layout_0", R.layout.area_layout);
      sKeys.put("layout/backpack_fragment_0", R.layout.backpack_fragment);
      sKeys.put("layout/beautiful_enter_view_0", R.layout.beautiful_enter_view);
      sKeys.put("layout/beauty_adapter_0", R.layout.beauty_adapter);
      sKeys.put("layout/beauty_fragment_0", R.layout.beauty_fragment);
      sKeys.put("layout/beauty_item_0", R.layout.beauty_item);
      sKeys.put("layout/beauty_preview_df_0", R.layout.beauty_preview_df);
      sKeys.put("layout/beauty_preview_view_0", R.layout.beauty_preview_view);
      sKeys.put("layout/beauty_use_df_0", R.layout.beauty_use_df);
      sKeys.put("layout/beauty_view_0", R.layout.beauty_view);
      sKeys.put("layout/black_list_adapter_0", R.layout.black_list_adapter);
      sKeys.put("layout/black_list_fragment_0", R.layout.black_list_fragment);
      sKeys.put("layout/break_egg_df_0", R.layout.break_egg_df);
      sKeys.put("layout/break_egg_empty_df_0", R.layout.break_egg_empty_df);
      sKeys.put("layout/break_egg_layout_0", R.layout.break_egg_layout);
      sKeys.put("layout/break_egg_record_adapter_0", R.layout.break_egg_record_adapter);
      sKeys.put("layout/break_egg_record_df_0", R.layout.break_egg_record_df);
      sKeys.put("layout/break_egg_win_df_0", R.layout.break_egg_win_df);
      sKeys.put("layout/cancel_account_fragment_0", R.layout.cancel_account_fragment);
      sKeys.put("layout/chat_detail_activity_0", R.layout.chat_detail_activity);
      sKeys.put("layout/chat_detail_adapter_0", R.layout.chat_detail_adapter);
      sKeys.put("layout/chat_detail_df_0", R.layout.chat_detail_df);
      sKeys.put("layout/cheque_record_adapter_0", R.layout.cheque_record_adapter);
      sKeys.put("layout/cheque_record_fragment_0", R.layout.cheque_record_fragment);
      sKeys.put("layout/choice_gift_adapter_0", R.layout.choice_gift_adapter);
      sKeys.put("layout/choice_gift_df_0", R.layout.choice_gift_df);
      sKeys.put("layout/christmas_df_0", R.layout.christmas_df);
      sKeys.put("layout/christmas_recharge_df_0", R.layout.christmas_recharge_df);
      sKeys.put("layout/contact_df_0", R.layout.contact_df);
      sKeys.put("layout/contact_fragment_0", R.layout.contact_fragment);
      sKeys.put("layout/create_label_df_0", R.layout.create_label_df);
      sKeys.put("layout/discovery_fragment_0", R.layout.discovery_fragment);
      sKeys.put("layout/double_date_picker_df_0", R.layout.double_date_picker_df);
      sKeys.put("layout/dynamic_detail_fragment_0", R.layout.dynamic_detail_fragment);
      sKeys.put("layout/dynamic_fragment_0", R.layout.dynamic_fragment);
      sKeys.put("layout/dynamic_list_fragment_0", R.layout.dynamic_list_fragment);
      sKeys.put("layout/dynamic_message_adapter_0", R.layout.dynamic_message_adapter);
      sKeys.put("layout/dynamic_message_fragment_0", R.layout.dynamic_message_fragment);
      sKeys.put("layout/dynamic_tip_df_0", R.layout.dynamic_tip_df);
      sKeys.put("layout/edit_family_notice_fragment_0", R.layout.edit_family_notice_fragment);
      sKeys.put("layout/edit_profile_fragment_0", R.layout.edit_profile_fragment);
      // empty_layout's tag resolves like any other; getLayoutId makes no distinction between
      // View[] layouts and single-view ones.
      sKeys.put("layout/empty_layout_0", R.layout.empty_layout);
      sKeys.put("layout/end_live_fragment_0", R.layout.end_live_fragment);
      sKeys.put("layout/exchange_adapter_0", R.layout.exchange_adapter);
      sKeys.put("layout/exchange_custom_fragment_0", R.layout.exchange_custom_fragment);
      sKeys.put("layout/exchange_fragement_0", R.layout.exchange_fragement);
      sKeys.put("layout/family_center_activity_0", R.layout.family_center_activity);
      sKeys.put("layout/family_center_fragment_0", R.layout.family_center_fragment);
      sKeys.put("layout/family_data_fragment_0", R.layout.family_data_fragment);
      sKeys.put("layout/family_day_detail_activity_0", R.layout.family_day_detail_activity);
      sKeys.put("layout/family_day_detail_adapter_0", R.layout.family_day_detail_adapter);
      sKeys.put("layout/family_manage_activity_0", R.layout.family_manage_activity);
      sKeys.put("layout/family_manager_adapter_0", R.layout.family_manager_adapter);
      sKeys.put("layout/family_member_adapter_0", R.layout.family_member_adapter);
      sKeys.put("layout/fans_adapter_0", R.layout.fans_adapter);
      sKeys.put("layout/fans_fragment_0", R.layout.fans_fragment);
      sKeys.put("layout/farm_df_0", R.layout.farm_df);
      sKeys.put("layout/farm_list_adapter_0", R.layout.farm_list_adapter);
      sKeys.put("layout/farm_list_df_0", R.layout.farm_list_df);
      sKeys.put("layout/farm_list_fragment_0", R.layout.farm_list_fragment);
      sKeys.put("layout/farm_messae_adapter_0", R.layout.farm_messae_adapter);
      sKeys.put("layout/farm_messae_df_0", R.layout.farm_messae_df);
      sKeys.put("layout/farm_paopao_layoout_0", R.layout.farm_paopao_layoout);
      sKeys.put("layout/firework_reward_df_0", R.layout.firework_reward_df);
      sKeys.put("layout/firework_reward_list_adapter_0", R.layout.firework_reward_list_adapter);
      sKeys.put("layout/firework_reward_list_df_0", R.layout.firework_reward_list_df);
      sKeys.put("layout/follow_adapter_0", R.layout.follow_adapter);
      sKeys.put("layout/follow_anchor_adapter_0", R.layout.follow_anchor_adapter);
      sKeys.put("layout/follow_anchor_fragment_0", R.layout.follow_anchor_fragment);
      sKeys.put("layout/follow_fragment_0", R.layout.follow_fragment);
      sKeys.put("layout/follow_guide_layout_0", R.layout.follow_guide_layout);
      sKeys.put("layout/follow_offline_fragment_0", R.layout.follow_offline_fragment);
      sKeys.put("layout/follow_online_fragment_0", R.layout.follow_online_fragment);
      sKeys.put("layout/follow_recommend_adapter_0", R.layout.follow_recommend_adapter);
      sKeys.put("layout/full_webview_df_0", R.layout.full_webview_df);
      sKeys.put("layout/get_tree_layout_0", R.layout.get_tree_layout);
      sKeys.put("layout/golden_egg_df_0", R.layout.golden_egg_df);
      sKeys.put("layout/guard_fragment_0", R.layout.guard_fragment);
      sKeys.put("layout/guard_guide_df_0", R.layout.guard_guide_df);
      sKeys.put("layout/guard_guide_layout_0", R.layout.guard_guide_layout);
      sKeys.put("layout/guard_list_adapter_0", R.layout.guard_list_adapter);
      sKeys.put("layout/guard_list_df_0", R.layout.guard_list_df);
      sKeys.put("layout/guard_list_fragment_0", R.layout.guard_list_fragment);
      sKeys.put("layout/guard_open_layout_0", R.layout.guard_open_layout);
      sKeys.put("layout/head_adapter_0", R.layout.head_adapter);
      sKeys.put("layout/head_fragment_0", R.layout.head_fragment);
      sKeys.put("layout/home_activity_0", R.layout.home_activity);
      sKeys.put("layout/home_fragment_0", R.layout.home_fragment);
      sKeys.put("layout/honorable_anchor_list_adapter_0", R.layout.honorable_anchor_list_adapter);
      sKeys.put("layout/honorable_anchor_list_df_0", R.layout.honorable_anchor_list_df);
      sKeys.put("layout/hot_anchor_adapter_0", R.layout.hot_anchor_adapter);
      sKeys.put("layout/hot_banner_adapter_0", R.layout.hot_banner_adapter);
      sKeys.put("layout/hot_fragment_0", R.layout.hot_fragment);
      sKeys.put("layout/hot_rank_adapter_0", R.layout.hot_rank_adapter);
      sKeys.put("layout/input_password_fragment_0", R.layout.input_password_fragment);
      sKeys.put("layout/input_warn_df_0", R.layout.input_warn_df);
      sKeys.put("layout/invite_code_activity_0", R.layout.invite_code_activity);
      sKeys.put("layout/item_drawer_0", R.layout.item_drawer);
      sKeys.put("layout/item_gift_0", R.layout.item_gift);
      sKeys.put("layout/item_list_roam_0", R.layout.item_list_roam);
      sKeys.put("layout/item_recycle_message_0", R.layout.item_recycle_message);
      sKeys.put("layout/join_family_activity_0", R.layout.join_family_activity);
      sKeys.put("layout/label_manage_adapter_0", R.layout.label_manage_adapter);
      sKeys.put("layout/label_manage_fragment_0", R.layout.label_manage_fragment);
      sKeys.put("layout/label_user_manage_adapter_0", R.layout.label_user_manage_adapter);
      sKeys.put("layout/label_user_manage_fragment_0", R.layout.label_user_manage_fragment);
      sKeys.put("layout/launch_challenge_adapter_0", R.layout.launch_challenge_adapter);
      sKeys.put("layout/launch_challenge_df_0", R.layout.launch_challenge_df);
      sKeys.put("layout/level_introduce_df_0", R.layout.level_introduce_df);
      sKeys.put("layout/like_list_adapter_0", R.layout.like_list_adapter);
      sKeys.put("layout/like_list_fragment_0", R.layout.like_list_fragment);
      sKeys.put("layout/live_data_adapter_0", R.layout.live_data_adapter);
      sKeys.put("layout/live_data_fragment_0", R.layout.live_data_fragment);
      sKeys.put("layout/live_fragment_0", R.layout.live_fragment);
      sKeys.put("layout/live_preview_0", R.layout.live_preview);
      sKeys.put("layout/login_fragment_0", R.layout.login_fragment);
      sKeys.put("layout/lucky_call_layout_0", R.layout.lucky_call_layout);
      sKeys.put("layout/main_fragment_0", R.layout.main_fragment);
      sKeys.put("layout/man_made_auth_activity_0", R.layout.man_made_auth_activity);
      sKeys.put("layout/manage_list_adapter_0", R.layout.manage_list_adapter);
      sKeys.put("layout/me_fragment_0", R.layout.me_fragment);
      sKeys.put("layout/me_guard_adapter_0", R.layout.me_guard_adapter);
      sKeys.put("layout/me_guard_fragment_0", R.layout.me_guard_fragment);
      sKeys.put("layout/medal_adapter_0", R.layout.medal_adapter);
      sKeys.put("layout/medal_detail_adapter_0", R.layout.medal_detail_adapter);
      sKeys.put("layout/medal_detail_fragment_0", R.layout.medal_detail_fragment);
      sKeys.put("layout/medal_fragment_0", R.layout.medal_fragment);
      sKeys.put("layout/message_df_0", R.layout.message_df);
      sKeys.put("layout/message_fragment_0", R.layout.message_fragment);
      sKeys.put("layout/message_list_adapter_0", R.layout.message_list_adapter);
      sKeys.put("layout/mg_fragment_0", R.layout.mg_fragment);
      sKeys.put("layout/mobile_login_fragment_0", R.layout.mobile_login_fragment);
      sKeys.put("layout/modify_sex_fragment_0", R.layout.modify_sex_fragment);
      sKeys.put("layout/more_menu_df_0", R.layout.more_menu_df);
      sKeys.put("layout/mount_adapter_0", R.layout.mount_adapter);
      sKeys.put("layout/mount_fragment_0", R.layout.mount_fragment);
      sKeys.put("layout/mount_preview_df_0", R.layout.mount_preview_df);
      sKeys.put("layout/my_dynamic_adapter_0", R.layout.my_dynamic_adapter);
      sKeys.put("layout/my_dynamic_fragment_0", R.layout.my_dynamic_fragment);
      sKeys.put("layout/my_level_fragment_0", R.layout.my_level_fragment);
      sKeys.put("layout/my_live_adapter_0", R.layout.my_live_adapter);
      sKeys.put("layout/my_live_fragment_0", R.layout.my_live_fragment);
      sKeys.put("layout/my_task_adapter_0", R.layout.my_task_adapter);
      sKeys.put("layout/password_df_0", R.layout.password_df);
      sKeys.put("layout/phone_bind_fragment_0", R.layout.phone_bind_fragment);
      sKeys.put("layout/pk_big_level_layout_0", R.layout.pk_big_level_layout);
      sKeys.put("layout/pk_contribute_adapter_0", R.layout.pk_contribute_adapter);
      sKeys.put("layout/pk_contribute_df_0", R.layout.pk_contribute_df);
      sKeys.put("layout/pk_contribute_first_adapter_0", R.layout.pk_contribute_first_adapter);
      sKeys.put("layout/pk_df_0", R.layout.pk_df);
      sKeys.put("layout/pk_invite_view_0", R.layout.pk_invite_view);
      sKeys.put("layout/pk_launch_fragment_0", R.layout.pk_launch_fragment);
      sKeys.put("layout/pk_level_layout_0", R.layout.pk_level_layout);
      sKeys.put("layout/pk_list_adapter_0", R.layout.pk_list_adapter);
      sKeys.put("layout/pk_list_fragment_0", R.layout.pk_list_fragment);
      sKeys.put("layout/pk_live_fragment_0", R.layout.pk_live_fragment);
      sKeys.put("layout/pk_matching_fragment_0", R.layout.pk_matching_fragment);
      // "layout/pk_num_0" maps to R.layout.pk_num, which INTERNAL_LAYOUT_ID_LOOKUP then turns into
      // 171.
      sKeys.put("layout/pk_num_0", R.layout.pk_num);
      sKeys.put("layout/pk_record_adapter_0", R.layout.pk_record_adapter);
      sKeys.put("layout/pk_record_df_0", R.layout.pk_record_df);
      sKeys.put("layout/pk_view_fragment_0", R.layout.pk_view_fragment);
      sKeys.put("layout/prop_adapter_0", R.layout.prop_adapter);
      sKeys.put("layout/prop_fragment_0", R.layout.prop_fragment);
      sKeys.put("layout/publish_strategy_df_0", R.layout.publish_strategy_df);
      sKeys.put("layout/rank_fans_adapter_0", R.layout.rank_fans_adapter);
      sKeys.put("layout/rank_fans_df_0", R.layout.rank_fans_df);
      sKeys.put("layout/rank_fans_fragment_0", R.layout.rank_fans_fragment);
      sKeys.put("layout/rank_guard_adapter_0", R.layout.rank_guard_adapter);
      sKeys.put("layout/rank_guard_first_adapter_0", R.layout.rank_guard_first_adapter);
      sKeys.put("layout/rank_guard_fragment_0", R.layout.rank_guard_fragment);
      sKeys.put("layout/rank_list_fragment_0", R.layout.rank_list_fragment);
      sKeys.put("layout/real_name_activity_0", R.layout.real_name_activity);
      sKeys.put("layout/real_name_df_0", R.layout.real_name_df);
      sKeys.put("layout/recommend_family_adapter_0", R.layout.recommend_family_adapter);
      sKeys.put("layout/recommend_family_fragment_0", R.layout.recommend_family_fragment);
      sKeys.put("layout/red_packet_chat_layout_0", R.layout.red_packet_chat_layout);
      sKeys.put("layout/red_packet_countdown_layout_0", R.layout.red_packet_countdown_layout);
      sKeys.put("layout/red_packet_df_0", R.layout.red_packet_df);
      sKeys.put("layout/red_packet_result_df_0", R.layout.red_packet_result_df);
      sKeys.put("layout/register_fragment_0", R.layout.register_fragment);
      sKeys.put("layout/reward_layout_0", R.layout.reward_layout);
      sKeys.put("layout/rich_level_fragment_0", R.layout.rich_level_fragment);
      sKeys.put("layout/rich_list_adapter_0", R.layout.rich_list_adapter);
      sKeys.put("layout/rich_list_first_adapter_0", R.layout.rich_list_first_adapter);
      sKeys.put("layout/rich_list_fragment_0", R.layout.rich_list_fragment);
      sKeys.put("layout/room_manage_fragment_0", R.layout.room_manage_fragment);
      sKeys.put("layout/room_notice_layout_0", R.layout.room_notice_layout);
      sKeys.put("layout/room_task_adapter_0", R.layout.room_task_adapter);
      sKeys.put("layout/room_user_head_0", R.layout.room_user_head);
      sKeys.put("layout/room_user_list_adapter_0", R.layout.room_user_list_adapter);
      sKeys.put("layout/room_user_list_df_0", R.layout.room_user_list_df);
      sKeys.put("layout/room_warn_df_0", R.layout.room_warn_df);
      sKeys.put("layout/search_activity_0", R.layout.search_activity);
      sKeys.put("layout/search_adapter_0", R.layout.search_adapter);
      sKeys.put("layout/search_anchor_adapter_0", R.layout.search_anchor_adapter);
      sKeys.put("layout/search_user_fragment_0", R.layout.search_user_fragment);
      sKeys.put("layout/select_photo_adapter_0", R.layout.select_photo_adapter);
      sKeys.put("layout/sell_tree_layout_0", R.layout.sell_tree_layout);
      sKeys.put("layout/set_name_activity_0", R.layout.set_name_activity);
      sKeys.put("layout/set_password_fragment_0", R.layout.set_password_fragment);
      sKeys.put("layout/setting_activity_0", R.layout.setting_activity);
      sKeys.put("layout/share_df_0", R.layout.share_df);
      sKeys.put("layout/skin_beauty_df_0", R.layout.skin_beauty_df);
      sKeys.put("layout/star_level_fragment_0", R.layout.star_level_fragment);
      sKeys.put("layout/sticker_adapter_0", R.layout.sticker_adapter);
      sKeys.put("layout/sticker_df_0", R.layout.sticker_df);
      sKeys.put("layout/sticker_layout_0", R.layout.sticker_layout);
      sKeys.put("layout/strategy_adapter_0", R.layout.strategy_adapter);
      sKeys.put("layout/strategy_df_0", R.layout.strategy_df);
      sKeys.put("layout/super_tube_kit_df_0", R.layout.super_tube_kit_df);
      sKeys.put("layout/svga_fragment_0", R.layout.svga_fragment);
      sKeys.put("layout/ta_medal_fragment_0", R.layout.ta_medal_fragment);
      sKeys.put("layout/today_record_adapter_0", R.layout.today_record_adapter);
      sKeys.put("layout/today_record_desc_df_0", R.layout.today_record_desc_df);
      sKeys.put("layout/today_record_df_0", R.layout.today_record_df);
      sKeys.put("layout/top_layer_fragment_0", R.layout.top_layer_fragment);
      sKeys.put("layout/update_df_0", R.layout.update_df);
      sKeys.put("layout/user_agreement_df_0", R.layout.user_agreement_df);
      sKeys.put("layout/user_card_df_0", R.layout.user_card_df);
      sKeys.put("layout/user_card_medal_adapter_0", R.layout.user_card_medal_adapter);
      sKeys.put("layout/user_center_fragment_0", R.layout.user_center_fragment);
      sKeys.put("layout/user_info_fragment_0", R.layout.user_info_fragment);
      sKeys.put("layout/video_fragment_0", R.layout.video_fragment);
      sKeys.put("layout/vip_adapter_0", R.layout.vip_adapter);
      sKeys.put("layout/vip_enter_view_0", R.layout.vip_enter_view);
      sKeys.put("layout/vip_fragment_0", R.layout.vip_fragment);
      sKeys.put("layout/vip_open_layout_0", R.layout.vip_open_layout);
      sKeys.put("layout/wallet_activity_0", R.layout.wallet_activity);
      sKeys.put("layout/watch_end_fragment_0", R.layout.watch_end_fragment);
      sKeys.put("layout/web_view_df_0", R.layout.web_view_df);
      sKeys.put("layout/young_mode_df_0", R.layout.young_mode_df);
      sKeys.put("layout/young_mode_fragment_0", R.layout.young_mode_fragment);
      // The appended pk_user_adapter entry is put last here, as it is in
      // INTERNAL_LAYOUT_ID_LOOKUP. Put order has no effect on HashMap lookups.
      sKeys.put("layout/pk_user_adapter_0", R.layout.pk_user_adapter);
    }
  }
}
