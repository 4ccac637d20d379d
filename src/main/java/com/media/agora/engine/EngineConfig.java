/*
 * Holds one shared video encoder setting for the Agora engine: 640x480 frames at 15 fps in fixed
 * portrait orientation, with the third argument passed as 0.
 */
package com.media.agora.engine;

import io.agora.rtc.video.VideoEncoderConfiguration;

public class EngineConfig {

    public static final VideoEncoderConfiguration DEFAULT_ENCODER_CONFIG = new VideoEncoderConfiguration(
            VideoEncoderConfiguration.VD_640x480, VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15, 0 ,
            VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT);

}
