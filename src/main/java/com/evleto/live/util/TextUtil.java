/*
 * Small text helpers: whitespace stripping, appending user id and token to a URL, two-style spans
 * for a TextView, and compact number labels. The number formatters all funnel into
 * formatNumberWithPattern, which divides by thousands, millions or billions in English and by the
 * wan and yi units otherwise, truncating rather than rounding.
 */
package com.evleto.live.util;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.evleto.live.AppHolder;
import com.evleto.live.model.User;
import com.evleto.live.net.BaseSocket;
import com.ixvera.mengguo.R;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class TextUtil {


    public static String toStringValue(String value) {
        return value;
    }

    public static String toDisplayValue(String value) {
        return value;
    }

    public static String removeWhitespace(String text) {
        if (text == null) {
            return "";
        }
        String content = text.replace("\n", "");
        content = content.replace('\u3000', ' ');
        content = content.replace(" ", "");
        return content;
    }

    public static String cleanText(String text) {
        if (text == null) {
            return "";
        }
        return text.replace("", "");
    }

    public static String removeNewlines(String text) {
        if (text == null) {
            return "";
        }
        String content = text.replace("\n", "");
        // Unlike removeWhitespace, ASCII spaces survive here, so U+3000 ends up as a normal space.
        content = content.replace('\u3000', ' ');
        return content;
    }

    public static String appendUserParams(String url) {
        // Uses & when the URL already has a query, so "a?x=1" gets "&useridx=" and "a" gets
        // "?useridx=".
        url += url.contains("?") ? "&" : "?";
        url += "useridx=" + User.get().getIdx() + "&token=" + BaseSocket.getInstance().getToken();
        return url;
    }

    public static String bytesToString(byte[] data) {
        if (data == null || data.length <= 0) {
            return "";
        }
        // Decodes with the platform default charset, then trims.
        return new String(data).trim();
    }

    public static boolean isDigitsOnly(String str) {

        // Character.isDigit also accepts non-ASCII digits, and an empty string returns true.
        for (int i = 0; i < str.length(); i++) {
            System.out.println(str.charAt(i));
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static void applyTwoPartStyle(TextView textView, String text, int index, int sizeLeftTop, int colorLeftTop, int sizeRightBottom, int colorRightBottom) {

        int textLength = text.length();

        Spannable spannableString = new SpannableString(text);
        // index splits the text: [0, index) gets the first size and color, and [index, length)
        // gets the second. Sizes are in dip, and index must lie within the text or setSpan throws.
        spannableString.setSpan(new AbsoluteSizeSpan(sizeLeftTop, true), 0, index, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(colorLeftTop), 0, index, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(sizeRightBottom, true), index, textLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(colorRightBottom), index, textLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    public static String formatNumber(long number) {
        return formatNumberWithPattern(number, "##");
    }

    public static String formatCount(long number) {
        return formatNumber(number);
    }

    public static String formatMinutes(int seconds) {
        // Integer division drops the remainder, so 119 seconds gives "1".
        return seconds / 60 + "";
    }

    public static String formatNumberOneDecimal(long number) {
        return formatNumberWithPattern(number, "##.0");
    }

    public static String formatNumberTwoDecimals(long number) {
        return formatNumberWithPattern(number, "##.00");
    }

    public static String formatNumberThreeDecimals(long number) {
        return formatNumberWithPattern(number, "##.000");
    }

    public static String formatNumberWithPattern(long number, String pattern) {
        // Values from 0 to 9999, and all negatives, come back as plain digits, since every later
        // range starts above 9999.
        if (number <= 9999 && number >= 0) {
            return String.valueOf(number);
        }
        String format;
        DecimalFormat decimalFormat = new DecimalFormat(pattern);
        // DOWN truncates toward zero: in non-English mode, 123456 with "##.0" is 12.3456, printed
        // as "12.3" followed by the wan string.
        decimalFormat.setRoundingMode(RoundingMode.DOWN);
        if (AppHolder.getInstance().isEnglish()) {
            if (number > 9999 && number <= 99999999) {
                format = decimalFormat.format(number / (double) 1000);
                format += "";
            } else if (number > 99999999 && number <= 999999999) {
                format = decimalFormat.format(number / (double) 1000000);
                format += "";
            } else if (number > 999999999) {
                format = decimalFormat.format(number / (double) 1000000000);
                format += "";
            } else {
                format = number + "";
            }
        } else {
            if (number > 9999 && number <= 99999999) {
                format = decimalFormat.format(number / (double) 10000);
                format += AppHolder.getInstance().getString(R.string.wan);
            } else if (number > 99999999) {
                format = decimalFormat.format(number / (double) 100000000);
                format += AppHolder.getInstance().getString(R.string.yi);
            } else {
                format = number + "";
            }
        }
        return format;
    }

    /**
     * 依次去掉左右两边的空格，直到没有空格位置
     */

    public static String trimWhitespace(String str) {
        int st = 0;
        int len = str.length();
        char[] val = str.toCharArray();
        char[] val2 = val;

        // Every char at or below ' ' counts as whitespace, which covers control characters but not
        // U+3000; "  " shrinks to the empty string.
        while (st < len && val2[0 + st] <= ' ') {
            st++;
        }

        while (st < len && val2[0 + len - 1] <= ' ') {
            len--;
        }

        // The original instance is returned when nothing was trimmed.
        return st > 0 || len < str.length() ? str.substring(st, len) : str;
    }
}
