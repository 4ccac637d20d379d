// Stand-in for the com.tiange.rtmpplay player SDK (private, native ijkplayer-style; streaming not rebuilt): the player. It decodes
// and shows nothing but goes through the play states and reports each change to both listeners
// on the main thread: play reports STATE_CONNECTING then STATE_PLAYING (STATE_ERROR for an empty
// URL), pause STATE_PAUSED, resume STATE_PLAYING, stop and release STATE_STOPPED.
package com.tiange.rtmpplay.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tiange.rtmpplay.media.IjkVideoView;

/**
 * State changes only in setState, which ignores a repeat and posts the new state to the main
 * thread with the listeners read then; so release from another state still sends STOPPED to the
 * old listeners, and play while playing reports CONNECTING then PLAYING again.
 */
public class RtmpPlayer {

    public static final int STATE_ERROR = -1;
    public static final int STATE_STOPPED = 0;
    public static final int STATE_CONNECTING = 1;
    public static final int STATE_PLAYING = 2;
    public static final int STATE_PAUSED = 3;

    public interface OnPlayStateListener {
        void onPlayState(int state);
    }

    public interface OnStateChangeListener {
        void onStateChange(int state);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnPlayStateListener playStateListener;
    private OnStateChangeListener stateChangeListener;
    private boolean ready;
    private String url;
    private int state = STATE_STOPPED;

    public RtmpPlayer(Context context, IjkVideoView videoView) {
    }

    public void init(long userIdx, long anchorIdx, long roomId, String channel, boolean hardDecode) {
        ready = true;
    }

    public boolean isReady() {
        return ready;
    }

    public void setOnPlayStateListener(OnPlayStateListener listener) {
        this.playStateListener = listener;
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.stateChangeListener = listener;
    }

    public void play(String url) {
        this.url = url;
        if (TextUtils.isEmpty(url)) {
            setState(STATE_ERROR);
            return;
        }
        setState(STATE_CONNECTING);
        setState(STATE_PLAYING);
    }

    public void pause() {
        if (state == STATE_PLAYING || state == STATE_CONNECTING) {
            setState(STATE_PAUSED);
        }
    }

    public void resume() {
        if (state == STATE_PAUSED && !TextUtils.isEmpty(url)) {
            setState(STATE_PLAYING);
        }
    }

    public void stop() {
        setState(STATE_STOPPED);
    }

    public void release() {
        stop();
        ready = false;
        playStateListener = null;
        stateChangeListener = null;
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING || state == STATE_CONNECTING;
    }

    public String getUrl() {
        return url;
    }

    private void setState(final int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        final OnPlayStateListener play = playStateListener;
        final OnStateChangeListener change = stateChangeListener;
        handler.post(() -> {
            if (play != null) {
                play.onPlayState(newState);
            }
            if (change != null) {
                change.onStateChange(newState);
            }
        });
    }
}
