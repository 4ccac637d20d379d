/*
 * Base layer of the live room screen that opens the overlay popups and keeps the room layout
 * beneath them in step. Opening a panel goes through switchPanel, which stores a panel code in the
 * static panelState. That code is 1 for the controller popup, 2 for messages, 3 for chat detail, 4
 * for the gift panel and 6 for share. switchPanel also recolors the navigation bar, lifts
 * giftControl through adjustBottomMargin and hides the main overlay views. Closing goes through
 * restoreMainView or restoreDefaultPanel, which set panelState back to -1 and show those views
 * again. Share info is fetched over HTTP before the share dialog is built.
 */
package com.evleto.live.ui.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;

import com.evleto.live.AppHolder;
import com.evleto.live.listener.RoomUserOperateListener;
import com.evleto.live.model.Anchor;
import com.evleto.live.model.RoomUser;
import com.evleto.live.model.Share;
import com.evleto.live.model.User;
import com.evleto.live.net.BaseSocket;
import com.evleto.live.rxhttp.ErrorInfo;
import com.evleto.live.ui.df.AlertDF;
import com.evleto.live.ui.df.AnchorRankDF;
import com.evleto.live.ui.df.ChatDetailDF;
import com.evleto.live.ui.df.MessageDF;
import com.evleto.live.ui.df.PasswordDF;
import com.evleto.live.ui.view.FontAdjustPopup;
import com.evleto.live.ui.view.GiftPanelView;
import com.evleto.live.ui.view.QuickSendGift;
import com.evleto.live.ui.view.RoomControllerPopup;
import com.evleto.live.ui.view.ShareDF;
import com.evleto.live.util.DensityUtil;
import com.evleto.live.util.KeyboardUtil;
import com.evleto.live.util.PrefsUtil;
import com.evleto.live.util.ViewLayoutUtils;
import com.ixvera.mengguo.R;
import com.rxjava.rxlife.RxLife;
import com.tencent.bugly.crashreport.CrashReport;

import rxhttp.wrapper.param.Param;
import rxhttp.wrapper.param.RxHttp;

import io.reactivex.rxjava3.functions.Consumer;

