package com.evleto.live.text;

import android.util.Base64;

/**
 * Bytes as Base64 text; flags are android.util.Base64's (10 = URL-safe, one line).
 */
public final class ByteEncoder {

    public static String encode(byte[] bytes, int flags) {
        return Base64.encodeToString(bytes, flags);
    }
}
