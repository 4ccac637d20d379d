/*
 * Adjusts window size, gravity and status bar look with per-API-level branches.
 * setTransparentStatusBar and setWhiteStatusBar build on setStatusBarColor and
 * setDarkStatusBarIcons. On MIUI devices, detected from build.prop through BuildProp, the
 * dark-icon request is also sent through a MIUI-specific window flag by reflection. Every public
 * method ignores a null window.
 */
package com.evleto.live.util;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * utils about Window.
 *
 */
public class WindowUtils {

    public static void setWindowSize(final Window window, int width, int height) {
        if (window == null) {
            return;
        }

        // Attributes are changed in place and reapplied with setAttributes so the window manager
        // picks them up.
        final WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = width;
        lp.height = height;
        window.setAttributes(lp);
    }

    public static void setGravity(final Window window, int gravity) {
        if (window == null) {
            return;
        }

        final WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = gravity;
        window.setAttributes(lp);
    }

    public static void setTransparentStatusBar(Window window) {
        if (window == null) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = window.getDecorView();
            // These layout flags let content extend under the status and navigation bars and are
            // ORed into the current flags so earlier ones stay; from Lollipop the bar is then made
            // transparent, KitKat uses the translucent status flag instead, and older versions are
            // left unchanged.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            setStatusBarColor(window, Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public static void setStatusBarColor(Window window, int color) {
        if (window == null) {
            return;
        }

        // Does nothing below Lollipop, where setStatusBarColor is unavailable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(color);
        }
    }

    public static void setWhiteStatusBar(Window window) {
        if (window == null) {
            return;
        }

        // Runs only from M on, where dark icons exist, so a white bar is never paired with light
        // icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setStatusBarColor(window, Color.WHITE);
            setDarkStatusBarIcons(window);
        }
    }

    public static void setDarkStatusBarIcons(Window window) {
        if (window == null) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // MIUI gets its own extra flag in addition to the standard light status bar flag.
            if (isMiuiRom()) {
                setMiuiStatusBarDarkMode(window, true);
            }
            View decorView = window.getDecorView();
            int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | option);
        }
    }

    /**
     * 判断是否为 MIUI ROM 的手机.
     *
     * @return result.
     */
    private static boolean isMiuiRom() {
        try {
            // Rereads build.prop on each call; any one of the three MIUI keys marks the ROM, and
            // an unreadable file counts as not MIUI.
            BuildProp prop = BuildProp.getInstance();
            return prop.getProperty("ro.miui.ui.version.code", null) != null
                    || prop.getProperty("ro.miui.ui.version.name", null) != null
                    || prop.getProperty("ro.miui.internal.storage", null) != null;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 设置小米手机 MIUI 状态栏字体颜色.
     *
     * @param window window.
     * @param dark   dark?
     * @return result.
     */
    private static boolean setMiuiStatusBarDarkMode(Window window, boolean dark) {
        Class<? extends Window> clazz = window.getClass();
        try {
            // Looks up the MIUI flag constant and calls setExtraFlags(value, mask) by reflection,
            // so dark sets the flag bits and otherwise clears them. Any failure, such as the class
            // missing on other ROMs, is logged and returns false.
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(layoutParams);
            Method extra = clazz.getMethod("setExtraFlags", int.class, int.class);
            extra.invoke(window, dark ? darkModeFlag : 0, darkModeFlag);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

}
