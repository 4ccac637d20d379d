/*
 * Wraps the app's default SharedPreferences in static typed getters and putters. The preferences
 * object and one Editor are created lazily on first use and then reused for every write. Each put
 * goes through that shared Editor and commits at once, so the value is written before the call
 * returns. The numbered methods delegate to the plain ones, and putString2 routes by runtime type.
 */
package com.evleto.live.util;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.evleto.live.AppHolder;

public class PrefsUtil {

    private PrefsUtil() {
    }

    private static SharedPreferences preferences;

    /**
     * The lock is taken only while the field is still null. AppHolder.getInstance() is the Context
     * passed in.
     */
    private static SharedPreferences getPreferences() {
        if (preferences == null) {
            synchronized (PrefsUtil.class) {
                if (preferences == null) {
                    preferences = PreferenceManager
                            .getDefaultSharedPreferences(AppHolder.getInstance());
                }
            }
        }
        return preferences;
    }

    private static SharedPreferences.Editor editor;

    /**
     * Cached without a lock. Each put stages its change on this one Editor, and commit writes
     * everything staged so far.
     */
    private static SharedPreferences.Editor getEditor() {
        if (editor == null) {
            editor = getPreferences().edit();
        }
        return editor;
    }

    public static String getString(String key, String def) {
        return getPreferences().getString(key, def);
    }

    public static void putString(String key, String value) {
        SharedPreferences.Editor editor = getEditor();
        // commit blocks until the write finishes and returns a success flag, which is ignored
        // here.
        editor.putString(key, value).commit();
    }

    public static int getInt(String key, int def) {
        return getPreferences().getInt(key, def);
    }

    public static void putInt(String key, int value) {
        getEditor().putInt(key, value).commit();
    }


    public static void putFloat(String key, float value) {
        getEditor().putFloat(key, value).commit();
    }

    public static float getFloat(String key, float value) {
        return getPreferences().getFloat(key, value);
    }

    public static boolean getBoolean(String key, boolean value) {
        return getPreferences().getBoolean(key, value);
    }

    public static void putBoolean(String key, boolean value) {
        getEditor().putBoolean(key, value).commit();
    }

    public static void putLong(String key, long value) {
        getEditor().putLong(key, value).commit();
    }

    public static boolean getBoolean2(String key, boolean value) {
        return getBoolean(key, value);
    }

    public static void putBoolean2(String key, boolean value) {
        putBoolean(key, value);
    }

    public static String getString3(String key, String def) {
        return getString(key, def);
    }

    /**
     * Stores the value under the type it has, so an int written here is read back with getInt.
     */
    public static void putString2(String key, Object value) {
        if (value instanceof Integer) {
            putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            putLong(key, (Long) value);
        } else if (value instanceof Float) {
            putFloat(key, (Float) value);
        } else if (value instanceof Boolean) {
            putBoolean(key, (Boolean) value);
        } else {
            putString(key, value == null ? null : value.toString());
        }
    }

    public static int getInt2(String key, int def) {
        return getInt(key, def);
    }

    public static void putInt2(String key, int value) {
        putInt(key, value);
    }

    public static float getFloat2(String key, float value) {
        return getFloat(key, value);
    }

    public static void putFloat2(String key, float value) {
        putFloat(key, value);
    }

    public static void putLong2(String key, long value) {
        putLong(key, value);
    }
}
