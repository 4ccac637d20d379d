package com.evleto.live.model;

/**
 * A room server of /Living/GetServerInfo.
 */
public class ServerInfo {
    private int port;

    public int getPort() {
        return port;
    }
}
