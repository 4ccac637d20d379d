package com.evleto.live.listener;

import com.evleto.live.model.RoomUser;

/**
 * The room's user list answering the chat input: a user picked, the pick cancelled, and the
 * manager's actions on a user.
 */
public interface RoomInputListener {

    void onUserSelected(RoomUser user);

    void onSelectCancelled();

    void onMention(RoomUser user);

    void onGag(RoomUser user, int toGag);

    void onKick(RoomUser user);
}
