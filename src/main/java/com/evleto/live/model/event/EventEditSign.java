/*
 * Mutable holder pairing a success flag with the signature text, read back through the two
 * getters.
 */
package com.evleto.live.model.event;

/**
 * Result of a signature change.
 */
public class EventEditSign {
    /**
     * Starts false and sign starts null until the setters run, so readers see defaults.
     */
    private boolean isSuccess;
    private String sign;

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public String getSign() {
        return sign;
    }
}
