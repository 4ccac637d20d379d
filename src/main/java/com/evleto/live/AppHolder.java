/*
 * Application subclass that starts the app's SDKs and services and holds process-wide state that
 * other classes reach through getInstance(). attachBaseContext installs MultiDex and Tinker.
 * onCreate then sets the singleton and, only in the main process, sets up analytics, crash
 * reporting, EventBus, HTTP, images, language, network and notifications, and registers an
 * ActivityStackTracker. Activity queries are passed to that tracker and return defaults when it
 * does not exist. The class also keeps live-room state, a kicked-out list that blocks rejoining a
 * room for a time, young-mode and follow-list LiveData, and an auto-exit timer driven by
 * LoadingManager's loading LiveData.
 */
package com.evleto.live;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.http.HttpResponseCache;
import android.util.Base64;

import androidx.lifecycle.MutableLiveData;
import androidx.multidex.MultiDex;

import com.evleto.live.manager.HttpConfig;
import com.evleto.live.manager.LoadingManager;
import com.evleto.live.model.Anchor;
import com.evleto.live.model.KickedOutInfo;
import com.evleto.live.model.SplashAd;
import com.evleto.live.model.event.EventExitRoom;
import com.evleto.live.net.BaseSocket;
import com.evleto.live.notify.NetworkReceiver;
import com.evleto.live.notify.NotificationChannelInit;
import com.evleto.live.util.CacheDirUtil;
import com.evleto.live.util.ChannelUtils;
import com.evleto.live.util.CommonUtils;
import com.evleto.live.util.ConfigManager;
import com.evleto.live.util.DeviceIdUtil;
import com.evleto.live.util.ImageLoader;
import com.evleto.live.util.PrefsUtil;
import com.geetest.onelogin.OneLoginHelper;
import com.ixvera.mengguo.MengguoSubscriberIndex;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class AppHolder extends Application {

    private static AppHolder instance;
    /**
     * Static so that ActivityStackTracker can read and clear it. It stays true until a
     * SplashActivity gets past the tracker's early checks.
     */
    public static boolean isKilled = true;

    private boolean isLive;  //是否在直播或者观看中
    /**
     * Equals the lower bound of the range that isServiceIdx accepts.
     */
    public static final long fixedServiceIdx = 10000l;
    private static final String vlionAppId = "YOUR_VLION_APP_ID";
    private boolean isEnterRoom;
    private SplashAd ad;
    private Anchor currentAnchor;
    private ActivityStackTracker mActLifeCallback;
    private MutableLiveData<Boolean> refreshFollowList = new MutableLiveData();
    private List<KickedOutInfo> kickedOutInfos = new ArrayList<>();
    private String anchorPushNode = "";
    private long currentAchorIdx;

    private MutableLiveData<Boolean> youngMode = new MutableLiveData<>();
    private boolean isChecking;
    /**
     * Pending auto-exit timer, set by the loading observer in onCreate and passed to
     * CommonUtils.releaseAll to cancel it.
     */
    private io.reactivex.rxjava3.disposables.Disposable autoEndLive;
    private int languageType;
    private Locale locales;

    public static AppHolder getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Set before the main-process check so that getInstance() returns this object in every
        // process of the app.
        instance = this;

        closeAndroidPDialog();

        // Secondary processes stop here, so mActLifeCallback stays null in them and the activity
        // helpers below return null or false.
        if (!isMainProcess()) return;

        UMConfigure.init(this, "YOUR_UMENG_APP_KEY",
                ChannelUtils.getChannelName(), UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
        MobclickAgent.onEvent(this, "startup_times");

        // Must run before the first EventBus.getDefault() call, because installDefaultEventBus
        // throws once a default bus exists. The generated subscriber index is registered on that
        // bus.
        EventBus.builder().addIndex(new MengguoSubscriberIndex())
                .installDefaultEventBus();

        HttpConfig.initHttp(this);

        ImageLoader.init(this);

        ConfigManager.getInstance().init(getApplicationContext());

        // The alpha channel turns off the analytics crash capture and skips Bugly. Every other
        // channel reports crashes through Bugly, with the development-device flag read from
        // preferences first.
        if (ChannelUtils.isChannelIn("alpha")) {
            MobclickAgent.setCatchUncaughtExceptions(false);
        } else {
            Bugly.setIsDevelopmentDevice(this, PrefsUtil.getBoolean2("development_device", false));
            Bugly.init(this, "YOUR_BUGLY_APP_ID", false);
            Bugly.setAppChannel(this, ChannelUtils.getChannelName());
        }

        mActLifeCallback = new ActivityStackTracker();
        registerActivityLifecycleCallbacks(mActLifeCallback);

        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean b) {
            }
        };
        QbSdk.initX5Environment(getApplicationContext(), cb);

        // The language code and cached locales are read before the Resources configuration below
        // is replaced by a setToDefaults() one.
        languageType = getLanguageType();
        Resources rs = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        rs.updateConfiguration(configuration, rs.getDisplayMetrics());
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);//创建意图过滤器
        registerReceiver(new NetworkReceiver(), filter);//注册广播监听

        try {
            // Installs a 128 MiB (1024 * 1024 * 128 bytes) HTTP response cache in the SVGA cache
            // directory. An IOException only prints its trace and startup continues.
            HttpResponseCache.install(CacheDirUtil.getDiskCacheDir(this, "SVGA"), 1024 * 1024 * 128);
        } catch (IOException e) {
            e.printStackTrace();
        }

        NotificationChannelInit.init(this);

        boolean youngMode = PrefsUtil.getBoolean2("young_mode", false);
        // Seeds the young-mode LiveData from preferences so that isYoungMode() has a value from
        // startup.
        getLiveYoungMode().setValue(youngMode);

        // 应用退到后台5分钟后自动退出直播间
        LoadingManager.getInstance().getLoading().observeForever(aBoolean -> {
            // A null or true value cancels any pending auto-exit. A false value starts a 5-minute
            // timer, but only while isLive is set, and when the timer fires it posts
            // EventExitRoom(true) on the default bus. The observer is never removed.
            if (aBoolean == null || aBoolean) {
                CommonUtils.releaseAll(new io.reactivex.rxjava3.disposables.Disposable[]{autoEndLive});
            } else {

                if (!isLive) return;

                autoEndLive = io.reactivex.rxjava3.core.Completable.timer(5, TimeUnit.MINUTES)
                        .subscribe(() -> EventBus.getDefault().post(new EventExitRoom(true)));
            }
        });

        OneLoginHelper.with().setLogEnable(true).init(this).register("YOUR_ONELOGIN_APP_ID",5000);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        //当改变语言时以这个回调为准
        locales = newConfig.locale;

        // Recomputes the code from the new locale and notifies BaseSocket only when the mapped
        // value changes. For example, switching from en-US to en-GB keeps 1 and sends nothing.
        int languageType = getLanguageType();
        if (languageType == this.languageType) {
            return;
        }
        this.languageType = languageType;
        BaseSocket.getInstance().setSystemLang(this.languageType);
    }

    /**
     * Maps the cached locale to 2 for zh-TW or zh-HK, to 1 for any language starting with "en",
     * and to 0 otherwise. en-US gives "en-US" and 1, while zh-CN gives 0. The locale is loaded
     * from resources only when none is cached.
     */
    public int getLanguageType() {
        if (locales == null) {
            locales = getResources().getConfiguration().locale;
        }
        String lang = locales.getLanguage() + "-" + locales.getCountry();
        if ("zh-TW".equals(lang)
                || "zh-HK".equals(lang)) {
            return 2;
        } else if (lang.startsWith("en")) {
            return 1;
        }
        return 0;
    }

    public boolean isLChinese(){
        // True for code 0, which also covers every locale that is neither English nor zh-TW/zh-HK.
        return this.languageType == 0;
    }

    public boolean isEnglish(){
        return this.languageType == 1;
    }

    public MutableLiveData<Boolean> getLiveYoungMode() {
        return youngMode;
    }

    public boolean isYoungMode() {
        // An unset LiveData value counts as false.
        return youngMode.getValue() == null ? false : youngMode.getValue();
    }

    public String getUnique() {
        try {
            // Base64-encodes the device id bytes without line breaks, then URL-decodes that text
            // as UTF-8. The checked-exception path returns an empty string instead.
            return URLDecoder.decode(new String(Base64.encode(DeviceIdUtil.getDeviceId().getBytes(), Base64.NO_WRAP)), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }

    public Anchor getCurrentAnchor() {
        return currentAnchor;
    }

    public void setCurrentAnchor(Anchor currentAnchor) {
        this.currentAnchor = currentAnchor;
    }

    public MutableLiveData<Boolean> getLiveRefreshFollowList() {
        return refreshFollowList;
    }

    public void setRefreshFollowList(boolean b) {
        // postValue can be called from any thread. Observers get the value later on the main
        // thread, and if calls come close together only the last value may be delivered.
        refreshFollowList.postValue(b);
    }

    public boolean isEnterRoom() {
        return this.isEnterRoom;
    }

    public void setEnterRoom(boolean isEnterRoom) {
        this.isEnterRoom = isEnterRoom;
    }

    public boolean isLive() {
        return isLive;
    }

    public void setLive(boolean isLive) {
        this.isLive = isLive;
    }

    public SplashAd getAd() {
        return ad;
    }

    public void setAd(SplashAd ad) {
        this.ad = ad;
    }

    public Activity getCurrentActivity() {
        // Returns null in processes where no tracker was created.
        if (mActLifeCallback == null) return null;

        return mActLifeCallback.getCurrentActivity();
    }

    public void clearTask() {

        if (mActLifeCallback == null) return;

        mActLifeCallback.finishAllActivities();

    }

    /**
     * Finishes the first RoomActivity in the stack and every activity opened after it.
     */
    public void clearRoomActivityTask() {

        if (mActLifeCallback == null) return;

        mActLifeCallback.finishAboveRoomActivity();
    }

    /**
     * Checks only the first record with this idx. With sysTime 100000, a receiveTime of 120000
     * differs by 20000 and returns false, while 131000 differs by 31000 and returns true. An empty
     * list or no match returns true.
     */
    public boolean isRoomOk(long idx, long receiveTime) {

        if (kickedOutInfos.size() == 0) return true;

        for (KickedOutInfo info : kickedOutInfos) {
            if (info.getIdx() == idx) {
                if ((receiveTime - info.getSysTime()) < 30000) return false;
                break;
            }
        }

        return true;
    }

    /**
     * Updates the time on every record with the same idx, or appends the record when none matches,
     * so adding only through this method keeps one record per idx.
     */
    public void addKickedOutInfos(KickedOutInfo kickedOutInfo) {

        boolean replace = false;
        for (KickedOutInfo info : kickedOutInfos) {
            if (info.getIdx() == kickedOutInfo.getIdx()) {
                replace = true;
                info.setSysTime(kickedOutInfo.getSysTime());
            }
        }
        if (!replace)
            kickedOutInfos.add(kickedOutInfo);
    }

    public void delKickedOutInfos(long userIdx) {
        for (KickedOutInfo info : kickedOutInfos) {
            if (info.getIdx() == userIdx) {
                // The break right after remove is required, because continuing the for-each over
                // the ArrayList would throw ConcurrentModificationException.
                kickedOutInfos.remove(info);
                break;
            }
        }
    }

    public boolean isChecking() {
        return isChecking;
    }

    public void setChecking(boolean checking) {
        this.isChecking = checking;
    }

    public String getAnchorPushNode() {
        return anchorPushNode;
    }

    public void setAnchorPushNode(String anchorPushNode) {
        this.anchorPushNode = anchorPushNode;
    }

    public boolean isFront() {

        if (mActLifeCallback == null) return false;

        // True while at least one activity is between resume and pause.
        return mActLifeCallback.isResumed();
    }

    /**
     * Returns true only when a running process has this pid and a name equal to the package name,
     * which is the default name of the main process.
     */
    public boolean isMainProcess() {
        ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = getApplicationInfo().packageName;
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * android 9.0 弹框解决
     * 这段代码放置在Application的onCreate里面，或者在解决弹窗时调用
     */
    private void closeAndroidPDialog() {
        // Each block has its own try, so a failure in the first one does not skip the second.
        // Every exception is ignored.
        try {
            Class aClass = Class.forName("android.content.pm.PackageParser$Package");
            Constructor declaredConstructor = aClass.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {

        }
        try {
            // Gets the current ActivityThread through its static method and sets its
            // mHiddenApiWarningShown field to true.
            Class cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {

        }
    }

    public long getCurrentAchorIdx() {
        return currentAchorIdx;
    }

    public void setCurrentAchorIdx(long currentAchorIdx) {
        this.currentAchorIdx = currentAchorIdx;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate. MultiDex is installed before Tinker, and it must be in place
        // before classes in secondary dex files load.
        MultiDex.install(this);
        Beta.installTinker();
    }

    public boolean isServiceIdx(long idx) {
        // Inclusive range from 10000 to 10100, so 10100 is a service idx and 10101 is not.
        return idx>=10000l  && idx<=10100L;
    }
}
