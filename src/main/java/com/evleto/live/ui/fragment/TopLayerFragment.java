/*
 * Runs the top overlay of a live room screen: the anchor header, the strip of room-user heads, the
 * public and reward chat lists, and the gift, barrage, firework, PK, sticker and mount effects.
 * Callers pass numbered messages with an argument to handleMessage, which switches on the number,
 * updates the shared Room held as room, and then refreshes adapters, lazily inflated stubs or
 * effect views. handleMessage drops every call until initRecyclerViews has set chatReady, and
 * onCreate must run first, because it registers on EventBus, reads room from the arguments and
 * sets panelState to -1. RxJava timers bound through RxLife delay several effects, and clearRoomUi
 * and resetRoom tear this state down when the room or anchor changes.
 */
package com.evleto.live.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evleto.live.AppHolder;
import com.evleto.live.util.ImageLoader;
import com.evleto.live.manager.AppConfigManager;
import com.evleto.live.manager.AuthListManager;
import com.evleto.live.manager.FollowManager;
import com.evleto.live.manager.GiftManager;
import com.evleto.live.manager.RoomStatsManager;
import com.evleto.live.model.Anchor;
import com.evleto.live.model.Barrage;
import com.evleto.live.model.BarrageLimit;
import com.evleto.live.model.ChangeWatchAnchor;
import com.evleto.live.model.Chat;
import com.evleto.live.model.ChatListInfo;
import com.evleto.live.model.Firework;
import com.evleto.live.model.FireworkFirecracker;
import com.evleto.live.model.FireworkTransfer;
import com.evleto.live.model.Gift;
import com.evleto.live.model.GiftRain;
import com.evleto.live.model.GuardState;
import com.evleto.live.model.IBarrage;
import com.evleto.live.model.LaunchPk;
import com.evleto.live.model.Like;
import com.evleto.live.model.LuckyWin;
import com.evleto.live.model.Mount;
import com.evleto.live.model.PkCancel;
import com.evleto.live.model.PropLucky;
import com.evleto.live.model.PropUpdate;
import com.evleto.live.model.Rocket;
import com.evleto.live.model.Room;
import com.evleto.live.model.RoomNoticeBarrage;
import com.evleto.live.model.RoomType;
import com.evleto.live.model.RoomUser;
import com.evleto.live.model.Sticker;
import com.evleto.live.model.SwitchId;
import com.evleto.live.model.User;
import com.evleto.live.model.UserCarInfo;
import com.evleto.live.model.WinBigPrize;
import com.evleto.live.model.event.EventChangeRoom;
import com.evleto.live.net.BaseSocket;
import com.evleto.live.room.ChatDbHelper;
import com.evleto.live.ui.adapter.ChatMessageAdapter;
import com.evleto.live.ui.adapter.RoomUserHeadAdapter;
import com.evleto.live.ui.df.FireworkRewardDF;
import com.evleto.live.ui.df.FullWebViewDF;
import com.evleto.live.ui.df.PkDF;
import com.evleto.live.ui.view.BarrageControlLayout;
import com.evleto.live.ui.view.BarrageLayout;
import com.evleto.live.ui.view.FireworkCountdownLayout;
import com.evleto.live.ui.view.FireworkTransferLayout;
import com.evleto.live.ui.view.FollowGuideLayout;
import com.evleto.live.ui.view.GiftChannelLayout;
import com.evleto.live.ui.view.PkInviteView;
import com.evleto.live.ui.view.PropDropLayout;
import com.evleto.live.ui.view.SbLayout;
import com.evleto.live.ui.view.SpaceItemDecoration;
import com.evleto.live.ui.view.StickerLayout;
import com.evleto.live.ui.view.VipEnterController;
import com.evleto.live.ui.view.WrapContentLinearLayoutManager;
import com.evleto.live.ui.viewmodel.CountdownViewModel;
import com.evleto.live.util.AnchorStarUtils;
import com.evleto.live.util.AudioPlayer;
import com.evleto.live.util.CommonUtils;
import com.evleto.live.util.DateUtil;
import com.evleto.live.util.DensityUtil;
import com.evleto.live.util.KeyboardUtil;
import com.evleto.live.util.ParamSigner;
import com.evleto.live.util.PrefsUtil;
import com.evleto.live.util.TextUtil;
import com.evleto.live.util.ToastUtil;
import com.evleto.live.util.ViewLayoutUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ixvera.mengguo.R;
import com.rxjava.rxlife.RxLife;
import com.tencent.bugly.crashreport.CrashReport;

