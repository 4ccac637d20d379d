/*
 * Wraps a list of CustomContact entries. The list is null until setContact or deserialization
 * fills it.
 */
package com.evleto.live.model;

import java.util.List;

public class Custom {
    private List<CustomContact> contact;

    public List<CustomContact> getContact() {
        return contact;
    }

    public void setContact(List<CustomContact> contact) {
        this.contact = contact;
    }
}
