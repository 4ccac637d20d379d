/*
 * Checks the server for a newer app version and shows the matching dialogs through one shared
 * instance. checkUpdate sends device type, current version and version code to the version
 * endpoint. A successful reply opens UpdateDF on the foreground screen; a failure shows the error
 * on the settings screen, and anywhere else posts a non-forced EventCheckUpdate instead. Separate
 * methods download an APK, post the same event from the splash screen and show a short update tip.
 */
package com.evleto.live.manager;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.evleto.live.AppHolder;
import com.evleto.live.model.Update;
import com.evleto.live.model.event.EventCheckUpdate;
import com.evleto.live.rxhttp.ErrorInfo;
import com.evleto.live.rxhttp.OnError;
import com.evleto.live.ui.activity.SettingActivity;
import com.evleto.live.ui.activity.SplashActivity;
import com.evleto.live.ui.fragment.UpdateDF;
import com.evleto.live.ui.fragment.UpdateTipDialogFragment;
import com.evleto.live.util.ChannelUtils;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

public class UpdateManager {
    private static UpdateManager instance;

    private UpdateManager() {
        //noop
    }

    public static UpdateManager getInstance() {
        if (instance == null){
            synchronized (UpdateManager.class){
                if (instance == null){
                    instance = new UpdateManager();
                }
            }
        }
        return instance;
    }

    public void checkUpdate() {
        RxHttp.get("/About/getAppVersion")
                .add("devType", "android")
                .add("curVersion", "1.3.7")
                .add("id", ChannelUtils.getVersionCode())
                .asResponse(Update.class)
                .subscribe(update -> showUpdateDialog(update),
                        (OnError) errorInfo -> onCheckError(errorInfo));
    }

    private static void showUpdateDialog(Update update) {
        Activity activity = AppHolder.getInstance().getCurrentActivity();
        // A null or non-fragment foreground Activity fails this check, and the update reply is
        // dropped without a dialog.
        if (!(activity instanceof FragmentActivity)){
            return;
        }
        FragmentActivity fa = (FragmentActivity) activity;
        Bundle data = new Bundle();
        // UpdateDF receives the force flag, download URL and release notes under these argument
        // keys.
        data.putInt("force_update", update.getIsForceUpdate());
        data.putString("update_url", update.getAndroidUrl());
        data.putString("update_info", update.getUpdateInfo());

        FragmentTransaction ft = fa.getSupportFragmentManager().beginTransaction();
        UpdateDF updateDF = new UpdateDF();
        updateDF.setArguments(data);
        // Added without a container view, so the fragment has no place in the layout; commit
        // schedules the transaction rather than running it immediately.
        ft.add(updateDF, UpdateDF.class.getSimpleName());
        ft.commit();
    }

    private static void onCheckError(ErrorInfo errorInfo) {
        // Only the settings screen shows the error to the user; on any other screen the failure is
        // reported only through the event.
        if (AppHolder.getInstance().getCurrentActivity() instanceof SettingActivity){
            errorInfo.show();
        } else {
            EventCheckUpdate event = new EventCheckUpdate();
            event.setForce(false);
            EventBus.getDefault().post(event);
        }
    }

    public void downloadUpdate(Activity activity, String apkUrl, String apkName, String updateInfo) {
        // A new downloader is built for each call; nothing here keeps a reference to it.
        ApkDownloader downloader = new ApkDownloader();
        downloader.download(activity, apkUrl, apkName, updateInfo);
    }

    //检查是否需要更新，在登录初始化界面检查
    public void checkUpdateOnSplash(Activity activity) {
        // Any Activity other than SplashActivity makes this call do nothing.
        if (activity instanceof SplashActivity){
            EventCheckUpdate event = new EventCheckUpdate();
            event.setForce(false);
            EventBus.getDefault().post(event);

        }
    }

    //显示更新提示窗口
    public void showUpdateTip(FragmentActivity fragmentActivity) {
        UpdateTipDialogFragment updateTipDialogFragment = new UpdateTipDialogFragment();
        updateTipDialogFragment.show(fragmentActivity.getSupportFragmentManager(), "update_tip_fragment");
    }
}
