/*
 * Lets screens drive a socket login and handle the events that follow, through one instance
 * registered with EventBus when it is built. attach stores the calling Activity and resets the
 * navigation flags; loginWithOptions stores the credentials and asks BaseSocket to log in and
 * start. On the main thread, a LoginPacket fills the shared User and, when its isLoggedIn flag is
 * false, notifies the listener, may open the home screen and starts the push service. Failure and
 * logout events show a toast and may open the login screen; the other events update single User
 * fields. clearState releases the Activity and listener after home navigation, logout and most
 * failures.
 */
package com.evleto.live.manager;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;

import com.evleto.live.AppHolder;
import com.evleto.live.crypto.AesCipher;
import com.evleto.live.listener.LoginListener;
import com.evleto.live.model.CoinScoreUpdate;
import com.evleto.live.model.LoginRoomPassword;
import com.evleto.live.model.RealNameAuth;
import com.evleto.live.model.User;
import com.evleto.live.model.event.EventEditHead;
import com.evleto.live.model.event.EventEditSexTimes;
import com.evleto.live.model.event.EventExInfo;
import com.evleto.live.model.event.EventLoginCash;
import com.evleto.live.model.event.EventLoginFail;
import com.evleto.live.model.event.EventLogout;
import com.evleto.live.model.event.EventRtmpInfo;
import com.evleto.live.model.event.PhoneBindInfo;
import com.evleto.live.net.BaseSocket;
import com.evleto.live.net.LoginPacket;
import com.evleto.live.notify.NotificationChannelInit;
import com.evleto.live.room.ChatDbHelper;
import com.evleto.live.services.GTPushService;
import com.evleto.live.ui.activity.HomeActivity;
import com.evleto.live.ui.activity.LoginActivity;
import com.evleto.live.ui.activity.SplashActivity;
import com.evleto.live.util.PrefsUtil;
import com.evleto.live.util.ToastUtil;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginManager {
    private Activity activity;
    private String account, password;
    private int loginType;
    private LoginListener loginListener;
    /**
     * Created lazily by attach; every attach overwrites the Activity and the flags on this one
     * shared object.
     */
    private static LoginManager instance;
    /**
     * attach resets this to false, so setJumpToLoginOnFail has to be called after attach to take
     * effect.
     */
    private boolean jumpToLoginOnFail;
    private boolean forceLogin;
    private boolean goHomeOnSuccess;

    private LoginManager() {
        // Registration happens once, for the single instance, so its handlers receive every
        // matching event from then on.
        EventBus.getDefault().register(this);
    }

    public static LoginManager attach(Activity activity) {
        if (instance == null) {
            synchronized (LoginManager.class) {
                if (instance == null) {
                    instance = new LoginManager();
                }
            }
        }
        instance.activity = activity;
        instance.jumpToLoginOnFail = false;
        // goHomeOnSuccess returns to true on each attach, whatever an earlier loginWithOptions
        // call set.
        instance.goHomeOnSuccess = true;
        return instance;
    }

    public void login(String account, String password, int loginType) {
        // Plain login passes forceLogin false and goes home on success.
        loginWithOptions(account, password, loginType, false, true);
    }

    public void login2(String account, String password, int loginType) {
        login(account, password, loginType);
    }

    public void loginWithOptions(String account, String password, int loginType, boolean forceLogin, boolean goHomeOnSuccess) {
        this.account = account;
        this.password = password;
        this.loginType = loginType;
        this.forceLogin = forceLogin;
        this.goHomeOnSuccess = goHomeOnSuccess;
        // The flag sent to the socket comes from jumpToLoginOnFail: 1 after
        // setJumpToLoginOnFail(true), otherwise 0.
        int forceFlag = jumpToLoginOnFail ? 1 : 0;
        BaseSocket.getInstance().login(this.account, this.password, loginType, forceFlag);
        BaseSocket.getInstance().startServer();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginPacket pkt) {
        final Activity activity = this.activity;
        String password = this.password;

        // The stored copy of the password is AES-encrypted under a fixed key and Base64-encoded
        // without line breaks; if encryption returns null, the plain password is saved instead.
        byte[] encodePasswordRes = AesCipher.getInstance().encrypt("PLACEHOLDER_AES_KEY_32_BYTES____".getBytes(), this.password);
        if (encodePasswordRes != null) {
            password = Base64.encodeToString(encodePasswordRes, Base64.NO_WRAP);
        }

        ChatDbHelper.saveLoginUser(pkt.getUserIdx(), password, loginType);

        // The packet's fields are copied into the shared User on every LoginPacket, whatever its
        // isLoggedIn flag.
        User user = User.get();
        user.setFamilyId(pkt.getCreateTime());
        user.setPassword(this.password);
        user.setWebToken(pkt.getRegion());
        user.setIdx(pkt.getUserIdx());
        user.setFansNum(pkt.getCoin());
        user.setFollowNum(pkt.getDiamond());
        user.setLevel(pkt.getRank());
        user.setGradeLevel(pkt.getFollowCount());
        user.setNickname(pkt.getAccount());
        user.setPhoto(pkt.getSignature());
        user.setSex(pkt.getAge());
        user.setSign(pkt.getAvatarUrl());
        user.setLoginType(loginType);
        user.setHot(pkt.getVipExpireTime());
        user.setRoomId(pkt.getWealth());
        user.setServerId(pkt.getExperience());
        user.setRtmpId(pkt.getCharm());
        user.setFamily(pkt.isVerified());
        // A zero or negative balance leaves any earlier phone number in place.
        if (pkt.getBalance() > 0) {
            user.setPhoneNum(String.valueOf(pkt.getBalance()));
        }
        user.setShortIdx(pkt.getRoomId());
        user.setShortColor(pkt.getSeatNo());
        user.setHeadId(pkt.getMicState());
        user.setShortGoodsId(pkt.getGiftCount());
        user.setGps(pkt.getRewardCount());
        user.setBirthday(pkt.getCity());

        // Everything below runs only when the packet's isLoggedIn flag is false.
        if (!pkt.isLoggedIn()) {
            AuthListManager.fetchAuthList();
            PkLevelManager.fetchPkLevels();
            CrashReport.setUserId(String.valueOf(pkt.getUserIdx()));
            MobclickAgent.onProfileSignIn(String.valueOf(loginType), String.valueOf(pkt.getUserIdx()));

            // The listener is called before goHome, because goHome ends in clearState, which sets
            // loginListener to null.
            if (loginListener != null) {
                loginListener.onLoginResult(true);
            }
            if (goHomeOnSuccess) {
                goHome();
            }
            Intent intent = new Intent(AppHolder.getInstance(), GTPushService.class);
            AppHolder.getInstance().startService(intent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginRoomPassword event) {
        User user = User.get();

        user.setRoomPasswordPermission(event.getPermission());
        int newSetPsw = event.getPassword();

        // A null current value means the first report, which is stored without a toast. Later, a
        // toast appears only on change: going from 1234 to 0 shows the room-closed message, going
        // from 0 to 5678 the set message.
        final Integer currentPsw = user.getLiveRoomPsw().getValue();
        if (currentPsw == null) {
            //init set
            user.setRoomPassword(newSetPsw);
        } else if (newSetPsw != currentPsw) {
            user.setRoomPassword(newSetPsw);
            if (newSetPsw == 0) {
                ToastUtil.showToast("密码房已关闭");
            } else {
                ToastUtil.showToast("密码房设置成功");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventLoginFail eventLoginFail) {
        Activity activity1 = activity;

        ToastUtil.showToast(eventLoginFail.getContent());
        // The login screen opens only when jumpToLoginOnFail was enabled after attach and the
        // attached Activity has not been cleared.
        if (jumpToLoginOnFail && activity1 != null) {
            activity1.startActivity(new Intent(activity1, LoginActivity.class));
        }
        // The crash report is posted only when a listener is set.
        if (loginListener != null) {
            loginListener.onLoginResult(false);
            CrashReport.postCatchedException(new Throwable("socket 登录失败 " + eventLoginFail.getContent()));
        }
        // Error number 2 keeps the Activity and listener attached; any other number releases them.
        if (eventLoginFail.getErrNum() != 2) {
            clearState();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventLogout eventLogout) {
        ToastUtil.showToast(eventLogout.getContent());
        // Uses the foreground Activity from AppHolder rather than the attached one, which
        // clearState may already have set to null.
        Activity activity1 = AppHolder.getInstance().getCurrentActivity();
        CacheManager.logout2(activity1);
        activity1.startActivity(new Intent(activity1, LoginActivity.class));
        activity1.finish();

        clearState();
    }

    public void setJumpToLoginOnFail(boolean jumpToLoginOnFail) {
        this.jumpToLoginOnFail = jumpToLoginOnFail;
    }

    /**
     * The two early returns skip clearState, so the Activity stays attached and a later
     * RealNameAuth event can call goHome again.
     */
    private void goHome() {
        User user = User.get();
        if (user != null && !user.canGoToHome()) {
            return;
        }
        if (activity == null) {
            return;
        }
        Uri launchUri = null;
        boolean byIcon = false;
        // From the splash screen, byIcon is true; if that screen was started with ACTION_VIEW, its
        // data Uri is passed on to HomeActivity, otherwise null is passed.
        if (activity instanceof SplashActivity) {
            Intent launchIntent = activity.getIntent();
            if (Intent.ACTION_VIEW.equals(launchIntent.getAction())) {
                launchUri = launchIntent.getData();
            }
            byIcon = true;
        }
        HomeActivity.start(activity, byIcon, launchUri);
        PrefsUtil.putBoolean2("tourist_first_install", false);
        clearState();
    }

    public void setLoginListener(LoginListener loginListener) {
        this.loginListener = loginListener;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventLoginCash event) {
        // Type 0 updates cash; any other type writes the value to hot.
        if (event.getType() == 0) {
            User.get().setCash(event.getCash());
        } else {
            User.get().setHot(event.getCash());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RealNameAuth auth) {
        User.get().setRealNameAuth(auth);
        if (goHomeOnSuccess) {
            goHome();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventRtmpInfo info) {
        User user = User.get();
        // The live id is taken from the server id that the LoginPacket handler stored.
        user.setLiveId(user.getServerId());
        user.setLiveUrl(info.getLiveUrl());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventEditSexTimes event) {
        User.get().setModSexTimes(event.getTimes());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventExInfo event) {
        User.get().setGradeLevel(event.getGradeLevel());

        NotificationChannelInit.refreshChannels();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventEditHead event) {
        User.get().setnCheckHeadStatus(event.getCheckHeadStatus());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PhoneBindInfo event) {
        User user = User.get();
        user.setPhoneNum(event.getPhoneNum());
        user.setBindPhone(event.isBind());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CoinScoreUpdate update) {
        // Only a result of 1 updates the balances; any other result leaves them unchanged.
        if (update.getRet() == 1) {
            User.get().setCash(update.getCoin());
            User.get().setHot(update.getScore());
        }
    }

    /**
     * Only the Activity and listener references are dropped, so the long-lived instance stops
     * holding a finished Activity; credentials and flags keep their values.
     */
    private void clearState() {
        activity = null;
        loginListener = null;
    }
}
