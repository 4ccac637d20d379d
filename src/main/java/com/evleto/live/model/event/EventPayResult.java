/*
 * Immutable payment outcome: the flag and message are fixed by the constructor, since there are no
 * setters.
 */
package com.evleto.live.model.event;

/**
 * Outcome of a payment.
 */
public class EventPayResult {
    private boolean success;
    private String msg;

    /**
     * msg is stored as given, null included.
     */
    public EventPayResult(boolean success, String msg) {
        this.success = success;
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}
