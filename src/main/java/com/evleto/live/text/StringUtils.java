/*
 * isEmpty is true only for null or a zero-length string; toUtf8Bytes encodes text as UTF-8.
 */
package com.evleto.live.text;

import java.nio.charset.Charset;

public final class StringUtils {

    public static final Charset UTF8 = Charset.forName("UTF-8");

    public static boolean isEmpty(String str) {
        return null == str || "".equals(str);
    }

    public static byte[] toUtf8Bytes(String text) {
        return text.getBytes(UTF8);
    }

}
