/*
 * Drives a camera-and-microphone live broadcast: it sizes a GL preview into the host container,
 * starts the camera and AAC encoder, and hands copied video and audio buffers to a StreamSender
 * for upload. The `state` field gates every callback, and `startTime` is shared so audio and video
 * timestamps count from the same first buffer. Call `initialize` first, then `startStream`;
 * `stopLive` (also reached through `stop`) tears the pipeline down, and a later `initialize`
 * recreates the sender. Upload health is measured as it runs and posted as JSON statistics
 * whenever a loss, delay or timer threshold trips.
 */
package com.example.push;

import android.app.Activity;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Toast;

import com.example.stats.LiveStatistics;
import com.example.stats.StatsUploader;

import media.live.sdk.core.camera.CameraDisplay;
import media.live.sdk.core.camera.CameraFrameCallback;
import media.live.sdk.core.utils.Accelerometer;
import media.live.sdk.core.utils.DeviceUtils;
import media.live.sdk.core.utils.LicenseChecker;

public class LivePusher {


    /**
     * Receives output from the pusher. `onPacket` gets camera encoded frames, `onFrame` gets raw
     * encoder data, and `onStatus` and `onError` report sender and audio-encoder events.
     */
    public interface Listener {
        void onPacket(final byte[] data, int type, int flag);
        void onFrame(byte[] data, long pts);
        void onStatus(int status);

        void onError(int errCode);

        void onCameraError(int error);
    }

    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    private ViewGroup container;
    private com.android.audio.encoder.AacEncoder encoder;

    /**
     * Bridges the audio encoder into the pusher: raw data goes to the listener, encoded data goes
     * to the sender, and encoder errors shut everything down.
     */
    private com.android.audio.encoder.AacEncoder.Callback encoderCallback = new com.android.audio.encoder.AacEncoder.Callback(){

        @Override
        public void onRawData(byte[] data) {
            if(listener != null) {
                // The timestamp is wall-clock milliseconds, not the stream timestamp used for
                // upload.
                listener.onFrame(data, System.currentTimeMillis());
            }
        }

        @Override
        public void onEncodedData(byte[] data, int length) {
            // Dropping output while stopped keeps late encoder buffers out of a sender that
            // `stopLive` has reset.
            if (state == stateStopped) {
                return;
            }

            final StreamSender sender = LivePusher.this.sender;
            if (sender == null) {
                return;
            }
            // Whichever of the first audio buffer or first camera frame arrives earlier sets the
            // shared start time.
            if (startTime == 0) {
                startTime = System.currentTimeMillis();
            }
            // Only `length` bytes are valid, so they are copied into an exact-size array that does
            // not share the encoder's buffer.
            byte[] encoded = new byte[length];
            System.arraycopy(data, 0, encoded, 0, length);

            sender.enqueueAudio(encoded, encoded.length, audioTimestamp);
            // Audio timestamps are synthetic: 0, 23, 46, and so on per encoded buffer, not taken
            // from the clock.
            audioTimestamp += 23;
        }

        @Override
        public void onError(int errCode) {
            // `stop` runs before `release` so the camera and sender are shut down before the views
            // are removed.
            stop();
            release();
            if(listener != null) {
                listener.onError(errCode);
            }
        }

    };

    private int platform = 3;
    private int width = 0;
    private int height = 0;
    private Activity activity = null;
    private GLSurfaceView surfaceView = null;
    private CameraDisplay cameraController;
    private Accelerometer netMonitor = null;
    private long startTime = 0;
    private long audioTimestamp = 0;
    private long elapsedTime = 0;
    private int bitrate = 600;
    private int frameRate = 20;
    /**
     * Lifecycle values held in `state`: stopped drops all media callbacks, started is set once the
     * preview is running, and paused is set by `pause`.
     */
    private int stateStopped = 0;
    private int stateStarted = 1;
    private int statePaused = 2;
    private int state  = stateStopped;
    private StreamSender sender = new StreamSender();
    private long userIdx;
    private String channelName = null;
    private LiveStatistics statistics = null;
    /**
     * Sends a statistics report only after the first camera frame, with both statistics and sender
     * present and base info already gathered; otherwise it returns silently.
     */
    private void reportStats() {
        if (!statsReady) {
            return;
        }
        Log.d("chyInfo", "主播端开始统计");

        final LiveStatistics statis = this.statistics;
        final StreamSender sen = this.sender;
        if(statis == null || sen == null){
            return;
        }
        if(!statis.baseInfoReady){ //没有获取到基本数据，不上传
            return;
        }

        float udpLost = 0.0f;
        float rUdpLost = 0.0f;
        // Defaults to the cumulative video loss since connect; a delay or loss alarm (type 2) uses
        // the recent rate instead, which is cleared every `clearDue` period.
        rUdpLost = sen.getLossRate();

        if(statis.dataType == 2){
            // 类型为2时使用最近的丢帧率
            rUdpLost = sen.getVideoLossRate();
        }
        // Uplostrate is sent as 0 and Realuplostrate carries the measured rate.
        uploadStats(statis, udpLost, rUdpLost);
    }

