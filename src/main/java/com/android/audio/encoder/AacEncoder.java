package com.android.audio.encoder;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaRecorder;

import com.example.push.LivePusher;

import java.nio.ByteBuffer;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Records PCM from an AudioRecord and encodes it to AAC with a MediaCodec on one executor thread,
 * reporting raw data, encoded data and errors through the Callback.
 */
public class AacEncoder {

    String mimeType = "audio/mp4a-latm";
    int channelCount = 2;
    int sampleRate = 44100;
    int bitRate = 96000;
    int aacProfile = MediaCodecInfo.CodecProfileLevel.AACObjectLC;
    int maxInputSize = 10000;

    int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
    int channelConfig = AudioFormat.CHANNEL_IN_STEREO;

    /**
     * Replaced in prepare() before any read, so the 4096 here only holds until the task starts.
     */
    int bufferSize = 4096; // the record buffer size, rounded up from the AudioRecord minimum buffer size
    // when the encode task prepares the MediaCodec and the AudioRecord.
    private int audioSource = MediaRecorder.AudioSource.MIC;

    public interface Callback {
        // Here are the raw PCM audio data being recorded.
        void onRawData(byte[] audioData);

        // Here are the encoded AAC audio data being produces by the codec.
        void onEncodedData(byte[] encodedData, int size);

        void onError(int errorCode);
    }

    private Callback callback = null;
    private Executor executor;
    private EncodeTask encodeTask = null;

    private volatile boolean muted = false;
    private byte[] silenceBuffer;
    private byte[] encodedBuffer = null;

    private volatile boolean paused = false;
    // Flag for requesting to change the audio source during the recording.
    private volatile boolean restartRequested = false;

    public AacEncoder(Callback callback) {
        this.callback = callback;
        // A single-thread executor runs submitted tasks one at a time, so the codec and
        // AudioRecord are only touched from that thread.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>());
        pool.allowCoreThreadTimeOut(true);
        this.executor = pool;
    }

    public void toggleMute() {
        muted = !muted;
    }

    public void start() {
        if (encodeTask == null) {
            encodeTask = new EncodeTask();
            encodeTask.setRunning(true);
        }
        // A task built by an earlier start() and not yet stopped is submitted again as the same
        // instance.
        executor.execute(encodeTask);
    }

