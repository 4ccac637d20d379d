/*
 * Encodes text by passing its UTF-8 bytes, or raw bytes, to ByteEncoder.encode with a fixed
 * argument of 10.
 */
package com.evleto.live.text;

import java.nio.charset.Charset;

public final class StringCodec {

    public static final Charset UTF8 = Charset.forName("UTF-8");

    public static String encode(String text) {
        return encode(text.getBytes(UTF8));
    }

    public static String encode(byte[] bytes) {
        return ByteEncoder.encode(bytes, 10);
    }

}
