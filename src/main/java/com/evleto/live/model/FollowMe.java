package com.evleto.live.model;

import java.util.List;

/**
 * One page of the fans list; counts is the number of pages.
 */
public class FollowMe {
    private int counts;
    private List<Fans> list;

    public int getCounts() {
        return counts;
    }

    public List<Fans> getList() {
        return list;
    }
}
