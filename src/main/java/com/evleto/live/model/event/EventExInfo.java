package com.evleto.live.model.event;

/**
 * Experience of the current user: grade level and the experience towards the next level.
 */
public class EventExInfo {
    private int gradeLevel;
    private int curExp;
    private int nextExp;

    public int getGradeLevel() {
        return gradeLevel;
    }

    public void setGradeLevel(int gradeLevel) {
        this.gradeLevel = gradeLevel;
    }

    public void setCurExp(int curExp) {
        this.curExp = curExp;
    }

    public void setNextExp(int nextExp) {
        this.nextExp = nextExp;
    }
}
