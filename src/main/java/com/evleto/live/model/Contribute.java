/*
 * Holds one contributor entry with an id, name, avatar and cash amount, all read-only.
 */
package com.evleto.live.model;

public class Contribute {
    private long useridx;
    private int shortidx;
    private String myname;
    private String smallpic;
    private long lscash;

    public long getUserIdx() {
        // A positive shortidx wins. With shortidx 88 and useridx 123456 the result is 88; with
        // shortidx 0 it is 123456.
        if (shortidx > 0) {
            return shortidx;
        }
        return this.useridx;
    }

    public String getName() {
        return this.myname;
    }

    public String getHead() {
        return this.smallpic;
    }

    public long getCash() {
        return this.lscash;
    }
}
