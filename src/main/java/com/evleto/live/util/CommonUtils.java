package com.evleto.live.util;

import android.animation.Animator;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import com.evleto.live.AppHolder;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * common util.
 */
public class CommonUtils {

    /**
     * Null counts as empty, so isNotEmpty(null) is false.
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }

    public static <T> boolean isEmpty(List<T> list) {
        return list == null || list.size() == 0;
    }

    public static <T> boolean isNotEmpty(List<T> list) {
        return !isEmpty(list);
    }

    /**
     * judge whether the address is ip address.
     *
     * @param address address
     * @return true if ip address.
     */
    public static boolean isIpAddress(String address) {
        String regex = "^((\\d|[1-9]\\d|1\\d\\d|2[0-4]\\d|25[0-5]|[*])\\.){3}(\\d|[1-9]\\d|1\\d\\d|2[0-4]\\d|25[0-5]|[*])$";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(address);
        return m.matches();
    }

    /**
     * mask the middle four digits of the phone number.
     *
     * @param mobile mobile phone number
     * @return mask phone number
     */
    public static String maskPhoneNumber(String mobile) {
        // Null or empty input gives null, not an empty string. Every run of eleven digits is
        // masked, so "13812345678" becomes "138****5678". Text with no such run comes back
        // unchanged.
        if (TextUtils.isEmpty(mobile)) {
            return null;
        }

        // \d{3} --> regex word, representative three bit digits.
        // $1 --> back reference regex. same with \1.
        return mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    /**
     * remove trailing empty lines.
     *
     * @param text raw text
     * @return text removed empty lines
     */
    public static String trimTrailingNewlines(String text) {
        // Removes only trailing '\n' characters, one per pass. For "a\r\n" it stops at the '\r'
        // and returns "a\r". A trailing space also stops it.
        while (!TextUtils.isEmpty(text)
                && text.substring(text.length() - 1, text.length()).contains("\n")) {
            text = text.substring(0, text.length() - 1);
        }
        return text;
    }

    /**
     * merge the list to origin list, and ensure the list is unique.
     *
     * @param origin 原列表
     * @param other  other
     */
    public static <T> void mergeUnique(List<T> origin, List<T> other) {
        // A null list on either side makes this a no-op.
        if (origin == null || other == null) {
            return;
        }

        // contains() compares with equals(). Duplicates already in origin are kept, and an item
        // repeated inside other is added only once.
        for (T t : other) {
            if (!origin.contains(t)) {
                origin.add(t);
            }
        }
    }

    /**
     * 需要释放资源的对象
     */
    public static void releaseAll(io.reactivex.rxjava3.disposables.Disposable... disposables) {
        // A null or empty array does nothing, and null elements are skipped.
        if (disposables == null || disposables.length == 0) {
            return;
        }

        for (io.reactivex.rxjava3.disposables.Disposable disposable : disposables) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }

    public static void dispose(io.reactivex.rxjava3.disposables.Disposable... disposables) {
        releaseAll(disposables);
    }

    public static String toHexColor(int color) {
        String s = Integer.toHexString(color);
        // Left-pads to six hex digits, so 0xFF becomes "#0000ff". The value must be 0..0xFFFFFF,
        // because more digits make the substring end negative and it throws.
        return "#000000".substring(0, 7 - s.length()) + s;
    }

    @ColorInt
    public static int toColor(int color) {
        // parseColor sets the alpha to opaque, so 0x336699 becomes 0xFF336699.
        return Color.parseColor(toHexColor(color));
    }

    @ColorInt
    public static int parseColor(int color) {
        return toColor(color);
    }

    @ColorInt
    public static int toColorAlt(int color) {
        return Color.parseColor(toHexColor(color));
    }

    public static void cancelRunning(Animator... animators) {
        if (animators == null) {
            return;
        }

        for (Animator animator : animators) {
            if (animator != null && animator.isRunning()) {
                animator.cancel();
            }
        }
    }

    public static void cancelAnimators(Animator... animators) {
        cancelRunning(animators);
    }

    /**
     * 参数需要为 drawable 资源名，不含后缀
     *
     * @param name 资源名
     * @return 资源 id
     */
    @DrawableRes
    public static int getDrawableId(String name) {
        // Looks the name up in the hard-coded package, not the context's own. An unknown name
        // gives 0.
        return AppHolder.getInstance().getResources().getIdentifier(name, "drawable", "com.ixvera.mengguo");
    }

}
