/*
 * Records the screen to a video file as a started service. onStartCommand copies its settings from
 * the Intent extras, then builds a MediaProjection, a prepared MediaRecorder and a VirtualDisplay
 * that mirrors the screen into the recorder's input surface, and starts recording. The build order
 * matters: the display needs both the projection and the surface of an already prepared recorder.
 * onDestroy tears the three down again.
 */
package com.evleto.live.util;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.IBinder;

import java.io.File;
import java.io.IOException;

public class ScreenRecordService extends Service {
    private MediaProjection mediaProjection;
    private MediaRecorder mediaRecorder;
    private VirtualDisplay virtualDisplay;
    private int resultCode;
    private Intent projectionData;
    private String videoPath;
    private boolean highQuality;
    private boolean recordAudio;
    private int width;
    private int height;
    private int density;
    private AudioManager audioManager;
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        // The default -1 is the value of Activity.RESULT_OK. The code and data must come from a
        // granted screen-capture request for getMediaProjection to succeed.
        resultCode = intent.getIntExtra("code", -1);
        projectionData = intent.getParcelableExtra("data");
        width = intent.getIntExtra("width", 720);
        height = intent.getIntExtra("height", 1280);
        density = intent.getIntExtra("density", 1);
        // videoPath has no default and must name a file whose parent directory exists or can be
        // created.
        videoPath = intent.getStringExtra("videoPath");
        highQuality = intent.getBooleanExtra("quality", true);
        recordAudio = intent.getBooleanExtra("audio", true);
        mediaProjection = createMediaProjection();
        mediaRecorder = createRecorder();
        virtualDisplay = createVirtualDisplay();
        mediaRecorder.start();

        return START_NOT_STICKY;
    }
    private MediaProjection createMediaProjection() {
        return ((MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE))
                .getMediaProjection(resultCode, projectionData);
    }
    private MediaRecorder createRecorder() {
        MediaRecorder mediaRecorder = new MediaRecorder();
        try {
            // 千万不要换顺序
            //要录制声音的要设置这个，音源有好几种
            if (recordAudio) {
                // MediaRecorder needs the sources set before setOutputFormat, and the output file,
                // size and encoders after it; out of order it throws IllegalStateException.
                mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            }
            //录屏的视频源
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
            //保存格式
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            File videoFile = new File(videoPath);
            File parent = videoFile.getParentFile();
            // getParentFile is null for a bare file name, so the path needs a directory part.
            if (!parent.exists()) {
                parent.mkdirs();
            }
            mediaRecorder.setOutputFile(videoPath);// 录制路径
            mediaRecorder.setVideoSize(width, height);// 分辨率
            mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);//编码类型
            if (recordAudio) {
                mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);//音频类型
            }
            if (!highQuality) {
                // The bit rate is width * height bits per second at 30 fps, or five times that at
                // 60 fps in high quality. For the default 720 x 1280 that is 921600 or 4608000.
                mediaRecorder.setVideoEncodingBitRate(1 * width * height);
                mediaRecorder.setVideoFrameRate(30);//30帧
            } else {
                mediaRecorder.setVideoEncodingBitRate(5 * width * height);
                mediaRecorder.setVideoFrameRate(60); //60帧
            }
            audioManager.setMicrophoneMute(false);
            // prepare comes last, so the recorder's surface exists when createVirtualDisplay asks
            // for it.
            mediaRecorder.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return mediaRecorder;
    }
    private VirtualDisplay createVirtualDisplay() {
        return mediaProjection.createVirtualDisplay("ScreenRecordingService", width, height, density,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                mediaRecorder.getSurface(), null, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The display is released first because it renders into the recorder's surface.
        if (virtualDisplay != null) {
            virtualDisplay.release();
            virtualDisplay = null;
        }
        if (mediaRecorder != null) {
            mediaRecorder.setOnErrorListener(null);
            mediaProjection.stop();
            mediaRecorder.reset();
        }
        if (mediaProjection != null) {
            mediaProjection.stop();
            mediaProjection = null;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }
}