    /**
     * Fills a 25-placeholder JSON template in argument order, starts an uploader, then resets the
     * statistics window so the next report covers fresh data.
     */
    private void uploadStats(LiveStatistics diag, float uplostRate, float realUplostRate) {
        Log.d("chyInfo", "数据准备中");
        String baseNet = "{\"Platform\":%d,\"AppName\":\"%s\",\"ChannelName\":\"%s\",\"AVMoudleVersion\":\"%s\",\"Useridx\":%d,\"System\":\"%s\",\"Device\":\"%s\",\"Systemversion\":\"%s\",\"Sdkversion\":\"%s\","
                + "\"DataType\":%d,\"Delay\":%d,\"net\":["
               + "{\"Roomid\":%d,\"Begin\":\"%s\",\"End\":\"%s\",\"Width\":%d,\"Height\":%d,\"Type\":%d,\"Tsip\":\"%s\",\"Roomip\":\"%s\",\"Roomproxyip\":\"%s\",\"Uplostrate\":%f,\"Realuplostrate\":%f,"
               + "\"Cpu\":%f,\"Memory\":%f,\"Framerate\":%f}"
                + "]}";
        int lostRate = 0;
        // A delay of -1 means none was measured; it is reported as 0, and the uploader also
        // receives a flag saying so.
        if(diag.delay != -1){
            lostRate = diag.delay;
        }
        String baseStr = String.format(baseNet,
                platform,
                diag.getAppName(activity.getBaseContext()),
                this.channelName == null ? diag.getChannelName(activity.getBaseContext()):this.channelName,
                "1.0.0",
                userIdx,
                diag.getSystem(activity.getBaseContext()),
                diag.getDevice(activity.getBaseContext()),
                diag.getSystemVersion(activity.getBaseContext()),
                diag.getSdkVersion(activity.getBaseContext()),

                diag.dataType,
                lostRate,

                roomId,
                diag.getBeginTime(),
                diag.getEndTime(),
                width,
                height,
                diag.getNetworkType(activity.getBaseContext()),
                roomIp, this.tsIp, this.proxyIp,
                uplostRate, realUplostRate,
                diag.getCpuUsage(),
                diag.getMemoryUsage(activity.getBaseContext()),
                diag.getFrameRate()

               );

        final StatsUploader succ = new StatsUploader(baseStr, 0, roomIp, diag.delay == -1);
        succ.start();
        // Reset runs right after the upload starts, so begin and end times and counters restart
        // for the next report.
        diag.reset();
    }

    private int roomId;
    private String roomIp = "0.0.0.0";
    private boolean statsReady = false;
    private String tsIp = "0.0.0.0";
    private String proxyIp = "0.0.0.0";

