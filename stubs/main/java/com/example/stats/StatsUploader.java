// Stand-in for the push-statistics uploader com.example.stats.StatsUploader (not served; the
// stats server is not rebuilt): start logs the report instead of sending it.
package com.example.stats;

import android.util.Log;

public class StatsUploader {

    private final String json;
    private final String roomIp;

    public StatsUploader(String json, int type, String roomIp, boolean delayUnknown) {
        this.json = json;
        this.roomIp = roomIp;
    }

    public void start() {
        Log.d("StatsUploader", "stats for room " + roomIp + ": " + json);
    }
}