public abstract class TopPopupFragment extends TopBaseFragment
        implements RoomUserOperateListener, GiftPanelView.OnGiftListener, RoomControllerPopup.OnActionListener {
    protected RoomControllerPopup giftDialog;
    protected int unreadCount;

    protected FontAdjustPopup fontSizeDialog;



    protected QuickSendGift quickSendGift;

    /**
     * Static, so every instance of the fragment shares one value; -1 means no panel is open.
     */
    public static int panelState = -1;

    protected UserCardDF userCardDF;
    protected GiftPanelView giftPanel;

    protected void showGiftDialog() {
        // Built once, so the live flag and whether the viewer is the watched anchor are fixed at
        // first creation.
        if (giftDialog == null) {
            giftDialog = new RoomControllerPopup(getActivity(), room.isLive(),
                    room.getWatchAnchorId() == User.get().getIdx());
            giftDialog.setActionListener(this);
        }
        // Returning here keeps switchPanel from running again for a popup that is already up.
        if (giftDialog.isShowing()) {
            return;
        }
        openGiftDialogIfNeeded();
        giftDialog.showAt(binding.getRoot(), Gravity.BOTTOM);
        switchPanel(1);
    }

    protected void showFontSizeDialog() {
        if (fontSizeDialog == null) {
            fontSizeDialog = new FontAdjustPopup(getActivity()) {
                @Override
                public void onFontSizeChanged(float fontSize) {
                    // The size is saved first and then pushed to both adapters, which are fully
                    // redrawn.
                    PrefsUtil.putFloat2("adjust_font_size", fontSize);
                    giftAdapter.setTextSize(fontSize);
                    giftAdapter.notifyDataSetChanged();
                    chatAdapter.setTextSize(fontSize);
                    chatAdapter.notifyDataSetChanged();
                }
            };
            // Closing the popup by any route runs restoreDefaultPanel, which undoes the layout
            // changes made below.
            fontSizeDialog.setOnDismissListener(this::restoreDefaultPanel);

            float fontSize = PrefsUtil.getFloat2("adjust_font_size", -1f);
            // -1 marks a size that was never saved, so the popup keeps its own default.
            if (fontSize != -1) {
                fontSizeDialog.setFontSize(fontSize);
            }
        }
        setNavigationColor(Color.WHITE);
        fontSizeDialog.show(binding.getRoot());
        View publicMessageLayout = binding.publicMessageLayout;
        // This path skips switchPanel and leaves panelState unchanged, but it uses margin code 7
        // (360dp) directly and keeps the public messages visible, raised above the popup.
        ViewLayoutUtils.setBottomMargin(publicMessageLayout, 100);
        adjustBottomMargin(7);
        publicMessageLayout.setVisibility(View.VISIBLE);
        binding.bottomLayout.setVisibility(View.INVISIBLE);
        if (quickSendGift != null) {
            quickSendGift.setVisibility(View.GONE);
        }
    }


    private void restoreDefaultPanel() {
        panelState = -1;
        // The isShowing guard avoids dismissing twice when this runs from the popup's own dismiss
        // listener.
        if (fontSizeDialog != null && fontSizeDialog.isShowing()) {
            fontSizeDialog.dismiss();
        }
        // panelState is -1 here, which falls to the default case and resets giftControl's margin
        // to 0.
        adjustBottomMargin(panelState);
        setNavigationColor(0);
        ViewLayoutUtils.setBottomMargin(binding.publicMessageLayout, 0);
        binding.bottomLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 显示私聊弹框(聊天详情界面)
     */
    protected void showChatDetail(RoomUser user, final int position) {
        ChatDetailDF df = ChatDetailDF.newInstance(user.getIdx(), user.getNickname(), user.getPhoto());
        df.addDismissListener(this::onChatDetailResult);
        df.show(getChildFragmentManager());
        switchPanel(3);
    }

    private void onChatDetailResult(String result) {
        // The main view is restored before the keyboard is reopened on inputEdit, after a delay of
        // 100.
        restoreMainView();
        KeyboardUtil.showKeyboard(inputEdit, 100);
    }

    /**
     * 显示房间密码弹框
     */
    protected void showRoomPasswordDialog() {
        if (User.get().haveRoomPassword()) {
            //已经有房间密码，现在是取消密码
            AlertDF.create(getString(R.string.cancel_room_psw),
                    R.string.no_cancel, R.string.confirm_cancel)
                    .setOnClickListener(value -> {
                        // A value of -1 is treated as the confirm button, and password 0 is sent
                        // to clear the room password.
                        if (-1 == value) {
                            BaseSocket.getInstance().setRoomPassword(0, true);
                        }
                        return null;
                    }).show(getChildFragmentManager());

        } else {
            PasswordDF df = new PasswordDF();
            df.show(getChildFragmentManager());
            df.setSetMode(true);
            df.setListener(new PasswordDF.PasswordListener() {
                @Override
                public void onPasswordSubmitted(int psw) {
                    BaseSocket.getInstance().setRoomPassword(psw, true);
                }

                @Override
                public void onConsult() {

                }
            });
        }
    }

    /**
     * 显示主播排行
     */
    protected void showAnchorRank() {
        // Nothing opens if the watched anchor is missing from the room's anchor list.
        RoomUser user = room.findAnchorById(room.getWatchAnchorId());
        if (user == null) {
            return;
        }
        AnchorRankDF df = new AnchorRankDF();
        df.setUser(user);
        df.show(getChildFragmentManager());
        df.setOnRankActionListener(new AnchorRankDF.RankActionListener() {
            @Override
            public void onRankViewed() {
                openFirstActivity();
            }

            @Override
            public void onHelpRequested() {
                // The anchor is looked up again at click time; if it is null, showGiftPanel falls
                // back to its no-target branch.
                RoomUser anchor = room.findAnchorById(room.getWatchAnchorId());
                showGiftPanel(anchor);
            }
        });
    }

    protected void showMessageDialog() {
        MessageDF df = new MessageDF();
        df.addDismissListener(this::onMessageDialogResult);
        df.show(getChildFragmentManager());
        switchPanel(2);
    }

    private void onMessageDialogResult(String result) {
        restoreMainView();
    }

    public void showUserCard(long idx, RoomUser user) {
        // Requests are ignored while a card is showing; otherwise a new card is built from the
        // current user and anchor lists.
        if (userCardDF != null && userCardDF.isDialogShowing()) {
            return;
        }

        userCardDF = UserCardDF.newInstance(idx,
                room.getRoomUserList(), room.getAnchorList());
        userCardDF.setListener(this);
        userCardDF.show(getChildFragmentManager());
    }

    public void onUserCardDismissed() {
        dismissUserCard();
    }

    protected void dismissUserCard() {
        // The reference is cleared only when a showing card was dismissed.
        if (userCardDF != null && userCardDF.isDialogShowing()) {
            userCardDF.dismiss();
            userCardDF = null;
        }
    }

    protected boolean showGiftPanel(RoomUser toUser) {
        ViewStub stub = binding.giftPanelStub.getViewStub();
        // The stub is inflated on the first call; after that the proxy gives null and the stored
        // giftPanel field is reused.
        if (stub != null) {
            GiftPanelView giftPanel = (GiftPanelView) stub.inflate();
            giftPanel.setOnGiftListener(this);
            this.giftPanel = giftPanel;
        }

        String toName = null;
        // An explicit target always replaces userIdx.
        if (toUser != null) {
            userIdx = toUser.getIdx();
            toName = toUser.getNickname();
        } else {
            long userId = room.getWatchAnchorId();
            // With no target yet (0), or when the target is already the watched anchor, the anchor
            // becomes the target. For example, userIdx 0 with watchAnchorId 55 gives userIdx 55
            // and the anchor's name. Any other earlier target keeps its userIdx, and toName stays
            // null.
            if (userIdx == 0 || userIdx == userId) {
                userIdx = userId;
                toName = room.getAnchor().getAnchorName();
            } else {
                // A missing name for a kept non-anchor target is reported to Bugly as a caught
                // exception, not thrown.
                if (TextUtils.isEmpty(giftPanel.getToName())) {
                    CrashReport.postCatchedException(new Throwable(
                            "送礼对象昵称为空 toUserId=" + userIdx + " watchAnchorId=" + room.getWatchAnchorId()));
                }
            }
        }

        // The name is updated even when the panel is already open; true is returned only when the
        // panel is newly shown.
        giftPanel.setTargetName(toName);
        if (giftPanel.isShowing()) {
            return false;
        }
        switchPanel(4);
        giftPanel.showPanel();
        return true;
    }

    public boolean dismissGiftPanel() {
        // The return value tells the caller whether a visible panel was actually hidden.
        if (giftPanel != null && giftPanel.isShowing()) {
            giftPanel.hidePanel();
            return true;
        }
        return false;
    }

    protected void showShareDialog() {
        // The dialog appears only after the share request succeeds.
        requestShareInfo(this::showShare);
    }

    private void showShare(Share share) {
        // The link is the server's share URL plus room, owner, sharer and server id query
        // parameters.
        Param params = Param.get(share.getLinkURL())
                .add("Idx", share.getRoomid())
                .add("UserIdx", share.getUseridx())
                .add("shareuseridx", User.get().getIdx())
                .add("serverid", AppHolder.getInstance().getCurrentAnchor().getServerId());

        ShareDF df = ShareDF.newInstance(share.getUser(), share.getDesc(),
                share.getPhoto(), params.getUrl());
        df.show(getChildFragmentManager());
        df.addDismissListener(this::openActivityLink);
        // Kept so dismissShareDialog can close it; restoreMainView clears it.
        shareDialog = df;
        switchPanel(6);
    }

    private void openActivityLink(String result) {
        restoreMainView();
    }

    private void requestShareInfo(Consumer<Share> consumer) {
        Anchor anchor = AppHolder.getInstance().getCurrentAnchor();
        // Without a current anchor no request is made, so no dialog appears.
        if (anchor == null) {
            return;
        }
        long roomId = anchor.getRoomId();
        long useridx = User.get().getIdx();
        long watchAnchorId = room.getWatchAnchorId();
        // The viewer's own idx is used unless a watched anchor is set; for example, watchAnchorId
        // 88 sends useridx 88.
        if (watchAnchorId != -1) {
            useridx = watchAnchorId;
        }
        // RxLife.toMain delivers the result on the main thread and ties the subscription to this
        // fragment's lifecycle.
        RxHttp.get("/share/index").add("idx", roomId)
                .add("useridx", useridx)
                .asResponse(Share.class)
                .to(RxLife.toMain(this))
                .subscribe(consumer, TopPopupErrorHandler.INSTANCE);
    }

    static void showShareError(ErrorInfo errorInfo) {
        // Shows a fixed failure message through the error info.
        errorInfo.show("获取分享信息失败");
    }

    protected void dismissShareDialog() {
        if (shareDialog != null && shareDialog.isDialogShowing()) {
            shareDialog.dismiss();
        }
    }

    @Override
    public void setActivityVisible(boolean visible) {
        super.setActivityVisible(visible);
        // While the activity overlay is visible, the more and holiday entries are hidden;
        // otherwise they are brought back.
        if (visible) {
            binding.ivMore.setVisibility(View.GONE);
            binding.ivChristmasEnter.setVisibility(View.GONE);
        } else {
            // The viewer who is the watched anchor never gets ivMore shown here.
            if (room.getWatchAnchorId() != User.get().getIdx()) {
                binding.ivMore.setVisibility(View.VISIBLE);
            }
            showNewYearEnter();
        }
    }

    protected void restoreMainView() {
        // Undoes switchPanel; the unread badge returns only for a count above 0, and quick send
        // only when its progress is above 0.
        panelState = -1;
        setNavigationColor(0);
        adjustBottomMargin(panelState);
        MainFragment fragment = getMainFragment();
        if (fragment != null) {
            fragment.showPublicAnchor();
        }
        binding.publicMessageLayout.setVisibility(View.VISIBLE);
        if (unreadCount > 0) {
            binding.tvNewMessage.setText(getString(R.string.num, unreadCount));
            binding.tvNewMessage.setVisibility(View.VISIBLE);
        }
        if (quickSendGift != null && quickSendGift.getCurrentProgress() > 0) {
            quickSendGift.setVisibility(View.VISIBLE);
        }

        // Lifts ivChristmasEnter so it sits above the visible quick send control.
        if (quickSendGift != null && quickSendGift.getVisibility() == View.VISIBLE) {
            ViewLayoutUtils.setBottomMargin(binding.ivChristmasEnter, 100);
        }
        showNewYearEnter();
        if (room.getWatchAnchorId() != User.get().getIdx()) {
            binding.ivMore.setVisibility(View.VISIBLE);
        }
        binding.bottomLayout.setVisibility(View.VISIBLE);
        shareDialog = null;
        showStickerGuide();
    }

    /**
     * 根据不同面板显示时，调整两边的颜色
     */
    protected void switchPanel(int panel) {
        // Only codes 4, 1 and 6 recolor the navigation bar; codes 2 and 3 keep the current color.
        if (panel == 4) {
            setNavigationColor(getResources().getColor(R.color.gift_panel_color));
        } else if (panel == 1 || panel == 6) {
            setNavigationColor(Color.WHITE);
        }
        adjustBottomMargin(panel);
        panelState = panel;
        MainFragment fragment = getMainFragment();
        if (fragment != null) {
            fragment.onNoticeHide(panel);
        }
        binding.publicMessageLayout.setVisibility(View.INVISIBLE);
        binding.tvNewMessage.setVisibility(View.GONE);
        binding.bottomLayout.setVisibility(View.INVISIBLE);
        binding.ivMore.setVisibility(View.GONE);
        binding.ivChristmasEnter.setVisibility(View.GONE);
        ViewLayoutUtils.setVisibility(quickSendGift, View.GONE);
        binding.starLayout.setVisibility(View.GONE);
    }

    protected void adjustBottomMargin(int type) {
        int bottomMargin;
        // Maps a panel code to the minimum gap needed below giftControl; any other code, including
        // -1, gives 0.
        switch (type) {
            // gift panel
            case 4:
                bottomMargin = DensityUtil.dpToPx(300);
                break;
            // message edit, chat detail
            case 2:
            case 3:
                bottomMargin = DensityUtil.dpToPx(240);
                break;
            // font size adjust
            case 7:
                bottomMargin = DensityUtil.dpToPx(360);
                break;
            default:
                bottomMargin = 0;
        }
        // giftControlBottom is the distance from giftControl's bottom edge to the bottom of the
        // root.
        int giftControlBottom = binding.getRoot().getHeight() - binding.giftControl.getBottom();
        if (bottomMargin == 0) {
            ViewLayoutUtils.setBottomMarginPx(binding.giftControl, 0);
        } else if (giftControlBottom < bottomMargin) {
            ViewLayoutUtils.setBottomMarginPx(binding.giftControl, bottomMargin - giftControlBottom);
        }

    }

    protected void showStickerGuide() {
        // The guide shows only in a live room and while this user's preference flag is true, which
        // is the default.
        if (room.isLive() && PrefsUtil.getBoolean2("show_sticker_guide_" + User.get().getIdx(), true)) {
            binding.starLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Open panels are closed whenever the visibility hint turns false.
        if (!isVisibleToUser) {
            hideAllPanels();
        }
    }

    public void hideAllPanels() {
        // The keyboard is hidden only when the inherited giftPanelShown flag is set, but the gift
        // panel is dismissed in either case.
        if (giftPanelShown) {
            KeyboardUtil.hideKeyboard(inputEdit);
        }
        dismissGiftPanel();
    }
}
