/*
 * Read-only ranking row that combines the room, the anchor's picture and day count, and the
 * guardian user's profile. No code in the class assigns a field, and each getter returns its field
 * unchanged, with names kept close to the lowercase fields.
 */
package com.evleto.live.model;

public class GuardRank {
    private  long roomid;
    private  long Intimacy;// 贡献卡路里
    private String expireDate;// 到期时间
    private String anchorpic;// 主播头像
    private int pos;// 排名
    private int useday;// 守护总天数
    private int anum;// 主播在的天数
    private long useridx;// 用户idx
    private int shortidx;// 短编号
    private int gender;// 用户性别
    private String myname;// 昵称
    private String smallpic;// 小图
    private int level;//级别
    private int grade;// 用户等级
    private String birthday;
    /**
     * Raw integer. Unlike Guard.isOnline, which treats only 1 as online, getIsonline leaves the
     * reading of this value to the caller.
     */
    private int isonline;
    private int guardDay;
    /**
     * Returned as it is by getServerid, with no lookup or conversion.
     */
    private int serverid;

    public long getRoomid() {
        return roomid;
    }

    public long getIntimacy() {
        return Intimacy;
    }

    public int getGuardDay() {
        return guardDay;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public String getAnchorpic() {
        return anchorpic;
    }

    public int getPos() {
        return pos;
    }

    public int getUseday() {
        return useday;
    }

    public int getAnum() {
        return anum;
    }

    public long getUseridx() {
        return useridx;
    }

    public int getShortidx() {
        return shortidx;
    }

    public int getGender() {
        return gender;
    }

    public String getMyname() {
        return myname;
    }

    public String getSmallpic() {
        return smallpic;
    }

    public int getLevel() {
        return level;
    }

    public int getGrade() {
        return grade;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getIsonline() {
        return isonline;
    }

    public int getServerid() {
        return serverid;
    }
}
