/*
 * Holds one daily record for a user: level, user and room ids, grade, picture, nickname, coin
 * amount and a result code. It has only getters and nothing in the class assigns the fields, so
 * they keep their defaults unless filled reflectively.
 */
package com.evleto.live.model;

public class TodayRecord {
    private int level;
    private long useridx;
    private long roomid;
    private int grade;
    private String smallpic;
    private String myname;
    private long coin;
    private int result;

    public int getLevel() {
        return level;
    }

    public long getUserIdx() {
        return useridx;
    }

    public long getRoomId() {
        return roomid;
    }

    public int getGrade() {
        return grade;
    }

    public String getSmallPic() {
        return smallpic;
    }

    public String getNickname() {
        return myname;
    }

    public long getCoin() {
        return coin;
    }

    public int getResult() {
        return result;
    }
}
