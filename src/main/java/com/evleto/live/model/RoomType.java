package com.evleto.live.model;

import com.evleto.live.manager.RoomStatsManager;

/**
 * The kind of the current room: normal, practice or rich club (see RoomStatsManager).
 */
public class RoomType {
    private int type;

    public RoomType(int type) {
        this.type = type;
    }

    public boolean isNormalRoom() {
        return type == RoomStatsManager.ROOM_NORMAL;
    }

    public boolean isRichClub() {
        return type == RoomStatsManager.ROOM_RICH_CLUB;
    }
}
