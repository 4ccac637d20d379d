/*
 * Handles every tap on the live room's overlay and turns each one into a dialog, a web page, a
 * socket message or a change of the watched anchor. onClick throttles taps and dispatches on the
 * view id, and list and chat clicks come in through onItemClick and onChatClick. switchRoom
 * rewrites the shared room model, the global anchor in AppHolder and the header views, in that
 * order, before telling subclasses through onRoomUserChanged. restoreDefaultPanel closes panels
 * and counts a like. sendLikeDelayed and flushLikes share pendingLikes and likeDisposable to batch
 * likes into socket calls.
 */
package com.evleto.live.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import com.app.ui.listener.OnItemClickListener;
import com.evleto.live.AppHolder;
import com.evleto.live.crypto.SignUtil;
import com.evleto.live.manager.FollowManager;
import com.evleto.live.manager.RoomStatsManager;
import com.evleto.live.model.Anchor;
import com.evleto.live.model.Chat;
import com.evleto.live.model.Firework;
import com.evleto.live.model.FollowCode;
import com.evleto.live.model.RoomUser;
import com.evleto.live.model.User;
import com.evleto.live.model.event.EventChangeRoom;
import com.evleto.live.net.BaseSocket;
import com.evleto.live.rxhttp.ErrorInfo;
import com.evleto.live.rxhttp.HttpWrapper;
import com.evleto.live.ui.activity.MyLiveActivityKt;
import com.evleto.live.ui.activity.ReportActivity;
import com.evleto.live.ui.activity.RoomActivity;
import com.evleto.live.ui.activity.WebActivity;
import com.evleto.live.ui.df.AlertDF;
import com.evleto.live.ui.df.FarmDF;
import com.evleto.live.ui.df.FireworkRewardListDF;
import com.evleto.live.ui.df.FullWebViewDF;
import com.evleto.live.ui.df.GoldenEggDF;
import com.evleto.live.ui.df.GuardListDF;
import com.evleto.live.ui.df.PkDF;
import com.evleto.live.ui.df.RankFansDF;
import com.evleto.live.ui.df.RoomUserListDF;
import com.evleto.live.ui.df.StrategyDF;
import com.evleto.live.ui.df.WebViewDF;
import com.evleto.live.util.AnchorStarUtils;
import com.evleto.live.util.ClickThrottle;
import com.evleto.live.util.KeyboardUtil;
import com.evleto.live.util.ParamSigner;
import com.evleto.live.util.PrefsUtil;
import com.evleto.live.util.TextUtil;
import com.evleto.live.util.ToastUtil;
import com.evleto.live.util.UrlConfig;
import com.ixvera.mengguo.R;
import com.umeng.analytics.MobclickAgent;

import rxhttp.wrapper.param.Param;
import rxhttp.wrapper.param.RxHttp;

