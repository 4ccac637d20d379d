/*
 * Holds a message limit setting: whether a limit is on, the user grade it requires and the prompt
 * text.
 */
package com.evleto.live.model;

public class BarrageLimit {
    private int islimit; //是否有限制 0-没；1-有
    private int gradelevel;  //用户等级限制
    private String content; //限制提示

    /**
     * Only an islimit of exactly 1 counts as limited; any other value means no limit.
     */
    public boolean isLimit() {
        return islimit == 1;
    }

    public void setIslimit(int islimit) {
        this.islimit = islimit;
    }

    public int getGradelevel() {
        return gradelevel;
    }

    public void setGradelevel(int gradelevel) {
        this.gradelevel = gradelevel;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
