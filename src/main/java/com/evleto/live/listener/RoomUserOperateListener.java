package com.evleto.live.listener;

import com.evleto.live.model.RoomUser;

/**
 * Actions on a room user from the user card.
 */
public interface RoomUserOperateListener {

    void atUser(RoomUser user);

    /**
     * @param followed 1 when the user is now followed, else 0
     */
    void privateChat(RoomUser user, int followed);

    void sendGift(RoomUser user);
}
