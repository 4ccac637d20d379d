/*
 * Decodes an image file at reduced size in two passes: a bounds-only pass reads its dimensions,
 * calculateInSampleSize turns them into an integer sample factor, and a second pass decodes the
 * pixels with that factor in RGB_565.
 */
package com.evleto.live.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapUtils {

    /**
     * 0. 配置 inJustDecodeBounds = true 读取图片，不为其分配内存
     * 1. 对图片进行缩放
     * 1. 设置图片缩放比 inSampleSize
     * 2. 获取位图 decodeFile()
     * 3. 设置 inPreferredConfig = Bitmap.config.RGB_565
     *
     * @param filePath 文件路径
     * @param reqWidth 需求宽度
     * @param reqHeight 需求高度
     * @return bitmap
     */
    public static Bitmap decodeSampledBitmap(String filePath, int reqWidth, int reqHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        return BitmapFactory.decodeFile(filePath, options);
    }

    /**
     * Uses the larger rounded ratio of actual to requested size so both sides end near or below
     * the target, and 1 when the image already fits. Example: 4000x3000 with a 1000x1000 request
     * gives ratios 4 and 3, so 4 is used and the decode is about 1000x750.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final int heightRatio = Math.round((float) height / reqHeight);
            final int widthRatio = Math.round((float) width / reqWidth);
            inSampleSize = heightRatio < widthRatio ? widthRatio : heightRatio;
        }
        return inSampleSize;
    }

}
