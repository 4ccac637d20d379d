package com.evleto.live.listener;

import com.evleto.live.model.RoomUser;

/**
 * Actions on a room user from the user card.
 */
public interface RoomUserOperateListener {

    /** "@" the user in the chat input. */
    void onUserAtInput(RoomUser user);

    /**
     * Private chat with the user.
     *
     * @param type 1 when the user is now followed, else 0
     */
    void onUserMenuAction(RoomUser user, int type);

    /** Send the user a gift. */
    void onUserClick(RoomUser user);
}