import rxhttp.wrapper.param.Param;
import rxhttp.wrapper.param.RxHttp;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopLayerFragment extends TopLayerClickFragment implements BarrageLayout.BarrageClickListener,
        GiftChannelLayout.GiftChannelListener, VipEnterController.EnterEndListener {

    /*-----------------------直播间公用控件-----------------------*/
    private SbLayout sbLayout;

    /**
     * Set only by initRecyclerViews; until then handleMessage ignores every message, because the
     * adapters and lists it touches have not been created.
     */
    private boolean chatReady;
    /**
     * Takes the values 0 and 1 and flips on each positive cash increase. It chooses both the
     * floating text view and the AnimationSet from getCoinAnimation, so two +N hints that arrive
     * close together play on different views.
     */
    private int chatSide = 0;
    /**
     * False after collapseTopPanel and true again after expandTopPanel; showCoinIncrease shows the
     * floating +N only while it is true.
     */
    private boolean panelVisible = true;
    /**
     * The cash count the next +N is measured against. showCoinIncrease raises it after a gain and
     * refreshAnchorHeader resets it to the anchor's current count, so a header refresh never shows
     * as a gain.
     */
    private long lastCash;

    /**
     * Both layouts are created the first time their stubs are inflated and then reused. They stay
     * null until that happens, so the hiding code in handleMessage and clearRoomUi checks them
     * before use.
     */
    private FireworkTransferLayout fireworkTransferLayout;
    private FireworkCountdownLayout fireworkCountdownLayout;

    /**
     * fireworkDisposable holds the 10-second delay before a forwarded firework moves to the
     * transfer layout, and effectDisposable the 5.1-second timer that hides the firework effect.
     * clearFireworkEffects releases both.
     */
    private Disposable fireworkDisposable;
    private Disposable effectDisposable;
    /**
     * followDisposable is the pending 30-second follow-guide timer and is disposed before each
     * reschedule and on anchor change. smallUsersDisposable is the pending head-strip refresh and
     * is used to debounce it.
     */
    private Disposable followDisposable;
    private Disposable smallUsersDisposable;
    /**
     * Inflated from barrageStub when the first barrage arrives, and registered with this fragment
     * for barrage clicks. expandTopPanel and collapseTopPanel change its top constraint.
     */
    private BarrageControlLayout barrageControlLayout;
    /**
     * Full-size overlay that showPropDrop adds to layoutContent on the first drop and reuses
     * afterwards; clearRoomUi cancels any running drop.
     */
    private PropDropLayout propDropLayout;

    /**
     * Adapter for the horizontal head strip. Its items are replaced with
     * room.getSmallRoomUserList() on each debounced refresh.
     */
    private RoomUserHeadAdapter smallUserAdapter;
    /**
     * Obtained from the activity's ViewModelProvider, so it is shared by every fragment of the
     * same activity. Its elapsed seconds drive the gift badge, and while its timer runs, incoming
     * PK invites are answered automatically instead of being shown.
     */
    private CountdownViewModel viewModel;
    /**
     * Two reusable fade-and-rise sets, built on first use by getCoinAnimation and indexed by
     * chatSide.
     */
    private AnimationSet[] animations;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is paired with the unregister in onDestroy, and it lets onEvent receive
        // posted maps on the main thread.
        EventBus.getDefault().register(this);
        // panelState starts at -1. Queued VIP entrances and the new-message hint are shown only
        // while it is still -1.
        panelState = -1;
        viewModel = new ViewModelProvider(requireActivity()).get(CountdownViewModel.class);
        Bundle bundle = getArguments();
        // Without arguments room stays null, and onViewCreated and handleMessage dereference room
        // without a check.
        if (bundle == null) return;
        room = (Room) bundle.get("live_room");
        // The first-recharge check only runs when room.isLive() is false. The preference key
        // combines the current date and the user id, so for example the same user gets a fresh
        // key, and one more check, on each new calendar day.
        if (room != null && !room.isLive()) {
            // 首充弹窗每天只显示一次
            String key = "show_first_recharge_" + DateUtil.formatCurrentTime("yyyy_MM_dd") + "_" + User.get().getIdx();
            boolean autoShow = PrefsUtil.getBoolean(key, true);
            if (autoShow) {
                // The response is delayed by 60 seconds and bound to this fragment through
                // RxLife.toMain, so it is delivered on the main thread and only while the fragment
                // is still alive.
                RxHttp.get("/UserInfo/IsFirstPayByActive")
                        .add("useridx", User.get().getIdx())
                        .asResponse(Boolean.class)
                        .delay(60, TimeUnit.SECONDS)
                        .to(RxLife.toMain(this))
                        .subscribe(isFirst -> showFirstRechargeWeb(key, isFirst));
            }
        }
    }

    /**
     * Stores false under the per-day key first, so the check in onCreate skips the request for the
     * rest of that day. It then builds the recharge URL from the configured base plus a signed
     * token and opens it in a FullWebViewDF in the child fragment manager.
     */
    private void showFirstRechargeWeb(String key, Boolean isFirst) {
        PrefsUtil.putBoolean(key, false);
        String url = Param.get(AppConfigManager.getInstance().getRechargeConfig())
                .add("token", ParamSigner.buildSignature())
                .getUrl();
        FullWebViewDF fullWebViewDF = new FullWebViewDF();
        Bundle argument = new Bundle();
        argument.putString("url", url);
        fullWebViewDF.setArguments(argument);
        fullWebViewDF.show(getChildFragmentManager());
    }

    /**
     * 初始化视图
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        User user = User.get();
        // The PK button appears only when room.isLive() is true and the user has no room password.
        binding.ivPk.setVisibility(room.isLive() && !user.haveRoomPassword() ? View.VISIBLE : View.GONE);
        // 显示农场按钮
        boolean isShowFarm = AppConfigManager.getInstance().isEnabled(SwitchId.SHOW_FARM);
        binding.ivFarm.setVisibility(isShowFarm ? View.VISIBLE : View.GONE);
        // 显示金蛋按钮
        String show_golden_egg = AppConfigManager.getInstance().getConfig(SwitchId.SHOW_GOLDEN_EGG);
        // The golden-egg setting must be an integer string; Integer.parseInt throws
        // NumberFormatException on anything else. The button shows when the user's grade level is
        // at least that value, so a threshold of 10 shows it from grade 10 upward.
        int showGoldenEgg = Integer.parseInt(show_golden_egg);
        binding.ivGoldenEgg.setVisibility(user.getGradeLevel() >= showGoldenEgg ? View.VISIBLE : View.GONE);
        // The password red dot is observed only when the current user is the watched anchor and
        // holds the room-password permission; for anyone else ivPsw is never changed here.
        if (user.getIdx() == room.getWatchAnchorId() && user.haveRoomPasswordPermission()) {
            user.getLiveRoomPsw().observe(getViewLifecycleOwner(), this::setRedDotVisible);
        }
        // Must run before initRecyclerViews: it may enter the room over the socket and fills the
        // anchor header from room.getAnchor().
        sendLikeDelayed();
        // 初始化滚动列表
        initRecyclerViews();
        RoomStatsManager.getInstance().getRoomTypeLiveData().observe(getViewLifecycleOwner(), this::applyRoomType);
        // Observes the user's chat list from the local database for its unread total; the second
        // argument 0 is passed to loadChatList as given.
        ChatDbHelper.getChatListDao().loadChatList(User.get().getIdx(), 0)
                .observe(getViewLifecycleOwner(), this::updateChatUnreadCount);
        // The viewer action bar appears only when the user is not the watched anchor. The keyboard
        // messages 33 and 34 apply the same check when hiding and showing it.
        if (room.getWatchAnchorId() != User.get().getIdx()) {
            binding.layoutViewerActions.setVisibility(View.VISIBLE);
        }
        // A zero value hides the gift badge and any other value shows it.
        viewModel.getElapsedSeconds().observe(getViewLifecycleOwner(), this::updateGiftCountBadge);
        showStickerGuide();
    }

    /**
     * 设置红点显示
     */
    private void setRedDotVisible(Integer unread) {
        // Any positive count shows the password dot; zero hides it. A null value would throw when
        // it is unboxed.
        binding.ivPsw.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * A normal room shows the normal layout, lets the activity layout show and hides the
     * special-room layout. Any other room type hides the normal layout if it was visible, shows
     * the special one and hides the activity layout. The Zhuanpan button is touched only when the
     * user has Zhuanpan auth; without it, it keeps its current visibility.
     */
    private void applyRoomType(RoomType roomType) {
        if (roomType.isNormalRoom()) {
            binding.layoutSpecialRoom.setVisibility(View.GONE);
            ViewLayoutUtils.setVisibility(activityLayout, View.VISIBLE);
        } else {
            if (binding.layoutNormalRoom.getVisibility() == View.VISIBLE) {
                binding.layoutNormalRoom.setVisibility(View.GONE);
            }
            binding.layoutSpecialRoom.setVisibility(View.VISIBLE);
            ViewLayoutUtils.setVisibility(activityLayout, View.GONE);
        }
        if (AuthListManager.hasZhuanpanAuth()) {
            binding.ivZhuanpan.setVisibility(roomType.isNormalRoom() ? View.VISIBLE : View.GONE);
        }
        binding.ivRichClub.setVisibility(roomType.isRichClub() ? View.VISIBLE : View.GONE);
    }

    /**
     * Adds up the unread counts of all chats; an empty list gives 0, which hides the badge. For
     * example, chats with 2, 0 and 3 unread show "5".
     */
    private void updateChatUnreadCount(List<ChatListInfo> chatList) {
        int total = 0;
        for (ChatListInfo info : chatList) {
            total += info.getUnreadCount();
        }
        binding.tvUnreadCount.setVisibility(total > 0 ? View.VISIBLE : View.GONE);
        binding.tvUnreadCount.setText(String.valueOf(total));
    }

    private void updateGiftCountBadge(Long giftCount) {
        binding.ivGiftBadge.setVisibility(giftCount == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Enters the anchor's room over BaseSocket only when room.isLive() is false and the app has
     * not already entered a room, so a room that is already entered is not entered twice. It then
     * fills the header with the anchor's name, id, star level and 34-sized avatar.
     */
    private void sendLikeDelayed() {
        if (room == null) return;
        Anchor anchor = room.getAnchor();
        if (anchor != null && !AppHolder.getInstance().isEnterRoom() && !room.isLive()) {
            BaseSocket.getInstance().enterRoom(anchor.getRoomId(), anchor.getServerId(), 0);
        }
        /*-----------------------设置主播信息  start-----------------------*/
        if (anchor != null) {
            String nickname = anchor.getAnchorName();
            binding.tvAnchorName.setText(nickname);
            binding.tvAnchorId.setText(getString(R.string.id, anchor.getUserIdx()));
            AnchorStarUtils.showStarLevel(binding.starLayout, anchor);
            binding.ivAnchorAvatar.loadImage(anchor.getSmallPic(), 34);
            // The coin value comes from the room user matching the watched anchor id. The cash
            // value is shown only when that user is the current user, and the header setup happens
            // only while the fragment is attached to an activity.
            RoomUser selected = room.findAnchorById(room.getWatchAnchorId());
            if (selected != null && getActivity() != null) {
                binding.tvCoin.setText(TextUtil.formatNumberTwoDecimals(selected.getLsCoin()));
                if (selected.getIdx() == User.get().getIdx()) {
                    binding.tvCash.setVisibility(View.VISIBLE);
                    binding.tvCash.setText(TextUtil.formatNumberTwoDecimals(selected.getCashCount()));
                }
                onRoomUserChanged(selected);
            }
        }
    }

    /**
     * Opens the full-screen SvgaFragment effect layer. It returns early when the link is empty,
     * when the fragment is detached, when a WatchEndFragment or EndLiveFragment is present, or
     * when an SvgaFragment is already attached under its class-name tag, so at most one effect
     * layer is added at a time.
     */
    private void openActivityLink(String link) {
        if (TextUtils.isEmpty(link)) return;
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.findFragmentByTag(WatchEndFragment.class.getSimpleName()) != null) {
            return;
        }
        if (fm.findFragmentByTag(EndLiveFragment.class.getSimpleName()) != null) {
            return;
        }
        SvgaFragment df = (SvgaFragment) fm.findFragmentByTag(SvgaFragment.class.getName());
        if (df != null) {
            return;
        }
        df = SvgaFragment.newInstance(room);
        // commitAllowingStateLoss lets the effect be added even after the activity has saved its
        // state, where a plain commit would throw.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, df,
                SvgaFragment.class.getName()).commitAllowingStateLoss();
    }

    /**
     * 移除满屏特效
     */
    private void flushLikes() {
        // Removes the attached SvgaFragment, if any, using the same class-name tag
        // openActivityLink adds it under, so the next effect can be opened. It calls getActivity()
        // without a null check, so it must only run while the fragment is attached.
        FragmentManager fm = getActivity().getSupportFragmentManager();
        SvgaFragment svga = (SvgaFragment) fm.findFragmentByTag(SvgaFragment.class.getName());
        if (svga != null) {
            fm.beginTransaction().remove(svga).commitAllowingStateLoss();
        }
    }

    public void updateGiftChannel() {
        // Only hides the soft keyboard for inputEdit.
        KeyboardUtil.hideKeyboard(inputEdit);
    }

    /**
     * 展开区域
     */
    private void expandTopPanel() {
        // Restores the left column and the top header to their resting positions. updateChannelY
        // runs when the 140 ms header animation ends, so the gift channel is placed against the
        // header's final position.
        panelVisible = true;
        binding.layoutLeft.animate().translationX(0f).setDuration(300).start();
        binding.layoutTop.animate().translationY(0).setDuration(140)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        updateChannelY(giftChannel);
                    }
                }).start();
        if (barrageControlLayout != null) {
            ConstraintLayout.LayoutParams lp =
                    (ConstraintLayout.LayoutParams) barrageControlLayout.getLayoutParams();
            // -1 clears a ConstraintLayout constraint: the barrage layout is anchored again below
            // ll_food_baby and released from the top edge.
            lp.topToBottom = R.id.ll_food_baby;
            lp.topToTop = -1;
            barrageControlLayout.setLayoutParams(lp);
        }
    }

    /**
     * 收起区域
     */
    private void collapseTopPanel() {
        // Slides the left column out by a full screen width and moves the top header up by its own
        // height; for example, a 1080 px wide screen gives a translationX of -1080. A detached
        // fragment returns before panelVisible changes.
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        panelVisible = false;
        float translationX = -DensityUtil.getScreenWidth(activity);
        binding.layoutLeft.animate().translationX(translationX).setDuration(300).start();
        float translationY = -binding.layoutTop.getHeight();
        binding.layoutTop.animate().translationY(translationY).setDuration(140)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        updateChannelY(giftChannel);
                    }
                }).start();
        if (barrageControlLayout != null) {
            ConstraintLayout.LayoutParams lp =
                    (ConstraintLayout.LayoutParams) barrageControlLayout.getLayoutParams();
            // With the header hidden, the barrage layout is pinned to the parent's top (id 0 is
            // the parent) instead of below ll_food_baby.
            lp.topToBottom = -1;
            lp.topToTop = 0;
            barrageControlLayout.setLayoutParams(lp);
        }
    }

    @Override
    public void onUserClick(long userIdx) {
        showUserCard(userIdx, null);
    }

    /**
     * 切换房间
     */
    @Override
    public void onBarrageClick(Barrage item) {
        // Any barrage tap hides the keyboard. Switching rooms is then offered only when
        // room.isLive() is false and the barrage carries a positive room id that differs from the
        // current anchor's room; a barrage from the current room only shows a toast.
        KeyboardUtil.hideKeyboard(inputEdit);
        if (room.isLive()) return;
        if (item == null) return;
        if (item.getRoomId() <= 0) return;
        if (item.getRoomId() == room.getAnchor().getRoomId()) {
            ToastUtil.showToast(R.string.live_already_in);
            return;
        }
        showTransportDialog(getString(R.string.transport_msg, item.getFromName()), (dialog, which) -> changeRoomTo(item, dialog, which));
    }

    /**
     * Acts only on the positive dialog button. It builds an Anchor from the barrage's room, server
     * and anchor ids and posts an EventChangeRoom with the sender id for an EventBus subscriber to
     * carry out the switch.
     */
    private static void changeRoomTo(Barrage item, DialogInterface dialog, int which) {
        if (which != DialogInterface.BUTTON_POSITIVE) return;
        Anchor anchor = new Anchor();
        anchor.setRoomId(item.getRoomId());
        anchor.setServerId(item.getServerId());
        anchor.setUserIdx(item.getAnchorId());
        EventBus.getDefault().post(new EventChangeRoom(item.getFromIdx(), anchor));
    }

    @Override
    protected void setupHeader() {
        super.setupHeader();
        // Makes this fragment the gift channel listener, which leads to onChannelCreated and
        // onGiftClick.
        binding.giftControl.setGiftChannelListener(this);
    }

    private void initRecyclerViews() {
        // Set first, so handleMessage accepts messages from here on.
        chatReady = true;
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvRoomUsers.setLayoutManager(llm);
        binding.rvRoomUsers.setHorizontalFadingEdgeEnabled(true);
        binding.rvRoomUsers.setFadingEdgeLength(50);
        // 直播间顶部的用户头像
        binding.rvRoomUsers.addItemDecoration(new SpaceItemDecoration(1));
        // The head strip is built from the room's small user list, and taps go to the item
        // listener this fragment implements, which opens the user card through onUserClick.
        smallUserAdapter = RoomUserHeadAdapter.create(room.getSmallRoomUserList());
        smallUserAdapter.setOnItemClickListener(this);
        binding.rvRoomUsers.setAdapter(smallUserAdapter);
        RecyclerView recyclerView = binding.rvPublicChat;
        // Reverse layout with stack-from-end puts position 0 at the bottom edge, so the newest
        // message sits at index 0 and inserting at 0 appends at the bottom. scrollToPosition(0)
        // starts the list at the newest message.
        llm = new WrapContentLinearLayoutManager(getActivity());
        llm.setReverseLayout(true);
        llm.setStackFromEnd(true);
        recyclerView.setLayoutManager(llm);
        // giftAdapter is bound to the public chat list and chatAdapter to the reward chat list. A
        // saved font size replaces the adapter default, and -1 means nothing has been saved.
        giftAdapter = new ChatMessageAdapter(room.getPublicChatList(), room);
        float textSize = PrefsUtil.getFloat("adjust_font_size", -1F);
        if (textSize != -1F) {
            giftAdapter.setTextSize(textSize);
        }
        // 直播间公聊聊天记录
        recyclerView.setVerticalFadingEdgeEnabled(true);
        recyclerView.setFadingEdgeLength(50);
        recyclerView.setAdapter(giftAdapter);
        recyclerView.scrollToPosition(0);
        giftAdapter.setItemClickListener((viewGroup, view, data, position) ->
                onChatClicked(viewGroup, view, data, position));
        // As the user scrolls toward the newest message, the unread count never exceeds the first
        // visible position. For example, with 5 unread and position 2 now first visible, the hint
        // drops to 2, and reaching position 0 clears it and hides the hint.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                final TextView textView = binding.tvNewMessage;
                if (firstVisibleItemPosition == 0) {
                    unreadCount = 0;
                    textView.setVisibility(View.GONE);
                } else if (firstVisibleItemPosition < unreadCount) {
                    unreadCount = firstVisibleItemPosition;
                    textView.setText(getString(R.string.num, unreadCount));
                }
            }
        });
        recyclerView = binding.rvRewardChat;
        llm = new WrapContentLinearLayoutManager(getActivity());
        llm.setReverseLayout(true);
        llm.setStackFromEnd(true);
        recyclerView.setLayoutManager(llm);
        chatAdapter = new ChatMessageAdapter(room.getRewardChatList(), room);
        if (textSize != -1F) {
            chatAdapter.setTextSize(textSize);
        }
        // 直播间礼物消息
        recyclerView.setVerticalFadingEdgeEnabled(true);
        recyclerView.setFadingEdgeLength(50);
        recyclerView.setAdapter(chatAdapter);
        recyclerView.scrollToPosition(0);
    }

    /**
     * Only the position is passed on to onChatClick; the other listener arguments are unused.
     */
    private void onChatClicked(ViewGroup parent, View view, Chat data, int position) {
        onChatClick(position);
    }

    @Override
    public void onDetach() {
        // Closes the user card state before the fragment loses its activity.
        onUserCardDismissed();
        super.onDetach();
    }

    /**
     * Returns when chatReady is false or the fragment is detached. Most cases cast msgArgs
     * straight to the expected type, and only some check it first with instanceof, so a caller
     * must send the argument type each case expects.
     */
    public void handleMessage(int msgWhat, Object msgArgs) {
        if (!chatReady) return;
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        switch (msgWhat) {
            case 3:
            case 20004:
                // A null delay becomes 300 ms; internal callers pass 0 to refresh the head strip
                // at once.
                updateLayoutVisibility((Integer) msgArgs);
                break;
            case 5:
                refreshPublicChat();
                break;
            case 40:
                refreshAnchorHeader();
                break;
            case 8: {
                if (!(msgArgs instanceof RoomUser)) return;
                showCoinIncrease((RoomUser) msgArgs);
                break;
            }
            case 11: {
                if (!(msgArgs instanceof Chat)) return;
                addRewardChat((Chat) msgArgs);
                break;
            }
            case 13: {
                showVipEnter((RoomUser) msgArgs);
                break;
            }
            case 16: {
                if (!(msgArgs instanceof Anchor)) return;
                Anchor anchor = (Anchor) msgArgs;
                // Clears the room UI for the anchor given; a message whose argument is not an
                // Anchor is dropped.
                clearRoomUi(anchor);
                break;
            }
            case 17: {
                resetRoom();
                break;
            }
            // In multi-anchor rooms, a gift for another anchor is dropped here. A star id of 0
            // passes, and an accepted gift falls through to the shared gift handling below.
            case 40032: {
                // 多主播房间只显示当前观看主播收到的礼物
                Gift gift = (Gift) msgArgs;
                if (!room.isSingleRoomMode() && gift.getStarIdx() != 0L
                        && gift.getStarIdx() != room.getWatchAnchorId()) {
                    return;
                }
            }
            // fall through
            case 20009: {
                Gift gift = (Gift) msgArgs;
                // Gifts of 520 or more with an active SVGA open the effect only when
                // room.add520Gift accepts the gift; every gift, effect or not, then goes to the
                // gift channel.
                if (gift.getCount() >= 520) {
                    if (gift.getActiveSvga() != null) {
                        if (room.add520Gift(gift)) {
                            openActivityLink(gift.getActiveSvga());
                        }
                    }
                }
                binding.giftControl.addGift(gift);
                break;
            }
            case 20003: {
                notifyAdapterChanged(giftAdapter);
                // Each time the public list is refreshed this way, the 30-second follow-guide
                // timer restarts.
                scheduleFollowGuide();
                break;
            }
            case 20043: {
                openActivityLink(((Gift) msgArgs).getGiftCartoon());
                break;
            }
            case 20023: {
                String data = msgArgs.toString();
                binding.tvRoomPeople.setText(data);
                break;
            }
            case 20008: {
                // The argument is the sender id in text form, and Long.parseLong throws on
                // non-numeric text. The gift panel opens targeting the matching room user, or null
                // if none is found.
                long senderId = Long.parseLong(msgArgs.toString());
                RoomUser ru = room.findRoomUserById(senderId);
                showGiftPanel(ru);
                break;
            }
            case 20020: {
                if (!(msgArgs instanceof Like)) return;
                int count = ((Like) msgArgs).getCount();
                playLikeEffect(count);
                break;
            }
            case 20039: {
                // A room notice is shown only when its room id equals the current anchor's room
                // id. For a barrage whose gift has a cartoon, and while the effect switch is on
                // (default true), it becomes a WinBigPrize with an SVGA effect; otherwise it
                // scrolls as a plain barrage.
                if (msgArgs instanceof RoomNoticeBarrage) {
                    RoomNoticeBarrage notice = (RoomNoticeBarrage) msgArgs;
                    if (AppHolder.getInstance().getCurrentAnchor().getRoomId()
                            == notice.getRoomId()) {
                        showBarrageItem(notice);
                    }
                    break;
                }
                if (msgArgs instanceof Barrage) {
                    Barrage barrage = (Barrage) msgArgs;
                    Gift gift = GiftManager.getInstance().getGiftById((barrage.getGiftId()));
                    boolean hasEffect = gift != null &&
                            CommonUtils.isNotEmpty(gift.getGiftCartoon());
                    if (hasEffect && PrefsUtil.getBoolean("switch_effect", true)) {
                        WinBigPrize item = new WinBigPrize();
                        item.setGiftID(barrage.getGiftId());
                        item.setFromIDx(barrage.getFromIdx());
                        item.setFromName(barrage.getFromName());
                        item.setSvgaUrl(gift.getGiftCartoon());
                        String aliasName = gift.getAliasName();
                        // When the gift has an alias, every occurrence of the gift's name in the
                        // barrage text is replaced with the alias, and the text is otherwise
                        // copied unchanged.
                        if (CommonUtils.isNotEmpty(aliasName)) {
                            item.setContent(barrage.getContent().replace(gift.getName(), aliasName));
                        } else {
                            item.setContent(barrage.getContent());
                        }
                        // 显示礼物特效
                        if (room.addWinBigPrize(item)) {
                            openActivityLink(item.getSvgaUrl());
                        }
                    } else {
                        showBarrage(barrage);
                    }
                }
                break;
            }
            case 20014: {
                LuckyWin item = (LuckyWin) msgArgs;
                binding.giftControl.addLuckyWin(item);
                break;
            }
            case 20078: {
                GiftRain item = (GiftRain) msgArgs;
                binding.giftControl.addGiftRain(item);
                break;
            }
            case 20079: {
                // The limit is kept in barrageLimit even when the input layout does not exist yet,
                // and is applied to the input layout when there is one.
                barrageLimit = (BarrageLimit) msgArgs;
                if (inputLayout != null) {
                    inputLayout.setBarrageLimit(barrageLimit);
                }
                break;
            }
            case 20083:
            case 20084: {
                // With the effect switch off, mount messages are dropped instead of being queued
                // with room.addMount. Message 40026 later plays the first queued mount.
                if (!PrefsUtil.getBoolean("switch_effect", true)) break;
                UserCarInfo carInfo = (UserCarInfo) msgArgs;
                Mount mount = new Mount();
                mount.setName(carInfo.getCarName());
                mount.setSvga(carInfo.getSvga());
                mount.setBackground(carInfo.getBackground());
                mount.setUseridx(carInfo.getUserIdx());
                room.addMount(mount);
                break;
            }
            case 40003: {
                // The gift panel is dismissed even when the argument is not a Firework.
                dismissGiftPanel();
                if (!(msgArgs instanceof Firework)) return;
                firework = (Firework) msgArgs;
                sendFireworkReward(firework);
                break;
            }
            case 40000:
            case 40002: {
                handleFirework(msgArgs);
                break;
            }
            case 40001: {
                if (fireworkTransferLayout != null) {
                    fireworkTransferLayout.setVisibility(View.GONE);
                }
                break;
            }
            case 40029: {
                showFireworkReward((Integer) msgArgs);
                break;
            }
            case 40006: {
                if (!(msgArgs instanceof Long)) return;
                long cash = (long) msgArgs;
                // A zero or negative cash value hides the firework counter and stops its shake; a
                // positive value leaves it as it is.
                if (cash <= 0) {
                    binding.tvFireworkNumber.setVisibility(View.GONE);
                    binding.tvFireworkNumber.stopShake();
                }
                break;
            }
            case 40007: {
                // Hides every firework view and releases the countdown timer, so a pending
                // countdown-to-transfer switch never fires.
                binding.tvFireworkNumber.stopShake();
                binding.tvFireworkNumber.setVisibility(View.GONE);
                if (fireworkTransferLayout != null) {
                    fireworkTransferLayout.setVisibility(View.GONE);
                }
                if (fireworkCountdownLayout != null) {
                    fireworkCountdownLayout.setVisibility(View.GONE);
                }
                CommonUtils.releaseAll(fireworkDisposable);
                break;
            }
            case 40030: {
                // The value -1 makes showFireworkReward click the counter instead of opening the
                // reward dialog.
                showFireworkReward(-1);
                break;
            }
            case 40026: {
                Mount mount = room.getFirstMount();
                if (mount == null) break;
                openActivityLink(mount.getSvga());
                break;
            }
            case 40031: {
                PropUpdate item = (PropUpdate) msgArgs;
                // With the gift panel open, the prop count is updated there and in quickSendGift;
                // otherwise it is written to GiftManager's bag counts.
                if (giftPanel != null) {
                    giftPanel.updatePropNum(item);
                    if (quickSendGift != null) {
                        quickSendGift.onPropUpdate(item);
                    }
                } else {
                    GiftManager.getInstance().updateBagCount(item);
                }
                break;
            }
            case 40033: {
                PropLucky propLucky = (PropLucky) msgArgs;
                showPropDrop(propLucky.getCount());
                break;
            }
            case 50000: {
                // 收到PK邀请
                LaunchPk invite = (LaunchPk) msgArgs;
                // Invites for other users are ignored. While the shared countdown timer is
                // running, the invite is answered through responsePk with 0 and no invite view
                // appears.
                if (invite.getToId() != User.get().getIdx()) return;
                if (viewModel.isTimerRunning()) {
                    BaseSocket.getInstance().responsePk(0, invite.getFromId(),
                            invite.getToId());
                } else {
                    showPkInvite(invite);
                }
                break;
            }
            case 50001: {
                PkCancel cancel = (PkCancel) msgArgs;
                // Cancels the PK in the open PkDF, if any, and removes the invite view by its id.
                Fragment fragment = getChildFragmentManager().findFragmentByTag(PkDF.class.getName());
                if (fragment instanceof PkDF) {
                    ((PkDF) fragment).cancelPk(cancel);
                }
                PkInviteView view = binding.layoutContent.findViewById(R.id.pk_invite_layout);
                if (view != null) {
                    binding.layoutContent.removeView(view);
                }
                break;
            }
            case 50002: {
                // Only when room.isLive() is true does the end-PK label replace the live time.
                if (room.isLive()) {
                    binding.tvEndPk.setVisibility(View.VISIBLE);
                    binding.tvLiveTime.setVisibility(View.GONE);
                }
                if (pkDialog != null) {
                    pkDialog.resetPk();
                    pkDialog.refresh();
                }
                adjustChatHeight();
                PkInviteView view = binding.layoutContent.findViewById(R.id.pk_invite_layout);
                if (view != null) {
                    binding.layoutContent.removeView(view);
                }
                break;
            }
            case 50004: {
                // Restores the fixed 220 dp public chat height and the wrap-content reward list
                // that adjustChatHeight may have changed.
                ViewLayoutUtils.setHeightPx(binding.publicMessageLayout, DensityUtil.dp2px(220));
                ViewLayoutUtils.setLayoutSize(binding.rvRewardChat, ViewGroup.LayoutParams.WRAP_CONTENT);
                if (room.isLive()) {
                    binding.tvEndPk.setVisibility(View.GONE);
                    binding.tvLiveTime.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 50006: {
                adjustChatHeight();
                break;
            }
            case 50101: {
                Rocket item = (Rocket) msgArgs;
                binding.ivRocket.showRocket(item);
                break;
            }
            case 50200: {
                String photo = msgArgs.toString();
                if (CommonUtils.isNotEmpty(photo)) {
                    binding.ivGuardAvatar.loadImage(photo, 35);
                    binding.ivGuardFrame.setImageResource(R.drawable.guard_head);
                } else {
                    binding.ivGuardFrame.setImageResource(R.drawable.guard_no);
                }
                break;
            }
            case 50201: {
                GuardState state = (GuardState) msgArgs;
                // The guard flag is written on the room user, and the head strip refreshes at once
                // when that user is found.
                RoomUser roomUser = room.findRoomUserById(state.getUserId());
                if (roomUser != null) {
                    roomUser.setGuard(state.getState());
                    updateLayoutVisibility(0);
                }
                break;
            }
            case 34:
            case 33: {
                // 33 键盘弹出，34 键盘收起，参数为键盘高度
                boolean open = msgWhat == 33;
                Integer keyboardHeight = (Integer) msgArgs;
                giftPanelShown = open;
                selectedIndex = open ? keyboardHeight : 0;
                if (open) {
                    collapseTopPanel();
                    binding.layoutViewerActions.setVisibility(View.GONE);
                } else {
                    expandTopPanel();
                    if (room.getWatchAnchorId() != User.get().getIdx()) {
                        binding.layoutViewerActions.setVisibility(View.VISIBLE);
                    }
                }
                // A sticker layout that has not been inflated is not inflated just to report the
                // keyboard change.
                if (binding.stickerStub.isInflated()) {
                    ((StickerLayout) inflateStub(binding.stickerStub)).onKeyboardVisibilityChanged(open, keyboardHeight);
                }
                break;
            }
            case 50204: {
                StickerLayout layout = (StickerLayout) inflateStub(binding.stickerStub);
                Sticker item = (Sticker) msgArgs;
                // A negative sticker id hides the sticker layout. This message inflates the stub
                // on first use.
                if (item.getId() < 0) {
                    layout.setVisibility(View.GONE);
                } else {
                    layout.showSticker(item);
                    layout.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 50203: {
                showGiftPanel(null);
                giftPanel.loadGiftList();
                break;
            }
            case 2122: {
                // The argument is a whole number of seconds, shown as hours and minutes.
                int duration = (int) msgArgs;
                String timeText = formatDuration(duration);
                binding.tvLiveTime.setText(timeText);
                break;
            }
        }
    }

    /**
     * 显示关注引导
     */
    private void scheduleFollowGuide() {
        // Disposes any pending guide first, so at most one timer is waiting. No guide is scheduled
        // when the user already follows the watched anchor or is that anchor.
        RxHttp.dispose(followDisposable);
        if (FollowManager.getInstance().isFollowing(room.getWatchAnchorId())) return;
        if (room.getWatchAnchorId() == User.get().getIdx()) return;
        followDisposable = Completable.timer(30, TimeUnit.SECONDS)
                .to(RxLife.toMain(this))
                .subscribe(() -> showFollowGuide());
    }

    private void showFollowGuide() {
        // Checks following again, because the user may have followed during the 30-second wait;
        // the guide stub is inflated on first use.
        if (FollowManager.getInstance().isFollowing(room.getWatchAnchorId())) return;
        FollowGuideLayout guideLayout = (FollowGuideLayout) inflateStub(binding.followGuideStub);
        Anchor anchor = room.getAnchor();
        guideLayout.showGuide(anchor.getSmallPic(), anchor.getAnchorName(),
                anchor.getUserIdx());
    }

    /**
     * 调整聊天区域
     */
    private void adjustChatHeight() {
        // While the keyboard is open, its height is added back, so the layout is computed for the
        // full height. A zero height before layout makes the method post itself and try again
        // after the next layout pass.
        float rootViewHeight = binding.getRoot().getHeight();
        if (giftPanelShown) {
            rootViewHeight += selectedIndex;
        }
        // 当前高度 - 礼物区域 - 上方区域 = 聊天区域的可用高度
        if (rootViewHeight <= 0) {
            binding.getRoot().post(this::adjustChatHeight);
            return;
        }
        float screenWidth = DensityUtil.getScreenWidth(requireContext());
        float screenHeight = rootViewHeight;
        // Usable height is the root height minus 200 dp and a 4:3 area that is as wide as the
        // screen. For example, with a 2000 px root, a 1080 px width and dp2px(200) at 600 px, 2000
        // - 600 - 810 gives 590. If that is under dp2px(220), taken here as 660 px, the reward
        // list gets size 0.
        float availableHeight = screenHeight - DensityUtil.dp2px(200) - screenWidth / 4f * 3f;
        if (availableHeight < DensityUtil.dp2px(220)) {
            ViewLayoutUtils.setLayoutSize(binding.rvRewardChat, 0);
        }
        if (availableHeight > 0) {
            int height = DensityUtil.getRealHeight(requireActivity());
            // A positive height under 200 px on a screen taller than twice its width is reported
            // to Bugly as a caught exception, and the height is still applied.
            if (availableHeight < 200 && height * 1f / screenWidth > 2) {
                String bugTag = "可用高度出现异常 availableHeight=" + availableHeight + " screenWidth=" +
                        screenWidth + " rootViewHeight=" + rootViewHeight + " realHeight=" + height;
                CrashReport.postCatchedException(new Throwable(bugTag));
            }
            ViewLayoutUtils.setHeightPx(binding.publicMessageLayout, (int) availableHeight);
        }
    }

    private void showPropDrop(int dropItems) {
        // The drop overlay is created once and matches layoutContent's size, and each drop
        // animates from the gift button using pageIndex.
        if (propDropLayout == null) {
            propDropLayout = new PropDropLayout(getContext());
            ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT);
            binding.layoutContent.addView(propDropLayout, lp);
        }
        propDropLayout.startDrop(binding.ivGift, dropItems, pageIndex);
    }

    /**
     * 显示PK邀请
     */
    private void showPkInvite(LaunchPk invite) {
        // Only one invite view can exist at a time, identified by pk_invite_layout; a second
        // invite is ignored while one is shown.
        PkInviteView inviteV = binding.layoutContent.findViewById(R.id.pk_invite_layout);
        if (inviteV != null) return;
        int[] buttonLoc = new int[2];
        binding.ivPk.getLocationOnScreen(buttonLoc);
        PkInviteView pkInviteLayout = new PkInviteView(getContext());
        pkInviteLayout.setId(R.id.pk_invite_layout);
        pkInviteLayout.bindLaunchPk(invite);
        ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(
                DensityUtil.dp2px(245), DensityUtil.dp2px(42));
        lp.bottomToTop = R.id.layout_bottom;
        lp.leftToLeft = 0;
        // Centers the 245 dp invite horizontally over the PK button. For example, a button at x
        // 600 px that is 100 px wide, with lp.width at 735 px, gives 600 + 50 - 367 = 283.
        lp.leftMargin = buttonLoc[0] + binding.ivPk.getWidth() / 2 - lp.width / 2;
        pkInviteLayout.setLayoutParams(lp);
        binding.layoutContent.addView(pkInviteLayout);
    }

    /**
     * 显示烟花奖励弹窗
     */
    private void showFireworkReward(int cash) {
        // The counter stops shaking and the value is stored on the current firework, if any,
        // before the dialog opens.
        binding.tvFireworkNumber.stopShake();
        String content = cash == -1 ? "" : "";
        binding.tvFireworkNumber.setText(content);
        if (firework != null) {
            firework.setCash(cash);
        }
        // For -1, a click is performed on the counter instead of opening the dialog, so the
        // counter's click handler decides what happens.
        if (cash == -1) {
            binding.tvFireworkNumber.performClick();
            return;
        }
        Bundle args = new Bundle();
        args.putInt("cash", cash);
        FireworkRewardDF fragment = new FireworkRewardDF();
        fragment.setArguments(args);
        fragment.show(getChildFragmentManager());
    }

    /**
     * getViewStub() stays non-null only until the stub is inflated, so each layout is inflated
     * once and the field is reused after that. A firecracker shows the countdown. A forwarded
     * transfer (fromIdx not -1) shows on the countdown for 10 seconds and then moves to the
     * transfer layout, and any other transfer goes to the transfer layout at once.
     */
    private void handleFirework(Object msgArgs) {
        if (msgArgs instanceof FireworkFirecracker) {
            ViewStub viewStub = binding.fireworkCountdownStub.getViewStub();
            if (viewStub != null) {
                fireworkCountdownLayout = (FireworkCountdownLayout) viewStub.inflate();
            }
            fireworkCountdownLayout.showCountdown((FireworkFirecracker) msgArgs);
        } else if (msgArgs instanceof FireworkTransfer) {
            FireworkTransfer transfer = (FireworkTransfer) msgArgs;
            if (transfer.getFromIdx() != -1) { // 转发时
                ViewStub viewStub = binding.fireworkCountdownStub.getViewStub();
                if (viewStub != null) {
                    fireworkCountdownLayout = (FireworkCountdownLayout) viewStub.inflate();
                }
                fireworkCountdownLayout.showTransfer(transfer);
                fireworkDisposable = Completable.timer(10, TimeUnit.SECONDS).to(RxLife.toMain(this))
                        .subscribe(() -> hideCountdownAndShowTransfer(transfer));
            } else {
                showFireworkTransfer(transfer);
            }
        }
    }

    /**
     * Runs when the 10-second timer ends. It depends on fireworkCountdownLayout, which
     * handleFirework inflated before starting the timer.
     */
    private void hideCountdownAndShowTransfer(FireworkTransfer transfer) {
        fireworkCountdownLayout.setVisibility(View.GONE);
        showFireworkTransfer(transfer);
    }

    private void showFireworkTransfer(FireworkTransfer transfer) {
        // On the first inflation, the firework counter is re-anchored to the right of the transfer
        // layout so the two sit side by side.
        ViewStub viewStub = binding.fireworkTransferStub.getViewStub();
        if (viewStub != null) {
            fireworkTransferLayout = (FireworkTransferLayout) viewStub.inflate();
            ConstraintLayout.LayoutParams fireworkRewardLp =
                    (ConstraintLayout.LayoutParams) binding.tvFireworkNumber.getLayoutParams();
            fireworkRewardLp.leftToRight = R.id.firework_transfer_layout;
            binding.tvFireworkNumber.setLayoutParams(fireworkRewardLp);
        }
        if (fireworkTransferLayout != null) {
            fireworkTransferLayout.showTransfer(transfer);
            fireworkTransferLayout.setVisibility(View.VISIBLE);
        }
    }

    private void showVipEnter(RoomUser enteredUser) {
        // Sets the listener each time, so onEnterEnd reaches this fragment, and queues the user's
        // entrance in the controller.
        binding.vipEnterController.setOnVipEnterEnd(this);
        binding.vipEnterController.addUser(enteredUser);
    }

    @Override
    public View getEnterView() {
        return binding.levelVip5Effects;
    }

    @Override
    public void onEnterEnd(RoomUser enteredUser) {
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        // Only entrances for the watched anchor are logged. When the entry info names the current
        // user as the anchor, the message also carries the source channel and target.
        if (enteredUser.getStarUserIdx() != room.getWatchAnchorId()) return;
        long uIdx = User.get().getIdx();
        ChangeWatchAnchor enterInfo = enteredUser.getEnterInfo();
        Chat chat = new Chat(275);
        if (enterInfo.getAnchorIdx() == uIdx) {
            chat.setFromChannel(enteredUser.getFromChannel());
            chat.setToUserIdx(enterInfo.getAnchorIdx());
            chat.setContent(getString(R.string.live_enter_for_you));
        } else {
            chat.setContent(getString(R.string.user_enter));
        }
        chat.setFromUserIdx(enteredUser.getIdx());
        chat.setFromUserName(enteredUser.getNickname());
        chat.setFromLevel(enteredUser.getLevel());
        chat.setFromGrandLevel(enteredUser.getGrandLevel());
        chat.setFromGuard(enteredUser.getGuard());
        // The chat goes into the public list only when room.addChat accepts it.
        if (room.addChat(chat)) {
            onPublicChatInserted(giftAdapter);
        }
        // The next queued entrance plays only while panelState is still -1; in any other state,
        // queued entrances wait.
        if (panelState == -1) {
            binding.vipEnterController.playNextPending();
        }
    }

    /**
     * Debounces head-strip refreshes: while a timer is pending, later requests are dropped and the
     * first request's delay applies. For example, three messages within 300 ms lead to one
     * setItems call.
     */
    private void updateLayoutVisibility(Integer delay) {
        if (delay == null) {
            delay = 300;
        }
        if (smallUserAdapter == null) return;
        if (smallUsersDisposable != null && !smallUsersDisposable.isDisposed()) {
            return;
        }
        smallUsersDisposable = Completable.timer(delay, TimeUnit.MILLISECONDS).to(RxLife.toMain(this))
                .subscribe(() -> refreshSmallUsers());
    }

    private void refreshSmallUsers() {
        if (smallUserAdapter != null) {
            smallUserAdapter.setItems(room.getSmallRoomUserList());
        }
    }

    @Override
    public void switchRoom(RoomUser user) {
        // After the base class switches, entrances are refreshed for the new anchor and the small
        // user list is rebuilt. handleMessage(3, 0) then refreshes the head strip right away.
        super.switchRoom(user);
        binding.vipEnterController.refreshForAnchor();
        room.updateSmallRoomUserList();
        handleMessage(3, 0);
    }

    /**
     * 显示金币增加动画
     */
    private void showCoinIncrease(RoomUser roomUser) {
        // The coin and cash texts are always refreshed, but the floating +N needs a gain of at
        // least 1 over lastCash. For example, lastCash 100 and a new count of 130 show "+30" and
        // move lastCash to 130, while a drop changes nothing.
        if (binding == null) return;
        binding.tvCoin.setText(TextUtil.formatNumberTwoDecimals(roomUser.getLsCoin()));
        binding.tvCash.setText(TextUtil.formatNumberTwoDecimals(roomUser.getCashCount()));
        TextView coinHint = binding.tvCatFoodFloat1;
        TextView coinHintLayout = binding.tvCatFoodFloat2;
        long coins = roomUser.getCashCount() - lastCash;
        if (coins < 1) return;
        lastCash = roomUser.getCashCount();
        if (panelVisible) {
            if (chatSide == 0) {
                coinHint.setText("+" + coins);
                coinHint.startAnimation(getCoinAnimation());
            } else {
                coinHintLayout.setText("+" + coins);
                coinHintLayout.startAnimation(getCoinAnimation());
            }
        }
        // chatSide flips even when the panel is hidden, so the view used next still alternates.
        chatSide = (chatSide + 1) % 2;
    }

    private void refreshPublicChat() {
        onPublicChatInserted(giftAdapter);
    }

    private void refreshAnchorHeader() {
        Anchor anchor = room.getAnchor();
        // Prefers the room user's photo and nickname and copies them to the anchor. When the room
        // user has none, the anchor's values fill the room user, so both stay in sync.
        updateRoomViewVisibility(anchor.getUserIdx());
        RoomUser anchorUser = room.findAnchorById(room.getWatchAnchorId());
        if (anchorUser != null) {
            binding.tvCoin.setText(TextUtil.formatNumberTwoDecimals(anchorUser.getLsCoin()));
            binding.tvCash.setText(TextUtil.formatNumberTwoDecimals(anchorUser.getCashCount()));
            binding.tvCash.setVisibility(anchorUser.getIdx() == User.get().getIdx() ? View.VISIBLE : View.GONE);
            // Resetting lastCash keeps the header value from counting as a gain in
            // showCoinIncrease.
            lastCash = anchorUser.getCashCount();
            if (CommonUtils.isNotEmpty(anchorUser.getPhoto())) {
                anchor.setSmallPic(anchorUser.getPhoto());
            } else if (CommonUtils.isNotEmpty(anchor.getSmallPic())) {
                anchorUser.setPhoto(anchor.getSmallPic());
            }
            String nickname = anchorUser.getNickname();
            if (CommonUtils.isNotEmpty(nickname)) {
                anchor.setAnchorName(nickname);
            } else if (CommonUtils.isNotEmpty(anchor.getAnchorName())) {
                anchorUser.setNickname(anchor.getAnchorName());
            }
            anchor.setStarLevel(anchorUser.getStarLevel());
            // The header shows getShowIdx() when the anchor is a known room user, and the anchor's
            // raw user id otherwise.
            binding.tvAnchorId.setText(getString(R.string.id, anchorUser.getShowIdx()));
        } else {
            binding.tvAnchorId.setText(getString(R.string.id, anchor.getUserIdx()));
        }
        onRoomUserChanged(anchorUser);
        binding.ivAnchorAvatar.loadImage(anchor.getSmallPic(), 34);
        binding.tvAnchorName.setText(anchor.getAnchorName());
        AnchorStarUtils.showStarLevel(binding.starLayout, anchor);
        binding.tvLiveTime.setVisibility(room.isLive() && !User.get().haveRoomPassword() ? View.VISIBLE : View.GONE);
    }

    private void resetRoom() {
        // Removes the effect layer, stops firework effects and audio, and then resets panels and
        // dialogs.
        flushLikes();
        clearFireworkEffects();
        resetPanels();
        dismissDialogs();
    }

    /**
     * 切换主播时清空房间界面
     */
    private void clearRoomUi(Anchor anchor) {
        // Returns early for a null anchor. Otherwise it cancels the running effects, hides the
        // guides and stickers, and empties the header texts, so nothing from the previous anchor
        // stays on screen.
        if (anchor == null) return;
        if (sbLayout != null) {
            sbLayout.cancelAll();
        }
        if (binding.stickerStub.isInflated()) {
            StickerLayout view = (StickerLayout) inflateStub(binding.stickerStub);
            view.clearSticker();
            view.setVisibility(View.GONE);
        }
        RxHttp.dispose(followDisposable);
        if (binding.followGuideStub.isInflated()) {
            binding.followGuideStub.getRoot().setVisibility(View.GONE);
        }
        if (propDropLayout != null) {
            propDropLayout.cancelDrop();
        }
        binding.ivRocket.hideRocket();
        binding.vipEnterController.refreshForAnchor();
        // Also refreshes the head strip right away for the new anchor.
        handleMessage(3, 0);
        if (fireworkCountdownLayout != null) {
            fireworkCountdownLayout.setVisibility(View.GONE);
        }
        if (fireworkTransferLayout != null) {
            fireworkTransferLayout.setVisibility(View.GONE);
        }
        clearFireworkEffects();
        binding.tvFireworkNumber.setVisibility(View.GONE);
        // Restores the default chat sizes that PK messages and adjustChatHeight may have changed.
        ViewLayoutUtils.setHeightPx(binding.publicMessageLayout, DensityUtil.dp2px(220));
        ViewLayoutUtils.setLayoutSize(binding.rvRewardChat, ViewGroup.LayoutParams.WRAP_CONTENT);
        notifyAdapterChanged(giftAdapter);
        notifyAdapterChanged(chatAdapter);
        dismissUserCard();
        // userIdx is reset to 0 after the user card is dismissed.
        userIdx = 0;
        // An open text input is closed and cleared, and the keyboard is hidden only when
        // giftPanelShown reports it open.
        if (inputLayout != null && inputLayout.getVisibility() == View.VISIBLE) {
            inputLayout.setVisibility(View.GONE);
            binding.clBottomButton.setVisibility(View.VISIBLE);
            if (inputEdit != null) {
                inputEdit.setText("");
                if (giftPanelShown) {
                    KeyboardUtil.hideKeyboard(inputEdit);
                }
            }
        }
        TextView newMessageHintButton = binding.tvNewMessage;
        if (unreadCount > 0 && newMessageHintButton != null) {
            unreadCount = 0;
            newMessageHintButton.setVisibility(View.GONE);
        }
        // The quick-send gift is reset only when its progress is above 0.
        if (quickSendGift != null && quickSendGift.getCurrentProgress() > 0) {
            quickSendGift.resetGift();
        }
        binding.giftControl.clear();
        binding.ivAnchorAvatar.setImageURI("");
        updateRoomViewVisibility(room.getWatchAnchorId());
        binding.tvRoomPeople.setText(getString(R.string.room_people, "0"));
        binding.tvAnchorName.setText("");
        binding.tvAnchorId.setText("");
        binding.tvCoin.setText("");
        binding.tvCash.setText("");
        binding.tvCash.setVisibility(View.GONE);
        AnchorStarUtils.showStarLevel(binding.starLayout, anchor);
        dismissGiftPanel();
        flushLikes();
        if (barrageControlLayout != null) {
            barrageControlLayout.cancelAnimations();
        }
        binding.ivGuardFrame.setImageResource(R.drawable.guard_no);
    }

    /**
     * 获取金币飘字动画，两组交替使用
     */
    private AnimationSet getCoinAnimation() {
        // Two sets are built once. Each fades from 1 to 0 and rises by 1.5 times the view's height
        // over 1000 ms, with a decelerate factor of 2. fillAfter keeps the hint hidden at its end
        // position, and returning the set at chatSide gives each floating view its own instance.
        if (animations == null) {
            animations = new AnimationSet[2];
            for (int i = 0; i < 2; i++) {
                animations[i] = new AnimationSet(true);
                AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
                alphaAnimation.setDuration(1000);
                TranslateAnimation translateAnimation = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, -1.5f);
                translateAnimation.setDuration(1000);
                DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator(2);
                animations[i].addAnimation(alphaAnimation);
                animations[i].addAnimation(translateAnimation);
                animations[i].setInterpolator(decelerateInterpolator);
                animations[i].setFillAfter(true);
            }
        }
        return animations[chatSide];
    }

    /**
     * 刷新适配器
     */
    private void notifyAdapterChanged(RecyclerView.Adapter<?> adapter) {
        // A null adapter is ignored.
        if (adapter == null) return;
        adapter.notifyDataSetChanged();
    }

    /**
     * Assumes a message was just inserted at position 0. When the list shows one of the three
     * newest positions, it follows the message down and clears the hint; otherwise it leaves the
     * scroll position and raises the unread count. For example, reading at position 10 with 2
     * unread shows "3".
     */
    private void onPublicChatInserted(ChatMessageAdapter adapter) {
        if (adapter == null) return;
        LinearLayoutManager llm = (LinearLayoutManager) binding.rvPublicChat.getLayoutManager();
        int firstItem = llm.findFirstVisibleItemPosition();
        TextView newMessageHintButton = binding.tvNewMessage;
        room.getPublicChatList();
        if (firstItem < 3) {
            unreadCount = 0;
            newMessageHintButton.setVisibility(View.GONE);
            adapter.notifyItemInserted(0);
            llm.scrollToPositionWithOffset(0, 0);
        } else {
            unreadCount += 1;
            adapter.notifyItemInserted(0);
            newMessageHintButton.setText(getString(R.string.num, unreadCount));
            // The hint is counted in every case but shown only while panelState is -1.
            newMessageHintButton.setVisibility(panelState == -1 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onGiftClick(Gift click) {
        // A gift sender who is no longer a room user gets a centered toast instead of a user card.
        RoomUser user = room.findRoomUserById(click.getFromUserIdx());
        if (user == null) {
            Toast toast = Toast.makeText(getContext(),
                    getString(R.string.user_leave), Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } else {
            showUserCard(user.getIdx(), user);
        }
    }

    /**
     * 初始化送礼频道
     */
    @Override
    public void onChannelCreated(GiftChannelLayout giftChannel) {
        // The channel must be stored before showSbLayout, which reads its channel height.
        this.giftChannel = giftChannel;
        updateChannelY(giftChannel);
        showSbLayout();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Map<String, Object> event) {
        // Only maps holding the Room.ShowBigGift key are handled, and their value must be a Gift.
        if (event.containsKey(Room.ShowBigGift)) {
            Gift item = (Gift) event.get(Room.ShowBigGift);
            openActivityLink(item.getGiftCartoon());
        }
    }

    private void showBarrage(Barrage barrage) {
        if (barrage == null) return;
        int type = barrage.getType();
        RoomUser fromUser = null;
        RoomUser toUser = null;
        // For type 0, both users are looked up in the small user list, and the target falls back
        // to the watched anchor. Any barrage that is not full-server needs both users, so a
        // non-zero type that is not full-server is dropped.
        if (type == 0) {
            long toIdx = barrage.getToIdx();
            toUser = room.findSmallRoomUserById(toIdx);
            fromUser = room.findSmallRoomUserById(barrage.getFromIdx());
            if (toUser == null) {
                if (toIdx == room.getWatchAnchorId()) {
                    toUser = room.findAnchorById(toIdx);
                }
            }
        }
        if (!barrage.isFullServer() && (fromUser == null || toUser == null)) return;
        // A type 0 barrage is also added to the public chat, and handleMessage(5, null) inserts it
        // into the list.
        if (type == 0) {
            Chat chat = new Chat(barrage);
            if (room.addChat(chat)) {
                handleMessage(5, null);
            }
        }
        // The barrage layout is inflated on first use and receives barrage clicks.
        ViewStub viewStub = binding.barrageStub.getViewStub();
        if (viewStub != null) {
            barrageControlLayout = (BarrageControlLayout) viewStub.inflate();
            barrageControlLayout.setOnBarrageListener(this);
        }
        barrageControlLayout.addBarrage(barrage);
    }

    private void showBarrageItem(IBarrage barrage) {
        // Same lazy inflation as showBarrage, but the item is shown without any user checks.
        ViewStub viewStub = binding.barrageStub.getViewStub();
        if (viewStub != null) {
            barrageControlLayout = (BarrageControlLayout) viewStub.inflate();
            barrageControlLayout.setOnBarrageListener(this);
        }
        barrageControlLayout.addBarrage(barrage);
    }

    /**
     * 直播间点赞特效
     */
    private void playLikeEffect(int count) {
        if (count <= 0) return;
        if (count == 1) {
            binding.favorLayout.addFavor();
            return;
        }
        // A count under 5 plays one heart per second. Larger counts spread the hearts over about 5
        // seconds: for example, 3 likes play at 0, 1 and 2 s, and 10 likes play every 500 ms.
        long interval = count < 5 ? 1000 : (count < 5 ? count * 1000 : 5000) / count;
        io.reactivex.rxjava3.core.Observable.intervalRange(0, count, 0, interval, TimeUnit.MILLISECONDS)
                .to(RxLife.toMain(this))
                .subscribe(this::onPageTick);
    }

    private void onPageTick(Long integer) {
        binding.favorLayout.addFavor();
    }

    /**
     * 显示SbLayout
     */
    private void showSbLayout() {
        // The Sb layout is inflated on first use and then rebound with pageIndex and the current
        // gift channel height each time a channel is created.
        ViewStub sbLayoutViewStub = binding.sbStub.getViewStub();
        if (sbLayoutViewStub != null) {
            sbLayout = (SbLayout) sbLayoutViewStub.inflate();
        }
        if (sbLayout == null) return;
        sbLayout.bind(pageIndex, giftChannel.getChannelHeight());
    }

    public void addRewardChat(Chat chat) {
        // The reward list is notified only when room.addRewardChat accepts the chat.
        if (room.addRewardChat(chat)) {
            chatAdapter.notifyDataSetChanged();
        }
    }

    private void sendFireworkReward(Firework firework) {
        // A firework that is not the first shows the counter, which shakes when its cash is not
        // positive. The countdown is hidden in every case, and only a first firework goes on to
        // play the effect.
        if (!firework.isFirst()) {
            binding.tvFireworkNumber.setVisibility(View.VISIBLE);
            if (firework.getCash() > 0) {
                binding.tvFireworkNumber.setText("");
            } else {
                binding.tvFireworkNumber.startShake();
            }
        }
        if (fireworkCountdownLayout != null) {
            fireworkCountdownLayout.setVisibility(View.GONE);
        }
        if (!firework.isFirst()) return;
        binding.tvFireworkDesc.setVisibility(View.VISIBLE);
        String fromName = firework.getFromName();
        // The description is HTML that names the sender. The effect view, the audio clip and a
        // 5.1-second timer start together, and when the timer ends hideFirework runs.
        binding.tvFireworkDesc.setText(Html.fromHtml(getString(R.string.firework_desc, fromName)));
        SimpleDraweeView effectView = binding.ivFireworkEffect;
        effectView.setVisibility(View.VISIBLE);
        ImageLoader.load(effectView, "");
        AudioPlayer.play(getActivity(), R.raw.yanhua, null);
        effectDisposable = Completable.timer(5100L, TimeUnit.MILLISECONDS)
                .to(RxLife.toMain(this))
                .subscribe(() -> hideFirework(effectView));
    }

    /**
     * Ends the effect: it hides the description and effect view and leaves the counter shaking.
     */
    private void hideFirework(SimpleDraweeView effectView) {
        binding.tvFireworkDesc.setVisibility(View.GONE);
        binding.tvFireworkNumber.setText("");
        binding.tvFireworkNumber.setVisibility(View.VISIBLE);
        binding.tvFireworkNumber.startShake();
        effectView.setVisibility(View.GONE);
    }

    /**
     * Releases both firework timers, stops the audio and clears the effect image. It is used on
     * room reset, on anchor change and in onDestroy.
     */
    private void clearFireworkEffects() {
        CommonUtils.releaseAll(effectDisposable, fireworkDisposable);
        AudioPlayer.stop();
        SimpleDraweeView effectView = binding.ivFireworkEffect;
        effectView.setImageDrawable(null);
        effectView.setVisibility(View.GONE);
        binding.tvFireworkDesc.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // Effects are cleared before unregistering from EventBus, so the timers and audio stop
        // before the fragment is destroyed.
        clearFireworkEffects();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Shows only hours and minutes with two digits each, dropping the seconds and wrapping every
     * 86400 seconds. For example, 3725 s shows "01:02" and 90000 s shows "01:00".
     */
    private String formatDuration(long second) {
        long h = second % 86400 / 3600;
        StringBuilder text = new StringBuilder(h < 10 ? "0" + h : h + "");
        long m = second % 3600 / 60;
        text.append(m < 10 ? ":0" + m : ":" + m);
        return text.toString();
    }

}
