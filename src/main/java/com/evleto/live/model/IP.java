package com.evleto.live.model;

import com.evleto.live.util.ByteUtils;

/**
 * One room-server address of socket message 20081: 24 bytes of text, then the port.
 */
public class IP {
    private String ip;
    private int port;

    public IP(byte[] data) {
        this.ip = ByteUtils.bytesToString(data, 0, 24);
        this.port = ByteUtils.readMediumLEOrZero(data, 24);
    }

    public String getIp() {
        return ip;
    }

    public int getPort() {
        return port;
    }
}
