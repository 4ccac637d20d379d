// Stand-in for Umeng's MobclickAgent (com.umeng.umsdk:common; the served jar fails bytecode
// verification on a JVM). Analytics service not rebuilt: events and sign-ins are logged, nothing
// is sent.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {

    public enum EScenarioType {
        E_UM_NORMAL, E_UM_GAME
    }

    private static final String TAG = "MobclickAgent";

    public static void setScenarioType(Context context, EScenarioType type) {
        Log.d(TAG, "scenario " + type);
    }

    public static void setCatchUncaughtExceptions(boolean enabled) {
        Log.d(TAG, "catch uncaught exceptions " + enabled);
    }

    public static void onEvent(Context context, String eventId) {
        Log.d(TAG, "event " + eventId);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
        Log.d(TAG, "event " + eventId + " " + map);
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onProfileSignIn(String provider, String puid) {
        Log.d(TAG, "sign in " + provider);
    }

    public static void onProfileSignOff() {
        Log.d(TAG, "sign off");
    }
}