    /**
     * A no-argument Handler binds to the looper of the thread that constructs the pusher. `what` 0
     * carries a measured delay in `arg2`, and `what` 2 carries the room IP in `obj`.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    if (statistics != null) {
                        statistics.setDelay(msg.arg2);

                        // A delay above 500 ms triggers an immediate type-2 report, for example
                        // arg2 = 620.
                        if (statistics.delay > 500) {
                            Log.d("chyInfo", "数据延时超过500ms，发送数据 - 主播端");
                            statistics.dataType = 2;
                            reportStats();
                        }
                    }
                    break;
                case 1:
                    break;
                case 2:
                    roomIp = msg.obj.toString();
                    break;
            }
        }
    };

    public LivePusher(Activity activity, ViewGroup container, int width, int height, int bitrate){
        this.width = width;
        this.height = height;
        this.activity = activity;
        this.container = container;
        this.bitrate = bitrate;
    }

    /**
     * The license check only shows a toast; setup continues even when it fails.
     */
    public void initialize() {
        if (!LicenseChecker.check(activity)) {
            Toast.makeText(activity, "Check License！", Toast.LENGTH_SHORT).show();
        }
        // 获取系统信息
        DeviceUtils.init(activity);
        this.surfaceView = new GLSurfaceView(activity);
        this.encoder = new com.android.audio.encoder.AacEncoder(encoderCallback);

        // Posting defers sizing until the container has been laid out, because `getWidth` and
        // `getHeight` return 0 before that.
        container.post(new Runnable() {
            @Override
            public void run() {
                float screenW = container.getWidth();
                float screenH = container.getHeight();

                // The ratio is always short side over long side, so it is at most 1 whatever the
                // orientation.
                float ratio = screenW < screenH ? screenW/screenH : screenH/screenW;

                float w;
                float h;
                // The view is enlarged along one axis to reach the 0.5625 target ratio. For
                // example, a 1080x2400 container gives ratio 0.45, so w = 1.25 * 1080 = 1350 and h
                // = 2400.
                if(ratio - 0.5625f > 0.00001f) {
                    w = screenW;
                    h = (int)(ratio/0.5625f*screenH);
                } else if(0.5625f - ratio > 0.00001f) {
                    w = (int)((0.5625f/ratio)*screenW);
                    h = screenH;
                } else {
                    w = screenW;
                    h = screenH;
                }

                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams((int)w, (int)h);
                surfaceView.setLayoutParams(params);

                // Index 0 places the preview behind any overlay views already in the container.
                container.addView(surfaceView, 0);

                // Negative translation centres the oversized view. In the example above,
                // translationX = (1080 - 1350) / 2 = -135.
                if(h > screenH) {
                    surfaceView.setTranslationY((screenH-h)/2);
                }
                if(w > screenW) {
                    surfaceView.setTranslationX((screenW-w)/2);
                }
                netMonitor = new Accelerometer(activity.getApplicationContext());

                cameraController = new CameraDisplay(activity, null, surfaceView, cameraCallback, height, width, bitrate);

                cameraController.setErrorCallback(new Camera.ErrorCallback() {
                    @Override
                    public void onError(int error, Camera camera) {
                        if (listener != null) {
                            listener.onCameraError(error);
                        }
                    }
                });

                cameraController.setHandler(new Handler());
                cameraController.setProcessingEnabled(true);
                cameraController.startPreview();
                netMonitor.start();
                // Frames are dropped until this line runs, because the state leaves stopped only
                // after the camera preview has started.
                LivePusher.this.state = stateStarted;
            }
        });


        // `stopLive` nulls the sender, so re-initialising needs a new one. The listener is passed
        // on only if it was set before this call.
        if (sender == null) {
            sender = new StreamSender();
        }
        if (listener != null) {
            sender.setListener(listener);
        }

        if (statistics == null) {
            statistics = new LiveStatistics();
        }
        statistics.reset();
        // The report counter is cleared on each initialise, in addition to `reset`.
        statistics.reportCount = 0; //统计次数
    }

    /**
     * Handles camera output: raw frames are timestamped relative to `startTime` and queued on the
     * sender, then the statistics timers are checked once per frame.
     */
    private CameraFrameCallback cameraCallback = new CameraFrameCallback() {
        long lastSecond = 0;
        int frameCount = 0;
        @Override
        public void onCameraFrame(byte[] out, int length, int type) {
            if(state == stateStopped) {
                return;
            }


            statsReady = true;
            final StreamSender sender = LivePusher.this.sender;
            if (sender == null) {
                return;
            }
            // The first frame sets the start time when audio has not already done so, and leaves
            // `elapsedTime` unchanged, so it stays at 0 after `stopLive`.
            if (startTime == 0) {
                startTime = System.currentTimeMillis();
            } else {
                elapsedTime = System.currentTimeMillis() - startTime;
            }

            if (lastSecond == 0) {
                lastSecond = startTime;
            }
            frameCount++;
            long current = System.currentTimeMillis();
            if (lastSecond != 0) {
                if ((current - lastSecond) >= 1000) {
                    lastSecond = current;
                    frameCount = 0;
                }
            }

            // The copy gives the queued packet its own array of exactly `length` bytes.
            byte[] encoded = new byte[length];
            System.arraycopy(out, 0, encoded, 0, length);
            sender.enqueueVideo(encoded, length, elapsedTime, type);
            if (statistics != null) {
                statsReady = true;
                statistics.update();
                // 依次判断是否到时间
                if (statistics.lossCheckDue) {
                    float rLoss = sender.getVideoLossRate();
                    Log.d("chyInfo", "开始检测丢包率 = " + rLoss);
                    // Loss here means the share of video frames whose send took too long, so 0.05
                    // is 5%; for example, 4 slow frames out of 60 gives 0.067 and triggers a
                    // report.
                    if (rLoss > 0.05) {
                        // 拉上传
                        statistics.dataType = 2;
                        reportStats();
                    }
                }

                if (statistics.reportDue) {
                    Log.d("chyInfo", "10分钟时间到，发送数据 - 主播端");
                    // 10分时间到要发送
                    if (statistics.delay < 500) {
                        statistics.dataType = 3;
                    } else {
                        statistics.dataType = 2;
                    }

                    reportStats();
                }

                if (statistics.delayCheckDue) {
                    Log.d("chyInfo", "开始检测网络延时");
                }

                if (statistics.clearDue) {
                    Log.d("chyInfo", "每5分钟清空一次最近丢包率/丢帧率 - 主播端");
                    // 每五分钟要清空一次数据 - 最近丢包率/丢帧率
                    sender.resetVideoStats();
                }

            }
        }

        @Override
        public void onEncodedFrame(byte[] out, int level, int type) {
            if(listener != null) {
                listener.onPacket(out, level, type);
            }
        }
    };

