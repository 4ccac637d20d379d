/*
 * Encrypts a string with DES in CBC mode and returns the cipher text as uppercase hexadecimal, or
 * null for null input or any failure.
 */
package com.evleto.live.crypto;

import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class DesCipher {

    public static String encrypt(String sKey, String sSrc) {
        if (sSrc == null) {
            return null;
        }
        try {
            // The key string must in effect encode to exactly eight bytes. DESKeySpec needs at
            // least eight, and the same bytes reused as the IV must be eight long, or init throws
            // and null is returned.
            DESKeySpec dks = new DESKeySpec(sKey.getBytes());
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey key = keyFactory.generateSecret(dks);
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            // The key bytes also serve as the IV.
            IvParameterSpec iv = new IvParameterSpec(sKey.getBytes());
            cipher.init(Cipher.ENCRYPT_MODE, key, iv);
            return toHex(cipher.doFinal(sSrc.getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String toHex(byte[] txt) {
        StringBuilder val = new StringBuilder();
        int i;
        for (i = 0; txt != null && i < txt.length; i++) {
            // Masking with 0xFF makes the byte unsigned, and a one-digit result gets a leading
            // zero, so byte 10 becomes "0a".
            String str = Integer.toHexString(txt[i] & 0XFF);
            if (str.length() == 1) {
                val.append('0');
            }
            val.append(str);
        }
        return val.toString().toUpperCase(Locale.CHINA);
    }

}
