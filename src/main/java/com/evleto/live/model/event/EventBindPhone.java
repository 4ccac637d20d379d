package com.evleto.live.model.event;

/**
 * Socket message 3019: the text the server sends after a phone is bound.
 */
public class EventBindPhone {
    private String phone;

    public EventBindPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }
}
