/*
 * Runs one live room screen, used both to watch an anchor and to broadcast from the user's own
 * room. Socket messages arrive through EventBus as EventRoomMessage and update the shared Room
 * model. forwardToMain then passes them to MainFragment as integer codes. VideoFragment plays the
 * watched stream and LiveFragment pushes the user's own. A room switch exits the socket room,
 * clears Room and re-enters after a short timer. Going live runs in a fixed order: permission
 * request, location start, enterOwnRoom, then startLive, with the share and preview steps ending
 * in restoreLiveState, which shows MainFragment.
 */
package com.evleto.live.ui.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.baidu.location.BDLocation;
import com.evleto.live.AppHolder;
import com.evleto.live.listener.DismissListener;
import com.evleto.live.callback.RoomViewCallback;
import com.evleto.live.listener.TencentListener;
import com.evleto.live.live.LiveFragment;
import com.evleto.live.manager.AppConfigManager;
import com.evleto.live.manager.GiftManager;
import com.evleto.live.manager.RoomStatsManager;
import com.evleto.live.crypto.SignUtil;
import com.evleto.live.helper.permission.PermissionHelper;
import com.evleto.live.model.Action;
import com.evleto.live.model.Anchor;
import com.evleto.live.model.AnchorSendPushInfo;
import com.evleto.live.model.AnchorUpInfo;
import com.evleto.live.model.BreakEggChat;
import com.evleto.live.model.ChangeCdnInfo;
import com.evleto.live.model.ChangeWatchAnchor;
import com.evleto.live.model.ChannelUserEnter;
import com.evleto.live.model.Chat;
import com.evleto.live.model.EventFollow;
import com.evleto.live.model.ExperienceInfo;
import com.evleto.live.model.Gift;
import com.evleto.live.model.InviteInfo;
import com.evleto.live.model.InviteLiveInfo;
import com.evleto.live.model.KickedOutInfo;
import com.evleto.live.model.LeaveInfo;
import com.evleto.live.model.PkEnd;
import com.evleto.live.model.PkPunish;
import com.evleto.live.model.PkStart;
import com.evleto.live.model.RecvAlterRtmpInfo;
import com.evleto.live.model.RedPackageCountdown;
import com.evleto.live.model.RedPacketRanks;
import com.evleto.live.model.Room;
import com.evleto.live.model.RoomAnchorList;
import com.evleto.live.model.RoomUser;
import com.evleto.live.model.RoomWaring;
import com.evleto.live.model.Share;
import com.evleto.live.model.SwitchId;
import com.evleto.live.model.User;
import com.evleto.live.model.UserEnterInfo;
import com.evleto.live.model.event.EventChangeRoom;
import com.evleto.live.model.event.EventExInfo;
import com.evleto.live.model.event.EventExitRoom;
import com.evleto.live.model.event.EventLive;
import com.evleto.live.model.event.EventRedPacket;
import com.evleto.live.model.event.EventRoomMessage;
import com.evleto.live.model.event.EventRtmpInfo;
import com.evleto.live.model.event.EventShare;
import com.evleto.live.model.event.KickOut;
import com.evleto.live.model.event.Parameter;
import com.evleto.live.net.BaseSocket;
import com.evleto.live.rxhttp.ErrorInfo;
import com.evleto.live.share.QQShare;
import com.evleto.live.share.WeChatShare;
import com.evleto.live.ui.viewmodel.PkStatusViewModel;
import com.evleto.live.ui.beauty.SkinBeautyDF;
import com.evleto.live.ui.df.AlertDF;
import com.evleto.live.ui.df.GuardGuideDF;
import com.evleto.live.ui.df.PasswordDF;
import com.evleto.live.ui.df.RoomWarnDF;
import com.evleto.live.ui.fragment.AlertDialogFragment;
import com.evleto.live.ui.fragment.EndFragment;
import com.evleto.live.ui.fragment.EndLiveFragment;
import com.evleto.live.ui.fragment.LivePreviewFragment;
import com.evleto.live.ui.fragment.MainFragment;
import com.evleto.live.ui.fragment.RealNameDF;
import com.evleto.live.ui.fragment.RedPacketDF;
import com.evleto.live.ui.fragment.RedPacketResultDF;
import com.evleto.live.ui.fragment.TopLayerFragment;
import com.evleto.live.ui.fragment.TopPopupFragment;
import com.evleto.live.ui.fragment.VideoFragment;
import com.evleto.live.ui.fragment.WaitDialog;
import com.evleto.live.ui.fragment.WatchEndFragment;
import com.evleto.live.ui.view.InviteMoreDialogFragment;
import com.evleto.live.ui.view.RoomSlideLayout;
import com.evleto.live.util.AppUtils;
import com.evleto.live.util.ClickThrottle;
import com.evleto.live.util.CommonUtils;
import com.evleto.live.util.DateUtil;
import com.evleto.live.util.DensityUtil;
import com.evleto.live.util.KeyboardUtil;
import com.evleto.live.util.LocationUtils;
import com.evleto.live.util.NetworkUtil;
import com.evleto.live.util.PermissionDialogs;
import com.evleto.live.util.PrefsUtil;
import com.evleto.live.util.SoftKeyboardWatcher;
import com.evleto.live.util.TextUtil;
import com.evleto.live.util.ToastUtil;
import com.evleto.live.util.WindowUtils;
import com.ixvera.mengguo.R;
import com.pay.paytypelibrary.OrderInfo;
import com.rxjava.rxlife.RxLife;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;
import com.umeng.analytics.MobclickAgent;

import rxhttp.wrapper.param.Param;
import rxhttp.wrapper.param.RxHttp;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 房间页面
 */
