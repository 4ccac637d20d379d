package com.evleto.live.model.event;

/**
 * Asks the room screen to close. autoExit is true when the app left it by itself, such as after
 * five minutes in the background.
 */
public class EventExitRoom {
    private boolean autoExit;

    public EventExitRoom() {
    }

    public EventExitRoom(boolean autoExit) {
        this.autoExit = autoExit;
    }

    public boolean isAutoExit() {
        return autoExit;
    }
}
