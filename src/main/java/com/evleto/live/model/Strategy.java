/*
 * Holds one posted comment entry: its id, author id, picture, author name, text, time string, like
 * count and a good flag kept as an int. Every field has a setter, while the getters use different
 * names, e.g. getName returns myname.
 */
package com.evleto.live.model;

public class Strategy {
    private int id;
    private long useridx;
    private String smallpic;
    private String myname;
    private String comment;
    private int isgood;
    private String addtime;
    private int likeNum;

    public int getId() {
        return id;
    }

    public long getUserIdx() {
        return useridx;
    }

    public String getSmallPic() {
        return smallpic;
    }

    public String getName() {
        return myname;
    }

    public String getComment() {
        return comment;
    }

    /**
     * Only the value 1 counts as good; 0, 2 or any other stored value returns false.
     */
    public boolean isGood() {
        return isgood == 1;
    }

    /**
     * Takes the raw int rather than a boolean, so a caller passes 1 to make isGood return true.
     */
    public void setGood(int isgood) {
        this.isgood = isgood;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUseridx(long useridx) {
        this.useridx = useridx;
    }

    public void setSmallpic(String smallpic) {
        this.smallpic = smallpic;
    }

    public void setMyname(String myname) {
        this.myname = myname;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }
}
