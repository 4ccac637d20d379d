/*
 * Static helpers for screen width, toasts, date strings and status bar styling.
 * applyLightStatusBar paints the status bar white and asks for dark status bar icons, first
 * through a vendor window flag looked up by reflection when the ROM is detected, then through the
 * standard light-status-bar flag. setTransparentStatusBar works on its own: it lets content draw
 * behind a transparent status bar, and on older API levels it falls back to a translucent one.
 */
package com.example.album;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.evleto.live.util.BuildProp;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;

class UiUtils {

    static int getScreenWidth(Context context) {
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // Width in pixels of the whole display, as given by the context's resources, not the width
        // of any view.
        return displayMetrics.widthPixels;
    }

    static void showToast(Context context, CharSequence msg) {
        showToast(context, msg, false);
    }

    static void showToast(Context context, CharSequence msg, boolean longer) {
        Toast.makeText(context, msg, longer ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT)
                .show();
    }

    static String formatDate(String format) {
        SimpleDateFormat sdf = createDateFormat(format);
        // Formats the current time with the given pattern and the default locale; an invalid
        // pattern makes SimpleDateFormat throw IllegalArgumentException.
        return sdf.format(new Date());
    }

    static SimpleDateFormat createDateFormat(String format) {
        return new SimpleDateFormat(format);
    }

    /**
     * 适配android6.0状态栏为亮色时字体颜色。
     */
    public static void applyLightStatusBar(Activity activity) {
        // Setting the status bar color and the light-status-bar flag both need API 23, so on older
        // versions this call does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = activity.getWindow();
            window.setStatusBarColor(Color.WHITE);
            applyLightStatusBarFlag(activity);
        }
    }

    private static void applyLightStatusBarFlag(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isMiuiRom()) {
                // The vendor flag is set in addition to the standard flag below, not instead of
                // it.
                setMiuiStatusBarDarkMode(activity, true);
            }
            View decorView = activity.getWindow().getDecorView();
            int flags = decorView.getSystemUiVisibility();
            // ORs the flag into the current visibility bits, so flags set earlier, such as those
            // from setTransparentStatusBar, are kept.
            decorView.setSystemUiVisibility(flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    private static boolean isMiuiRom() {
        try {
            final BuildProp propertyReader = BuildProp.getInstance();
            // The ROM counts as detected when any one of three vendor build properties has a
            // value; an IOException while reading them counts as not detected.
            return propertyReader.getProperty("ro.miui.ui.version.code", null) != null
                    || propertyReader.getProperty("ro.miui.ui.version.name", null) != null
                    || propertyReader.getProperty("ro.miui.internal.storage", null) != null;
        } catch (IOException e) {
            return false;
        }
    }

    private static boolean setMiuiStatusBarDarkMode(Activity activity, boolean darkMode) {
        Class<? extends Window> clazz = activity.getWindow().getClass();
        try {
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(layoutParams);
            // Calls setExtraFlags(value, mask) on the window: passing the flag as the value sets
            // that bit, passing 0 clears it, and the mask limits the change to that bit.
            Method measureUseTransMethod = clazz.getMethod("setExtraFlags", int.class, int.class);
            measureUseTransMethod.invoke(activity.getWindow(), darkMode ? darkModeFlag : 0, darkModeFlag);
            return true;
        } catch (Exception e) {
            // Any reflection failure, such as the class being absent on other ROMs, is printed and
            // returns false; the caller here ignores the result.
            e.printStackTrace();
        }
        return false;
    }

    static void setTransparentStatusBar(Window window) {
        if (window == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = window.getDecorView();
            //让应用的主体内容延伸到系统栏下方
            int option = decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            //由窗口绘制系统栏背景
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色为透明
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On API 19 and 20 only a translucent status bar can be requested, not a fully
            // transparent one.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
