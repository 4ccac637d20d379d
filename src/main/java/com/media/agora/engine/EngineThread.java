package com.media.agora.engine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

import io.agora.rtc.Constants;
import io.agora.rtc.RtcEngine;

/**
 * The thread the Agora engine runs on. It creates the engine as a broadcaster with the default
 * encoder settings, then carries out channel commands in order. The engine's callbacks go to the
 * dispatcher.
 */
public class EngineThread extends Thread {
    private static final String APP_ID = "YOUR_AGORA_APP_ID";

    private final WeakReference<Context> context;
    private final EngineEventDispatcher dispatcher = new EngineEventDispatcher();
    private volatile RtcEngine rtcEngine;
    private Handler handler;
    private boolean ready;

    public EngineThread(WeakReference<Context> context) {
        super("AgoraEngineThread");
        this.context = context;
    }

    @Override
    public void run() {
        Looper.prepare();
        handler = new Handler(Looper.myLooper());
        createEngine();
        synchronized (this) {
            ready = true;
            notifyAll();
        }
        Looper.loop();
    }

    private void createEngine() {
        Context ctx = context.get();
        if (ctx == null) {
            return;
        }
        try {
            RtcEngine engine = RtcEngine.create(ctx, APP_ID, dispatcher.handler);
            engine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
            engine.setClientRole(Constants.CLIENT_ROLE_BROADCASTER);
            engine.enableVideo();
            engine.setVideoEncoderConfiguration(EngineConfig.DEFAULT_ENCODER_CONFIG);
            rtcEngine = engine;
        } catch (Exception e) {
            dispatcher.handler.onError(-1);
        }
    }

    /**
     * Blocks until the engine has been created.
     */
    public synchronized void waitForReady() {
        while (!ready) {
            try {
                wait();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    public RtcEngine rtcEngine() {
        return rtcEngine;
    }

    public EngineEventDispatcher eventHandler() {
        return dispatcher;
    }

    public void setChannelProfile(final int profile) {
        post(() -> rtcEngine.setChannelProfile(profile));
    }

    public void setChannelMode(int mode) {
        setChannelProfile(mode);
    }

    /**
     * uid 0 lets the engine choose one; it is reported to onJoinChannelSuccess.
     */
    public void joinChannel(final String channel, final int uid) {
        post(() -> rtcEngine.joinChannel(null, channel, "", uid));
    }

    public void leaveChannel() {
        post(() -> rtcEngine.leaveChannel());
    }

    /**
     * Ends the session of the screen that used the engine: leaves the channel. The thread and the
     * engine stay for the next one, since EngineManager keeps a single engine thread.
     */
    public void exit() {
        leaveChannel();
    }

    private void post(Runnable command) {
        handler.post(() -> {
            if (rtcEngine != null) {
                command.run();
            }
        });
    }
}
