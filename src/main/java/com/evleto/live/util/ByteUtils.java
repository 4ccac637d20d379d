/*
 * Reads little-endian integers and doubles from byte arrays at an offset, copies between arrays
 * with clamping, and turns bytes into trimmed strings. The read methods return a fallback instead
 * of throwing when their range check fails, and readDoubleLE builds on readLongLE.
 */
package com.evleto.live.util;

public class ByteUtils {

    public static int readMediumLE(byte[] bArray, int offset) {
        return readMediumLEOrDefault(bArray, offset, 0);
    }

    /**
     * Assembles four bytes, offset+3 down to offset, with offset as the lowest byte; masking with
     * 255 keeps negative bytes from sign-extending. Example: 01 02 03 04 starting at offset give
     * 0x04030201. Returns defaultVal when offset + 3 is not below the array length; a negative
     * offset is not checked.
     */
    public static int readMediumLEOrDefault(byte[] bArray, int offset, int defaultVal) {
        if (offset + 3 >= bArray.length) {
            return defaultVal;
        }
        int val = 0;
        val = (val | (int) bArray[offset + 3] & 255) << 8;
        val = (val | (int) bArray[offset + 2] & 255) << 8;
        val = (val | (int) bArray[offset + 1] & 255) << 8;
        val |= (int) bArray[offset] & 255;
        return val;
    }

    /**
     * Same decoding as readMediumLEOrDefault with 0 as the fallback.
     */
    public static int readMediumLEOrZero(byte[] bArray, int offset) {
        if (offset + 3 >= bArray.length) {
            return 0;
        }
        int val = 0;
        val = (val | (int) bArray[offset + 3] & 255) << 8;
        val = (val | (int) bArray[offset + 2] & 255) << 8;
        val = (val | (int) bArray[offset + 1] & 255) << 8;
        val |= (int) bArray[offset] & 255;
        return val;
    }

    // little endian to big endian.
    // 低位数据在前，高位数据在后。
    public static long readLongLE(byte[] bArray, int offset) {
        // Eight-byte variant: offset holds the lowest byte, offset+7 the highest, and the fallback
        // is 0.
        if (offset + 7 >= bArray.length) {
            return 0;
        }

        long val = 0;
        val = (val | (long) bArray[offset + 7] & 255) << 8;
        val = (val | (long) bArray[offset + 6] & 255) << 8;
        val = (val | (long) bArray[offset + 5] & 255) << 8;
        val = (val | (long) bArray[offset + 4] & 255) << 8;
        val = (val | (long) bArray[offset + 3] & 255) << 8;
        val = (val | (long) bArray[offset + 2] & 255) << 8;
        val = (val | (long) bArray[offset + 1] & 255) << 8;
        val |= (long) bArray[offset] & 255;

        return val;
    }

    // 注意此处，必须先进行长度判断再继续后面的逻辑。
    public static boolean copyBytes(byte[] src, int srcPos, byte[] dest, int destPos, int length) {
        if (src == null || dest == null) {
            return false;
        }

        // A copy that would run past dest is clamped to the space left, e.g. dest length 10,
        // destPos 8, length 5 copies 2 bytes; no space left returns false.
        if (destPos + length > dest.length) {
            length = dest.length - destPos;
            if (length <= 0) {
                return false;
            }
        }

        // Fails without copying when src lacks length bytes from srcPos.
        if (length > src.length - srcPos) {
            return false;
        }

        System.arraycopy(src, srcPos, dest, destPos, length);
        return true;
    }

    public static String bytesToString(byte[] src) {
        if (src == null || src.length <= 0) {
            return "";
        }

        // Decodes with the platform default charset; trim also strips trailing NUL padding.
        return new String(src).trim();
    }

    public static String bytesToString(byte[] src, int srcPos, int length) {
        if (src == null || src.length <= 0 || src.length < srcPos || src.length < srcPos + length) {
            return "";
        }

        return new String(src, srcPos, length).trim();
    }

    /**
     * An out-of-range position yields 0L bits, which is 0.0.
     */
    public static double readDoubleLE(byte[] bArray, int pos) {
        return Double.longBitsToDouble(readLongLE(bArray, pos));
    }

}
