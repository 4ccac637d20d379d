/*
 * fillBuffer decodes coin, score and ret from a little-endian byte buffer at fixed offsets. The
 * getters return 0 until it has run.
 */
package com.evleto.live.model;

import com.evleto.live.util.ByteUtils;

public class CoinScoreUpdate {
    private int ret;
    private long coin;
    private long score;

    public void fillBuffer(byte[] buffer) {
        this.coin = ByteUtils.readLongLE(buffer, 16);
        // The cast truncates toward zero, so a stored 12.9 becomes 12.
        this.score = (long) ByteUtils.readDoubleLE(buffer, 24);
        this.ret = ByteUtils.readMediumLEOrZero(buffer, 36);
    }

    public int getRet() {
        return ret;
    }

    public long getCoin() {
        return coin;
    }

    public long getScore() {
        return score;
    }
}
