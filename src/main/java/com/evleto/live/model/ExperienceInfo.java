/*
 * Decodes a user's id, grade level, current experience and next experience from a little-endian
 * byte buffer in the constructor. The values are read-only afterwards.
 */
package com.evleto.live.model;

import com.evleto.live.util.ByteUtils;

public class ExperienceInfo {
    private long userIdx;
    private int gradeLevel;
    private int curExp;
    private int nextExp;

    /**
     * Reads a long at offset 0, then values at offsets 8, 12 and 16. The buffer must reach past
     * the last of these reads.
     */
    public ExperienceInfo(byte[] buffer) {
        this.userIdx = ByteUtils.readLongLE(buffer, 0);
        this.gradeLevel = ByteUtils.readMediumLEOrZero(buffer, 8);
        this.curExp = ByteUtils.readMediumLEOrZero(buffer, 12);
        this.nextExp = ByteUtils.readMediumLEOrZero(buffer, 16);
    }

    public long getUserIdx() {
        return userIdx;
    }

    public int getGradeLevel() {
        return gradeLevel;
    }

    public int getCurExp() {
        return curExp;
    }

    public int getNextExp() {
        return nextExp;
    }
}
