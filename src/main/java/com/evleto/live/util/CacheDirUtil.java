package com.evleto.live.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * A named folder in the app's cache, on external storage when it is mounted.
 */
public class CacheDirUtil {

    public static File getDiskCacheDir(Context context, String name) {
        File base = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            base = context.getExternalCacheDir();
        }
        if (base == null) {
            base = context.getCacheDir();
        }
        File dir = new File(base, name);
        dir.mkdirs();
        return dir;
    }
}
