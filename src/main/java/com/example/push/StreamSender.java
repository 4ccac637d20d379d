/*
 * Uploads queued audio and video packets over an RTMPDeliver connection on one background thread.
 * Producers add packets with a shared, lock-guarded sequence number; the send loop merges the two
 * queues, turns capture timestamps into clamped increments of a running send timestamp, and counts
 * video sends that take too long as lost. A failed send resets the sender and schedules a
 * reconnect 200 ms later on the main looper. `reset` stops the loop, clears the queues and cancels
 * any pending retry.
 */
package com.example.push;

import android.os.Handler;
import android.os.Looper;

import com.example.deliver.RTMPDeliver;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * 向服务器传输数据类
 * 
 */
public class StreamSender {

	/**
	 * Packet type tags passed to the deliverer: video is 9 and audio is 8.
	 */
	public static int VIDEO_TYPE = (1<<3)|1;
	public static int AUDIO_TYPE = (1<<3);
	long lastAudioTs;
	long lastVideoTs;
	/**
	 * Set after an audio packet is sent so that the next video packet advances the send timestamp
	 * by only 1.
	 */
	boolean videoPending = false;
	private long sendTimestamp = 0;
	private volatile boolean running = false;
	private volatile boolean connected = false;
	private int consecutiveVideo = 0;
	private LivePusher.Listener listener;
    private Object lock = new Object();
    private int sequence = 0;

	private ConcurrentLinkedQueue<Packet> videoQueue = new ConcurrentLinkedQueue<Packet>();
	private ConcurrentLinkedQueue<Packet> audioQueue = new ConcurrentLinkedQueue<Packet>();
	private RTMPDeliver deliver = new RTMPDeliver();
	private String url = null;
	private int errorCount = 0;

	private final int stateIdle = 0;
	private final int stateActive = 1;
	private long totalFrames = 0;
	private long lostFrames = 0;
	private long videoTotal = 0;
	private long videoLost = 0;

	private Executor executor = Executors.newSingleThreadExecutor();
	private Runnable retryTask;
	private Handler handler = new Handler(Looper.getMainLooper());

	/**
	 * Packets are dropped until a connection has succeeded. `size` is not stored; the packet keeps
	 * the whole array.
	 */
	public void enqueueAudio(byte[] data, int size, long timestamp) {
		if (!this.connected) {
			return;
		}
		// The sequence is shared by both queues, so it records the interleaved arrival order that
		// `sendNext` uses to merge them.
		synchronized (lock) {
			++sequence;
			audioQueue.add(new Packet(data, AUDIO_TYPE, timestamp, sequence, 0));
		}
	}

	/**
	 * 让数据插入队列尾部
	 *
	 */
	public void enqueueVideo(byte[] data, int size, long timestamp, int flag) {
		if (!this.connected) {
			return;
		}

		synchronized (lock) {
			++sequence;
			videoQueue.add(new Packet(data, VIDEO_TYPE, timestamp, sequence, flag));
		}
	}

    public void setListener(LivePusher.Listener listener) {
        this.listener = listener;
    }

	public boolean isConnected() {
		return this.connected;
	}

	public StreamSender() {
		retryTask = new Runnable() {
			@Override
			public void run() {
				start(url);
			}
		};
	}

	/**
	 * Runs at most one session at a time: the `running` guard rejects repeat calls, and the
	 * executor is single-threaded.
	 */
	public void start(final String url) {
	    if (running) {
            return;
        }
		running = true;
		this.url = url;
		executor.execute(new Runnable() {
			public void run() {
			    int tid = deliver.open();
				if (running) {
					// This local shadows the field. The send loop and the close below test the
					// local, the loop ends when reset clears running, and the field is then cleared.
					boolean connected = connect(url);
                    if (connected) {
                        StreamSender.this.connected = true;
                    }else {
                        if (listener != null) {
                            listener.onStatus(LivePusher.STATUS_CONNECT_FAILED);
                        }
                    }
				}

				// Reads the field, not the local, so status OK is reported only for a successful
				// connect.
				if (StreamSender.this.connected) {
					if (listener != null) {
						listener.onStatus(LivePusher.STATUS_OK);
					}
				}

				int ret = 0;

				// Loss counters restart with each session.
				lostFrames = 0;
				videoTotal = 0;
				videoLost = 0;
				totalFrames = 0;

				while (running && connected) {
					ret = sendNext();
				}

                if (connected){
                    StreamSender.this.connected = false;
                }
                deliver.close(tid);

				sendTimestamp = 0;
				lastAudioTs = lastVideoTs = 0;

				// A return value of 1 means a send failed; a retry then calls `start(url)` again
				// after 200 ms, which works because `reset` has already cleared `running`.
				if (ret == 1) {
					handler.postDelayed(retryTask, 200);
				}
			}
		});
	}

