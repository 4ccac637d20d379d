package com.evleto.live.manager;

import android.content.Context;
import android.content.Intent;

import com.evleto.live.model.User;
import com.evleto.live.room.ChatDbHelper;
import com.evleto.live.services.GTPushService;
import com.facebook.drawee.backends.pipeline.Fresco;

import java.io.File;

import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Local data of the app: the files of its cache folders, and on logout what belongs to the
 * account that leaves.
 */
public class CacheManager {
    private final Context context;

    private CacheManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static CacheManager getInstance(Context context) {
        return new CacheManager(context);
    }

    /**
     * Empties the cache folders and the image caches.
     */
    public void clearCache() {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
        if (Fresco.hasBeenInitialized()) {
            Fresco.getImagePipeline().clearCaches();
        }
    }

    /**
     * Forgets the logged-in account: its saved login (so the next start does not log in again),
     * its session state and the lists fetched for it, and stops its push service.
     */
    public static void logout2(Context context) {
        long idx = User.get().getIdx();
        if (idx > 0) {
            ChatDbHelper.getSimpleUserDao().countUsers(idx).subscribeOn(Schedulers.io()).subscribe((count, error) -> {
            });
        }
        User.get().logout();
        AuthListManager.clearAuthList();
        TaskManager.getInstance().clearTasks();
        FollowManager.getInstance().setFollows(new java.util.ArrayList<>());
        context.stopService(new Intent(context, GTPushService.class));
    }

    private static void deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteContents(file);
            }
            file.delete();
        }
    }
}
