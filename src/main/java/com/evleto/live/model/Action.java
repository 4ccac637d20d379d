package com.evleto.live.model;

/**
 * A room action sent over EventBus to the video screen: 1 and 2 are the codes RoomActivity posts.
 */
public class Action {
    private int action;

    public Action(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