public class RoomActivity extends FragmentActivity
        implements RoomViewCallback, DismissListener, PermissionHelper.PermissionCallback, EndFragment.EndListener {

    /**
     * Intent extra key under which newIntent stores the Anchor. Its presence in onCreate decides
     * between watching that anchor and starting the user's own broadcast.
     */
    private static final String EXTRA_ENTER_ROOM = "enter_room";
    /**
     * Created at the end of onCreate. stopLiveAndExit calls respondToPk on it, so that exit path
     * must not run before onCreate has finished.
     */
    private PkStatusViewModel viewModel;

    /**
     * Builds the launch intent for watching the given anchor. Callers that also put a
     * 'follow_list' array or a 'room_from_transfer' int into the intent supply the slide list and
     * the transfer index that onCreate reads.
     */
    public static Intent newIntent(Context context, Anchor anchor) {
        Intent intent = new Intent(context, RoomActivity.class);
        intent.putExtra(EXTRA_ENTER_ROOM, anchor);
        return intent;
    }

    /**
     * Shared room state: users, anchors, chats, watched anchor id and the live flag. clearRoomData
     * resets it on every switch, and it is handed to MainFragment as a Serializable argument.
     */
    private Room room;
    /**
     * Set by onInviteReply and read by other screens through getInviteInfo.
     */
    private InviteLiveInfo inviteInfo;
    private NetworkChangeReceiver networkReceiver;
    /**
     * Anchors the slide layout can move between, in order. onRoomSlide indexes straight into this
     * list, so its positions must match the list passed to setAnchors.
     */
    private ArrayList<Anchor> anchorList;
    private RoomSlideLayout slideLayout;
    private SoftKeyboardWatcher slideHelper;

    private VideoFragment videoFragment;
    private MainFragment mainFragment;
    private LiveFragment liveFragment;
    private EndFragment endFragment;
    private SkinBeautyDF beautyDialog;

    /**
     * Pending 1.5 s exit started by stopLiveAndExit. Message 20015 for the watched anchor disposes
     * it so the end page stays up.
     */
    private Disposable exitRoomDisposable;
    /**
     * Pending 200 ms socket enter from switchAnchor, replaced on every switch. An EventChangeRoom
     * that arrives while isSwitching is still true disposes it.
     */
    private Disposable enterRoomDisposable;

    /**
     * Transfer index taken from the intent or from an EventChangeRoom. After enter result 0 it is
     * sent once through travelWormhole and reset to 0; a value of 0 skips that call.
     */
    private long fromTransferIdx;
    /**
     * Lets only the first onResume do the one-time setup work.
     */
    private boolean initialized;
    /**
     * Set by startLocationAndEnter. startLive() does nothing until it is true, so LiveFragment
     * appears only after the live permissions have passed.
     */
    private boolean startRequested;
    /**
     * Signed key built from an id plus the current time. It fills the '%s' placeholder in liveUrl
     * and in CDN URLs, and is sent as bytes in invite and reply socket calls.
     */
    private String streamKey;
    /**
     * The user's live URL template with '%s' replaced by streamKey. It stays null when the user
     * has no template.
     */
    private String liveUrl;
    private AlertDialog lowCoinDialog;
    /**
     * Filled asynchronously by the location callback and null until a fix arrives. Message 20010
     * reports a position only when it is set.
     */
    private LocationUtils.LocationInfo locationInfo;
    private String roomNotice; // 写入房间公告
    /**
     * 当前房间的连麦邀请dialog
     */
    private AlertDialog inviteDialog;
    /**
     * True when the broadcast was started by goLive from an accepted invite. startLive() then
     * skips the preview, and restoreLiveState rewrites the room anchor with the user's own data.
     */
    private boolean fromLiveStart;
    //分享返回到房间后恢复直播界面
    private boolean isFromShare = false;
    //网络监听的第一次回调不处理
    boolean firstNetworkEvent = true;
    //切换房间的锁
    private boolean isSwitching;
    /**
     * Pre-broadcast preview, shown only when the broadcast did not come from an invite.
     * restoreLiveState removes it.
     */
    private LivePreviewFragment livePreviewFragment;

    /**
     * Sets the initial state. anchorList must exist before onCreate adds follow-list anchors to it
     * and hands it to slideLayout.
     */
    public RoomActivity() {
        streamKey = null;
        liveUrl = null;
        this.locationInfo = null;
        this.inviteDialog = null;
        this.fromLiveStart = false;
        this.isSwitching = false;
        this.anchorList = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The entered flag starts false. It becomes true only when the socket reports enter result
        // 0, and the exit and live checks depend on it.
        AppHolder.getInstance().setEnterRoom(false);

        //注册Eventbus
        EventBus.getDefault().register(this);

        Window window = getWindow();
        WindowUtils.setTransparentStatusBar(window);
        window.setNavigationBarColor(0);

        // Starts loading bag gifts without waiting for or handling the result.
        GiftManager.getInstance().loadBagGifts().subscribe();

        setContentView(R.layout.room_activity);
        slideLayout = findViewById(R.id.room_root);
        // Tracks the keyboard on the root layout. postVideoSwitch turns each open or close into a
        // code for MainFragment.
        slideHelper = new SoftKeyboardWatcher(slideLayout, true);
        slideHelper.setListener(this::postVideoSwitch);

        //注册网络监听
        networkReceiver = new NetworkChangeReceiver();
        // The receiver stays registered until releaseRoom or onDestroy, whichever runs first,
        // unregisters it.
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(networkReceiver, filter);

        // A fresh Room must exist before the intent is read, because both branches below write to
        // it.
        room = new Room();

        //设置进入直播间的时间
        PrefsUtil.putLong2("enter_room_time", System.currentTimeMillis());

        // Stays 0 on the broadcast branch. RoomStatsManager receives it either way.
        int roomType = 0;
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra(EXTRA_ENTER_ROOM)) {
            // 友盟统计
            MobclickAgent.onEvent(this, "main_live_click");
            Anchor anchor = intent.getParcelableExtra(EXTRA_ENTER_ROOM);
            roomType = anchor.getRoomType();
            room.setAnchor(anchor);

            // Only non-null anchors that pass isLegal join the slide list. A missing extra leaves
            // the list empty.
            ArrayList<Anchor> params = intent.getParcelableArrayListExtra("follow_list");
            if (CommonUtils.isNotEmpty(params)) {
                for (Anchor body : params) {
                    if (body != null && body.isLegal()) {
                        anchorList.add(body);
                    }
                }
            }
            room.setWatchAnchorId(anchor.getUserIdx());
            AppHolder.getInstance().setCurrentAnchor(anchor);
            AppHolder.getInstance().setCurrentAchorIdx(anchor.getUserIdx());
            // Read as an int and widened to long. It is 0 when the extra is absent, which skips
            // the transfer call later.
            fromTransferIdx = intent.getIntExtra("room_from_transfer", 0);
        } else {
            //开播进入房间
            room.setLive(true);
            // Without the extra, the screen is the user's own broadcast. Live type 1 is set here,
            // while onInviteReply sets 2 for invite-driven broadcasts. The anchor stays unset
            // until enterOwnRoom runs.
            room.setLiveType(1);
        }

        RoomStatsManager.getInstance().setRoomType(roomType);

        Anchor first = room.getAnchor();
        // Watch mode shows the player and the main UI at once. Live mode defers both until
        // permissions and the preview or invite path have finished.
        if (!room.isLive()) {
            //展示视频Fragment
            showVideoFragment(first);
            //展示主要功能Fragemnt
            showMainFragment();
        }

        // 设置滑动列表
        slideLayout.setAnchors(anchorList);
        // indexOf returns -1 when the opened anchor is not in the follow list. In live mode first
        // is null, which also gives -1.
        slideLayout.setAnchorIndex(anchorList.indexOf(first));
        slideLayout.setOnSlideListener(this::onRoomSlide);

        // The ViewModel is scoped to this activity's ViewModelStore.
        viewModel = new ViewModelProvider(this).get(PkStatusViewModel.class);
    }

    /**
     * An opening keyboard maps to code 33 and a closing one to 34, each sent with the keyboard
     * height. For example, a 600 px keyboard opening sends (33, 600).
     */
    private void postVideoSwitch(boolean open, int height) {
        forwardToMain(open ? 33 : 34, height);
    }

    /**
     * The position comes from slideLayout and indexes anchorList directly. The anchor then goes
     * through switchAnchor, but unlike EventChangeRoom this path does not set isSwitching.
     */
    private void onRoomSlide(int position) {
        MobclickAgent.onEvent(this, "room_updownSlide");
        Anchor anchor = anchorList.get(position);
        switchAnchor(anchor);
    }

    /**
     * Public so that other screens can return the slide layout to its resting position.
     */
    public void resetSlide() {
        slideLayout.resetSlide();
    }

    /**
     * Adds a new VideoFragment with the anchor under the 'anchor' argument. Callers check
     * videoFragment first, so only one is added. State loss is allowed because this activity saves
     * no instance state.
     */
    private void showVideoFragment(Anchor anchor) {
        videoFragment = new VideoFragment();
        Bundle v = new Bundle();
        v.putParcelable("anchor", anchor);
        videoFragment.setArguments(v);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.video_container, videoFragment)
                .commitAllowingStateLoss();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.hasExtra(EXTRA_ENTER_ROOM)) {
            Anchor anchor = intent.getParcelableExtra(EXTRA_ENTER_ROOM);
            // A new launch for the anchor already being watched is ignored. Any other anchor takes
            // the same path as an EventChangeRoom posted on the bus.
            if (anchor.getUserIdx() == room.getWatchAnchorId()) {
                return;
            }
            onEvent(new EventChangeRoom(anchor));
        }
    }


    /**
     * Room switches are refused while broadcasting, and a null event is ignored. If an earlier
     * switch is still waiting on its 200 ms timer, that pending enter is disposed, so only the
     * newest anchor's enterRoom2 runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventChangeRoom event) {
        if (room.isLive()) {
            ToastUtil.showToast(R.string.live_no_skip);
            return;
        }

        if (event == null) {
            return;
        }

        // isSwitching is cleared only in enterRoom2, so true here means the timer from the
        // previous switchAnchor has not fired yet.
        if (isSwitching) {
            // 上一次切换还未完成
            CommonUtils.dispose(new Disposable[]{enterRoomDisposable});
        }

        isSwitching = true;
        fromTransferIdx = event.getFromIdx();
        switchAnchor(event.getAnchor());
    }

    /**
     * 切换房间
     */
    public void switchAnchor(Anchor anchor) {
        // A null anchor changes nothing. Otherwise the steps run in a fixed order: stats are
        // reset, the player changes, the end page is removed, the socket room is left, Room is
        // repointed and MainFragment gets code 16. The socket enter then waits 200 ms.
        if (anchor == null) {
            return;
        }

        //重置房间信息
        RoomStatsManager.getInstance().resetRoom(anchor.getRoomType());

        //开始切换直播间
        if (videoFragment != null && videoFragment.isAdded()) {
            videoFragment.changeAnchor(anchor);
        }

        if (endFragment != null) {
            removeFragment(endFragment);
            endFragment = null;
        }

        // The old socket room is left before Room is cleared and repointed at the new anchor.
        BaseSocket.getInstance().exitRoom();

        room.clearRoomData();
        room.setAnchor(anchor);
        // The public anchor and watched id are reset together with the room data, so the next
        // anchor-list message 20016 starts from the new anchor's state.
        room.setPublicAnchor(null);
        room.setWatchAnchorId(anchor.getUserIdx());

        AppHolder.getInstance().setCurrentAnchor(anchor);
        AppHolder.getInstance().setCurrentAchorIdx(anchor.getUserIdx());
        // Any open red packet dialog belongs to the old room, so it is closed.
        dismissRedPacket();
        if (mainFragment != null && mainFragment.isAdded()) {
            mainFragment.handleRoomEvent(16, anchor);
        }

        // RxLife ties the 200 ms timer to this activity, so a destroyed activity never enters. The
        // Disposable is kept so that a newer EventChangeRoom can cancel it.
        enterRoomDisposable = Completable.timer(200L, TimeUnit.MILLISECONDS)
                .to(RxLife.toMain(this))
                .subscribe(() -> enterRoom2(anchor));
    }

    /**
     * Finishes a switch by sending the socket enter with password 0 and clearing isSwitching.
     * Clearing the flag lets messages 40000 to 40003 reach MainFragment again.
     */
    private void enterRoom2(Anchor anchor) {
        //进入直播间
        BaseSocket.getInstance().enterRoom(anchor.getRoomId(), anchor.getServerId(), 0);
        isSwitching = false;
    }

    /**
     * 展示聊天Fragemnt，礼物Fragment等
     */
    private void showMainFragment() {
        // The guard keeps a single MainFragment. removeMainFragment nulls the field, so the
        // fragment can be shown again later.
        if (mainFragment != null) {
            return;
        }

        mainFragment = new MainFragment();
        Bundle argus = new Bundle();
        // MainFragment receives the same Room object as a Serializable argument under 'live_room'.
        argus.putSerializable("live_room", room);
        mainFragment.setArguments(argus);
        FragmentTransaction tran = getSupportFragmentManager().beginTransaction();
        tran.add(R.id.main_container, mainFragment, MainFragment.class.getSimpleName());
        tran.commitAllowingStateLoss();
    }

    /**
     * 生成推流地址
     */
    private void generateStreamKey() {
        User user = User.get();
        // Signs the user id concatenated with the current time in millis, so every call yields a
        // new key. For example, id 123 at time 456 signs the string '123456'.
        streamKey = SignUtil.sign("" + user.getIdx() + System.currentTimeMillis());
        // liveUrl keeps its previous value when the user has no template.
        if (user.getLiveUrl() != null) {
            // Every '%s' in the template is replaced. For example, 'a/%s/b' with key K becomes
            // 'a/K/b'.
            liveUrl = user.getLiveUrl().replace("%s", streamKey);
        }
    }

    /*
     *  开始直播
     */
    private void goLive() {
        //隐藏提示的窗口
        Fragment dialog = getSupportFragmentManager().findFragmentByTag(AlertDialogFragment.class.getSimpleName());
        // Closes any AlertDialogFragment found under its class-name tag before the screen turns
        // into a broadcast.
        if (dialog instanceof AlertDialogFragment) {
            ((AlertDialogFragment) dialog).dismissAllowingStateLoss();
        }
        // fromLiveStart makes startLive() skip the preview. The live flag makes EventChangeRoom
        // refuse switches and sends room messages down their live branches.
        fromLiveStart = true;
        room.setLive(true);
        // The watching player and the main UI are torn down. restoreLiveState brings MainFragment
        // back once LiveFragment exists.
        if (videoFragment != null) {
            removeFragment(videoFragment);
            videoFragment = null;
        }
        removeMainFragment();
        // The permission result continues in onPermissionsGranted under code 103.
        requestLivePermissions();
        room.getAnchor().setLiveManager(false);
    }

    /**
     * 申请直播所需的权限
     */
    private void requestLivePermissions() {
        // Code 103 links this request to onRequestPermissionsResult, onPermissionsGranted and the
        // denial dialog. All three permissions must be granted before the broadcast continues.
        PermissionHelper
                .with(this)
                .requestCode(103)
                .permissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION)
                .rationale(getString(R.string.live_permission_explanation))
                .request();
    }

    /**
     * 修改视频默认值
     */
    public void setVideoOffset(long timestamp) {
        // Passes the value to VideoFragment's delayed show. It is ignored when there is no player,
        // as during a broadcast.
        if (videoFragment != null) {
            videoFragment.showVideoDelayed(timestamp);
        }
    }

    /**
     * Forwards the value to VideoFragment as its fire level. It has no effect while VideoFragment
     * is absent.
     */
    public void setVideoRatio(float crazyNum) {
        if (videoFragment != null) {
            videoFragment.setFireLevel(crazyNum);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);

        // Runs once per activity instance. In live mode the permission chain starts here. The
        // watch path only loads the gift catalog, which message 20009 uses to look up gifts.
        if (!initialized) {
            if (room.isLive()) {
                requestLivePermissions();
            } else {
                GiftManager.getInstance().loadGifts();
            }
            initialized = true;
        }

        // Set by onShareLoaded before the user leaves for a share target. Returning to the screen
        // resumes the broadcast through restoreLiveState, even if no share event arrives.
        if (isFromShare) {
            isFromShare = false;
            restoreLiveState();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Keyboard tracking is reset on every pause.
        slideHelper.reset();
        // 友盟统计
        MobclickAgent.onPause(this);

        // Global room state is torn down as soon as the activity is finishing, before onDestroy
        // runs.
        if (isFinishing()) {
            releaseRoom();
        }
    }

    @Override
    protected void onDestroy() {
        // releaseRoom may already have unregistered from EventBus, and this check prevents a
        // second unregister.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // The receiver field is nulled after unregistering in both places. Unregistering the same
        // receiver twice throws IllegalArgumentException.
        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver);
            networkReceiver = null;
        }
        super.onDestroy();
    }

    private void releaseRoom() {
        // Resets the global holders: room type 0, entered flag off, no current anchor, and enter
        // time 0. endFragment is only dropped here, without a remove transaction.
        if (room != null) {
            room.setLive(false);
        }

        if (endFragment != null) {
            endFragment = null;
        }

        RoomStatsManager.getInstance().resetRoom(0);
        AppHolder.getInstance().setEnterRoom(false);
        AppHolder.getInstance().setCurrentAnchor(null);
        AppHolder.getInstance().setCurrentAchorIdx(0L);
        EventBus.getDefault().unregister(this);
        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver);
            networkReceiver = null;
        }
        PrefsUtil.putLong2("enter_room_time", 0L);
    }

    private void startLive() {
        // Does nothing until startLocationAndEnter has set startRequested, or when Room has no
        // anchor.
        if (!startRequested) {
            return;
        }

        if (room != null && room.getAnchor() != null) {
            // LiveFragment is added under its class-name tag. Then either the broadcast starts at
            // once, for the invite path, or LivePreviewFragment is shown and calls back into
            // startLive(int, boolean).
            liveFragment = new LiveFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.video_container, liveFragment, LiveFragment.class.getName())
                    .commitAllowingStateLoss();

            if (fromLiveStart) {
                startLive(0, true);
            } else {
                livePreviewFragment = new LivePreviewFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("anchor", room.getAnchor());
                livePreviewFragment.setArguments(bundle);
                livePreviewFragment.setLiveListener(this);
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.main_container, livePreviewFragment, LivePreviewFragment.class.getName())
                        .commitAllowingStateLoss();
            }

            // The beauty panel is prepared on every broadcast start, so showBeautyDialog has a
            // dialog to show.
            setupBeautyPanel();
        }
    }


    private void enterOwnRoom() {
        // Builds the anchor from the current User, using the photo for both picture sizes, and
        // points Room and the global holders at it. It runs right after the location request
        // starts, so locationInfo may still be null.
        User user = User.get();
        Anchor anchor = new Anchor();
        anchor.setRoomId(user.getRoomId());
        anchor.setServerId(user.getServerId());
        anchor.setAnchorName(user.getNickname());
        anchor.setBigPic(user.getPhoto());
        anchor.setSmallPic(user.getPhoto());
        anchor.setUserIdx(user.getIdx());

        room.setAnchor(anchor);
        room.setWatchAnchorId(anchor.getUserIdx());
        AppHolder.getInstance().setCurrentAnchor(anchor);
        AppHolder.getInstance().setCurrentAchorIdx(anchor.getUserIdx());
        startLive();
    }

    public void setVideoUser(RoomUser user) {
        // A no-op while broadcasting, since no VideoFragment exists then.
        if (videoFragment == null) {
            return;
        }

        videoFragment.onUserUpdate(user);
    }

    public void showEndPage(LeaveInfo info) {
        // Permission, invite and low-coin dialogs close, and MainFragment gets code 17, on every
        // call. The end fragment is created only once; a repeated call stops after restarting the
        // player.
        PermissionDialogs.dismiss(getSupportFragmentManager());
        PermissionDialogs.dismiss(inviteDialog, lowCoinDialog);

        forwardToMain(17, info);

        if (videoFragment != null) {
            videoFragment.restartPlayer();
        }

        if (endFragment != null) {
            return;
        }

        // The user's own room gets EndLiveFragment with the leave info. Any other room gets
        // WatchEndFragment with the room's anchor list and watched id.
        if (room.getWatchAnchorId() == User.get().getIdx()) {
            endFragment = EndLiveFragment.newInstance(room, info);
        } else {
            endFragment = WatchEndFragment.newInstance(room.getAnchorList(), room.getWatchAnchorId());
        }

        room.setLive(false);
        endFragment.setListener(this);
        // commitNow attaches the end page synchronously, unlike the other transactions in this
        // class.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_end_container, endFragment, endFragment.getClass().getSimpleName())
                .commitNowAllowingStateLoss();
    }

    private void removeMainFragment() {
        // Nulling the field lets showMainFragment create a new instance later.
        if (mainFragment != null) {
            removeFragment(mainFragment);
            mainFragment = null;
        }
    }

    /**
     * Returns the first entry in the room's anchor list whose online value is non-zero, in the
     * list's current order. It returns null for a null room, when the room's anchor is a live
     * manager, or when no entry is online.
     */
    public RoomUser findWatchableUser(Room room) {
        if (room == null) {
            return null;
        }
        if (room.getAnchor().isLiveManager()) {
            return null;
        }
        for (RoomUser user : room.getAnchorList()) {
            if (user.getOnline() == 0) {
                continue;
            }

            return user;
        }

        return null;
    }

    /**
     * 选择连麦玩家进行观看
     */
    @Override
    public void onAnchorSelected(RoomUser user) {
        // Selecting a user to watch first tears down any broadcast fragment and end page.
        if (liveFragment != null) {
            removeFragment(liveFragment);
            liveFragment = null;
        }

        if (endFragment != null) {
            removeFragment(endFragment);
            endFragment = null;
        }

        Anchor anchor;
        //如果当前房间类型是一间房且有额外信息
        if (room.isSingleRoomMode() && user.getServerId() > 0) {
            anchor = new Anchor();
            anchor.setRoomId(user.getIdx());
            anchor.setServerId(user.getServerId());
            anchor.setUserIdx(user.getIdx());
            anchor.setAnchorName(user.getNickname());
            anchor.setSmallPic(user.getPhoto());
            anchor.setBigPic(user.getPhoto());
            anchor.setFlv(user.getLiveFlv());
            anchor.setStarLevel(anchor.getStarLevel());
            switchAnchor(anchor);
        } else {
            anchor = room.getAnchor();
            anchor.setUserIdx(user.getIdx());
            anchor.setAnchorName(user.getNickname());
            anchor.setSmallPic(user.getPhoto());
            anchor.setBigPic(user.getPhoto());
            anchor.setFlv(user.getLiveFlv());
            mainFragment.selectAnchor(user);
        }

        // A player is created when none exists. An existing player is reset only when the anchor
        // is a live manager.
        if (videoFragment == null) {
            showVideoFragment(anchor);
        } else if (anchor.isLiveManager()) {
            videoFragment.resetState();
        }
    }

    public void removeFragment(Fragment fragment) {
        // Null-safe. The removal commits asynchronously and allows state loss.
        if (fragment == null) {
            return;
        }
        getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
    }


    @Override
    public void onEndRoom() {
        // The end-page callbacks leave the room through the same local exit path.
        exitRoomLocally();
    }

    @Override
    public void onExit() {
        exitRoomLocally();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed to onEvent(EventExitRoom), which may show a confirmation first.
        // super.onKeyDown is not called for any key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onEvent(new EventExitRoom());
            return false;
        }
        return false;
    }

    /**
     * Leaving this empty, without calling super, means no fragment or view state is written here.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // 不保存页面状态
    }

    /**
     * The stored notice is sent through the socket after enter result 0, and only while
     * broadcasting.
     */
    public void setRoomNotice2(String roomNotice) {
        this.roomNotice = roomNotice;
    }

    private void showToast(String cotent) {
        showCenterToast(cotent, Toast.LENGTH_SHORT);
    }

    private void showCenterToast(String content, int length) {
        // The toast is centered on screen rather than shown at its default position.
        Toast toast = Toast.makeText(this, content, length);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    private void exitRoomLocally() {
        // Shared exit path. It clears the live flag, resets the user's led to 0, leaves the socket
        // room, clears the entered flag, closes red packets and releases the players. AppHolder
        // then clears the room activity task.
        room.setLive(false);
        User.get().setLed(0);
        BaseSocket.getInstance().exitRoom();
        AppHolder.getInstance().setEnterRoom(false);
        dismissRedPacket();

        if (videoFragment != null) {
            videoFragment.releasePlayers();
        }

        AppHolder.getInstance().clearRoomActivityTask();
    }

    /**
     * Subscribed on the posting thread, unlike most handlers here. Because it builds dialogs, it
     * must be posted from the main thread.
     */
    @Subscribe
    public void onEvent(EventExitRoom exitRoom) {
        // The live branch needs both the live flag and a confirmed enter. An auto exit skips the
        // confirmation; otherwise only a RESULT_OK code from AlertDF stops the broadcast.
        if (room.isLive() && AppHolder.getInstance().isEnterRoom()) {
            //在直播情况下的退出房间的表现
            if (exitRoom.isAutoExit()) {
                stopLiveAndExit();
            } else {
                AlertDF df = AlertDF.create(getString(R.string.live_end_live));
                df.setOnClickListener(new Function1<Integer, Unit>() {
                    @Override
                    public Unit invoke(Integer code) {
                        if (code == RESULT_OK) {
                            stopLiveAndExit();
                        }
                        return null;
                    }
                });
                df.show(getSupportFragmentManager());
            }
        } else {
            // Watching a normal room leaves at once. Other room types show a dialog first and
            // leave only from its positive button.
            if (RoomStatsManager.getInstance().isNormalRoom()) {
                exitRoomLocally();
            } else {
                // The config value is parsed as an int, so non-numeric text throws
                // NumberFormatException, and 0 becomes 4. For example, with 0 configured and 3
                // users in a rich-club room's small list, the under-4 dialog appears.
                int connectCount = Integer.parseInt(AppConfigManager.getInstance().getConfig(SwitchId.RICH_CLUB_MIN_PEOPLE));
                if (connectCount == 0) {
                    connectCount = 4;
                }
                if (RoomStatsManager.getInstance().isRichClubRoom() && room.getSmallRoomUserList().size() < connectCount) {
                    new AlertDialog.Builder(this)
                            .setMessage(String.format(Locale.getDefault(), "当前房间小于%d个人，是否退出", connectCount))
                            .setPositiveButton("退出练习场", (dialog, which) -> exitRoomLocally()).show();
                } else {
                    // The dialog shows getCoinCost on the coin line and getFlowAmount on the flow
                    // line. Fruit is flow divided by 20 with integer division, so 1000 gives 50
                    // and 39 gives 1.
                    long coinCount = RoomStatsManager.getInstance().getFlowAmount();
                    long flowCount = RoomStatsManager.getInstance().getCoinCost();
                    new AlertDialog.Builder(this)
                            .setTitle("本场战绩")
                            .setMessage("消耗币：    " + flowCount + "\n刷出流水：" + coinCount + "\n产生果子：" + (coinCount / 20L))
                            .setPositiveButton("退出练习场", (d, w) -> exitRoomLocally()).show();
                }

            }
        }
    }

    // 正常退出
    private void stopLiveAndExit() {
        // Sends the PK response and the down-phone socket calls, then pauses LiveFragment. The
        // room is left 1.5 s later on the main thread unless message 20015 disposes the timer.
        viewModel.respondToPk();
        BaseSocket.getInstance().downPhone();

        // 主播结束直播
        room.setLive(false);
        if (liveFragment != null) {
            liveFragment.markPaused();
        }

        // 延时退出房间
        exitRoomDisposable = Completable.timer(1500L, TimeUnit.MILLISECONDS)
                .to(RxLife.toMain(this))
                .subscribe(this::exitRoomLocally);
    }

    private void showPasswordDialog() {
        // The dialog cannot be cancelled. A submitted number re-sends the enter with it as the
        // password; result 7 then flags it as wrong and result 0 dismisses it. Consult opens a
        // chat with the current anchor.
        PasswordDF df = new PasswordDF();
        df.show(getSupportFragmentManager());
        df.setCancelable(false);
        df.setListener(new PasswordDF.PasswordListener() {
            @Override
            public void onPasswordSubmitted(int password) {
                Anchor anchor = room.getAnchor();
                BaseSocket.getInstance().enterRoom(anchor.getRoomId(), anchor.getServerId(), password);
            }

            @Override
            public void onConsult() {
                Anchor anchor = room.getAnchor();
                ChatDetailActivity.start(RoomActivity.this, anchor.getUserIdx(), anchor.getAnchorName(), anchor.getSmallPic());
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventRoomMessage event) {
        AppHolder application = (AppHolder) getApplication();
        User user = User.get();
        // Messages are dropped while there is no current user.
        if (user == null) {
            return;
        }

        switch (event.getMsgType()) {
            // Enter result. If the user is already entered, old room data is cleared first. The
            // value, an Integer, is forwarded before it is handled. Results 5 and 4 leave through
            // clearRoomActivityTask, and 4 also records the anchor id with the current time.
            // Result 2 shows the end page when watching, 6 asks for a password, 7 flags a wrong
            // one and 0 completes the enter.
            case 20003: {
                // 进入房间的结果
                if (application.isEnterRoom()) {
                    room.clearRoomData();
                }
                forwardToMain(event.getMsgType(), event.getMsgContent());
                int result = (Integer) event.getMsgContent();
                Anchor anchor = room.getAnchor();
                if (result == 5) {
                    showToast(getString(R.string.already_pull_black));
                    AppHolder.getInstance().clearRoomActivityTask();
                    break;
                }
                if (result == 4) {
                    AppHolder.getInstance()
                            .addKickedOutInfos(new KickedOutInfo(anchor.getUserIdx(), System.currentTimeMillis()));
                    showToast(getString(R.string.is_kicked_out));
                    AppHolder.getInstance().clearRoomActivityTask();
                    break;
                }
                if (result == 2 && !room.isLive()) {
                    showEndPage(null);
                    break;
                }
                if (result == 6) {
                    showPasswordDialog();
                    EventBus.getDefault().post(new Action(1));
                    break;
                }
                if (result == 7) {
                    Fragment passwordDialog = getSupportFragmentManager().findFragmentByTag(PasswordDF.class.getName());
                    if (passwordDialog instanceof PasswordDF) {
                        ((PasswordDF) passwordDialog).showError();
                    }
                    break;
                }
                // Success dismisses the password dialog and sets the entered flag. It also sends
                // the pending transfer index once.
                if (result == 0) {
                    Fragment passwordDialog = getSupportFragmentManager().findFragmentByTag(PasswordDF.class.getName());
                    if (passwordDialog instanceof PasswordDF) {
                        ((PasswordDF) passwordDialog).dismiss();
                    }
                    application.setEnterRoom(true);
                    if (fromTransferIdx > 0L) {
                        BaseSocket.getInstance().travelWormhole(fromTransferIdx);
                        fromTransferIdx = 0L;
                    }
                    // When watching, an enter display is sent with -1 and the anchor and user ids.
                    // When broadcasting, the stored notice is published instead, if one was set.
                    if (!room.isLive()) {
                        BaseSocket.getInstance().showEnterLiveRoom(-1L, anchor.getUserIdx(), user.getIdx(), 0);
                        break;
                    }
                    if (roomNotice != null) {
                        BaseSocket.getInstance().setRoomNotice(User.get().getRoomId(), roomNotice);
                    }
                }
                break;
            }
            // A user left. MainFragment refreshes its user list with code 3 only when Room
            // actually removed someone.
            case 20006: {
                long quitIdx = (Long) event.getMsgContent();
                //从房间观众房间内移除观众
                if (room.removeRoomUser(quitIdx)) {
                    forwardToMain(3, null);
                }
                break;
            }
            // Users flagged needHide never reach Room. Code 3 is sent only when the small room
            // list changed.
            case 20005: {
                RoomUser roomUser = (RoomUser) event.getMsgContent();
                if (roomUser.needHide()) {
                    return;
                }

                room.addRoomUser(roomUser);
                if (room.updateSmallRoomUserList(roomUser)) {
                    forwardToMain(3, null);
                }
                break;
            }
            // Full user list. The user's own led is taken from their entry first. Hidden users are
            // then removed from the list in place, the rest are added, and code 20004 is forwarded
            // with 0.
            case 20004: {
                List<RoomUser> roomUsers = (List<RoomUser>) event.getMsgContent();
                for (RoomUser roomUser : roomUsers) {
                    if (roomUser.getIdx() == user.getIdx()) {
                        User.get().setLed(roomUser.getLed());
                        break;
                    }
                }

                Iterator<RoomUser> iter = roomUsers.iterator();
                while (iter.hasNext()) {
                    if (iter.next().needHide()) {
                        iter.remove();
                    }
                }

                room.addRoomUser(roomUsers);
                forwardToMain(event.getMsgType(), 0);

                // Reads led from the user captured at the start of the handler. If led is not 100,
                // 110 or 120 and the level is not 130, offline anchors other than the watched one
                // are pruned from the anchor list before code 4.
                int led = user.getLed();
                if (led != 100 && led != 110 && led != 120 && user.getLevel() != 130) {
                    Iterator<RoomUser> it = room.getAnchorList().iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        RoomUser u = it.next();
                        if (u.getIdx() == room.getWatchAnchorId()) {
                            continue;
                        }
                        if (u.getOnline() != 0) {
                            continue;
                        }

                        it.remove();
                    }
                    forwardToMain(4, null);
                }
                break;
            }
            case 20007:
            case 20013: {
                // Type 0 chats take the sender's name, levels and guard from the room user list,
                // and are dropped when the sender is not in it. Type 278 goes straight to code 11
                // without being stored. Other types reach code 5 only if Room accepted them.
                Chat chat = (Chat) event.getMsgContent();
                int type = chat.getType();

                // 从`用户ID`获取用户信息
                if (type == 0) {
                    RoomUser four = room.findRoomUserById(chat.getFromUserIdx());
                    if (four == null) {
                        return;
                    }
                    chat.setFromUserName(four.getNickname());
                    chat.setFromLevel(four.getLevel());
                    chat.setFromGrandLevel(four.getGrandLevel());
                    chat.setFromGuard(four.getGuard());
                }

                if (type == 278) {
                    forwardToMain(11, chat);
                } else if (room.addChat(chat)) {
                    // 通知房间界面更新
                    forwardToMain(5, chat);
                }
                break;
            }
            case 20009: {
                // A gift is shown only when the current user is in the room list and the sender id
                // is positive. Outside single-room mode, the star id must also be 0 or the watched
                // anchor. For example, a gift to star 7 while watching 9 is ignored.
                if (room.findRoomUserById(User.get().getIdx()) == null) {
                    return;
                }

                Gift v = (Gift) event.getMsgContent();
                if (v.getFromUserIdx() <= 0) {
                    return;
                }

                if (!room.isSingleRoomMode() && (v.getStarIdx() != 0 && v.getStarIdx() != room.getWatchAnchorId())) {
                    return;
                }

                // Display fields come from the local catalog, so a gift id missing there is
                // dropped.
                Gift gift = GiftManager.getInstance().getGiftById(v.getGiftId());
                if (gift == null) {
                    return;
                }

                v.setPrice(gift.getPrice());
                v.setHotIcon(gift.getHotIcon());
                v.setName(gift.getName());
                v.setUnit(gift.getUnit());
                v.setActiveSvga(gift.getActiveSvga());

                int type = v.getGiftType();

                // Types 2 and 4 also get animation and audio. They are queued in Room as big gifts
                // and reach MainFragment as code 20043, the same code as the 20043 message itself.
                if (type == 2 || type == 4) {
                    v.setGiftCartoon(gift.getGiftCartoon());
                    v.setAudio(gift.getAudio());
                    room.addBigGift(v);
                    //大礼物转发到主Fragment
                    forwardToMain(20043, v);
                } else {
                    forwardToMain(event.getMsgType(), v);
                }

                break;
            }
            case 20010: {
                // Someone went on the mic. A listed anchor takes its led from the room user entry,
                // and an unlisted one is added from that entry. When neither entry exists, the
                // message is dropped.
                AnchorUpInfo upInfo = (AnchorUpInfo) event.getMsgContent();
                // 主播列表
                RoomUser anchor = room.findAnchorById(upInfo.getToIdx());
                RoomUser roomUser = room.findRoomUserById(upInfo.getToIdx());
                if (roomUser != null) {
                    if (anchor != null) {
                        anchor.setLed(roomUser.getLed());
                    } else {
                        anchor = roomUser;
                        room.addAnchor(anchor);
                    }
                }

                if (anchor == null) {
                    return;
                }

                // The user's own mic-up reports location only when a fix is known and both city
                // and district are non-empty. An up started by this user for someone else, with
                // ret above 0, shows the invite-success toast.
                if (upInfo.getToIdx() == user.getIdx() && locationInfo != null) {
                    // 上报定位城市
                    String city = locationInfo.getCity();
                    String district = locationInfo.getDistrict();
                    if (CommonUtils.isNotEmpty(city) && CommonUtils.isNotEmpty(district)) {
                        BaseSocket.getInstance().setUserPosition(locationInfo.getLongitude(), locationInfo.getLatitude(), city, district);
                    }
                } else if (upInfo.getFromIdx() == user.getIdx() && upInfo.getFromIdx() != upInfo.getToIdx() && upInfo.getRet() > 0) {
                    // 拉人上线成功
                    showToast(getString(R.string.live_invite_suceess));
                }

                //刷新主播列表
                anchor.setOnline(1);
                anchor.setLiveFlv(upInfo.getPlayFlv());
                anchor.setAudioOn(true);
                // An led of 0 becomes 50; any other value is kept.
                if (anchor.getLed() == 0) {
                    anchor.setLed(50);
                }

                if (upInfo.isPublic()) {
                    anchor.setPublicMic(true);
                    room.setPublicAnchor(anchor);
                    if (mainFragment != null) {
                        mainFragment.updateAnchorPreview(anchor);
                    }
                } else {
                    anchor.setPublicMic(false);
                }

                // The list is re-sorted after the flag changes and before code 4, so MainFragment
                // draws the updated order.
                room.sortAnchorList();
                forwardToMain(4, null);
                break;
            }
            case 20012: {
                //转发服务器的一些通知
                handleServerParam((Parameter) event.getMsgContent());
                break;
            }
            case 20015: {
                // An anchor left the mic. If that anchor is the current user and someone else
                // caused it, a toast names the remover, or shows their id when they are not in the
                // user list.
                LeaveInfo leaveInfo = (LeaveInfo) event.getMsgContent();
                long anchorIdx = leaveInfo.getAnchorId();

                if (anchorIdx == user.getIdx() && anchorIdx != leaveInfo.getFromIdx()) {
                    // 主播被移除
                    RoomUser four = room.findRoomUserById(leaveInfo.getFromIdx());
                    if (four != null) {
                        showToast(getString(R.string.live_end_by_room_owner, four.getNickname()));
                    } else {
                        showToast(getString(R.string.live_end_by_room_owner, String.valueOf(leaveInfo.getFromIdx())));
                    }
                }

                // 连麦主播退出连麦，刷新连麦列表
                RoomUser anchor = room.findAnchorById(anchorIdx);
                // Users with led 100, 110 or 120, or level 130, keep the anchor listed as offline
                // and muted. For everyone else the anchor is removed.
                if (anchor != null) {
                    int level = user.getLed();
                    if (level == 100 || level == 110 || level == 120 || user.getLevel() == 130) {
                        anchor.setOnline(0);
                        anchor.setAudioOn(false);
                        room.sortAnchorList();
                    } else {
                        room.removeAnchor(anchor);
                    }
                    forwardToMain(4, null);
                }

                RoomUser publicAnchor = room.getPublicAnchor();
                // If the leaving anchor held the public mic, the public slot is cleared and the
                // preview is emptied.
                if (publicAnchor != null && publicAnchor.getIdx() == anchorIdx) {
                    publicAnchor.setPublicMic(false);
                    room.setPublicAnchor(null);
                    room.sortAnchorList();

                    if (mainFragment != null) {
                        mainFragment.updateAnchorPreview(null);
                    }
                }

                // When the watched anchor leaves, the end page opens and any pending 1.5 s exit
                // from stopLiveAndExit is disposed, so the activity stays on the end page.
                if (anchorIdx == room.getWatchAnchorId()) {
                    showEndPage(leaveInfo);
                    CommonUtils.dispose(new Disposable[]{exitRoomDisposable});
                }

                // The InviteMoreDialogFragment tagged 'reportPopupWindow' closes on every leave
                // message.
                dismissInviteDialog();
                break;
            }
            case 20016: {
                // 主播列表刷新
                Anchor anchor = room.getAnchor();
                AppHolder.getInstance().delKickedOutInfos(anchor.getUserIdx());

                if (!anchor.isLiveManager() && room.isLive()) {
                    // 邀请连麦
                    RoomUser publicAnchor = room.getPublicAnchor();
                    boolean isPublic = publicAnchor != null && publicAnchor.getOnline() > 0;
                    if (isPublic) {
                        showToast(getString(R.string.live_public_online));
                    }
                    BaseSocket.getInstance().inviteUpPhone(user.getIdx(),
                            isPublic ? 1 : 0, user.getRtmpId(), user.getLiveId(), streamKey.getBytes());
                }

                RoomAnchorList content = (RoomAnchorList) event.getMsgContent();
                List<RoomUser> anchorList = content.getAnchorList();
                room.addAnchor(anchorList);
                RoomUser liveManager = null;

                // Any entry flagged public becomes the public anchor, and the last one wins. The
                // watched id's entry counts only when it is online.
                for (RoomUser item : anchorList) {
                    if (item.isPublicMic()) {
                        room.setPublicAnchor(item);
                    }

                    if (item.getIdx() == room.getWatchAnchorId() && item.getOnline() != 0) {
                        liveManager = item;
                    }
                }

                room.sortAnchorList();

                // Only viewers re-pick whom to watch. Without an online watched entry, the first
                // online anchor is played unless the current anchor is offline. Otherwise online 2
                // shows the leaving state, and the player switches only when the list's non-empty
                // flv differs from the Anchor's. For example, 'x' against 'y' triggers
                // setVideoUser.
                if (!anchor.isLiveManager() && !room.isLive()) {
                    if (liveManager == null) {
                        RoomUser nextUser = findWatchableUser(room);
                        if (nextUser != null && !AppHolder.getInstance().getCurrentAnchor().isOffline()) {
                            setVideoUser(nextUser);
                            room.setWatchAnchorId(nextUser.getIdx());
                        }
                    } else {
                        if (liveManager.getOnline() == 2 && videoFragment != null) {
                            videoFragment.showAnchorLeaving();
                        }

                        String liveFlv = TextUtil.toStringValue(liveManager.getLiveFlv());
                        String anchorFlv = TextUtil.toStringValue(anchor.getFlv());
                        if (CommonUtils.isNotEmpty(liveFlv) && !liveFlv.equals(anchorFlv)) {
                            setVideoUser(liveManager);
                        }
                        room.setWatchAnchorId(liveManager.getIdx());
                    }
                }

                forwardToMain(event.getMsgType(), event.getMsgContent());
                // Code 40 is sent after the list itself has been forwarded.
                forwardToMain(40, null);
                break;
            }
            case 20017: {
                // Mic invite. It is ignored while broadcasting, while an invite dialog is already
                // open, or when addressed to someone else. A fresh stream key is generated before
                // any reply.
                if (room.isLive()) {
                    return;
                }

                InviteInfo data = (InviteInfo) event.getMsgContent();
                if (data == null || inviteDialog != null) {
                    return;
                }

                if (data.getToIdx() != user.getIdx()) {
                    return;
                }
                // 新连麦用户邀请
                generateStreamKey();
                long fromIdx = data.getFromIdx();
                int inviteType = data.getInviteType();
                int liveId = user.getLiveId();

                // With the end page open, the invite is answered at once with 0 as the fourth
                // argument instead of showing a dialog.
                if (endFragment != null) {
                    BaseSocket.getInstance().replyUpPhone(fromIdx, inviteType, user.getRtmpId(),
                            0, liveId, streamKey.getBytes());
                    break;
                }

                RoomUser fromUser = room.findRoomUserById(fromIdx);
                if (fromUser == null) {
                    return;
                }

                String nickName = fromUser.getNickname();
                String message = null;

                // Results 2 and 1 pick different texts, and with result 1 a user whose led is 120
                // or 100 gets the plain invite text. Any other result leaves message null, and no
                // dialog appears.
                if (data.getResult() == 2) {
                    message = getString(R.string.live_invite_with_room, nickName);
                } else if (data.getResult() == 1) {
                    message = getString(R.string.live_invite_with_no_room, nickName);
                    int level = user.getLed();
                    if (level == 120 || level == 100) {
                        message = getString(R.string.live_invite, nickName);
                    }
                }

                if (TextUtils.isEmpty(message)) {
                    return;
                }

                // Both buttons share onInviteReply, which tells them apart by the which argument.
                DialogInterface.OnClickListener listener = (d, which) ->
                        onInviteReply(fromIdx, inviteType, liveId, d, which);

                AlertDialog.Builder builder = new AlertDialog.Builder(this)
                        .setMessage(message)
                        .setCancelable(false)
                        .setNegativeButton(R.string.live_invite_ignore, listener)
                        .setPositiveButton(R.string.live_invite_accept, listener);

                inviteDialog = builder.create();
                inviteDialog.setCanceledOnTouchOutside(false);
                inviteDialog.show();
                // Swiping is cancelled while the invite dialog is showing.
                slideLayout.cancelSlide();
                break;
            }
            case 20018:
                // Public mic state for one user. Online 0 removes them and clears the public
                // anchor if it was them. Otherwise the user takes led from the room list, is added
                // and re-sorted, and becomes the public anchor.
                RoomUser user2 = (RoomUser) event.getMsgContent();
                if (user2.getOnline() == 0) {
                    room.removeAnchor(user2.getIdx());
                    RoomUser anchor = room.getPublicAnchor();
                    if (anchor != null && anchor.getIdx() == user2.getIdx()) {
                        anchor.setPublicMic(false);
                        room.setPublicAnchor(null);
                        room.sortAnchorList();

                        if (mainFragment != null) {
                            mainFragment.updateAnchorPreview(null);
                        }
                    }
                } else {
                    RoomUser anchor = room.findRoomUserById(user2.getIdx());
                    if (anchor != null) {
                        user2.setLed(anchor.getLed());
                    }

                    room.addAnchor(user2);
                    room.sortAnchorList();
                    room.setPublicAnchor(user2);

                    if (mainFragment != null) {
                        mainFragment.updateAnchorPreview(user2);
                    }
                }

                forwardToMain(4, null);

                break;
            case 20026: {
                // Builds a type 276 chat from the sender's room entry with the love_press text.
                // Unknown senders are ignored.
                long fromIdx = (Long) event.getMsgContent();
                RoomUser anonymous = room.findRoomUserById(fromIdx);
                if (anonymous != null) {
                    Chat chat = new Chat(276);
                    chat.setFromLevel(anonymous.getLevel());
                    chat.setFromUserIdx(anonymous.getIdx());
                    chat.setFromUserName(anonymous.getNickname());
                    chat.setContent(getString(R.string.love_press));
                    chat.setFromGrandLevel(anonymous.getGrandLevel());
                    chat.setFromGuard(anonymous.getGuard());

                    if (room.addChat(chat)) {
                        forwardToMain(5, null);
                    }
                }
                break;
            }
            case 20027: {
                // Kick. If the current user is the one kicked, a long centered toast names the
                // kicker with nickname and idx, or empty text when unknown, and the room is left.
                // Another user's kick hides the keyboard and refreshes the list only if Room
                // removed them.
                KickOut kickOut = (KickOut) event.getMsgContent();
                long frIdx = kickOut.getFromIdx();
                long kickIdx = kickOut.getKickOutIdx();
                if (kickIdx == user.getIdx()) {
                    // 自身被踢出房间
                    RoomUser kickUser = room.findRoomUserById(frIdx);
                    String title = getString(R.string.out_home, kickUser != null ? (kickUser.getNickname() + "(idx:" + kickUser.getIdx() + ")") : "");
                    showCenterToast(title, Toast.LENGTH_LONG);
                    exitRoomLocally();
                    break;
                }

                if (room.removeRoomUser(kickIdx)) {
                    KeyboardUtil.hide(this);
                    forwardToMain(3, null);
                }
                break;
            }
            case 20030: {
                long position;
                boolean audioOn;
                // The first value is the anchor id as a Long and the second is the audio flag.
                // Unknown anchors are ignored.
                Parameter v = (Parameter) event.getMsgContent();
                position = (Long) v.getFirst();
                RoomUser roomUser = room.findAnchorById(position);

                if (roomUser != null) {
                    audioOn = (Boolean) v.getSecond();
                    roomUser.setAudioOn(audioOn);
                    room.sortAnchorList();

                    forwardToMain(4, null);
                }

                break;
            }
            case 20031: {
                // Applies only while watching without an end page, and only to the watched anchor.
                // A second value of 1 shows the leaving state, and any other value resumes the
                // player.
                if (videoFragment == null || endFragment != null) {
                    return;
                }

                Parameter socketMessage = (Parameter) event.getMsgContent();
                int floodLevel = (Integer) socketMessage.getSecond();

                if ((Long) socketMessage.getFirst() != room.getWatchAnchorId()) {
                    return;
                }

                if (floodLevel == 1) {
                    videoFragment.showAnchorLeaving();
                } else {
                    videoFragment.resumePlayer();
                }
                break;
            }
            case 20032:
            case 20033: {
                // 20032 carries two Long counts and 20033 one Integer count. Stored values are
                // updated for any listed anchor, but MainFragment gets code 8 only for the watched
                // anchor.
                Parameter v = (Parameter) event.getMsgContent();
                long anchorIdx = (Long) v.getFirst();
                RoomUser anchor = room.findAnchorById(anchorIdx);
                if (anchor != null) {
                    if (event.getMsgType() == 20032) {
                        anchor.setCashCount((Long) v.getSecond());
                        anchor.setLsCoin((Long) v.getThird());
                    } else {
                        anchor.setBabyCount((Integer) v.getSecond());
                    }

                    if (anchorIdx == room.getWatchAnchorId()) {
                        forwardToMain(8, anchor);
                    }
                }
                break;
            }
            case 20035: {
                // Follow notice as a type 280 chat, worded for the user when they were the one
                // followed and for the anchor otherwise. When the user made the follow and their
                // room entry's guard is not 1, a type 288 guard-guide chat with the anchor's big
                // picture is also added.
                EventFollow follow = (EventFollow) event.getMsgContent();
                long starIdx = follow.getToId();

                Chat chat = new Chat(280);
                chat.setFromUserIdx(follow.getUserId());
                chat.setFromUserName(follow.getUserNickname());
                chat.setFromGrandLevel(follow.getUserGradeLevel());
                chat.setToUserIdx(starIdx);

                if (starIdx == user.getIdx()) {
                    chat.setContent(getString(R.string.attention_you));
                } else {
                    chat.setContent(getString(R.string.attention_anchor));
                }

                if (room.addChat(chat)) {
                    forwardToMain(5, null);
                }

                if (follow.getUserId() == user.getIdx()) {
                    RoomUser anonymous = room.findRoomUserById(User.get().getIdx());
                    if (anonymous != null && anonymous.getGuard() != 1) {
                        Chat guard = new Chat(288);
                        guard.setToHead(room.getAnchor().getBigPic());
                        guard.setContent(getString(R.string.guard_guide));

                        if (room.addChat(guard)) {
                            forwardToMain(5, null);
                        }
                    }
                }
                break;
            }
            case 20036: {
                // The public mic moves to the given anchor id, and unknown ids are dropped. While
                // broadcasting, toasts tell the user whether they gained or lost the public mic.
                // Flags swap and the list redraws only when the new anchor is not equal to the old
                // one.
                RoomUser oldLiveManager = room.getPublicAnchor();
                int userId = ((Integer) event.getMsgContent()).intValue();
                RoomUser liveManager = room.findAnchorById(userId);
                if (liveManager == null) {
                    return;
                }

                if (room.isLive()) {
                    if (liveManager.getIdx() == user.getIdx()) {
                        ToastUtil.showToast(R.string.main_live);
                    } else if (oldLiveManager != null && oldLiveManager.getIdx() == user.getIdx()) {
                        ToastUtil.showToast(R.string.down_public_anchor);
                    }
                }

                // 公麦用户变更
                if (!liveManager.equals(oldLiveManager)) {
                    liveManager.setPublicMic(true);
                    // 老用户取消公麦
                    if (oldLiveManager != null) {
                        oldLiveManager.setPublicMic(false);
                    }

                    room.setPublicAnchor(liveManager);
                    if (mainFragment != null) {
                        mainFragment.updateAnchorPreview(liveManager);
                    }
                    room.sortAnchorList();
                    forwardToMain(4, null);
                }
                break;
            }
            case 20037: {
                // Records the channel a known user came from; unknown users are ignored.
                ChannelUserEnter newUser = (ChannelUserEnter) event.getMsgContent();
                RoomUser roomUser = room.findRoomUserById(newUser.getUserIdx());
                if (roomUser == null) {
                    return;
                }
                roomUser.setFromChannel(newUser.getFromChannel());
                break;
            }
            case 20038: {
                // Enter notice for the watched anchor only. If it is the user's own enter while
                // watching, Action(2) is posted. Room's enter-failed flag is cleared for every
                // matching message.
                UserEnterInfo enter = (UserEnterInfo) event.getMsgContent();
                if (enter.getNextAnchorId() != room.getWatchAnchorId()) {
                    return;
                }

                if (!room.isLive() && enter.getUserIdx() == User.get().getIdx()) {
                    EventBus.getDefault().post(new Action(2));
                }
                room.setEnterFailed(false);
                break;
            }
            case 20040: {
                if (endFragment != null) {
                    return;
                }

                EventRedPacket red = (EventRedPacket) event.getMsgContent();
                break;
            }
            case 20043: {
                // Big gift pushed directly. Catalog fields are copied when the id is known, but
                // unlike 20009 an unknown id still queues and forwards the gift.
                Gift gift = (Gift) event.getMsgContent();
                Gift config = GiftManager.getInstance().getGiftById(gift.getGiftId());
                if (config != null) {
                    gift.setPrice(config.getPrice());
                    gift.setHotIcon(config.getHotIcon());
                    gift.setName(config.getName());
                    gift.setUnit(config.getUnit());
                    gift.setGiftCartoon(config.getGiftCartoon());
                    gift.setAudio(config.getAudio());
                }
                room.addBigGift(gift);
                forwardToMain(event.getMsgType(), gift);
                break;
            }
            // Both codes are consumed here, so they never reach the default forward.
            case 20044:
            case 40016:
                break;
            case 20045: {
                // The content is parsed from its string form as an int, so non-numeric text
                // throws. Only an online anchor gets selected.
                String idx = event.getMsgContent().toString();
                int liveId = Integer.parseInt(idx);
                RoomUser anchor = room.findAnchorById(liveId);
                if (anchor != null && anchor.getOnline() != 0) {
                    if (mainFragment != null) {
                        mainFragment.selectAnchor(anchor);
                    }
                }
                break;
            }
            case 20047: {
                // Grade level is updated for any listed user. For the current user, an EventExInfo
                // with that level and the current and next experience is also posted.
                ExperienceInfo info = (ExperienceInfo) event.getMsgContent();
                RoomUser roomUser = room.findRoomUserById(info.getUserIdx());

                if (roomUser != null) {
                    roomUser.setGrandLevel(info.getGradeLevel());

                    if (user.getIdx() == roomUser.getIdx()) {
                        EventExInfo exInfo = new EventExInfo();
                        exInfo.setGradeLevel(roomUser.getGrandLevel());
                        exInfo.setCurExp(info.getCurExp());
                        exInfo.setNextExp(info.getNextExp());
                        EventBus.getDefault().post(exInfo);
                    }
                }
                break;
            }
            case 20052: {
                // Both values arrive as Integer, and the first is widened to long for comparison.
                // Only the user named by the first value gets a chat, sent from the second user
                // with the live_share_you text, and only when both are in the room list.
                Parameter v = (Parameter) event.getMsgContent();
                long favorIdx = (Integer) v.getFirst();
                int idx = (Integer) v.getSecond();
                if (favorIdx == User.get().getIdx()) {
                    RoomUser favorUser = room.findRoomUserById(favorIdx);
                    RoomUser user1 = room.findRoomUserById((long) idx);
                    if (favorUser == null || user1 == null) {
                        return;
                    }

                    Chat chat = new Chat();
                    chat.setFromUserIdx((long) idx);
                    chat.setFromUserName(user1.getNickname());
                    chat.setFromLevel(user1.getLevel());
                    chat.setFromGrandLevel(user1.getGrandLevel());
                    chat.setToUserIdx(favorIdx);
                    chat.setContent(getString(R.string.live_share_you));

                    if (room.addChat(chat)) {
                        forwardToMain(5, null);
                    }
                }
                break;
            }
            case 20080: {
                // New live URL. It is stored on User, turned into liveUrl with a fresh key, then
                // handed to LiveFragment; the boolean result is not used.
                EventRtmpInfo info = (EventRtmpInfo) event.getMsgContent();
                User.get().setLiveUrl(info.getLiveUrl());
                generateStreamKey();
                this.isLiveUrlPlaying();
                break;
            }
            case 40000:
            case 40001:
            case 40002:
            case 40003: {
                // These codes are dropped while an EventChangeRoom switch is pending, that is,
                // until enterRoom2 clears the flag.
                if (isSwitching) {
                    return;
                }
                forwardToMain(event.getMsgType(), event.getMsgContent());
                break;
            }
            //房间的邀请
            case 40018: {
                // Invites the given user to the mic through inviteUser.
                RoomUser roomUser = (RoomUser) event.getMsgContent();
                inviteUser(roomUser);
                break;
            }
            case 40026: {
                // A user entered for some anchor. The user's star idx is updated and the small
                // list is refreshed in every case. The rest applies only when that anchor is the
                // watched one.
                ChangeWatchAnchor response = (ChangeWatchAnchor) event.getMsgContent();
                long anchorIdx = response.getAnchorIdx();
                //在房间内找到idx对应的RoomUser
                RoomUser roomUser = room.findRoomUserById(response.getIdx());
                if (roomUser == null) {
                    return;
                }
                roomUser.setStarUserIdx(response.getAnchorIdx());
                //更新单间模式的用户数据，刷新用户头像显示
                if (room.updateSmallRoomUserList(roomUser)) {
                    forwardToMain(3, null);
                }

                if (response.getAnchorIdx() != room.getWatchAnchorId()) {
                    return;
                }

                forwardToMain(event.getMsgType(), event.getMsgContent());

                int level = roomUser.getLevel();
                // Operator precedence groups this as (short idx above 0 and level not 130) or
                // guard 1 or level 34, 35 or 39. Such users get a special entrance through code
                // 13, and others get a type 275 chat. For example, short idx 5 with level 130 and
                // guard 0 falls through to the chat.
                boolean hideEnter = roomUser.getShortIdx() > 0 && level != 130
                        || roomUser.getGuard() == 1
                        || level == 34
                        || level == 35
                        || level == 39;
                if (hideEnter && anchorIdx == room.getWatchAnchorId()) {
                    roomUser.setEnterInfo(response);
                    forwardToMain(13, roomUser);
                } else {
                    Chat chat = new Chat(275);
                    chat.setFromUserIdx(roomUser.getIdx());
                    chat.setFromUserName(roomUser.getNickname());
                    chat.setFromLevel(roomUser.getLevel());
                    chat.setFromGrandLevel(roomUser.getGrandLevel());
                    chat.setFromGuard(roomUser.getGuard());

                    // When the current user is the anchor being entered, the chat carries the
                    // user's channel and is addressed to the user.
                    if (anchorIdx == user.getIdx()) {
                        chat.setFromChannel(roomUser.getFromChannel());
                        chat.setToUserIdx(anchorIdx);
                        chat.setContent(getString(R.string.live_enter_for_you));
                    } else {
                        chat.setContent(getString(R.string.user_enter));
                    }

                    if (room.addChat(chat)) {
                        forwardToMain(5, null);
                    }
                }
                break;
            }
            case 40027: {
                // Resumes pushing the stream only while broadcasting.
                if (room.isLive() && liveFragment != null) {
                    liveFragment.resumeStreaming();
                }
                break;
            }
            case 50002: {
                // PK start. A broadcaster joins a channel named by the two ids concatenated as
                // decimal text, so 12 and 345 give '12345'. A viewer delays the video with the
                // other id. MainFragment gets the message either way.
                PkStart pk = (PkStart) event.getMsgContent();
                if (room.isLive()) {
                    String other = "" + pk.getFromIdx() + pk.getToIdx();
                    sendChatMessage(other);
                } else if (videoFragment != null) {
                    videoFragment.showVideoDelayed(pk.getOtherId());
                }

                forwardToMain(event.getMsgType(), event.getMsgContent());
                break;
            }
            case 50004: {
                // PK end. A broadcaster leaves the channel named by the same concatenation, and
                // viewers return to full-screen video.
                if (room.isLive()) {
                    PkEnd end = (PkEnd) event.getMsgContent();
                    String e = "" + end.getFromId() + end.getToId();
                    sendNoticeMessage(e);
                } else if (videoFragment != null) {
                    videoFragment.setFullScreen(true);
                }

                forwardToMain(event.getMsgType(), event.getMsgContent());
                break;
            }
            case 50006: {
                // PK punish. A broadcaster joins the concatenated-id channel again before the
                // message is forwarded.
                PkPunish p = (PkPunish) event.getMsgContent();
                if (room.isLive()) {
                    String e = "" + p.getFromIdx() + p.getToIdx();
                    sendChatMessage(e);
                }

                forwardToMain(event.getMsgType(), event.getMsgContent());
                break;
            }
            case 50100: {
                RoomWaring waring = (RoomWaring) event.getMsgContent();
                // A warning dialog is shown only when the user is broadcasting and the warning
                // targets their own id.
                if (room.isLive() && waring.getAnchorId() == User.get().getIdx()) {
                    RoomWarnDF dialog = new RoomWarnDF();
                    dialog.setWarning(waring);
                    dialog.show(getSupportFragmentManager());
                }
                break;
            }
            case 50202: {
                // Egg-break chats need the gift in the catalog for name and price; unknown ids are
                // dropped.
                BreakEggChat chat = (BreakEggChat) event.getMsgContent();
                Gift gift = GiftManager.getInstance().getGiftById(chat.getGiftId());
                if (gift != null) {
                    chat.setGiftName(gift.getName());
                    chat.setGiftPrice(gift.getPrice());
                    Chat c = new Chat(chat);
                    if (room.addChat(c)) {
                        forwardToMain(5, null);
                    }
                }
                break;
            }
            case 30001: {
                // Shows the result dialog built from the ranks content.
                RedPacketRanks content = (RedPacketRanks) event.getMsgContent();
                showRedPacketResult(content);
                break;
            }
            case 50300: {
                RedPackageCountdown countdown = (RedPackageCountdown) event.getMsgContent();
                // A countdown of 0 opens the red packet, and showRedPacket's tag check prevents
                // duplicates. Every countdown still goes to MainFragment.
                if (countdown.getCountdown() == 0) {
                    showRedPacket(countdown.getRedId());
                }

                forwardToMain(50300, event.getMsgContent());
                break;
            }
            default: {
                // Any other code goes straight to MainFragment unchanged.
                forwardToMain(event.getMsgType(), event.getMsgContent());
                break;
            }
        }
    }

    /**
     * 通过点击确认mc接听弹框
     */
    private void onInviteReply(long fromIdx, int inviteType, int liveId,
                               DialogInterface d, int which) {
        // inviteDialog is cleared for both buttons, since the dialog closes on any click. Fast
        // repeat clicks are then dropped before anything else changes. inviteInfo is stored for
        // "ignore" and for a successful accept, but not when the SDK check or real-name check
        // returns early.
        inviteDialog = null;
        if (ClickThrottle.isFastClick()) {
            return;
        }
        //如果点击的是确定按钮
        if (which == android.app.AlertDialog.BUTTON_POSITIVE) {
            // 回复
            if (DensityUtil.isSdkError()) {
                // A failed SDK check only toasts, so the broadcast never starts on this path.
                ToastUtil.showToast(R.string.sdk_error);
                return;
            }

            // Without real-name verification, the real-name dialog is shown and the broadcast does
            // not start.
            if (!User.get().isRealNameAuth()) {
                RealNameDF realNameDF = new RealNameDF();
                realNameDF.show(getSupportFragmentManager(), "");
                return;
            }
            // Live type 2 marks an invite-driven broadcast. goLive starts the permission chain,
            // and startLive() later skips the preview because fromLiveStart is set.
            room.setLiveType(2);
            goLive();
        }
        // The stored streamKey is the one generated when the invite arrived in message 20017.
        inviteInfo = new InviteLiveInfo(fromIdx, inviteType, liveId, streamKey);
    }


    /**
     * 处理收到的msgID: 20012的Socket消息
     */
    private void handleServerParam(Parameter serverParam) {
        // Dispatches on the first value as an Integer. Most branches then read the second value as
        // a String.
        int id = (Integer) serverParam.getFirst();
        if (id == 58) {
            // Id 58 shows the guard guide with the anchor's small picture and the second value as
            // text.
            GuardGuideDF.newInstance(room.getAnchor().getSmallPic(),
                    serverParam.getSecond().toString()).show(getSupportFragmentManager());

        } else if (id == 4) {
            // The low-coin dialog is built once and shown again when hidden, so repeated notices
            // never stack dialogs.
            if (lowCoinDialog != null) {
                if (!lowCoinDialog.isShowing()) {
                    lowCoinDialog.show();
                }
                return;
            }

            lowCoinDialog = new AlertDialog.Builder(this)
                    .setMessage(getString(R.string.live_no_enough_currency))
                    .setNegativeButton(R.string.live_no_money, null)
                    .setPositiveButton(R.string.live_go_charge, this::openRechargePage)
                    .create();
            lowCoinDialog.setCanceledOnTouchOutside(false);
            lowCoinDialog.show();
        } else if (id == 129) {
            // Id 129 passes its text to MainFragment as code 15.
            forwardToMain(15, (String) serverParam.getSecond());
        } else if (id == 150) {
            // Id 150 shows the permission dialogs, with this activity as the callback.
            PermissionDialogs.show(getSupportFragmentManager(), this);
        } else if (id == 1) {
            // Id 1 shows its toast only when the room is neither live nor online.
            if (!(room.isLive() || room.isOnline())) {
                showToast((String) serverParam.getSecond());
            }
        } else if (id == 35) {
            // Id 35 stops the broadcast through the normal delayed exit and then shows the text.
            stopLiveAndExit();
            showToast((String) serverParam.getSecond());
        } else {
            // Any other id shows its text as a toast, and id 1000 leaves the room first. Text that
            // contains the chest_no string also sends code 40030.
            if (id == 1000) {
                exitRoomLocally();
            }

            String value = (String) serverParam.getSecond();
            showToast(value);
            if (value != null && value.contains(getString(R.string.chest_no))) {
                forwardToMain(40030, null);
            }
        }
    }

    private void openRechargePage(DialogInterface dialog, int which) {
        //友盟添加统计
        MobclickAgent.onEvent(this, "personal_tipsMiaocoin_click");
        startActivity(RechargeH5Activity.createIntent(this));
    }

    //将消息转发到main Fragment
    private RedPackageCountdown forwardToMain(int type, Object data) {
        // Codes reach MainFragment only while it exists. During a broadcast before
        // restoreLiveState, or after removeMainFragment, they are dropped. The method always
        // returns null.
        if (mainFragment == null) {
            return null;
        }

        mainFragment.handleRoomEvent(type, data);
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChangeCdnInfo event) {
        // 替换地址为当前地址
        String streamKey = this.streamKey;
        String url = event.getRtmpUrl().replace("%s", streamKey);
        event.setRtmpUrl(url);
        Completable.timer(4000L, TimeUnit.MILLISECONDS)
                .to(RxLife.toMain(this))
                .subscribe(() -> pushStreamUrl(event));
        if (liveFragment != null) {
            liveFragment.startDelayedStream(url);
        }
    }

    private static void pushStreamUrl(ChangeCdnInfo event) {
        // Sends the rewritten URL as bytes in the platform default charset.
        BaseSocket.getInstance().changeLiveStreamUrl(event.getRtmpId(), event.getRtmpUrl().getBytes());
    }

    /**
     * 开始推流
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RecvAlterRtmpInfo event) {
        // Starts publishing to the pushed node only while LiveFragment exists.
        String url = event.getPushNode();
        if (liveFragment != null) {
            liveFragment.startPublish(url);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(AnchorSendPushInfo event) {
        // Runs on an EventBus background thread because resolving host names blocks. Addresses are
        // joined with ';' after six zero fields, the app name and a fixed version field. The list
        // must hold at least one address, since an empty one gives substring an end index of -1.
        // For example, A and B give '...,A;B'.
        String appName = AppUtils.getAppName(this);
        List<String> url = AppUtils.resolveHostAddresses("push.live-stream.example");
        if (url == null) {
            return;
        }

        StringBuilder sb = new StringBuilder();
        for (String item : url) {
            sb.append(item);
            sb.append(";");
        }
        String body = "0,0,0,0,0,0,"
                + appName
                + ",1.3.7,"
                + sb.substring(0, sb.length() - 1);
        BaseSocket.getInstance().sendRTMPInfo(event.getSuperIdx(), body.getBytes());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent date) {
        // Request code 10102 matches both this check and the next, so such a result reaches both
        // the zone and the session listener.
        if ((requestCode == 10104
                || requestCode == 10102) && date != null) {
            TencentListener listener = new TencentListener("qq_zone");
            Tencent.onActivityResultData(requestCode, resultCode, date, listener);
        }

        if ((requestCode == 10103
                || requestCode == 10102) && date != null) {
            TencentListener listener = new TencentListener("qq_session");
            Tencent.onActivityResultData(requestCode, resultCode, date, listener);
        }

        // Code 16061 re-checks the three live permissions. It continues to location and enter when
        // they are granted, and finishes the activity otherwise.
        if (requestCode == 16061) {
            if (PermissionHelper.hasPermissions(this, Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION)) {
                startLocationAndEnter();
            } else {
                ToastUtil.showToast(R.string.setting_permission_fail);
                finish();
            }
        }
        // A successful result for code 100 carries an OrderInfo that is handed to the mini program
        // launcher.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            OrderInfo orderInfo = (OrderInfo) date.getSerializableExtra("orderInfo");
            if (orderInfo != null) {
                launchMiniProgram(this, orderInfo);
            }
        }
        super.onActivityResult(requestCode, resultCode, date);
    }

    public static void launchMiniProgram(Context context, OrderInfo orderInfo) {
        // Registers the order's app id and sends a launch request. The path is the order path
        // followed directly by 'token_id=' and the token, with no separator added. The program
        // type text is parsed as an int and throws on non-numeric text.
        String appID = orderInfo.getWxAppId();
        IWXAPI api = WXAPIFactory.createWXAPI(context, appID);
        api.registerApp(appID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = orderInfo.getGhOriId();
        req.path = orderInfo.getPathUrl() + "token_id=" + orderInfo.getTokenId();
        req.miniprogramType = Integer.parseInt(orderInfo.getMiniProgramType());
        api.sendReq(req);
    }


    //分享成功返回之后的逻辑处理
    @Subscribe
    public void onEvent(EventShare event) {
        // Subscribed on the posting thread, and it acts only when the top popup panel state is 6.
        // A failed or missing share clears isFromShare, so onResume will not restore. Success
        // makes MainFragment show its top layer and reports the share to the server.
        if (TopPopupFragment.panelState != 6) {
            return;
        }

        if (room == null || event == null || !event.isSuccess()) {
            isFromShare = false;
            return;
        }

        if (mainFragment != null) {
            mainFragment.onTopLayerShow();
        }

        Anchor anchor = room.getAnchor();
        if (event.isSuccess()) {
            RxHttp.postEncryptJson("Share/ShareSucc")
                    .add("useridx", anchor.getUserIdx())
                    .add("shareuseridx", User.get().getIdx())
                    .add("sharechannel", event.getShareChannel())
                    .asString()
                    .to(RxLife.to(this))
                    .subscribe();
        }
    }

    public void onBackPressedFinish() {
        // Public so that other screens can close this activity directly.
        finish();
    }

    //选择邀请用户进行连麦
    /**
     * Ends the PK split view when no PK panel is there to show the punish phase.
     */
    public void hidePkLink(long otherId) {
        // Has no effect when there is no player, as during a broadcast.
        if (videoFragment != null) {
            videoFragment.setFullScreen(true);
        }
    }

    public void inviteUser(RoomUser user) {
        // Invite type is 0 when a public anchor exists and 1 otherwise. A missing key is made from
        // the invited user's id and the current time, unlike generateStreamKey, which uses the
        // current user's id; liveUrl is not updated here.
        int type = room.getPublicAnchor() != null ? 0 : 1;
        if (TextUtils.isEmpty(streamKey)) {
            streamKey = SignUtil.sign("" + user.getIdx() + System.currentTimeMillis());
        }
        BaseSocket.getInstance().inviteUpPhone(user.getIdx(), type, User.get().getRtmpId(), User.get().getLiveId(), streamKey.getBytes());
    }

    /**
     * Exposes the broadcast fragment, which is null while watching.
     */
    public LiveFragment getLiveFragment() {
        return liveFragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventLive obj) {
        // Actions 272, 273 and 274 switch the camera, stop the streamer and set the torch. All
        // three are ignored without LiveFragment, and other actions do nothing.
        switch (obj.getAction()) {
            case 272:
                if (liveFragment != null) {
                    liveFragment.switchCamera();
                }
                break;
            case 273:
                if (liveFragment != null) {
                    liveFragment.stopStreamer();
                }
                break;
            case 274:
                if (liveFragment != null) {
                    liveFragment.setTorch(obj.isSwitchLight());
                }
                break;
        }
    }

    //倒计时结束时展示红包
    private void showRedPacket(int redId) {
        // A dialog found under RedPacketDF's class-name tag means one is already open, so repeated
        // countdowns never stack. MainFragment's top layer is hidden before the dialog shows.
        Fragment topFragment = getSupportFragmentManager().findFragmentByTag(RedPacketDF.class.getName());
        if (topFragment != null) {
            return;
        }

        if (mainFragment != null) {
            mainFragment.onTopLayerHide();
        }
        RedPacketDF.newInstance(redId).show(getSupportFragmentManager());
    }

    //关闭正在展示的红包
    private void dismissRedPacket() {
        // Finds the open red packet under the same class-name tag and dismisses it; nothing
        // happens when none is showing.
        Fragment dialog = getSupportFragmentManager().findFragmentByTag(RedPacketDF.class.getName());
        if (dialog instanceof RedPacketDF) {
            ((RedPacketDF) dialog).dismiss();
        }
    }

    private void showRedPacketResult(RedPacketRanks content) {
        // The user's own cash from the ranks is passed as 'red_packet_coin_count'.
        int currency = content.getOwnCash();
        RedPacketResultDF df = new RedPacketResultDF();
        Bundle bundle = new Bundle();
        bundle.putInt("red_packet_coin_count", currency);
        df.setArguments(bundle);
        df.show(getSupportFragmentManager());
    }

    public boolean isLiveUrlPlaying() {
        // Returns LiveFragment's result for streaming to liveUrl, or false when there is no
        // LiveFragment.
        if (liveFragment != null) {
            return liveFragment.startStreaming(liveUrl);
        }
        return false;
    }

    public InviteLiveInfo getInviteInfo() {
        return inviteInfo;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only code 103 goes to PermissionHelper, which then calls onPermissionsGranted or
        // onPermissionsDenied.
        if (requestCode == 103) {
            PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // A full grant for code 103 starts location and enters the user's own room.
        if (requestCode == 103) {
            startLocationAndEnter();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Any denial shows the settings dialog. Its click handler finishes the activity for code
        // 103 and always shows the no-permission toast.
        PermissionHelper.showSettingsDialog(this, getString(R.string.live_permission_explanation),
                R.string.setting, R.string.cancel,
                (dialog, which) -> onPermissionDialogClick(requestCode, dialog, which), perms);
    }


    private void onPermissionDialogClick(int requestCode, DialogInterface dialog, int which) {
        if (requestCode == 103) {
            finish();
        }
        ToastUtil.showToast(R.string.no_permission);
    }

    @Override
    public void startLive(int way, boolean sharedAll) {
        // Callback from the preview. When location is not shared, an existing fix has its city and
        // coordinates cleared before anything is reported.
        if (!sharedAll && locationInfo != null) {
            locationInfo.setCity(null);
            locationInfo.setLatitude(0.0);
            locationInfo.setLongitude(0);
        }

        // Way 0 goes live at once. Any other way first loads share data for the room, and a load
        // error still goes live through onShareError.
        if (way == 0) {
            restoreLiveState();
        } else {
            RxHttp.get("/share/index")
                    .add("idx", room.getAnchor().getRoomId())
                    .add("useridx", User.get().getIdx())
                    .asResponse(Share.class)
                    .to(RxLife.toMain(this))
                    .subscribe(share -> onShareLoaded(way, share), new RoomActivityErrorListener(this));
        }
    }

    private void onShareLoaded(int way, Share share) {
        // isFromShare makes the next onResume restore the live state once the user comes back from
        // the share target.
        isFromShare = true;
        shareTo(way, share);
    }

    void onShareError(ErrorInfo info) {
        // Shows the network error and then goes live anyway.
        info.show(getString(R.string.network_error));
        restoreLiveState();
    }

    private void startLocationAndEnter() {
        // Sets startRequested and starts location only when no fix is stored. It then enters the
        // user's own room without waiting for the fix; the callback only copies LocationUtils'
        // latest info.
        startRequested = true;
        if (locationInfo == null) {
            LocationUtils.startLocation(this);
            LocationUtils.setCallback(new com.baidu.location.BDLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation location) {
                    locationInfo = LocationUtils.getLocationInfo();
                }

                @Override
                public void onConnectHotSpotMessage(String s, int i) {
                }
            });
        }
        enterOwnRoom();
    }

    /**
     * PK开始时通知推流
     */
    public void sendChatMessage(String content) {
        // Joins a LiveFragment channel named by the given text; it does nothing while watching.
        if (liveFragment != null) {
            liveFragment.joinChannel(content);
        }
    }

    /**
     * PK结束时通知推流
     */
    public void sendNoticeMessage(String content) {
        // Leaves the LiveFragment channel named by the given text; it does nothing while watching.
        if (liveFragment != null) {
            liveFragment.leaveChannel(content);
        }
    }

    private void setupBeautyPanel() {
        // One SkinBeautyDF is reused across broadcasts and initialised again each time.
        if (beautyDialog == null) {
            beautyDialog = new SkinBeautyDF();
        }

        beautyDialog.init(this);
    }

    @Override
    public void onDismiss(String tag) {
        // After any dialog is dismissed, whatever its tag, the preview controls come back while
        // the preview exists.
        if (livePreviewFragment == null) {
            return;
        }

        livePreviewFragment.showControls();
    }

    @Override
    public void showBeautyDialog() {
        // Needs setupBeautyPanel to have run, as it does in startLive(), or beautyDialog is null.
        beautyDialog.show(getSupportFragmentManager());
    }

    private void dismissInviteDialog() {
        // Looks up the dialog by the 'reportPopupWindow' tag and closes it while allowing state
        // loss.
        InviteMoreDialogFragment dialog = (InviteMoreDialogFragment)
                getSupportFragmentManager().findFragmentByTag("reportPopupWindow");
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
        }
    }

    private void restoreLiveState() {
        // Removes the preview first. Everything after it needs LiveFragment; without it, only the
        // preview is removed.
        if (livePreviewFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(livePreviewFragment).commitAllowingStateLoss();
            livePreviewFragment = null;
        }

        if (liveFragment != null) {
            // A fresh stream key and liveUrl are made for every restore.
            generateStreamKey();

            // For invite-started broadcasts, the room anchor is rewritten with the user's own id,
            // name and photo, and the watched id is set to the user.
            if (fromLiveStart) {
                User user = User.get();
                room.setWatchAnchorId(user.getIdx());
                Anchor anchor = room.getAnchor();
                anchor.setAnchorName(user.getNickname());
                anchor.setBigPic(user.getPhoto());
                anchor.setSmallPic(user.getPhoto());
                anchor.setUserIdx(user.getIdx());
            }
            showMainFragment();
        }
    }

    /**
     * 构建分享链接，添加参数
     */
    private String buildShareUrl(String url, String channelName) {
        // Appends the channel name and the share time in whole seconds from DateUtil.toMillis, so
        // 5,999 ms gives 5. The input must already contain a query string, since both parameters
        // start with '&'.
        return url + "&sharetype=" + channelName + "&sharetime=" + (DateUtil.toMillis(new Date(System.currentTimeMillis())) / 1000L);
    }


    /**
     * 根据选择的分享方式选择动作
     */
    private void shareTo(int shareType, Share share) {
        // The link carries the room id, the user id twice and the server id. Types 2 and 4 share
        // to QQ in mode 0 or 1, and types 1 and 3 to WeChat with shareType minus 1, giving 0 or 2.
        // Type 5 opens the Weibo screen without buildShareUrl's extra parameters, and other values
        // do nothing.
        long idx = User.get().getIdx();
        //构建分享链接的参数
        Param factory = Param.get(share.getLinkURL())
                .add("Idx", room.getAnchor().getRoomId())
                .add("UserIdx", idx)
                .add("shareuseridx", idx)
                .add("serverid", room.getAnchor().getServerId());

        switch (shareType) {
            case 2:
            case 4: {
                String url = buildShareUrl(factory.getUrl(), getString(R.string.share_q));
                // QQ分享
                QQShare qq = new QQShare(this,
                        share.getUser(),
                        share.getPhoto(),
                        url,
                        share.getDesc());
                if (shareType == 2) {
                    qq.share(0);
                } else {
                    qq.share(1);
                }
                break;
            }
            case 1:
            case 3: {
                // 微信分享
                String url = buildShareUrl(factory.getUrl(), getString(R.string.share_wx));
                WeChatShare wechat = new WeChatShare(this,
                        url,
                        share.getUser(),
                        share.getDesc(),
                        share.getPhoto());
                wechat.share(shareType - 1);
                break;
            }
            case 5: {
                // 微博分享
                Intent intent = new Intent(this, WeiboShareActivity.class);
                intent.putExtra("weibo_type", 1);
                intent.putExtra("weibo_url", factory.getUrl());
                intent.putExtra("weibo_desc", share.getDesc());
                startActivity(intent);
                break;
            }
        }
    }

    /**
     * Reads videoFragment, mainFragment and firstNetworkEvent from the activity. The first
     * network-available callback is skipped, and later ones resume the player. Losing the network
     * shows a toast and closes WaitDialog instances in the top layer and inside a
     * 'VideoPlayDialogFragment' child.
     */
    private class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean networkEnabled = NetworkUtil.isNetworkAvailable(context);
            if (networkEnabled) {
                // Only an available-network callback clears the flag. A loss callback that arrives
                // first leaves the next recovery skipped.
                if (firstNetworkEvent) {
                    firstNetworkEvent = false;
                    return;
                }
                if (videoFragment != null) {
                    videoFragment.resumePlayer();
                }
                return;
            }
            ToastUtil.showToast(R.string.network_error);
            if (mainFragment != null && mainFragment.isAdded()) {
                TopLayerFragment topLayerFragment = mainFragment.getTopLayerFragment();
                if (topLayerFragment == null) {
                    return;
                }
                FragmentManager fm = topLayerFragment.getChildFragmentManager();
                Fragment tips = fm.findFragmentByTag("WaitDialog");
                if (tips instanceof WaitDialog) {
                    ((WaitDialog) tips).dismissAllowingStateLoss();
                }


                // The second search goes one level deeper, into the video play dialog's own child
                // fragment manager.
                tips = fm.findFragmentByTag("VideoPlayDialogFragment");
                if (tips == null) {
                    return;
                }

                fm = tips.getChildFragmentManager();
                tips = fm.findFragmentByTag("WaitDialog");
                if (tips instanceof WaitDialog) {
                    ((WaitDialog) tips).dismissAllowingStateLoss();
                }
            }
        }
    }
}
