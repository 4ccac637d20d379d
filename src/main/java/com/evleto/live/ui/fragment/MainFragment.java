/*
 * Hosts the main live-room screen layer: a sliding anchor-list drawer, a small preview player for
 * another anchor, an entry countdown, and child fragments for the top controls and a PK view. Room
 * events enter through handleRoomEvent. It updates the PK, red-packet, family and preview views by
 * event code, then forwards every event to the TopLayerFragment. The room from the arguments,
 * topLayerFragment, anchorAdapter and currentAnchorUser are shared across these paths. Preview
 * visibility is recomputed through updateAnchorPreview after drawer slides, panel changes and
 * anchor switches.
 */
package com.evleto.live.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evleto.live.AppHolder;
import com.evleto.live.binding.LiveRoomBinding;
import com.evleto.live.manager.RoomStatsManager;
import com.evleto.live.live.LiveFragment;
import com.evleto.live.model.Anchor;
import com.evleto.live.model.Chat;
import com.evleto.live.model.InviteLiveInfo;
import com.evleto.live.model.PkCountDown;
import com.evleto.live.model.PkIncome;
import com.evleto.live.model.PkMvp;
import com.evleto.live.model.PkPunish;
import com.evleto.live.model.PkRank;
import com.evleto.live.model.PkStart;
import com.evleto.live.model.RedPackageCountdown;
import com.evleto.live.model.RedPacketTransfer;
import com.evleto.live.model.Room;
import com.evleto.live.model.RoomAnchorList;
import com.evleto.live.model.RoomType;
import com.evleto.live.model.RoomUser;
import com.evleto.live.model.User;
import com.evleto.live.model.event.EventExitRoom;
import com.evleto.live.net.BaseSocket;
import com.evleto.live.ui.viewmodel.PkStatusViewModel;
import com.evleto.live.ui.activity.RoomActivity;
import com.evleto.live.ui.adapter.DrawerAdapter;
import com.evleto.live.ui.view.AnchorView;
import com.evleto.live.ui.view.HorizontalSlideLayout;
import com.evleto.live.ui.view.RedPacketCountdownLayout;
import com.evleto.live.util.ClickThrottle;
import com.evleto.live.util.KeyboardUtil;
import com.evleto.live.util.TextUtil;
import com.evleto.live.util.ToastUtil;
import com.evleto.live.util.ViewLayoutUtils;
import com.evleto.live.listener.CountEndListener;
import com.ixvera.mengguo.R;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

