/*
 * One static MediaPlayer is shared by both play methods, and every access to it happens under the
 * class lock. Each play first releases the current player through stop. Raw resources come back
 * prepared and start at once, while URLs are prepared asynchronously and start in the prepared
 * callback. release does the same as stop.
 */
package com.evleto.live.util;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;

import java.io.IOException;

/**
 * Plays one sound effect at a time, from the app's raw resources or from a URL. A new sound stops
 * the one before.
 */
public class AudioPlayer {
    private static MediaPlayer player;

    public static synchronized void play(Context context, int rawRes, MediaPlayer.OnCompletionListener listener) {
        stop();
        if (context == null) {
            return;
        }
        MediaPlayer mp = MediaPlayer.create(context, rawRes);
        if (mp == null) {
            return;
        }
        if (listener != null) {
            mp.setOnCompletionListener(listener);
        }
        // Kept as the current player, so the next play or stop releases it.
        player = mp;
        mp.start();
    }

    public static synchronized void play(String url) {
        stop();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        MediaPlayer mp = new MediaPlayer();
        try {
            mp.setDataSource(url);
        } catch (IOException e) {
            // When the data source cannot be set, the new player is released and none is current.
            mp.release();
            return;
        }
        mp.setOnPreparedListener(MediaPlayer::start);
        mp.prepareAsync();
        // Kept as current before preparation ends, so stop can release it while it is still
        // buffering.
        player = mp;
    }

    public static synchronized void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    public static void release() {
        stop();
    }
}
