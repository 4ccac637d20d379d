/*
 * Holds a family's name and level, with getters only.
 */
package com.evleto.live.model;

public class Family {
    private String familyName;
    private int familylevel;

    public String getFamilyName() {
        return familyName;
    }

    public int getFamilyLevel() {
        return familylevel;
    }
}
