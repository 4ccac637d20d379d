/*
 * Describes one PK level tier: an id, a display name, two dan values and the minlevel to maxlevel
 * bounds. All are read-only through getters that camel-case the raw names, such as getMinLevel for
 * minlevel.
 */
package com.evleto.live.model;

public class PkLevel {

    private int id;
    private int dan1;
    private int dan2;
    private int minlevel;
    private int maxlevel;
    private String levelname;

    public int getId() {
        return id;
    }

    public String getLevelName() {
        return levelname;
    }

    public int getDan1() {
        return dan1;
    }

    public int getDan2() {
        return dan2;
    }

    public int getMinLevel() {
        return minlevel;
    }

    public int getMaxLevel() {
        return maxlevel;
    }
}
