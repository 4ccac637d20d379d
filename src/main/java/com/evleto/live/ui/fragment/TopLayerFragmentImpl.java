package com.evleto.live.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;

import com.evleto.live.AppHolder;
import com.evleto.live.binding.LiveRoomBinding2;
import com.evleto.live.listener.RoomInputListener;
import com.evleto.live.listener.SimpleTextWatcher;
import com.evleto.live.manager.AppConfigManager;
import com.evleto.live.manager.FollowManager;
import com.evleto.live.manager.RoomStatsManager;
import com.evleto.live.model.BarrageLimit;
import com.evleto.live.model.Gift;
import com.evleto.live.model.PropFree;
import com.evleto.live.model.PropGift;
import com.evleto.live.model.RoomUser;
import com.evleto.live.model.Sticker;
import com.evleto.live.model.SwitchId;
import com.evleto.live.model.User;
import com.evleto.live.net.BaseSocket;
import com.evleto.live.ui.activity.ExchangeActivity;
import com.evleto.live.ui.activity.RechargeH5Activity;
import com.evleto.live.ui.df.RoomUserListDF;
import com.evleto.live.ui.df.StickerDF;
import com.evleto.live.ui.view.GiftChannelLayout;
import com.evleto.live.ui.view.InputLayout;
import com.evleto.live.ui.view.QuickSendGift;
import com.evleto.live.ui.view.StickerLayout;
import com.evleto.live.util.KeyboardUtil;
import com.evleto.live.util.TextUtil;
import com.evleto.live.util.ToastUtil;
import com.evleto.live.util.CommonUtils;
import com.evleto.live.util.ViewLayoutUtils;
import com.ixvera.mengguo.R;
import com.rxjava.rxlife.RxLife;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * <p>
 * 房间最上面一层界面 <br/>
 */