    public void setAudioSource(int audioSource) {
        // Set the audio source, this will restart the AudioRecord instance at the next iteration
        // in the executor thread, hence not stopping the MediaCodec.
        this.audioSource = audioSource;
        // Only a flag is set here; the encoder thread reads and clears it at the top of its next
        // loop iteration.
        restartRequested = true;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void stop() {
        if (encodeTask != null) {
            // The loop ends after its current iteration, and release() then runs on the executor
            // thread; dropping the task makes the next start() build a fresh one.
            encodeTask.setRunning(false);
            encodeTask = null;
        }
    }

    private class EncodeTask implements Runnable {
        private volatile boolean running = false;
        private volatile MediaCodec codec;
        private AudioRecord audioRecord;
        MediaCodec.BufferInfo bufferInfo;
        private byte[] readBuffer;
        private byte[] spareBuffer;
        int pendingBytes = 0;

        @Override
        public void run() {

            // When setup fails the loop is skipped, but release() still frees whatever prepare()
            // created.
            if (!prepare()) {
                running = false;
            }

            while (running) {

                if (restartRequested) {
                    restartRequested = false;
                    restartRecording();
                }

                // Audio is read even while paused, and then dropped below.
                int readBytes = audioRecord.read(readBuffer, 0, bufferSize);
                if (readBytes > 0) {
                    // If not muted, send the raw data to the callback.
                    if (!muted) {
                        callback.onRawData(readBuffer);
                    }
                } else if (readBytes != 0) {
                    // If an error occurs, notify the encoderListener.
                    switch (readBytes) {
                        case AudioRecord.ERROR:
                            running = false;
                            if (callback != null) {
                                callback.onError(LivePusher.STATUS_CONNECTED);
                            }
                            continue;
                        case AudioRecord.ERROR_BAD_VALUE:
                        case AudioRecord.ERROR_DEAD_OBJECT:
                        case AudioRecord.ERROR_INVALID_OPERATION:
                            running = false;
                            if (callback != null) {
                                callback.onError(LivePusher.STATUS_CONNECTED);
                            }
                            continue;
                    }


                }

                // When paused, just don't encode data.
                if (paused) {
                    try {
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                } else { // If not paused, then encode. When muted, just send silence buffer.
                    // Zero bytes leave pendingBytes at 0, so the codec is not pumped for an empty
                    // read.
                    pendingBytes = readBytes;

                    // The loop runs until readBuffer is fully handed to the codec, so the next
                    // read may overwrite it from offset 0.
                    while (pendingBytes > 0) {
                        pumpCodec();
                    }
                }
            }

            release();
        }

        public void setRunning(boolean value) {
            running = value;
        }

        private void release() {
            if (codec != null) {
                codec.stop();
                codec.release();
                codec = null;
            }

            if (audioRecord != null) {
                if (audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                    audioRecord.stop();
                }
                audioRecord.release();

                audioRecord = null;
            }
        }

        private boolean prepare() {
            try {
                bufferInfo = new MediaCodec.BufferInfo();

                // If this call throws an exception but the string is correct, possibly you're trying to instantiate a
                // codec for the wrong type. You can get the valid types via MediaCodecList.
                codec = MediaCodec.createEncoderByType(mimeType);

                MediaFormat format = MediaFormat.createAudioFormat(mimeType, sampleRate, channelCount);
                format.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
                format.setInteger(MediaFormat.KEY_AAC_PROFILE, aacProfile);

                codec.configure(format, null/* surface */, null/* crypto */, MediaCodec.CONFIGURE_FLAG_ENCODE);
                codec.start();
            } catch (Exception e) {
                e.printStackTrace();
                callback.onError(LivePusher.STATUS_CONNECTED);
                return false;
            }

            // The buffer size is the AudioRecord minimum buffer size rounded up to a multiple of 4096.
            int min = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat);
            // Rounds up to a multiple of 4096: 3584 gives 4096 and 7104 gives 8192. Integer
            // division truncates toward zero, so 0 or a negative error value also gives 4096.
            bufferSize = (((min - 1) / 4096) + 1) * 4096;
            readBuffer = new byte[bufferSize];

            spareBuffer = new byte[bufferSize];
            pendingBytes = 0;

            audioRecord = new AudioRecord(audioSource, sampleRate, channelConfig, audioFormat, bufferSize);
            // New byte arrays are zero-filled, so this holds 16-bit PCM silence of the same length
            // as a read.
            silenceBuffer = new byte[bufferSize];

            try {
                audioRecord.startRecording();
            } catch (Exception e) {
                //notify when there's a problem at the beginning of the task.
                callback.onError(LivePusher.STATUS_CONNECTED);
                // Returning false makes run() skip the loop and release the started codec.
                return false;
            }

            return true;
        }

        public void restartRecording() {
            // Since the buffer size is no more than changed here, we need not change anything of the already
            // initialized/pending buffers.

            // First stop, release then re-instantiate the AudioRecord instance.
            if (audioRecord != null) {
                if (audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                    audioRecord.stop();
                }
                audioRecord.release();

                audioRecord = null;
            }

            audioRecord = new AudioRecord(audioSource, sampleRate, channelConfig, audioFormat, bufferSize);
            try {
                audioRecord.startRecording();
            } catch (Exception e) {
                //notify when the recording cannot be started again.
                callback.onError(LivePusher.STATUS_CONNECTED);
            }
        }

        private void pumpCodec() {
            // One read of the volatile field, so the null check and the calls below use the same
            // codec.
            MediaCodec codec = this.codec;
            if (codec == null) { return; }
            // A negative timeout waits until an input buffer is free.
            int index = codec.dequeueInputBuffer(-1);

            if (index >= 0) {
                ByteBuffer buffer = codec.getInputBuffers()[index];
                // Resets position to 0 and limit to capacity, so remaining() is the buffer's full
                // capacity.
                buffer.clear();

                int roomLeft = buffer.remaining();
                byte[] writeBuffer;
                if (roomLeft < pendingBytes) {
                    writeBuffer = new byte[roomLeft];
                    System.arraycopy(readBuffer, 0, writeBuffer, 0, roomLeft);

                    pendingBytes -= roomLeft;
                    // Leftover bytes go to the start of spareBuffer; after the swap readBuffer
                    // holds them at offset 0 for the next call. Example: 8192 pending with 6000
                    // room queues 6000 and keeps 2192.
                    System.arraycopy(readBuffer, roomLeft, spareBuffer, 0, pendingBytes);
                    // Swap buffers. These two (readBuffer and spareBuffer) point to one of the
                    // two buffers, and they are always different.
                    byte[] tempBuffer = readBuffer;
                    readBuffer = spareBuffer;
                    spareBuffer = tempBuffer;
                } else {
                    writeBuffer = new byte[pendingBytes] ;
                    System.arraycopy(readBuffer, 0, writeBuffer, 0, pendingBytes);

                    // By setting the pending bytes to zero,
                    // we can make sure that all bytes were queued to an input buffer before reading
                    // bytes that may be pending from the AudioRecord.
                    pendingBytes = 0;
                }

                // Silence replaces the bytes but keeps their length, so timing and byte counts
                // stay the same while muted.
                if (muted) {
                    // if the muted flag is set, the replace data with silence bytes.
                    System.arraycopy(silenceBuffer, 0, writeBuffer, 0, writeBuffer.length);
                }

                // Put the bytes from the readBuffer into the codec's buffer.
                buffer.put(writeBuffer);
                buffer.limit(writeBuffer.length);
                codec.queueInputBuffer(index, 0/* offset */,
                        writeBuffer.length, System.nanoTime() / 1000, 0/* flags */);
            }

            // A zero timeout does not wait; any negative result, including format or buffer change
            // notices, ends the drain loop.
            index = codec.dequeueOutputBuffer(bufferInfo, 0);
            while (index >= 0) { // codec may generate more than one output buffers for each input

                ByteBuffer buffer = codec.getOutputBuffers()[index];

                // NB: the output buffer may be LARGER than, or SMALLER than the info "size".
                int size = bufferInfo.size;

                // The array only grows and is reused, so a callback keeping the data past
                // onEncodedData must copy the first size bytes.
                if (encodedBuffer == null || encodedBuffer.length < size) {
                    encodedBuffer = new byte[size];
                }

                buffer.get(encodedBuffer, 0, bufferInfo.size);

                // Notify the new encoded data.
                if (callback != null) {
                    callback.onEncodedData(encodedBuffer, size);
                }

                // Pass the encoded buffer to be processed then released it.
                codec.releaseOutputBuffer(index, false /* render */);

                index = codec.dequeueOutputBuffer(bufferInfo, 0);
            }
        }
    }

}
