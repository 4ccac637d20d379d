/*
 * Holds two int durations, a valid one and a total one, each with a getter and setter; the class
 * neither relates the two nor states their unit.
 */
package com.evleto.live.model;

public class SuperTubeKitInfo {

    private int validDuration;
    private int totalDuration;

    public int getValidDuration() {
        return validDuration;
    }

    public void setValidDuration(int validDuration) {
        this.validDuration = validDuration;
    }

    public int getTotalDuration() {
        return totalDuration;
    }

    public void setTotalDuration(int totalDuration) {
        this.totalDuration = totalDuration;
    }
}
