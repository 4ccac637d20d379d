/*
 * Starts playback of a URL in a VideoView and applies the looping choice once the player is
 * prepared.
 */
package com.evleto.live.util;

import android.media.MediaPlayer;
import android.net.Uri;
import android.widget.VideoView;

public class VideoUtils {

    private static VideoUtils instance;

    public static void playVideo(VideoView videoView, String url, boolean loop) {
        // A null view or one already playing is left untouched, so a second call does not restart
        // playback.
        if (videoView == null || videoView.isPlaying()) {
            return;
        }
        videoView.setVideoURI(Uri.parse(url));
        videoView.requestFocus();
        videoView.start();
        // Looping is set from the prepared callback because that is where the MediaPlayer is
        // handed out.
        videoView.setOnPreparedListener(mp -> applyLooping(loop, mp));
    }

    private static void applyLooping(boolean loop, MediaPlayer mediaPlayer) {
        //循环播放
        mediaPlayer.setLooping(loop);
    }
}
