package com.evleto.live.model.event;

import com.evleto.live.util.ByteUtils;

/**
 * Phone number bound to the account. From the socket (10039): phone as a 64-bit little-endian
 * number at offset 0; 0 means none.
 */
public class PhoneBindInfo {
    private String phoneNum;
    private boolean bind;

    public PhoneBindInfo() {
    }

    public PhoneBindInfo(byte[] data) {
        long phone = ByteUtils.readLongLE(data, 0);
        this.bind = phone > 0;
        this.phoneNum = bind ? String.valueOf(phone) : "";
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public boolean isBind() {
        return bind;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setBind(boolean bind) {
        this.bind = bind;
    }
}
