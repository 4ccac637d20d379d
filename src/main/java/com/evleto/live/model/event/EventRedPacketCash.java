package com.evleto.live.model.event;

/**
 * Result of opening a red packet: the coins won.
 */
public class EventRedPacketCash {
    private int cash;

    public int getCash() {
        return cash;
    }

    public void setCash(int cash) {
        this.cash = cash;
    }
}
