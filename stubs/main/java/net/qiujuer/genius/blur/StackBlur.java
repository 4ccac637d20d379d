// Stand-in for Genius-Android's StackBlur (net.qiujuer.genius:blur, not served): the stack blur
// in Java. With canReuseInBitmap the bitmap itself is blurred (immutable ones too, as the native
// blur does), else a blurred copy is returned.
package net.qiujuer.genius.blur;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public final class StackBlur {

    public static Bitmap blur(Bitmap original, int radius, boolean canReuseInBitmap) {
        if (radius < 1) {
            return original;
        }
        Bitmap bitmap = canReuseInBitmap ? original : original.copy(original.getConfig(), true);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pix = new int[w * h];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);
        blurPixels(pix, w, h, radius);
        if (bitmap.isMutable()) {
            bitmap.setPixels(pix, 0, w, 0, 0, w, h);
        } else {
            // copyPixelsFromBuffer writes immutable bitmaps too; ARGB_8888 keeps R, G, B, A bytes
            ByteBuffer buffer = ByteBuffer.allocate(w * h * 4);
            for (int c : pix) {
                int a = c >>> 24;
                buffer.put((byte) (((c >> 16) & 0xff) * a / 255)).put((byte) (((c >> 8) & 0xff) * a / 255))
                        .put((byte) ((c & 0xff) * a / 255)).put((byte) a);
            }
            buffer.rewind();
            bitmap.copyPixelsFromBuffer(buffer);
        }
        return bitmap;
    }

    /** Two passes (rows, then columns) of a box-weighted "stack" of 2 * radius + 1 pixels. */
    private static void blurPixels(int[] pix, int w, int h, int radius) {
        int[] tmp = new int[pix.length];
        pass(pix, tmp, w, h, radius, 1, w);
        pass(tmp, pix, h, w, radius, w, 1);
    }

    private static void pass(int[] in, int[] out, int length, int lines, int radius, int step, int lineStep) {
        int div = (radius + 1) * (radius + 1);
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < length; i++) {
                long a = 0, r = 0, g = 0, b = 0;
                for (int k = -radius; k <= radius; k++) {
                    int j = Math.max(0, Math.min(length - 1, i + k));
                    int weight = radius + 1 - Math.abs(k);
                    int c = in[base + j * step];
                    a += (long) (c >>> 24) * weight;
                    r += (long) ((c >> 16) & 0xff) * weight;
                    g += (long) ((c >> 8) & 0xff) * weight;
                    b += (long) (c & 0xff) * weight;
                }
                out[base + i * step] = (int) ((a / div) << 24 | (r / div) << 16 | (g / div) << 8 | (b / div));
            }
        }
    }
}
