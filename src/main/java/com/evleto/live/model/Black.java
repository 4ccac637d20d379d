/*
 * Read-only record that links a user to a room, with an id, a duration, a creation time kept as a
 * string, a name and a small picture; no method sets its fields.
 */
package com.evleto.live.model;

public class Black {
    private int id;
    private long roomid;
    private long useridx;
    private int duration;
    private String create_at;
    private String myname;
    private String smallpic;

    public int getId() {
        return id;
    }

    public long getRoomid() {
        return roomid;
    }

    public long getUseridx() {
        return useridx;
    }

    public int getDuration() {
        return duration;
    }

    public String getCreate_at() {
        return create_at;
    }

    public String getMyname() {
        return myname;
    }

    public String getSmallpic() {
        return smallpic;
    }
}
