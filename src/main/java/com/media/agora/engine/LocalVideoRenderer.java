package com.media.agora.engine;

import io.agora.rtc.mediaio.IVideoSink;
import io.agora.rtc.mediaio.MediaIO;

/**
 * Renderer given to the engine for the local video. The camera preview already shows the local
 * picture, so the frames the engine hands back are not drawn a second time.
 */
public class LocalVideoRenderer implements IVideoSink {

    @Override
    public boolean onInitialize() {
        return true;
    }

    @Override
    public boolean onStart() {
        return true;
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDispose() {
    }

    @Override
    public long getEGLContextHandle() {
        return 0;
    }

    @Override
    public int getBufferType() {
        return MediaIO.BufferType.BYTE_ARRAY.intValue();
    }

    @Override
    public int getPixelFormat() {
        return MediaIO.PixelFormat.I420.intValue();
    }

    @Override
    public void consumeByteArrayFrame(byte[] data, int format, int width, int height, int rotation, long timestamp) {
    }

    public void consumeByteBufferFrame(java.nio.ByteBuffer buffer, int format, int width, int height, int rotation, long timestamp) {
    }

    public void consumeTextureFrame(int textureId, int format, int width, int height, int rotation, long timestamp, float[] matrix) {
    }
}
