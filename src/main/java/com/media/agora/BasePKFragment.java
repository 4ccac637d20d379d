package com.media.agora;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.media.agora.engine.EngineEventDispatcher;
import com.media.agora.engine.EngineThread;
import com.media.agora.engine.Agora;

import java.util.Map;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.live.LiveTranscoding;

/**
 * Base of the PK screen: starts the Agora engine, gives its thread, engine and event dispatcher,
 * and lays out the stream the CDN receives.
 */
public abstract class BasePKFragment extends Fragment {
    /** Each side of the PK picture. */
    private static final int SIDE_WIDTH = 360;
    private static final int SIDE_HEIGHT = 640;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Agora.init(requireContext());
    }

    protected EngineThread getWorkerThread() {
        return Agora.getWorkerThread();
    }

    protected RtcEngine getRtcEngine() {
        return getWorkerThread().rtcEngine();
    }

    protected EngineEventDispatcher getEventHandler() {
        return getWorkerThread().eventHandler();
    }

    /**
     * The published picture: leftUid on the left half, rightUid on the right half; a uid not in
     * uids (the users in the channel) is left out.
     */
    protected LiveTranscoding buildLiveTranscoding(int leftUid, int rightUid, Map<Integer, Integer> uids) {
        LiveTranscoding transcoding = new LiveTranscoding();
        transcoding.width = SIDE_WIDTH * 2;
        transcoding.height = SIDE_HEIGHT;
        if (uids.containsKey(leftUid)) {
            transcoding.addUser(side(leftUid, 0));
        }
        if (rightUid != leftUid && uids.containsKey(rightUid)) {
            transcoding.addUser(side(rightUid, SIDE_WIDTH));
        }
        return transcoding;
    }

    private static LiveTranscoding.TranscodingUser side(int uid, int x) {
        LiveTranscoding.TranscodingUser user = new LiveTranscoding.TranscodingUser();
        user.uid = uid;
        user.x = x;
        user.y = 0;
        user.width = SIDE_WIDTH;
        user.height = SIDE_HEIGHT;
        return user;
    }
}