public class MainFragment extends BaseBindingFragment<LiveRoomBinding> implements View.OnClickListener,
                                                                                   CountEndListener {

    /**
     * Room passed under the "live_room" argument key; it stays null when no arguments were given.
     */
    private Room room;
    /**
     * Anchor whose stream the preview is currently playing, or null when the preview is stopped.
     * updateAnchorPreview compares it by reference so it does not restart the same stream.
     */
    private RoomUser currentAnchorUser;
    private TopLayerFragment topLayerFragment;
    private DrawerAdapter anchorAdapter;
    private PkStatusViewModel liveViewModel;
    /**
     * Resting translationX of panelOne, captured in onViewCreated; isSlidOut treats any smaller
     * value as slid out.
     */
    private float slideStartX;
    private HorizontalSlideLayout slideLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutId(R.layout.main_fragment);
        Bundle args = getArguments();
        if (args != null) {
            room = (Room)args.getSerializable("live_room");
        }
        // Scoped to the host activity, so every fragment that asks the same activity's provider
        // gets this same PkStatusViewModel instance.
        liveViewModel = new ViewModelProvider(requireActivity()).get(PkStatusViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Captured before any slide so isSlidOut has a baseline; e.g. a baseline of 0 and a panel
        // moved to -300 reads as slid out.
        slideStartX = binding.panelOne.getTranslationX();
        binding.setClickListener(this);

        // The adapter starts with the room's anchor list and receives the id of the anchor
        // currently being watched.
        anchorAdapter = new DrawerAdapter(room.getAnchorList(), room.getWatchAnchorId());
        anchorAdapter.setOnItemClickListener((parent, view1, item, position) -> onAdapterItemClick(parent, view1, item, position));
        binding.anchorList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.anchorList.setVerticalFadingEdgeEnabled(true);
        binding.anchorList.setFadingEdgeLength(100);
        binding.anchorList.setAdapter(anchorAdapter);

        // After recreation the child manager already holds the top layer under its tag, so that
        // instance is reused instead of adding a second copy.
        Fragment existingTopLayer = getChildFragmentManager().findFragmentByTag(TopLayerFragment.class.getSimpleName());
        if (existingTopLayer instanceof TopLayerFragment) {
            topLayerFragment = (TopLayerFragment)existingTopLayer;
        } else {
            TopLayerFragment topLayer = new TopLayerFragment();
            // The top layer receives the same arguments bundle, including the room.
            topLayer.setArguments(getArguments());
            topLayerFragment = topLayer;
            getChildFragmentManager().beginTransaction().add(R.id.top_layer_layout, topLayer, TopLayerFragment.class.getSimpleName()).commitAllowingStateLoss();
        }

        slideLayout = binding.slideLayout;
            slideLayout.setOnSlideListener(new HorizontalSlideLayout.SlideListener() {
                @Override
                public void onViewSlid(View slideView, int currentStatus, int oldStatus, int orientation, int durType) {
                    // Only slides of the anchor-list view matter. When panelOne is back at its
                    // start, the top layer's activity view is hidden and the public anchor's
                    // preview is refreshed. When it is slid out, the reverse happens.
                    if (slideView.getId() == R.id.ll_anchor_list) {
                        TopLayerFragment topLayer = topLayerFragment;
                        if (!isSlidOut()) {
                            topLayer.setActivityVisible(false);
                            updateAnchorPreview(room.getPublicAnchor());
                        } else {
                            topLayer.setActivityVisible(true);
                            hideAnchorPreview();
                        }
                    } else if (slideView instanceof FrameLayout) {
                    }
                }

                @Override
                public void onSlideStateChanged(int status) {

                }
            });

        binding.countAnimator.setListener(this);
        // The countdown only runs in a live room. When it ends, onCountEnd is called through
        // CountEndListener.
        if (room.isLive()) {
            binding.countAnimator.setVisibility(View.VISIBLE);
            binding.countAnimator.startCountdown();

        }
        // When the preview player reports it has left the screen, the gift icon takes its place.
        binding.anchorView.setOnOutScreenListener(() -> showFamilyIcon());
        // Observed with the view lifecycle, so updates stop when the view is destroyed and resume
        // with a new view.
        RoomStatsManager.getInstance().getRoomTypeLiveData().observe(getViewLifecycleOwner(), type -> updateFamilyVisibility(type));
    }

    private void onAdapterItemClick(ViewGroup parent, View itemView, RoomUser data, int position) {
        handleUserTap(data);
    }

    private void reserved() {
        // Intentionally empty.
    }

    private void showFamilyIcon() {
        binding.giftIconTwo.setVisibility(View.VISIBLE);

    }

    /**
     * The gift icon shows only for a normal room type; every other type sets it to GONE.
     */
    private void updateFamilyVisibility(RoomType type) {
        if (type.isNormalRoom()) {
            ViewLayoutUtils.setVisibility(binding.giftIconTwo, View.VISIBLE);
        } else {
            ViewLayoutUtils.setVisibility(binding.giftIconTwo, View.GONE);
        }
    }

    /**
     * Dispatches a room event by its numeric type. If the fragment has no activity, the event is
     * dropped entirely, including the top-layer forward. PK-related codes find the PK view by its
     * class-name tag and do nothing when it is absent, except where noted.
     */
    public void handleRoomEvent(int type, Object data) {
        TopLayerFragment topLayerFragment = this.topLayerFragment;
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        switch (type) {
            case 50002:
                // Any PK state left from a previous round is finished before the new PK view
                // replaces the old one.
                liveViewModel.finishPk();
                PkStart pkStart = (PkStart)data;
                startPkView(pkStart);
                break;
            case 50003:
                PkIncome income = (PkIncome)data;
                Fragment fragment1 = getChildFragmentManager().findFragmentByTag(PkViewFragment.class.getName());
                if (fragment1 instanceof PkViewFragment) {
                    ((PkViewFragment)fragment1).updateScores(income.getFromIncome(), income.getToIncome());
                }
                break;
            case 50005:
                PkRank pkRanks = (PkRank)data;
                Fragment fragment = getChildFragmentManager().findFragmentByTag(PkViewFragment.class.getName());
                if (fragment instanceof PkViewFragment) {
                    ((PkViewFragment)fragment).updateRank(pkRanks);
                }
                break;
            case 50007:
                PkCountDown countDown = (PkCountDown)data;
                Fragment fragment2 = getChildFragmentManager().findFragmentByTag(PkViewFragment.class.getName());
                if (fragment2 instanceof PkViewFragment) {
                    ((PkViewFragment)fragment2).updateCountDown(countDown);
                }
                break;
            case 50006:
                // If the PK view is already gone when this arrives, the RoomActivity hides the
                // link to the other side and the data goes to handleRedPacketEvent.
                PkPunish pkPunish = (PkPunish)data;
                Fragment fragment3 = getChildFragmentManager().findFragmentByTag(PkViewFragment.class.getName());
                if (fragment3 instanceof PkViewFragment) {
                    ((PkViewFragment)fragment3).showPunish(pkPunish);
                } else {
                    if (activity instanceof RoomActivity) {
                        ((RoomActivity)activity).hidePkLink(pkPunish.getOtherId());
                    }
                    handleRedPacketEvent(pkPunish);
                }
                break;
            case 50004:
                // Resets the shared PK state and removes the PK view synchronously, so a following
                // event cannot find a stale fragment.
                liveViewModel.resetPk();
                Fragment fragment4 = getChildFragmentManager().findFragmentByTag(PkViewFragment.class.getName());
                if (fragment4 != null) {
                    getChildFragmentManager().beginTransaction().remove(fragment4).commitNowAllowingStateLoss();
                }
                break;
            case 50009:
                PkMvp mvp = (PkMvp)data;
                Fragment fragment5 = getChildFragmentManager().findFragmentByTag(PkViewFragment.class.getName());
                if (fragment5 instanceof PkViewFragment) {
                    ((PkViewFragment)fragment5).showMvp(mvp);
                }
                break;
            // Both codes share the red-packet path, which chooses countdown or transfer handling
            // by the data's runtime type.
            case 50300:
            case 50301:
                handleRedPacketEvent(data);
                break;
            case 50302:
                // Obtains the red-packet layout from its stub only to hide it.
                RedPacketCountdownLayout redPacketCountdownLayout = inflateViewStub(binding.lifecycleOwner);
                redPacketCountdownLayout.setVisibility(View.GONE);
                break;
            case 20016:
                showFamilyName(((RoomAnchorList)data).getFamilyName());
                break;
            case 33:
                hideAnchorPreview();
                break;
            case 34:
                // giftPanelShown is cleared first because updateAnchorPreview returns early while
                // it is true.
                topLayerFragment.giftPanelShown = false;
                updateAnchorPreview(room.getPublicAnchor());
                break;
            case 40:
                updateAnchorPreview(room.getPublicAnchor());
                // falls through
            case 4:
                // Re-highlights the watched anchor in the drawer.
                anchorAdapter.setSelectedIdx(room.getWatchAnchorId());
                if (currentAnchorUser != null) {
                    reserved();
                }
                break;
            case 16:
                switchRoom((Anchor)data);
                break;
            default:
                break;
        }
        // Every event, whether handled above or not, is also passed to the top layer.
        if (topLayerFragment != null) {
            topLayerFragment.handleMessage(type, data);
        }
    }

    /**
     * Acts on two data types and ignores anything else. A countdown is shown in the red-packet
     * layout. A transfer always becomes a chat line, and only a transfer from another room also
     * shows the transfer banner. E.g. with current room 100 and transfer room 200, it uses
     * red_packet_message1 and shows the banner.
     */
    private void handleRedPacketEvent(Object data) {
        if (data instanceof RedPackageCountdown) {
            RedPacketCountdownLayout redPacketCountdownLayout = inflateViewStub(binding.lifecycleOwner);
            redPacketCountdownLayout.showCountdown((RedPackageCountdown)data);
        } else if (data instanceof RedPacketTransfer) {
            RedPacketTransfer transfer = (RedPacketTransfer)data;
            Chat chat = new Chat(281);
            chat.setContent(transfer.getRoomId() == room.getAnchor().getRoomId() ?
                                getString(R.string.red_packet_message, transfer.getNickname()) :
                                getString(R.string.red_packet_message1, transfer.getNickname()));
            chat.setRoomId(transfer.getRoomId());
            chat.setServerId(transfer.getServerId());
            chat.setNickname(transfer.getNickname());
            chat.setUserIdx(transfer.getRoomId());
            // When the room accepts the chat, event 5 is dispatched. It falls to the default case
            // and reaches the top layer through handleRoomEvent.
            if (this.room.addChat(chat)) {
                handleRoomEvent(5, null);
            }
            if (transfer.getRoomId() != room.getAnchor().getRoomId()) {
                RedPacketCountdownLayout redPacketCountdownLayout = inflateViewStub(binding.lifecycleOwner);
                redPacketCountdownLayout.showTransfer(transfer);
            }

        }
    }

    /**
     * Asks the PK view, if present, to send its response; otherwise it does nothing.
     */
    public void refreshPkFragment() {
        Fragment fragment1 = getChildFragmentManager().findFragmentByTag(PkViewFragment.class.getName());
        if (fragment1 instanceof PkViewFragment) {
            ((PkViewFragment)fragment1).sendPkResponse();
        }
    }

    private void startPkView(PkStart pkStart) {
        PkViewFragment pkViewFragment = new PkViewFragment();
        pkViewFragment.setPkStart(pkStart);
        Bundle bundle = new Bundle();
        pkViewFragment.setArguments(bundle);
        // Tagged with the class name that every lookup here uses, and committed now so events
        // right after the start can find it. replace drops any PK view already in the container.
        getChildFragmentManager().beginTransaction().replace(R.id.fl_pk_layout, pkViewFragment, PkViewFragment.class.getName())
            .commitNowAllowingStateLoss();
    }

    public void onNoticeHide(int state) {
        hideAnchorPreview();
    }

    public void showPublicAnchor() {
        updateAnchorPreview(room.getPublicAnchor());
    }

    /**
     * A user whose online value is 0, or any tap in a live room, opens the user card instead of
     * switching. Tapping the anchor already being watched only shows a toast; anyone else goes
     * through selectAnchor.
     */
    private void handleUserTap(RoomUser user) {
        if (user.getOnline() == 0 || room.isLive()) {
            TopLayerFragment topLayer = this.topLayerFragment;
            if (topLayer != null) {
                topLayer.showUserCard(user.getIdx(), null);
            }
        } else if (user.getIdx() == AppHolder.getInstance().getCurrentAchorIdx()) {
            ToastUtil.showToast("你已经在当前直播间");
        } else {
            selectAnchor(user);
        }
    }

    /**
     * Null input does nothing. A live room refuses with a toast. In single-room mode with a
     * non-negative server id, the RoomActivity switches to a new Anchor copied from the user.
     * Otherwise the switch stays inside this room: the drawer selection and the top layer are
     * updated, then the preview is refreshed.
     */
    public void selectAnchor(RoomUser anchorUser) {
        if (null == anchorUser) {
            return;
        }
        if (room.isLive()) {
            ToastUtil.showToast(R.string.live_no_skip);
            return;
        } else if (anchorUser.getServerId() >= 0 && room.isSingleRoomMode()) {
            // 直接跳转到其它房间
            Anchor anchor = new Anchor();
            anchor.setRoomId(anchorUser.getIdx());
            anchor.setServerId(anchorUser.getServerId());
            anchor.setUserIdx(anchorUser.getIdx());
            anchor.setAnchorName(anchorUser.getNickname());
            anchor.setFlv(anchorUser.getLiveFlv());
            anchor.setBigPic(anchorUser.getPhoto());
            anchor.setSmallPic(anchorUser.getPhoto());
            anchor.setStarLevel(anchorUser.getStarLevel());
            FragmentActivity act = getActivity();
            if (act instanceof RoomActivity) {
                ((RoomActivity)act).switchAnchor(anchor);
            }

        } else {
            anchorAdapter.setSelectedIdx(anchorUser.getIdx());

            topLayerFragment.switchRoom(anchorUser);
            // Switching to the public-mic user stops and resets the preview so the next refresh
            // starts clean.
            if (anchorUser.isPublicMic()) {
                currentAnchorUser = null;
                binding.anchorView.stopPlayer();
                binding.anchorView.reset();
            }
            updateAnchorPreview(room.getPublicAnchor());
        }
    }

    /**
     * Shows a preview of the given anchor in place of the gift icon, or hides it. Nothing changes
     * for a non-normal room, while the panel is slid out, while the gift panel is shown, or while
     * TopLayerFragment.panelState is not -1.
     */
    public void updateAnchorPreview(RoomUser anchorUser) {
        if (RoomStatsManager.getInstance().isNotNormalRoom()) {
            return;
        }
        AnchorView anchorView = binding.anchorView;
        View giftImageView = binding.giftIconTwo;
        if (isSlidOut() || topLayerFragment.giftPanelShown || TopLayerFragment.panelState != -1) {
            return;
        }
        if (room.isLive()) {// 当前如果为直播房间，不支持显示主播画面
            anchorView.setVisibility(View.GONE);
            giftImageView.setVisibility(View.VISIBLE);
            return;
        }

        // The preview plays only for a non-null anchor who is not the one being watched, and only
        // while the preview view is on screen. Any other case stops it and restores the gift icon.
        if (null != anchorUser && anchorUser.getIdx() != room.getWatchAnchorId() && !anchorView.isOutOfScreen()) {
            giftImageView.setVisibility(View.GONE);
            anchorView.setVisibility(View.VISIBLE);
            // The same object is already playing: visibility is corrected but the stream is not
            // restarted.
            if (currentAnchorUser == anchorUser) {
                return;
            }
            currentAnchorUser = anchorUser;
            // The query "?only-video=1" is appended to the converted stream URL before playing,
            // with the anchor photo passed alongside.
            anchorView.play(TextUtil.toDisplayValue(anchorUser.getLiveFlv()) + "?only-video=1",
                            anchorUser.getPhoto());
            reserved();
        } else {
            anchorView.stopPlayer();
            currentAnchorUser = null;
            anchorView.setVisibility(View.GONE);
            giftImageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides both the preview and the gift icon without stopping the player; callers that need the
     * stream stopped also call stopPlayer.
     */
    public void hideAnchorPreview() {
        binding.anchorView.setVisibility(View.GONE);
        binding.giftIconTwo.setVisibility(View.GONE);
    }

    /**
     * Clears per-room UI before another anchor is shown: the PK view, the drawer, the preview, and
     * the red-packet layout unless it shows a transfer from a room other than the new one. The
     * red-packet check runs only if the stub is already inflated.
     */
    private void switchRoom(Anchor anchor) {
        Fragment fragment1 = getChildFragmentManager().findFragmentByTag(PkViewFragment.class.getName());
        if (fragment1 != null) {
            getChildFragmentManager().beginTransaction().remove(fragment1).commitNowAllowingStateLoss();
        }

        if (binding.lifecycleOwner.isInflated()) {
            RedPacketCountdownLayout redPacketCountdownLayout = inflateViewStub(binding.lifecycleOwner);
            RedPacketTransfer transfer = redPacketCountdownLayout.getTransfer();
            if (transfer == null || transfer.getRoomId() == anchor.getRoomId()) {
                redPacketCountdownLayout.setVisibility(View.GONE);
            }
        }
        slideLayout.close();
        hideAnchorPreview();
        binding.anchorView.stopPlayer();
        binding.anchorView.reset();
        DrawerAdapter adapter = anchorAdapter;
        if (adapter != null) {
            adapter.setSelectedIdx(room.getWatchAnchorId(), true);
        }
    }

    @Override
    public void onDetach() {
        // Hides the soft keyboard while the activity reference is still available.
        KeyboardUtil.hideKeyboard(getActivity());
        super.onDetach();
    }

    public void onTopLayerShow() {
        TopLayerFragment f = this.topLayerFragment;
        if (f != null) {
            f.restoreMainView();
        }
    }

    public void onTopLayerHide() {
        TopLayerFragment f = this.topLayerFragment;
        if (f != null) {
            f.updateGiftChannel();
        }
    }

    public TopLayerFragment getTopLayerFragment() {
        return topLayerFragment;
    }

    /**
     * Runs when the entry countdown ends. A liveType other than 2 enters the anchor's room over
     * the socket. A liveType of 2 replies to the invite stored on RoomActivity and stops if there
     * is none. Unless it returned early, it then releases the LiveFragment's streamer and logs an
     * analytics event.
     */
    @Override
    public void onCountEnd() {
        if (binding.countAnimator != null) {
            binding.countAnimator.setVisibility(View.GONE);
            if (getActivity() == null) {
                return;
            }

            if (room.getLiveType() != 2) {
                // 进入直播间
                Anchor anchor = room.getAnchor();
                BaseSocket.getInstance().enterRoom(anchor.getRoomId(), anchor.getServerId(), 0);
            } else {
                if (getActivity() == null) {
                    return;
                }
                // This branch assumes the host activity is a RoomActivity.
                RoomActivity activity = (RoomActivity)getActivity();
                InviteLiveInfo inviteInfo = activity.getInviteInfo();
                if (inviteInfo == null) {
                    return;
                }
                BaseSocket.getInstance().replyUpPhone(inviteInfo.getInviteIdx(), inviteInfo.getInviteType(),
                                                      User.get().getRtmpId(), 1, inviteInfo.getLiveId(),
                                                      inviteInfo.getLiveKey().getBytes());
            }
            LiveFragment liveFragment = (LiveFragment)getActivity().getSupportFragmentManager()
                .findFragmentByTag(LiveFragment.class.getName());
            if (liveFragment != null) {
                liveFragment.releaseStreamer();
            }
            MobclickAgent.onEvent(getActivity(), "show_reciprocal_times");
        }
    }

    @Override
    public void onClick(View view) {
        // A tap on main_root restores the default panel before the throttle check, so a fast
        // repeat click never swallows it.
        switch (view.getId()) {
            case R.id.main_root:
                TopLayerFragment topLayer = this.topLayerFragment;
                if (topLayer != null) {
                    topLayer.restoreDefaultPanel();
                }
                break;
            default:
                break;
        }
        // The remaining actions are dropped when ClickThrottle reports a fast repeat click.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_online_count:
            case R.id.iv_family_icon:
                slideLayout.open();
                break;
            case R.id.sd_public_anchor:
                MobclickAgent.onEvent(getActivity(), "room_mainMic_click");
                selectAnchor(room.getPublicAnchor());
                break;
            case R.id.iv_close:
                MobclickAgent.onEvent(getActivity(), "room_close_click");
                // Leaving the room is posted on the EventBus rather than handled here.
                EventBus.getDefault().post(new EventExitRoom());
                break;
            default:
                break;
        }
    }

    /**
     * True once panelOne has moved left of its captured start; a position right of the start still
     * reads as false.
     */
    private boolean isSlidOut() {
        return binding.panelOne.getTranslationX() < slideStartX;
    }

    /**
     * Resets the gift icon and the label styling on each call; an empty or null family name hides
     * the label.
     */
    private void showFamilyName(String familyName) {
        TextView name = binding.nameText;
        binding.giftIconTwo.setImageResource(R.drawable.family_bg0);
        name.setTextColor(Color.parseColor("#FFFFFF"));
        name.setBackgroundResource(R.drawable.family_open_bg);
        if (TextUtils.isEmpty(familyName)) {
            name.setVisibility(View.GONE);
        } else {
            name.setVisibility(View.VISIBLE);
            name.setText(familyName);
            // Selected state lets a TextView with marquee ellipsize scroll the text.
            name.setSelected(true);
        }
    }

}
