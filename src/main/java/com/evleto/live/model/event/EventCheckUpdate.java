package com.evleto.live.model.event;

/**
 * Result of the update check: force is true when the installed version may no longer be used.
 */
public class EventCheckUpdate {
    private boolean force;

    public boolean isForce() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }
}
