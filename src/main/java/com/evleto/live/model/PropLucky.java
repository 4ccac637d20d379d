/*
 * A read-only pair of a URL and a count, with no setters or constructor arguments.
 */
package com.evleto.live.model;

public class PropLucky {

    private String url;
    private int count;

    public String getUrl() {
        return url;
    }

    public int getCount() {
        return count;
    }

}