public abstract class TopLayerFragmentImpl extends TopPopupFragment
        implements View.OnClickListener,
        RoomInputListener,
        QuickSendGift.CountDownListener {

    protected PropFree propFree;
    protected BarrageLimit barrageLimit;

    @Override
    public void onAction(int action) {
        switch (action) {
            case 275:
                MobclickAgent.onEvent(getActivity(), "room_share_click");
                showShareDialog();
                break;

            case 276:
                showRoomPasswordDialog();
                restoreMainView();
                break;
            case 273:
                showFontSizeDialog();
                break;

            case 277:
                restoreDefaultPanel();
                break;

            // Unlisted actions only restore the main view.
            default:
                restoreMainView();
                break;
        }
    }

    private void restoreDefaultPanel() {
        StickerDF df = new StickerDF();
        // A sticker is preselected only if the sticker layout has already been inflated and holds
        // a sticker.
        if (((LiveRoomBinding2) binding).stickerStub.isInflated()) {
            final Sticker curSticker =
                    ((StickerLayout) getStubRoot(((LiveRoomBinding2) binding).stickerStub)).getCurSticker();
            if (curSticker != null) {
                Bundle bundle = new Bundle();
                bundle.putString("selectedUrl", curSticker.getUrl());
                df.setArguments(bundle);
            }
        }


        df.setOnStickerSelectListener(this::openActivityLink);

        df.show(getChildFragmentManager());
    }

    private void openActivityLink(String linkId) {
        restoreMainView();
    }

    /**
     * 点击用户，打开礼物面板并关闭用户卡片
     */
    @Override
    public void onUserClick(RoomUser user) {
        mentionUser(user);
        dismissUserCard();
    }

    /**
     * 打赏
     */
    public void mentionUser(RoomUser user) {
        // 打开礼物面板
        showGiftPanel(user);
    }

    /**
     * 用户详情面板菜单点击事件
     *
     * @param type 点击了哪里
     */
    @Override
    public void onUserMenuAction(RoomUser user, int type) {
        dismissUserCard();
        showChatDetail(user, type);
    }

    /**
     * 点击用户详情中的@，@用户
     */
    @Override
    public void onUserAtInput(RoomUser user) {
        dismissUserCard();
        initInputLayout();
        // The input is shown through initInputLayout first, because inputEdit is only assigned
        // when the stub inflates.
        inputLayout.setVisibility(View.VISIBLE);
        setNavigationColor(Color.WHITE);
        ((LiveRoomBinding2) binding).clBottomButton.setVisibility(View.GONE);
        EditText inputEdit = this.inputEdit;
        inputEdit.setVisibility(View.VISIBLE);
        inputEdit.requestFocus();
        // setText triggers the text watcher. The text ends in ',', so the user list does not open.
        inputEdit.setText("@" + user.getNickname() + ",");
        inputEdit.setSelection(inputEdit.getText().length());
        KeyboardUtil.showKeyboard(inputEdit, 100);
        roomUser = user;
    }

    @Override
    public void onRecharge() {
        startActivity(RechargeH5Activity.createIntent(requireContext()));
    }

    @Override
    public void onBagOpen() {
        startActivity(new Intent(getActivity(), ExchangeActivity.class));
    }

    /**
     * 送礼物
     *
     * @param gift 要送出的礼物
     */
    @Override
    public void onSendGift(Gift gift) {
        sendGift2(gift);
    }

    public void sendGift2(Gift gift) {

        // A config value of 0 falls back to 4 people. With "0" configured and 3 users in the
        // small-room list, the gift is refused with a toast.
        int count = Integer.parseInt(AppConfigManager.getInstance().getConfig(SwitchId.RICH_CLUB_MIN_PEOPLE));
        if (count == 0) {
            count = 4;
        }
        if (RoomStatsManager.getInstance().isRichClub2() &&
                room.getSmallRoomUserList().size() < count) {
            ToastUtil.showToast(String.format(Locale.getDefault(), "当前房间需要%d个人以上才能送礼物", count));
            return;
        }

        // Gift 107 and gifts 108 to 110 are sent before any recipient is resolved, so they go out
        // even when userIdx is still 0.
        int id = gift.getGiftId();
        if (id == 107) {
            BaseSocket.getInstance().sendFirework(room.getAnchor().getRoomId(),
                    room.getWatchAnchorId(), -1);
            return;
        }
        if (id >= 108 && id <= 110) {
            BaseSocket.getInstance().sendRedPackage(gift.getPrice());
            return;
        }

        // When no recipient has been chosen, the gift goes to the watched anchor. If that is also
        // 0, nothing is sent and no countdown starts.
        if (userIdx == 0) {
            userIdx = room.getWatchAnchorId();
        }

        if (userIdx == 0) {
            return;
        }

        // For goods types 8 and 9 nothing is sent here. The prop is kept in propFree and the input
        // is opened through ivPublicChat. sendByType later sends it with the typed text as payload.
        if (gift instanceof PropGift) {
            PropGift propGift = (PropGift) gift;
            if (propGift.getGoodsType() == 8 ||
                    propGift.getGoodsType() == 9) {
                propFree = new PropFree(propGift, userIdx, room.getWatchAnchorId());
                dismissGiftPanel();
                ((LiveRoomBinding2) binding).ivPublicChat.performClick();
                return;
            }
            BaseSocket.getInstance().sendProp(userIdx, propGift.getGoodsType(), propGift.getGoodsId(),
                    propGift.getConfigId(), room.getWatchAnchorId(), propGift.getCount(), new byte[]{0});
        } else {
            if (RoomStatsManager.getInstance().isNotNormalRoom()) {
                // The amount is count times price, for example 10 × 5 = 50.
                RoomStatsManager.getInstance().addAmount((long) (gift.getCount() * gift.getPrice()));
            }

            long watchAnchorId = room.getWatchAnchorId();
            // A non-positive anchor id is only reported. The gift is still sent.
            if (watchAnchorId <= 0) {
                CrashReport.postCatchedException(new Throwable("用户 Id=" + User.get().getIdx() + " 送礼物 currentAnchorIdx = " + AppHolder.getInstance().getCurrentAchorIdx() + " toId = " + userIdx + " WatchAnchorId = " + watchAnchorId));
            }
            BaseSocket.getInstance().sendGift(userIdx, gift.getGiftId(),
                    gift.getCount(), gift.getGiftType(), watchAnchorId, 0);
        }

        // getViewStub() returns null once the stub has inflated, so listeners are attached on the
        // first gift only. Later gifts reuse the stored view.
        ViewStub stub = ((LiveRoomBinding2) binding).quickSendStub.getViewStub();
        if (stub != null) {
            QuickSendGift inflated = (QuickSendGift) stub.inflate();
            inflated.setGiftListener(this);
            inflated.setVisibility(View.GONE);
            inflated.setCountDownListener(this);
            this.quickSendGift = inflated;
        }
        QuickSendGift quickSendGift = this.quickSendGift;
        if (quickSendGift == null) {
            return;
        }

        quickSendGift.startCountDown(gift);
    }

    /**
     * 礼物面板隐藏监听
     *
     * @param gift 选中的礼物
     */
    @Override
    public void onPanelHidden(Gift gift) {
        //  礼物面板隐藏后刷新礼物通道动画位置
        QuickSendGift quickSendGift = this.quickSendGift;
        if (quickSendGift != null) {
            quickSendGift.showGift(gift);
        }

        ((com.rxjava.rxlife.CompletableLife) io.reactivex.rxjava3.core.Completable.timer(100L, TimeUnit.MILLISECONDS).to(RxLife.toMain(this)))
                .subscribe(() -> updateChannelY(giftChannel));
        restoreMainView();
    }

    protected void updateChannelY(GiftChannelLayout channelLayout) {
        if (channelLayout == null) {
            return;
        }
        final int[] location = new int[2];
        channelLayout.getLocationOnScreen(location);
        // pageIndex receives the channel's screen Y, not an index.
        pageIndex = location[1];
    }

    protected void updateRoomViewVisibility(long watchAnchorId) {
        final View view = ((LiveRoomBinding2) binding).tvFollow;
        // Only the currently watched anchor is handled. In a room that is not isNormalRoom2 and
        // not hidden by the first rule, the current visibility is left unchanged.
        if (room != null && watchAnchorId == room.getWatchAnchorId()) {
            // 已关注主播、主播本人或直播管理时隐藏
            if (FollowManager.getInstance().isFollowing(watchAnchorId) ||
                    User.get().getIdx() == watchAnchorId ||
                    room.getAnchor().isLiveManager()) {
                view.setVisibility(View.GONE);
            } else if (RoomStatsManager.getInstance().isNormalRoom2()) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    protected void initInputLayout() {
        ViewStub viewStub = ((LiveRoomBinding2) binding).inputStub.getViewStub();
        // The stub inflates once, so the input listeners are registered only on the first call.
        if (viewStub != null) {
            inputLayout = (InputLayout) viewStub.inflate();
            inputLayout.setBarrageLimit(barrageLimit);

            inputLayout.setOnChatListener((content, type, free) -> {
                this.sendMessage(content, type, free);
            });

            EditText inputEdit = (EditText) inputLayout.findViewById(R.id.edit_input);
            this.inputEdit = inputEdit;
            // 输入@字符时弹出房间用户列表，选择要@的用户
            inputEdit.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    // roomName holds the whole input text. setAtUser uses it as the prefix when a
                    // user is picked.
                    roomName = s.toString();
                    int lastIndexOf = s.length();
                    if (lastIndexOf <= 0) {
                        return;
                    }
                    char[] date = roomName.toCharArray();
                    int total = 0;
                    for (char c : date) {
                        if (String.valueOf(c).equals("@")) {
                            total += 1;
                        }
                    }
                    // The user list opens only when the text ends in '@', no user is mentioned
                    // yet, and the text has fewer than two '@'. "hi @" opens it, and "a@b@" does
                    // not.
                    if ("@".equals(String.valueOf(s.charAt(lastIndexOf - 1))) && roomUser == null && total < 2) {
                        RoomUserListDF df = RoomUserListDF.newInstance(room.getSmallRoomUserList(), false);
                        df.setListener(TopLayerFragmentImpl.this);
                        df.show(getChildFragmentManager());
                    }
                }
            });

            inputEdit.setOnKeyListener((view, keyCode, event) -> onBackspaceKey(view, keyCode, event));
        }
    }

    private void sendMessage(String content, int type, PropFree free) {
        // 发送成功后输入框只保留@用户昵称
        if (sendByType(content, roomUser, type, free)) {
            final EditText inputEdit = this.inputEdit;
            String str = (roomUser == null ? "" : ("@" + roomUser.getNickname() + ","));
            inputEdit.setText(str);
            inputEdit.setSelection(inputEdit.getText().length());
        }
    }

    /**
     * 退格键监听，如果是@用户，退格删除整个段@的用户昵称内容
     */
    private boolean onBackspaceKey(View view, int keyCode, KeyEvent event) {
        // Only the key-down of backspace is handled. Returning false lets the EditText delete one
        // character as usual.
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (roomUser == null) {
                return false;
            }
            final EditText inputEdit = this.inputEdit;
            final String text = inputEdit.getText().toString();
            if (CommonUtils.isEmpty((CharSequence) text)) {
                return false;
            }

            // The tail from the last '@' up to the trailing comma must equal the mentioned
            // nickname. "hello @Tom," becomes "hello ", the mention is cleared, and the key is
            // consumed.
            if (text.endsWith(",")) {
                final int i = text.lastIndexOf("@");
                if (i == -1) {
                    return false;
                }

                final String substring = text.substring(i + 1, text.length() - 1);
                if (TextUtils.equals(substring, roomUser.getNickname())) {
                    final String newStr = text.substring(0, i);
                    inputEdit.setText(newStr);
                    inputEdit.setSelection(newStr.length());
                    roomUser = null;
                    return true;
                }
            }
        }
        return false;
    }

    private boolean sendByType(String content, RoomUser currentRoomUser, int msgType, PropFree free) {
        // Empty or whitespace-only content returns false, so the input text is not reset.
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        if (content.trim().length() == 0) {
            return false;
        }

        if (msgType == 1) {
            // When the viewer is the watched anchor, the raw EditText text is sent instead of
            // content.
            if (room.getWatchAnchorId() == User.get().getIdx()) {
                content = inputEdit.getText().toString();
            }
            // The limit counts UTF-16 chars, so 40 emoji surrogate pairs count as 80.
            if (content.length() > 40) {
                ToastUtil.showCenteredToast(getString(R.string.msg_content));
                return false;
            }
            // A barrage goes to the mentioned user, or to the anchor when none is mentioned.
            BaseSocket.getInstance().shotBarrage(currentRoomUser != null ? currentRoomUser.getIdx() : room.getWatchAnchorId(),
                    content.getBytes());
        } else if (msgType == 2) {
            // A stored goods-type-8 prop is sent once, with the text as its payload. Otherwise the
            // text goes out as a plain full-server message.
            if (free != null && free.getGoodsType() == 8) {
                BaseSocket.getInstance().sendProp(free.getGiftToUserId(), free.getGoodsType(), free.getGoodsId(),
                        free.getConfigId(), free.getWatchAnchorId(), 1, content.getBytes());
            } else {
                BaseSocket.getInstance().sendFullServerMsg(content.getBytes());
            }
        } else if (msgType == 3) {
            // Same as type 2, but for goods type 9 and the wormhole message.
            if (free != null && free.getGoodsType() == 9) {
                BaseSocket.getInstance().sendProp(free.getGiftToUserId(), free.getGoodsType(), free.getGoodsId(),
                        free.getConfigId(), free.getWatchAnchorId(), 1, content.getBytes());
            } else {
                BaseSocket.getInstance().sendWormhole(content.getBytes());
            }
        } else {
            // The 40-char limit applies after cleaning, so removed characters do not count.
            content = TextUtil.cleanText(content);
            if (content.length() > 40) {
                ToastUtil.showCenteredToast(getString(R.string.msg_content));
                return false;
            }
            long currentAchorIdx = AppHolder.getInstance().getCurrentAchorIdx();
            long watchAnchorId = room.getWatchAnchorId();
            long toId = currentRoomUser != null ? currentRoomUser.getIdx() : watchAnchorId;
            // A missing or mismatched current anchor is only reported. The chat is still sent to
            // watchAnchorId.
            if (currentAchorIdx <= 0 || currentAchorIdx != watchAnchorId) {
                CrashReport.postCatchedException(new Throwable("用户Id" + User.get().getIdx() + " 发送公聊 currentAnchorIdx = " + currentAchorIdx + " toId = " + toId + " WatchAnchorId = " + watchAnchorId));
            }
            BaseSocket.getInstance().chat(toId, 0, content.getBytes(),
                    watchAnchorId, 0);
        }
        // True means the message was handed to the socket, and the caller then resets the input.
        return true;
    }

    /**
     * 倒计时结束
     */
    @Override
    public void onCountDownFinished() {
        ViewLayoutUtils.setBottomMargin(((LiveRoomBinding2) binding).ivChristmasEnter, 20);
    }

    @Override
    public void setAtUser(RoomUser user) {
        final EditText editText = this.inputEdit;
        if (editText == null) {
            return;
        }

        roomUser = user;
        // roomName already ends with the '@' that opened the list, so "hi @" becomes "hi @Tom,".
        editText.setText(roomName + roomUser.getNickname() + ",");
        editText.setSelection(editText.getText().length());
        editText.requestFocus();
    }

    @Override
    public void onUserSelected(RoomUser user) {
        onUserClick(user);
    }

    @Override
    public void onUserMenuSelect(RoomUser user, int type) {
        onUserMenuAction(user, type);
    }

    /**
     * 开始@目标用户
     */
    @Override
    public void startMention(RoomUser roomUser) {
        // onUserAtInput assigns roomUser again after replacing the text.
        this.roomUser = roomUser;
        onUserAtInput(this.roomUser);
    }

    /**
     * 删除输入框中的所有@字符
     */
    @Override
    public void removeAtPrefix() {
        final EditText editText = this.inputEdit;
        if (editText == null) {
            return;
        }
        // Every '@' in the text is removed, not only a leading one.
        editText.setText(editText.getText().toString().replace("@", ""));
    }
}
