/*
 * Read-only guardian entry that nothing in the class assigns. Several getters rename their fields,
 * such as getNickname for myname and getSmallPic for smallpic.
 */
package com.evleto.live.model;

public class Guard {
    private long useridx;// 用户idx
    private int serverid;// 直播服务器id
    private int isonline;// 是否在线
    private long Intimacy;   // 守护值
    private int guardDay;// 当前守护时间
    private int useday;// 守护总时间
    private int shortidx;// 短编号
    private String smallpic;// 小图
    private int grade;// 人物爵位
    private int level;//等级
    private String myname;// 昵称
    private String birthday;// 生日
    private int gender;// 性别
    private int pos;// 排名

    public long getUserIdx() {
        return useridx;
    }

    public int getServerId() {
        return serverid;
    }

    /**
     * Only exactly 1 counts as online, so 0, 2 or an unset flag all read as offline.
     */
    public boolean isOnline() {
        return isonline == 1;
    }

    public long getIntimacy() {
        return Intimacy;
    }

    public int getGuardDay() {
        return guardDay;
    }

    public int getUseDay() {
        return useday;
    }

    public int getShortIdx() {
        return shortidx;
    }

    public String getSmallPic() {
        return smallpic;
    }

    public int getGrade() {
        return grade;
    }

    public String getNickname() {
        return myname;
    }

    public int getGender() {
        return gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getLevel() {
        return level;
    }

    public int getPos() {
        return pos;
    }
}