    public void stopEncoder() {
        if(encoder != null) {
            encoder.start();
        }
    }

    public void setBitrate(int bitrate) {
        if(encoder != null) {
            encoder.setAudioSource(bitrate);
        }
    }

    public void startStream(String url) {
        if(cameraController != null) {
            cameraController.startEncoding();
        }
        // `sender.start` also ignores calls while a previous run is still active.
        if(sender != null && !sender.isConnected()) {
            sender.start(url);
        }
    }

    public void stopStream() {
        if(cameraController != null) {
            cameraController.stopEncoding();
        }

        if(sender != null && sender.isConnected()) {
            sender.reset();
        }
    }

    /**
     * View removal and camera teardown are posted to the container's thread. Because `container`
     * is nulled at once, any later call returns immediately.
     */
    public void release() {
        final ViewGroup parent = container;
        if(parent == null) {
            return;
        }
        parent.post(new Runnable() {
            @Override
            public void run() {
                parent.removeAllViews();
                if(cameraController != null) {
                    cameraController.stopPreview();
                    cameraController.destroy();
                }
                cameraController = null;
            }
        });
        container = null;
    }

    public void setFrameRate(int rate) {
        this.frameRate = rate;
    }

    public void setCameraEnabled(boolean enabled) {
        if(cameraController != null) {
            cameraController.setCameraEnabled(enabled);
        }
    }

    public void stop() {
        stopLive();
    }

    public void switchCamera() {
        if(cameraController != null) {
            cameraController.switchCamera();
        }
    }

    public boolean isCameraReady() {
        // Reports ready when no camera controller exists yet.
        return cameraController == null || cameraController.isCameraReady();
    }

    public void startEncoder() {
        if(encoder != null) {
            encoder.toggleMute();
        }
    }

    public static int STATUS_NONE = 0;

    public static int STATUS_START = 1;

    public static int STATUS_CONNECTED = 2;

    public static int STATUS_CONNECT_FAILED = 3;

    public static int STATUS_OK = 4;

    public static int STATUS_ERROR = 5;

    /**
     * Returns 11 if already started and 100 if the preview restart reports 100; in both cases the
     * state is left unchanged. Otherwise it returns 1.
     */
    public int resume() {
        if(state == stateStarted) {
            return 11;
        }

        if(encoder != null) {
            encoder.resume();
        }
        if(netMonitor != null) {
            netMonitor.start();
        }

        if(cameraController != null && cameraController.startPreview() == 100) {
            return 100;
        }

        state = stateStarted;
        return 1;
    }

    public void pause() {
        if(encoder != null) {
            encoder.pause();
        }

        if(netMonitor != null) {
            netMonitor.stop();
        }
        if(cameraController != null) {
            cameraController.stopPreview();
        }
        // Paused does not drop frames in the camera callback; only stopped does.
        state = statePaused;
    }

    public void stopLive() {
        // State is set to stopped first so that encoder and camera callbacks arriving during
        // teardown are ignored.
        state = stateStopped;
        audioTimestamp = 0;
        startTime = 0;
        elapsedTime = 0;
        if(encoder != null) {
            encoder.stop();
        }
        if(netMonitor != null) {
            netMonitor.stop();
        }
        if (cameraController != null) {
            cameraController.stopPreview();
            cameraController.destroy();
        }
        if (statistics != null) {
            // 上传数据
            Log.d("chyInfo", "开始上传主播信息");
            // The final type-1 report is sent before the sender is reset, because `reportStats`
            // needs a non-null sender and `reset` zeroes the loss counters.
            statistics.dataType = 1;
            reportStats();
        }
        if (this.sender != null) {
            this.sender.reset();
            this.sender = null;
        }
    }

    public void setTorch(boolean enabled) {
        if(cameraController != null) {
            cameraController.setTorch(enabled);
        }
    }

    public void setParameter(int key, float param) {
        if(cameraController != null) {
            cameraController.setParameter(key, param);
        }
    }

    public void setUserInfo(long userId, String tsIp, String roomProxyIp, int platform, String channel) {
        userIdx = userId;
        if (tsIp != null) {
            this.tsIp = tsIp;
        }
        if (roomProxyIp != null) {
            proxyIp= roomProxyIp;
        }
        this.platform = platform;
        if (channel != null) {
            this.channelName = channel;
        }
    }
}
