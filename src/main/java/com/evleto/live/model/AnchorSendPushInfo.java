/*
 * Mutable holder for a single long index, read and written through its getter and setter.
 */
package com.evleto.live.model;

public class AnchorSendPushInfo {
    private long superIdx;

    public long getSuperIdx() {
        return superIdx;
    }

    public void setSuperIdx(long superIdx) {
        this.superIdx = superIdx;
    }
}