import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class TopLayerClickFragment extends TopLayerFragmentImpl implements OnItemClickListener {

    /**
     * Created on first use and kept, so repeated PK requests reuse one dialog instead of stacking
     * new ones.
     */
    protected PkDF pkDialog;
    /**
     * Read by the red-packet view click; while it is null that click does nothing.
     */
    protected Firework firework;

    /**
     * Timer for the current like batch; while it exists and is not disposed, taps only add to
     * pendingLikes.
     */
    private io.reactivex.rxjava3.disposables.Disposable likeDisposable;
    /**
     * Likes counted but not yet sent over the socket; flushLikes resets it to zero after sending.
     */
    private int pendingLikes = 0;


    /**
     * The cast assumes every list that reports to this listener holds RoomUser items; any other
     * type throws ClassCastException.
     */
    @Override
    public void onItemClick(ViewGroup parent, View view, Object object, int pos) {
        RoomUser selectedUser = (RoomUser) object;
        showUserCard(parent, view, selectedUser, pos);
    }

    @Override
    protected void setupHeader() {
        super.setupHeader();
        binding.tvAnchorName.setSelected(true);
        // The observer is bound to this fragment's lifecycle, so it is removed automatically when
        // the fragment is destroyed.
        FollowManager.getInstance().getFollowsLiveData().observe(this, this::onRoomSetChanged);
    }

    /**
     * The new set is ignored; any change to the follows re-evaluates the views for whichever
     * anchor is currently watched.
     */
    private void onRoomSetChanged(Set roomIds) {
        updateRoomViewVisibility(room.getWatchAnchorId());
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // One throttle guards all the cases below, so a fast second tap on any button is dropped.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (id) {
            case R.id.iv_farm:
                new FarmDF().show(getChildFragmentManager());
                break;
            case R.id.tv_zhipiao:
                if (room.isLive()) {
                    MyLiveActivityKt.startMyLiveActivity(this, User.get().getIdx());
                }
                break;
            case R.id.unread_message: {
                RecyclerView recyclerView = binding.rvPublicChat;
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int viewPos = layoutManager.findFirstVisibleItemPosition();
                binding.tvNewMessage.setVisibility(View.GONE);
                // Within the first 100 items it animates back to position 0; farther away it
                // jumps, avoiding a long smooth scroll.
                if (viewPos < 100) {
                    recyclerView.smoothScrollToPosition(0);
                } else {
                    recyclerView.scrollToPosition(0);
                }
                // Cleared together with hiding the banner so the next incoming message starts a
                // fresh count.
                unreadCount = 0;
                break;
            }
            case R.id.iv_gift: {
                MobclickAgent.onEvent(getActivity(), "room_gift_click");
                showGiftPanel(null);
            }
            break;
            case R.id.iv_more:
                // Clears the sticker-guide flag, which is stored per user because its key includes
                // the user's idx.
                PrefsUtil.putBoolean2("show_sticker_guide_" + User.get().getIdx(), false);
                showGiftDialog();
                break;
            case R.id.fl_guard: {
                //守护 1是守护
                long roomId = room.getAnchor().getRoomId();
                // Without the viewer in the room user list the guard state is unknown, so the tap
                // is dropped.
                RoomUser user = room.findRoomUserById(User.get().getIdx());
                if (user == null) {
                    return;
                }
                int guard = user.getGuard();
                boolean isGuard = guard == 1;
                // The guard list opens for the room's owner or for a viewer whose guard value is
                // 1. Everyone else gets the guard web page from updateGiftChannel.
                if (roomId == User.get().getRoomId() || isGuard) {
                    GuardListDF guardListDF = new GuardListDF();
                    Bundle bundle = new Bundle();
                    bundle.putLong("userId", room.getWatchAnchorId());
                    bundle.putString("nickname", room.getAnchor().getAnchorName());
                    guardListDF.setArguments(bundle);
                    guardListDF.show(getChildFragmentManager());
                } else {
                    updateGiftChannel();
                }
                break;
            }
            case R.id.iv_private_chat: {
                MobclickAgent.onEvent(getActivity(), "room_privateChat_click");
                showMessageDialog();
                break;
            }
            case R.id.iv_turnplate: {
                // The aspect ratio passed is 1.61 × 0.5 = 0.805, and the signature goes along as
                // the token parameter.
                String turnPlateUrl = Param.get("http://active.live.example/H5/LiveInfo/ChouJiang")
                        .add("token", ParamSigner.buildSignature())
                        .add("aspectRatio", 1.61f * 0.5f)
                        .getUrl();
                WebViewDF webViewDF = WebViewDF.newInstanceWithType(turnPlateUrl, 1);
                webViewDF.show(getChildFragmentManager());
                break;
            }
            case R.id.iv_strategy:
                StrategyDF strategyDF = new StrategyDF();
                strategyDF.show(getChildFragmentManager());
                break;
            case R.id.iv_record:
                // Integer arithmetic: the third line shows turnover divided by 20 with the
                // remainder dropped, so 1000 shows 50 and 39 shows 1.
                long totalMoney = RoomStatsManager.getInstance().getTotalAmount();
                long totalUseMoney = RoomStatsManager.getInstance().getCoinCost();

                //本场战绩
                new androidx.appcompat.app.AlertDialog.Builder(requireContext())
                        .setTitle("本场战绩")
                        .setMessage("消耗币：    " + totalUseMoney + "\n" +
                                "刷出流水：" + totalMoney + "\n" +
                                "产生果子：" + totalMoney / 20
                        )
                        .setPositiveButton("确定", null)
                        .show();
                break;
            case R.id.iv_pk: {
               requestPkAuth(false);
            }
            break;
            case R.id.iv_player_head:
                //点击头像进入个人页
                MobclickAgent.onEvent(getActivity(), "room_headCard_click");
                // A watch anchor id of -1 means there is no anchor to show a card for.
                if (room.getWatchAnchorId() == -1) {
                    return;
                }
                RoomUser roomUser = room.findAnchorById(room.getWatchAnchorId());
                showUserCard(room.getWatchAnchorId(), roomUser);
                break;
            case R.id.iv_christmas_enter:
                String url = Param.get(UrlConfig.newYearUrl)
                        .add("token", ParamSigner.buildSignature())
                        .getUrl();
                FullWebViewDF fullWebViewDF = new FullWebViewDF();
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                fullWebViewDF.setArguments(bundle);
                fullWebViewDF.show(getChildFragmentManager());

                break;
            case R.id.iv_golden_egg: {
                new GoldenEggDF().show(getChildFragmentManager());
                break;
            }
            case R.id.tv_followCount:
            case R.id.rl_anchor_info:
                //打开对看列表
                hideFloatingPanels();
                closeOpenPanels();
                RoomUserListDF userListDF = RoomUserListDF.newInstance(room.getSmallRoomUserList(), true);
                userListDF.setListener(this);
                userListDF.show(getChildFragmentManager());
                break;
            case R.id.tv_firework_red_packet_view:
                //查看手气
                if (firework == null) {
                    return;
                }

                // A cash value of zero or below, except -1, claims the reward over the socket. A
                // value of -1 or any positive amount opens the reward list, for example cash 0
                // claims while cash 5 or -1 lists.
                if (firework.getCash() <= 0 && firework.getCash() != -1) {
                    sendFireworkReward(firework);
                } else {
                    FireworkRewardListDF fireworkRewardListDF = new FireworkRewardListDF();
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("index", firework.getIndex());
                    fireworkRewardListDF.setArguments(bundle1);
                    fireworkRewardListDF.show(getChildFragmentManager());
                }
                break;
            case R.id.iv_quick_report:
                startActivity(new Intent(getContext(), ReportActivity.class));
                break;
            case R.id.tv_end_pk:
                AlertDF alertDF = AlertDF.create("是否结束本场pk");
                // The dialog's integer result goes to updateLayoutVisibility, which refreshes the
                // PK fragment only when the result is -1.
                alertDF.setOnClickListener(this::updateLayoutVisibility);
                alertDF.show(getChildFragmentManager());
                break;
            case R.id.tv_anchor_rank:
                showAnchorRank();
                break;
            case R.id.tv_follow: {
                MobclickAgent.onEvent(getActivity(), "room_headFollow_click");
                getEnterView();
            }
            break;
            case R.id.iv_public_chat:
                MobclickAgent.onEvent(getActivity(), "room_publicChat_click");
                initInputLayout();
                // initInputLayout may still leave inputLayout null; in that case nothing is shown
                // and no keyboard is requested.
                if (inputLayout == null) {
                    return;
                }
                binding.clBottomButton.setVisibility(View.GONE);
                inputLayout.setVisibility(View.VISIBLE);
                inputLayout.setDropType(propFree);
                setPanelBottomMargin(-1);
                // The pending prop is handed to the input layout once and then cleared so it does
                // not carry over to the next opening.
                propFree = null;
                EditText editText = inputEdit;
                editText.requestFocus();
                KeyboardUtil.showKeyboard(editText, 100);
                break;
            case R.id.tv_liushui:
                RankFansDF
                        .factory
                        .create(room.getWatchAnchorId())
                        .show(getChildFragmentManager());
                break;
        }
    }

    /**
     * Returns null as the Unit value expected by the Kotlin-typed listener.
     */
    private Unit updateLayoutVisibility(Integer integer) {
        if (integer == -1) {
            MainFragment mainFragment = getMainFragment();
            if (mainFragment != null) {
                mainFragment.refreshPkFragment();
            }
        }
        return null;
    }


    /**
     * The request runs with RxLife on the main thread, so showPkDialog touches views safely and
     * the subscription ends with the fragment. Failures go to the separate error handler instead
     * of opening the dialog.
     */
    public void requestPkAuth(boolean isFromEntry) {
        RxHttp.get("/PkInfo/GetMyPkAuth", new Object[0]).add("useridx", Long.valueOf(User.get().getIdx())).asResponse(String.class)
                .to(com.rxjava.rxlife.RxLife.toMain(this))
                .subscribe((result) -> showPkDialog(isFromEntry, result), TopLayerClickErrorHandler1.INSTANCE);
    }

    /**
     * The pkAuth text is not read here; reaching this method only requires the request to have
     * succeeded. A dialog that is already showing is left untouched.
     */
    private void showPkDialog(boolean isFromEntry, String pkAuth) {
        if (pkDialog == null) {
            pkDialog = new PkDF();
        }
        if (pkDialog.isDialogShowing()) {
            return;
        }
        pkDialog.setNeedLaunchPk(isFromEntry);
        pkDialog.show(getChildFragmentManager());
    }

    /**
     * Shows the error with a message saying the user has no PK permission and should contact
     * support.
     */
    static void showNoPkPermission(ErrorInfo info) {
        info.show("你没有pk权限，请联系客服");
    }


    /**
     * Order matters: the socket call still reads the old watch anchor id as the room being left.
     * room.setWatchAnchorId runs only afterwards, so swapping these steps would report the new
     * anchor twice.
     */
    public void switchRoom(RoomUser roomUser) {
        if (inputLayout != null && inputLayout.getVisibility() == View.VISIBLE) {
            inputLayout.setVisibility(View.GONE);
            setPanelBottomMargin(0);
            binding.clBottomButton.setVisibility(View.VISIBLE);
        }

        // Resets the stored user index so state from the previous anchor is not reused after the
        // switch.
        userIdx = 0;

        RoomActivity activity = (RoomActivity) requireActivity();
        activity.setVideoUser(roomUser);

        BaseSocket
                .getInstance()
                .showEnterLiveRoom(room.getWatchAnchorId(),
                        roomUser.getIdx(), User.get().getIdx(), 0);

        // Edits the object returned by clone() rather than the room's current anchor. Room-wide
        // fields such as the room id are kept, and only the per-anchor fields below are replaced.
        Anchor anchor = (Anchor) room.getAnchor().clone();
        anchor.setUserIdx(roomUser.getIdx());
        anchor.setAnchorName(roomUser.getNickname());
        anchor.setFlv(roomUser.getLiveFlv());
        anchor.setBigPic(roomUser.getPhoto());
        anchor.setSmallPic(roomUser.getPhoto());
        anchor.setStarLevel(roomUser.getStarLevel());

        room.setAnchor(anchor);
        room.setWatchAnchorId(roomUser.getIdx());
        // Any nonzero online value counts as online.
        room.setOnline(roomUser.getOnline() != 0);
        //更改全局数据与全局变量的连接情况
        AppHolder
                .getInstance()
                .setCurrentAchorIdx(roomUser.getIdx());
        AppHolder
                .getInstance()
                .setCurrentAnchor(anchor);
        binding.ivAnchorAvatar.loadImage(roomUser.getPhoto(), 34);
        binding.tvAnchorName.setText(roomUser.getNickname());
        binding.tvAnchorId.setText(getString(R.string.id, roomUser.getShowIdx()));
        binding.tvCoin.setText(TextUtil.formatNumberTwoDecimals(roomUser.getLsCoin()));
        binding.tvCash.setText(TextUtil.formatNumberTwoDecimals(roomUser.getCashCount()));

        AnchorStarUtils.showStarLevel(binding.starLayout, roomUser);
        onRoomUserChanged(roomUser);
        updateRoomViewVisibility(roomUser.getIdx());
    }

    /**
     * A null user is ignored, and fast repeat taps are dropped because this entry point is not
     * covered by onClick's throttle.
     */
    public void showUserCard(ViewGroup parent, View view, RoomUser user, int pos) {
        if (user==null){
            return;
        }
        if (ClickThrottle.isFastClick()) {
            return;
        }
        hideFloatingPanels();
        showUserCard(user.getIdx(), user);
        MobclickAgent.onEvent(getActivity(), "room_userList_click");
    }

    /**
     * Opens the guard purchase page in a web dialog with a 0.949 aspect ratio and the signed
     * token. Despite the name, it is used by the guard button and by chats of type 288.
     */
    private void updateGiftChannel() {
        String url = Param.get(UrlConfig.baseUrl + "/H5/Pay/PayGuard")
                .add("aspectRatio", 0.949f)
                .add("token", ParamSigner.buildSignature()).
                        getUrl();
        WebViewDF
                .newInstance(url)
                .show(getChildFragmentManager());
    }

    /**
     * An index at or past the end of the public chat list is ignored, because the list can change
     * between the tap and this call.
     */
    protected void onChatClick(final int index) {
        if (room.getPublicChatList().size() <= index) {
            return;
        }
        Chat chat = room.getPublicChatList().get(index);
        int type = chat.getType();
        // Type 281 offers to move to the chat's room. It does nothing for the current room, and it
        // is blocked while the user is live. The move happens only on the dialog's positive
        // button, by posting EventChangeRoom with the chat's room, server and user ids.
        if (type == 281) {
            final long roomId = chat.getRoomId();
            //其他房间id 不等于主播id
            if (roomId == room.getAnchor().getRoomId()) {
                return;
            }
            if (room.isLive()) {
                ToastUtil.showToast(R.string.live_no_skip);
                return;
            }

            showTransportDialog(getString(R.string.transport_msg, chat.getNickname()), (dialog, which) -> {
                if (which != DialogInterface.BUTTON_POSITIVE) {
                    return;
                }
                Anchor anchor = new Anchor();
                anchor.setRoomId(roomId);
                anchor.setServerId(chat.getServerId());
                anchor.setUserIdx(chat.getUserIdx());
                org.greenrobot.eventbus.EventBus.getDefault().post(new EventChangeRoom(anchor));
            });
            return;
        } else if (type == 288) {
            updateGiftChannel();
            return;
        } else if (type == 289) {
            binding.ivGoldenEgg.performClick();
            return;
        }

        // Type 274 is resolved in priority order: a link URL first, then a room id, then a PK
        // payload. Each branch returns, so later branches never run once an earlier one matches.
        if (type == 274) {
            String linkUrl = chat.getLinkUrl();
            final long roomId = chat.getRoomId();
            if (!TextUtils.isEmpty(linkUrl)) {
                String url = linkUrl;
                // The signed token is appended only when the link's host matches one of the app's
                // configured hosts. Other links open unchanged.
                if (isAppHost(linkUrl)) {
                    url = Param.get(linkUrl)
                            .add("token", ParamSigner.buildSignature())
                            .getUrl();
                }
                WebActivity.startWebPage(getActivity(),url);
                return;
            }
            //跳转房间
            if (roomId != 0) {
                if (room.isLive()) {
                    ToastUtil.showToast(R.string.live_no_skip);
                } else if (roomId != room.getAnchor().getRoomId()) {
                    showTransportDialog(getString(R.string.transport_msg, chat.getNickname()), (dialog, which) -> {
                        if (which != DialogInterface.BUTTON_POSITIVE) {
                            return;
                        }
                        Anchor anchor = new Anchor();
                        anchor.setRoomId(roomId);
                        anchor.setServerId(chat.getServerId());
                        anchor.setUserIdx(chat.getUserIdx());
                        org.greenrobot.eventbus.EventBus.getDefault().post(new EventChangeRoom(anchor));
                    });
                } else {
                    ToastUtil.showToast(R.string.live_already_in);
                }
                return;
            }
            //pk
            if (chat.getPkChat() != null) {
                requestPkAuth(true);
            }
            return;
        }

        // Chats with no sender (from-user idx 0) have no card to open.
        if (chat.getFromUserIdx() == 0) {
            return;
        }

        RoomUser roomUser = room.findRoomUserById(chat.getFromUserIdx());
        if (roomUser == null) {
            Toast toast = Toast.makeText(getContext(),getResources().getString(R.string.user_leave), Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return;
        }
        // With the bottom buttons hidden the chat input is open, so the tap prefills an @mention
        // of the sender. It also remembers that user as the reply target. Otherwise the sender's
        // card opens.
        if (binding.clBottomButton.getVisibility() == View.GONE) {
            EditText editText = inputEdit;
            editText.setVisibility(View.VISIBLE);
            // The text is cleared before setting the mention, and the cursor is then placed at its
            // end so typing continues after the comma.
            editText.setText("");
            editText.setText("@" + chat.getFromUserName() + ",");
            editText.setSelection(editText.getText().length());
            this.roomUser = roomUser;
        } else {
            showUserCard(roomUser.getIdx(), roomUser);
        }

    }

    /**
     * Links without a host, such as relative ones, return false. Otherwise the host is compared
     * case-insensitively with the hosts of the base URL and the new-year URL.
     */
    private static boolean isAppHost(String link) {
        String host = Uri.parse(link).getHost();
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        String baseHost = Uri.parse(String.valueOf(UrlConfig.baseUrl)).getHost();
        String newYearHost = Uri.parse(String.valueOf(UrlConfig.newYearUrl)).getHost();
        return host.equalsIgnoreCase(baseHost) || host.equalsIgnoreCase(newYearHost);
    }

    protected void showTransportDialog(String message, DialogInterface.OnClickListener listener) {
        AlertDialogFragment df = AlertDialogFragment.newInstance(R.string.transport, message, 0, R.string.transport_go);
        df.setClickListener(listener);
        // Shown through the activity's fragment manager rather than the child manager, so the
        // dialog belongs to the activity.
        df.show(getActivity().getSupportFragmentManager());
    }

    /**
     * Hook called at the end of switchRoom after all shared state and header views are updated;
     * the base class does nothing.
     */
    public void onRoomUserChanged(RoomUser roomUser) {
        // subclasses can do whatever needed
    }

    private void getEnterView() {
        // Sends a follow request for the watched anchor with the value 1, bound to the fragment's
        // lifecycle; failures go to the separate error handler.
        HttpWrapper.updateFollow(room.getWatchAnchorId(), 1)
                .to(com.rxjava.rxlife.RxLife.to(this))
                .subscribe(TopLayerClickFragment::onFollowResult, TopLayerClickErrorHandler2.INSTANCE);
    }

    private static void onFollowResult(FollowCode bean) {
    }


    /**
     * Shows the error with a follow-failed message.
     */
    static void showShareError(ErrorInfo info) {
        info.show("关注失败");
    }


    /**
     * Needs both a firework and a current anchor from AppHolder; if either is missing, or if
     * signing returns null, nothing is sent.
     */
    private void sendFireworkReward(Firework firework) {
        if (firework == null) {
            return;
        }
        Anchor anchor = AppHolder.getInstance().getCurrentAnchor();
        if (anchor == null) {
            return;
        }
        // The signed text combines the firework's sender idx and the current room id, formatted
        // with Locale.ENGLISH so the digits do not change with the device locale.
        String value = SignUtil.sign(String.format(Locale.ENGLISH, "P:%dR:%d*&S&W*sa&A0E", firework.getFromIdx(), anchor.getRoomId()));
        if (value == null) {
            return;
        }
        BaseSocket.getInstance().getFireworkReward(firework.getIndex(), value.getBytes());
    }

    /**
     * When closeOpenPanels reports that it closed something, that is the whole effect of the tap.
     * Only a tap with nothing to close collapses the input and adds a like.
     */
    public void restoreDefaultPanel() {
        if (closeOpenPanels()) {
            return;
        }
        hideFloatingPanels();

        if (inputLayout != null && inputLayout.getVisibility() == View.VISIBLE) {
            setPanelBottomMargin(0);
            inputLayout.setVisibility(View.GONE);
            binding.clBottomButton.setVisibility(View.VISIBLE);
        }
        sendLikeDelayed();
    }

    private void sendLikeDelayed() {
        // No likes are shown or sent while AppHolder reports the user as live.
        if (AppHolder
                .getInstance()
                .isLive()) {
            return;
        }

        // The heart animation plays for every counted tap, even when the socket send is deferred
        // to the batch.
        binding.favorLayout.addFavor();

        pendingLikes += 1;
        // While a batch timer exists and its isDisposed() returns false, a tap only adds to pendingLikes.
        if (likeDisposable != null && !likeDisposable.isDisposed()) {
            return;
        }
        // likeDisposable is set below and never cleared in this class, so only the very first like
        // is sent at once. The post-decrement sends the current count, for example 1, and leaves
        // pendingLikes at 0.
        if (likeDisposable == null) {
            BaseSocket socket = BaseSocket.getInstance();
            int likes = pendingLikes--;
            socket.like(
                    room.getWatchAnchorId(),
                    likes);
        }
        // further likes are batched and sent after 5 seconds
        likeDisposable = ((com.rxjava.rxlife.CompletableLife) io.reactivex.rxjava3.core.Completable.timer(5L, TimeUnit.SECONDS)
                .to(com.rxjava.rxlife.RxLife.toMain(this)))
                .subscribe(this::flushLikes);
    }


    /**
     * Called when the timer completes. It sends the whole batch in one socket call and then zeroes
     * the count; an empty batch sends nothing.
     */
    private void flushLikes() {
        if (pendingLikes <= 0) {
            return;
        }
        BaseSocket socket = BaseSocket.getInstance();
        socket.like(
                room.getWatchAnchorId(),
                pendingLikes);
        pendingLikes = 0;
    }
}
