// Stand-in for the RTMP sender com.example.deliver.RTMPDeliver (native, not served; RTMP
// streaming not rebuilt). No RTMP connection can be made here: connect answers 0 (failed), so
// nothing is ever sent.
package com.example.deliver;

import java.util.concurrent.atomic.AtomicInteger;

public class RTMPDeliver {

    /** The push address in use, without its query. */
    public static String mRtmpUrl;

    private static final AtomicInteger nextId = new AtomicInteger(1);

    /** Opens a sender and returns its id. */
    public int open() {
        return nextId.getAndIncrement();
    }

    /** Returns non-zero once connected; always 0 here. */
    public int connect(String url) {
        return 0;
    }

    /** Returns the bytes sent, or a negative value when not connected. */
    public int send(byte[] data, int type, int timestamp) {
        return -1;
    }

    public void close(int id) {
    }
}
