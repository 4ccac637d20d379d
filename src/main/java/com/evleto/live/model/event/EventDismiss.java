/*
 * Holds a success flag and a message, both filled only through setters after construction.
 */
package com.evleto.live.model.event;

/**
 * Result of dismissing a room manager.
 */
public class EventDismiss {
    /**
     * Stays false until setIsSuccess is called.
     */
    private boolean isSuccess;
    private String errMsg;

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
}