	private boolean connect(String url) {
		sendTimestamp = 0;
		lastVideoTs = 0;
		lastAudioTs = 0;
		int result = deliver.connect(url);
		// Any non-zero result from the deliverer is treated as connected.
		return result != 0;
	}

	/**
	 * Sends at most one packet per call. When both queues have packets, the lower sequence wins
	 * unless the video timestamp is earlier; when one queue is empty, the other is used.
	 */
	private int sendNext() {
		Packet audio = audioQueue.peek();
		Packet video = videoQueue.peek();
		Packet p = null;
		boolean isAudio = false;
		if (video != null && audio != null) {
			p = (audio.seq < video.seq) ? audio : video;
			p = (video.timestamp < audio.timestamp) ? video : p;
			this.consecutiveVideo = 0;
		}
		p = (audio == null) ? video : p;
		p = (video == null) ? audio : p;
		if (p != null) {
			if (p.type == AUDIO_TYPE) {
				isAudio = true;
				audioQueue.poll();
			} else {
				videoQueue.poll();
			}
			int duration = 0;
			// Audio deltas are measured against `lastVideoTs` and video deltas against
			// `lastAudioTs`; each update stores the packet's own timestamp in that field.
			if (isAudio) {
				duration = (int)(p.timestamp - lastVideoTs);
				this.lastVideoTs = p.timestamp;
				this.consecutiveVideo++;
				videoPending = true;
			} else {
				duration = (int)(p.timestamp - lastAudioTs);
				this.lastAudioTs = p.timestamp;
				this.consecutiveVideo = 0;

			    // Video steps are capped at 50 ms once an audio timestamp other than 0 has been
			    // seen. For example, video at 40 then 120 adds 50, not 80.
			    if (lastVideoTs != 0) {
                    duration = duration > 50? 50:duration;
                }
				// add enforce
				if (videoPending) {
					videoPending = false;
					duration = 1;
				}
				// Steps are at least 1, so the send timestamp strictly increases for video even
				// when timestamps repeat or go backwards.
				duration = (duration >= 1)? duration : 1;
			}
			sendTimestamp += duration;
			long millis = System.currentTimeMillis();
			int send = deliver.send(p.data, p.type,
					(int) sendTimestamp);
			if (send < 0) {
                errorCount++;
                // A single failed send reports an error, marks the sender disconnected and resets
                // it.
                if (errorCount >= 1) {
                    errorCount = 0;
                    if (listener != null) {
                        listener.onStatus(LivePusher.STATUS_ERROR);
                    }
                    connected = false;
                    reset();
                    return 1;
                }
            }

			if (p.type == VIDEO_TYPE) {
                totalFrames++;
                videoTotal++;
                // A video send counts as lost when it takes more than 20 ms for a packet with a
                // positive flag, or more than 10 ms otherwise.
                if (p.flag > 0) {
                    // 判断发送耗时
                    long time = System.currentTimeMillis() - millis;
                    if (time > 20) {
                        lostFrames++;
                        videoLost++;
                    }
                } else {
                    long time = System.currentTimeMillis() - millis;
                    if (time > 10) {
                        lostFrames++;
                        videoLost++;
                    }
                }
            }

			// Waits 20 ms when either queue is empty and 10 ms when both have data.
			int sleep = (audioQueue.size() == 0 || videoQueue.size() == 0)? 20: 10;
			try {
				Thread.sleep(sleep);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		return 0;
	}

	/**
	 * Clearing `running` ends the send loop after its current packet. Removing `retryTask` cancels
	 * a reconnect that is still pending.
	 */
	public void reset() {
	    sequence = 0;
		videoQueue.clear();
		audioQueue.clear();
		running = false;
		handler.removeCallbacks(retryTask);

		totalFrames = 0;
		lostFrames = 0;
		videoTotal = 0;
		videoLost = 0;
	}

	/**
	 * Cumulative since the session started; for example, 3 lost of 60 gives 0.05, and 0 frames
	 * gives 0.
	 */
	public float getLossRate() {
		if (this.totalFrames != 0) {
			return ((float) lostFrames / (float) totalFrames);
		} else {
			return 0.0f;
		}
	}

	/**
	 * Covers only the frames since the last `resetVideoStats`, so it gives a recent rate rather
	 * than a session-wide one.
	 */
	public float getVideoLossRate() {
		if (this.videoTotal != 0) {
			return ((float) videoLost / (float) videoTotal);
		} else {
			return 0.0f;
		}
	}

	public void resetVideoStats() {
		this.videoTotal = 0;
		this.videoLost = 0;
	}

	static class Packet {
        int seq = 0;
		byte[] data;
		int type;
        int flag = 0;
		long timestamp;
		public Packet(byte[] data, int type, long timestamp, int seq, int flag) {
			this.data = data;
			this.type = type;
            this.seq = seq;
			this.timestamp = timestamp;
            this.flag = flag;
        }
	}
}
