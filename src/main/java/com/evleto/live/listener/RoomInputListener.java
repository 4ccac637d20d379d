package com.evleto.live.listener;

import com.evleto.live.model.RoomUser;

/**
 * The room's user list answering the chat input: a user picked for the "@" being typed, the pick
 * cancelled, and the user card actions it passes on.
 */
public interface RoomInputListener {

    /** The user picked for the "@" that opened the list. */
    void setAtUser(RoomUser user);

    /** The list was closed without a pick. */
    void removeAtPrefix();

    /** The card's "@" button. */
    void startMention(RoomUser user);

    /** The card's private chat button; type 1 when the user is now followed, else 0. */
    void onUserMenuSelect(RoomUser user, int type);

    /** The card's send-gift button. */
    void onUserSelected(RoomUser user);
}
