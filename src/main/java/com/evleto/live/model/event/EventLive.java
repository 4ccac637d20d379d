package com.evleto.live.model.event;

/**
 * A command for the live-streaming screen: 272 preview, 273 stop, 274 mute with switchLight.
 */
public class EventLive {
    private int action;
    private boolean switchLight;

    public EventLive(int action) {
        this.action = action;
    }

    public EventLive(int action, boolean switchLight) {
        this.action = action;
        this.switchLight = switchLight;
    }

    public int getAction() {
        return action;
    }

    public boolean isSwitchLight() {
        return switchLight;
    }
}
