/*
 * Mutable holder pairing a success flag with the nickname text, read back through the two getters.
 */
package com.evleto.live.model.event;

/**
 * Result of a nickname change.
 */
public class EventEditNick {
    /**
     * Starts false and nick starts null until the setters run.
     */
    private boolean isSuccess;
    private String nick;

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public String getNick() {
        return nick;
    }
}
