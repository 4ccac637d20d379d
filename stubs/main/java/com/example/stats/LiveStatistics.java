// Stand-in for the push statistics com.example.stats.LiveStatistics (not served): collects what
// a broadcast report holds (app, device, network, CPU, memory, frame rate, delay) and, frame by
// frame, when the 10 s loss check, the 30 s delay check, the 5 min reset of recent counters and
// the 10 min report are due.
package com.example.stats;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Process;
import android.os.SystemClock;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LiveStatistics {

    private static final long LOSS_CHECK_MS = 10_000;
    private static final long DELAY_CHECK_MS = 30_000;
    private static final long CLEAR_MS = 5 * 60_000;
    private static final long REPORT_MS = 10 * 60_000;

    /** 1 end of broadcast, 2 poor network, 3 periodic. */
    public int dataType;
    /** Last measured delay in ms, -1 before any. */
    public int delay = -1;
    public int reportCount;
    public boolean baseInfoReady;
    public boolean lossCheckDue;
    public boolean delayCheckDue;
    public boolean clearDue;
    public boolean reportDue;

    private long beginTime;
    private long lastLossCheck;
    private long lastDelayCheck;
    private long lastClear;
    private long lastReport;
    private int frames;
    private long cpuAtBegin;
    private long uptimeAtBegin;

    public LiveStatistics() {
        reset();
    }

    /** Starts a new period: new begin time, no frames, no delay. */
    public void reset() {
        long now = System.currentTimeMillis();
        beginTime = now;
        lastLossCheck = lastDelayCheck = lastClear = lastReport = now;
        frames = 0;
        delay = -1;
        dataType = 0;
        lossCheckDue = delayCheckDue = clearDue = reportDue = false;
        cpuAtBegin = Process.getElapsedCpuTime();
        uptimeAtBegin = SystemClock.elapsedRealtime();
        baseInfoReady = true;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    /** Counts a frame and sets the flags of the checks that are due. */
    public void update() {
        frames++;
        long now = System.currentTimeMillis();
        lossCheckDue = now - lastLossCheck >= LOSS_CHECK_MS;
        if (lossCheckDue) lastLossCheck = now;
        delayCheckDue = now - lastDelayCheck >= DELAY_CHECK_MS;
        if (delayCheckDue) lastDelayCheck = now;
        clearDue = now - lastClear >= CLEAR_MS;
        if (clearDue) lastClear = now;
        reportDue = now - lastReport >= REPORT_MS;
        if (reportDue) {
            lastReport = now;
            reportCount++;
        }
    }

    private static String format(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(time));
    }

    public String getBeginTime() {
        return format(beginTime);
    }

    public String getEndTime() {
        return format(System.currentTimeMillis());
    }

    public float getFrameRate() {
        long ms = System.currentTimeMillis() - beginTime;
        return ms <= 0 ? 0 : frames * 1000f / ms;
    }

    /** This process's share of one CPU since the period began, in percent. */
    public float getCpuUsage() {
        long wall = SystemClock.elapsedRealtime() - uptimeAtBegin;
        return wall <= 0 ? 0 : (Process.getElapsedCpuTime() - cpuAtBegin) * 100f / wall;
    }

    /** The device's memory in use, in percent. */
    public float getMemoryUsage(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        return info.totalMem <= 0 ? 0 : (info.totalMem - info.availMem) * 100f / info.totalMem;
    }

    /** 0 none, 1 Wi-Fi, 2 mobile, 3 other. */
    public int getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return 0;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI: return 1;
            case ConnectivityManager.TYPE_MOBILE: return 2;
            default: return 3;
        }
    }

    public String getAppName(Context context) {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    /** The channel named in the manifest's meta-data "CHANNEL", or "". */
    public String getChannelName(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object channel = info.metaData == null ? null : info.metaData.get("CHANNEL");
            return channel == null ? "" : channel.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public String getSystem(Context context) {
        return "Android";
    }

    public String getDevice(Context context) {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public String getSystemVersion(Context context) {
        return Build.VERSION.RELEASE;
    }

    public String getSdkVersion(Context context) {
        return String.valueOf(Build.VERSION.SDK_INT);
    }
}
