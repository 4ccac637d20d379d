/*
 * Keeps an ordered list of every created Activity and a count of resumed ones, and is registered
 * as lifecycle callbacks by AppHolder. When an activity is created, the code handles splash deep
 * links and duplicate splashes, restarts the app while AppHolder.isKilled is still set, and clears
 * the list when LoginActivity or HomeActivity opens. The resumed count drives LoadingManager
 * show/hide calls and isResumed(). getCurrentActivity(), finishAllActivities() and
 * finishAboveRoomActivity() are used by AppHolder.
 */
package com.evleto.live;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.evleto.live.manager.LoadingManager;
import com.evleto.live.model.Anchor;
import com.evleto.live.model.User;
import com.evleto.live.ui.activity.HomeActivity;
import com.evleto.live.ui.activity.LoginActivity;
import com.evleto.live.ui.activity.RoomActivity;
import com.evleto.live.ui.activity.SplashActivity;
import com.evleto.live.util.AppUtils;

import java.util.ArrayList;

class ActivityStackTracker implements Application.ActivityLifecycleCallbacks {
    private Activity currentActivity;
    private int resumedCount;
    /**
     * Ordered oldest first. onActivityDestroyed removes entries, and the finish helpers remove
     * entries before calling finish().
     */
    private ArrayList<Activity> activityStack = new ArrayList<>(); // 存放所有启动的Activity

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        if (activity instanceof SplashActivity) {
            Intent intent = activity.getIntent();
            String action = intent.getAction();
            // If a VIEW intent opens a room, the splash is finished at once and the method returns
            // before isKilled is cleared or the splash is added to the list.
            if (Intent.ACTION_VIEW.equals(action)) {
                if (handleDeepLink(activity, intent)) {
                    activity.finish();
                    return;
                }
            }

            // A second splash that is not the task root is dropped while other activities already
            // exist, so the existing task stays as it is.
            if (activityStack.size() != 0 && !activity.isTaskRoot()) {
                activity.finish();
                return;
            }

            // Only a splash that gets this far marks the process as started normally. Until then,
            // isKilled keeps its initial value of true.
            AppHolder.isKilled = false;
        }

        // Any other activity created while isKilled is still true is handed to AppUtils.restartApp
        // and is never added to the list.
        if (AppHolder.isKilled) {
            // 重新开启app

            AppUtils.restartApp(activity);
            return;
        }

        if (activity instanceof LoginActivity || activity instanceof HomeActivity) {
            if (activity instanceof LoginActivity) {
                NotificationManager notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
                if (notificationManager != null) {
                    notificationManager.cancelAll();
                }
            }

            // The list is cleared before this activity is added below, so the new Login or Home
            // screen becomes the only entry.
            finishAllActivities();
        }

        this.currentActivity = activity;

        // Keeps the list free of duplicates if the same instance is created twice.
        if (activityStack.contains(activity)) {
            return;
        }

        activityStack.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Incremented here and decremented in onActivityPaused, so the count equals the number of
        // activities between resume and pause.
        resumedCount++;

        if (resumedCount > 0) {
            LoadingManager.getInstance().show();
        }

        if (this.currentActivity==activity){
            return;
        }
        this.currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        resumedCount--;
    }

    @Override
    public void onActivityStopped(Activity activity) {

        // Switching from A to B runs A paused (1→0), then B resumed (0→1), then A stopped, so
        // hide() is skipped. Only leaving every activity reaches onActivityStopped with a count of
        // 0.
        if (resumedCount <= 0) {
            LoadingManager.getInstance().hide();
        }

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    Activity getCurrentActivity() {
        return currentActivity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activityStack.remove(activity);
    }

    void finishAboveRoomActivity() {
        int index = -1;
        for (int i = 0; i < activityStack.size(); i++) {
            if (activityStack.get(i) instanceof RoomActivity) {
                index = i;
                break;
            }
        }

        // If there is no RoomActivity in the list, everything stays open.
        if (index == -1) return;

        // Walks from the top down and includes the RoomActivity itself. For [Home, Room, Gift] the
        // index is 1, so Gift and then Room are removed and finished, leaving Home.
        for (int i = activityStack.size() - 1; i >= index; i--) {
            Activity activity = activityStack.remove(i);
            if (activity != null) {
                activity.finish();
            }
        }

    }

    /**
     * 结束所有Activity
     */
    void finishAllActivities() {
        // Each entry is removed before finish(), so the later onActivityDestroyed remove finds
        // nothing. The oldest activity is finished first.
        while (activityStack.size() > 0) {
            Activity activity = activityStack.remove(0);
            if (activity != null) {
                activity.finish();
            }
        }
    }

    private boolean handleDeepLink(Activity activity, Intent intent) {
        Uri uri = intent.getData();
        if (uri == null) return false;

        // Deep links are handled only for a logged-in user. Otherwise false is returned and the
        // splash continues its normal start.
        if (!User.get().isLogin()) return false;

        try {
            Anchor anchor = new Anchor();
            // A missing parameter gives null, which Integer.parseInt rejects with
            // NumberFormatException just like non-numeric text, so both cases return false.
            anchor.setRoomId(Integer.parseInt(uri.getQueryParameter("roomId")));
            anchor.setServerId(Integer.parseInt(uri.getQueryParameter("serviceId")));
            anchor.setUserIdx(Integer.parseInt(uri.getQueryParameter("userIdx")));

            if (!anchor.isLegal()) return false;

            activity.startActivity(RoomActivity.newIntent(activity, anchor));
        } catch (NumberFormatException e) {
            return false;
        }


        // Returns true only after RoomActivity has been started, which tells the caller to finish
        // the splash.
        return true;
    }

    public boolean isResumed() {
        return resumedCount>0;
    }
}
