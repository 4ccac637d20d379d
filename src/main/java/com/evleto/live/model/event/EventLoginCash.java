package com.evleto.live.model.event;

/**
 * Coin balance of the logged-in user, with the kind of change.
 */
public class EventLoginCash {
    private long cash;
    private int type;

    public long getCash() {
        return cash;
    }

    public int getType() {
        return type;
    }

    public void setCash(long cash) {
        this.cash = cash;
    }

    public void setType(int type) {
        this.type = type;
    }
}
