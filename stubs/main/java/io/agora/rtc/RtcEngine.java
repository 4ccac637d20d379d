// Stand-in for the Agora RTC SDK 3.x (io.agora.rtc:full-sdk; native, Android ABIs only; RTC service not rebuilt): no media is sent or
// received. The engine only keeps its local state: joining reports onJoinChannelSuccess with the
// given (or a generated) uid and starts the custom video source, leaving stops it and reports
// onLeaveChannel; no other user ever joins, frames and audio pushed in are dropped, and CDN
// publishing reports nothing. Callbacks come on the main thread.
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import io.agora.rtc.live.LiveTranscoding;
import io.agora.rtc.mediaio.IVideoFrameConsumer;
import io.agora.rtc.mediaio.IVideoSink;
import io.agora.rtc.mediaio.IVideoSource;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.util.Random;

public class RtcEngine {

    private static RtcEngine instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final IRtcEngineEventHandler eventHandler;
    private IVideoSource videoSource;
    private String channel;
    private int uid;
    private long joinedAt;
    private final IVideoFrameConsumer dropConsumer = (data, format, width, height, rotation, timestamp) -> {
    };

    private RtcEngine(IRtcEngineEventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        if (instance == null) {
            instance = new RtcEngine(handler);
        }
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null && instance.videoSource != null) {
            instance.videoSource.onDispose();
        }
        instance = null;
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public int setChannelProfile(int profile) {
        return 0;
    }

    public int setClientRole(int role) {
        return 0;
    }

    public int enableVideo() {
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        return 0;
    }

    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        if (channel != null) {
            return -17; // ERR_JOIN_CHANNEL_REJECTED: already in a channel
        }
        channel = channelName;
        uid = optionalUid != 0 ? optionalUid : new Random().nextInt(Integer.MAX_VALUE - 1) + 1;
        joinedAt = System.currentTimeMillis();
        final String joined = channelName;
        final int joinedUid = uid;
        handler.post(() -> {
            if (videoSource != null) {
                videoSource.onStart();
            }
            eventHandler.onJoinChannelSuccess(joined, joinedUid, 0);
        });
        return 0;
    }

    public int leaveChannel() {
        if (channel == null) {
            return 0;
        }
        channel = null;
        final IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = (int) ((System.currentTimeMillis() - joinedAt) / 1000);
        stats.users = 1;
        handler.post(() -> {
            if (videoSource != null) {
                videoSource.onStop();
            }
            eventHandler.onLeaveChannel(stats);
        });
        return 0;
    }

    public boolean setVideoSource(IVideoSource source) {
        if (videoSource != null && videoSource != source) {
            videoSource.onDispose();
        }
        videoSource = source;
        return source == null || source.onInitialize(dropConsumer);
    }

    public boolean setLocalVideoRenderer(IVideoSink sink) {
        return sink == null || sink.onInitialize();
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        return 0;
    }

    public int setExternalAudioSource(boolean enabled, int sampleRate, int channels) {
        return 0;
    }

    public int pushExternalAudioFrame(byte[] data, long timestamp) {
        return channel == null ? -7 : 0; // ERR_NOT_INITIALIZED outside a channel
    }

    public int setLiveTranscoding(LiveTranscoding transcoding) {
        return 0;
    }

    public int addPublishStreamUrl(String url, boolean transcodingEnabled) {
        return 0;
    }

    public int removePublishStreamUrl(String url) {
        return 0;
    }
}
