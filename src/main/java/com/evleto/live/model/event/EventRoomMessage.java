package com.evleto.live.model.event;

/**
 * One room message from the socket: msgType is its code, msgContent the decoded payload.
 */
public class EventRoomMessage {
    private int msgType;
    private Object msgContent;

    public EventRoomMessage(int msgType, Object msgContent) {
        this.msgType = msgType;
        this.msgContent = msgContent;
    }

    public int getMsgType() {
        return msgType;
    }

    public Object getMsgContent() {
        return msgContent;
    }
}
