/*
 * Mutable IMount implementation: the interface's name, background and svga getters read cName,
 * cBackground and cSvga, while nickname and head map one to one. Being Serializable through
 * IMount, all these fields, including cid, useridx and the level range, travel with a serialized
 * instance.
 */
package com.evleto.live.model;

public class Mount implements IMount {
    private int cid;

    private long useridx;

    /**
     * cid, minLevel and maxLevel expose only getters, so other classes cannot change them through
     * this API.
     */
    private int minLevel;

    private int maxLevel;

    private String cName;

    private String cBackground;

    private String cSvga;

    private String nickname;

    private String head;

    public int getCid() {
        return cid;
    }

    public void setUseridx(long useridx) {
        this.useridx = useridx;
    }

    public long getUseridx() {
        return useridx;
    }

    public int getMinLevel() {
        return minLevel;
    }

    public int getMaxLevel() {
        return maxLevel;
    }


    @Override
    public String getName() {
        return cName;
    }

    public void setName(String name) {
        this.cName = name;
    }


    @Override
    public String getBackground() {
        return cBackground;
    }

    public void setBackground(String background) {
        this.cBackground = background;
    }


    @Override
    public String getSvga() {
        return cSvga;
    }

    public void setSvga(String svga) {
        this.cSvga = svga;
    }


    @Override
    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }


    @Override
    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }


}
