package com.evleto.live.notify;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.evleto.live.util.PrefsUtil;
import com.ixvera.mengguo.R;

/**
 * The notification channel of the app's messages. A channel's sound and vibration cannot change
 * once it exists, so there is one channel per setting of the "system_voice" and
 * "system_vibration" switches; refreshChannels moves to the one that matches them now.
 */
public class NotificationChannelInit {
    private static final String PREFIX = "message_";
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
        refreshChannels();
    }

    public static void refreshChannels() {
        if (appContext == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager manager = appContext.getSystemService(NotificationManager.class);
        String id = getChannelId();
        for (NotificationChannel channel : manager.getNotificationChannels()) {
            if (channel.getId().startsWith(PREFIX) && !channel.getId().equals(id)) {
                manager.deleteNotificationChannel(channel.getId());
            }
        }
        boolean voice = PrefsUtil.getBoolean("system_voice", true);
        boolean vibration = PrefsUtil.getBoolean("system_vibration", true);
        NotificationChannel channel = new NotificationChannel(id, appContext.getString(R.string.app_name),
                NotificationManager.IMPORTANCE_DEFAULT);
        if (!voice) {
            channel.setSound(null, null);
        }
        channel.enableVibration(vibration);
        manager.createNotificationChannel(channel);
    }

    /**
     * The channel for the current sound and vibration settings.
     */
    public static String getChannelId() {
        return PREFIX + (PrefsUtil.getBoolean("system_voice", true) ? 1 : 0)
                + (PrefsUtil.getBoolean("system_vibration", true) ? 1 : 0);
    }
}
