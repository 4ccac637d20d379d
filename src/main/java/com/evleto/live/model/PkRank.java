/*
 * Holds the top contributors and totals for both sides of a PK match and presents them from one
 * anchor's point of view. Data is stored as from and to lists and counts. anchorId decides which
 * side is ours: when fromId equals anchorId the from side is ours, otherwise the to side is. The
 * indexed accessors return "" or -1 instead of throwing when a list is null or shorter than the
 * index.
 */
package com.evleto.live.model;

import com.evleto.live.AppHolder;

import java.util.List;

/**
 * pk排名
 */
public class PkRank {

    private long fromId;
    private List<Head> fromRank;
    private int fromCount;
    private int toCount;
    private List<Head> toRank;
    /**
     * Read from AppHolder when each instance is created; setAnchorId replaces it. It must be set
     * before the Our and Other accessors are used, or they take the current anchor's view.
     */
    private long anchorId = AppHolder.getInstance().getCurrentAchorIdx();

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public void setFromId(long fromId) {
        this.fromId = fromId;
    }

    public void setFromCount(int fromCount) {
        this.fromCount = fromCount;
    }

    public void setToCount(int toCount) {
        this.toCount = toCount;
    }

    /**
     * Example: fromId=5, anchorId=5, fromCount=30, toCount=20 gives our 30 and other 20. With
     * anchorId=7 the result flips to our 20 and other 30.
     */
    public int getOurCount() { return (fromId == anchorId)? fromCount : toCount; }

    public int getOtherCount() { return (fromId != anchorId)? fromCount : toCount; }

    // i从0开始
    public String getOurHead(int i) {
        List<Head> rank = (fromId == anchorId)? fromRank : toRank;
        // With a 3-entry list, i=3 gives "" because size 3 <= 3; i=2 returns the third photo.
        return (rank == null || rank.size() <= i)? "" : rank.get(i).photo;
    }

    // i从0开始
    public String getOtherHead(int i) {
        List<Head> rank = (fromId != anchorId)? fromRank : toRank;
        return (rank == null || rank.size() <= i)? "" : rank.get(i).photo;
    }

    // i从0开始
    public long getOurId(int i) {
        List<Head> rank = (fromId == anchorId)? fromRank : toRank;
        // The same bounds rule applies here, with -1 as the value for a missing entry.
        return (rank == null || rank.size() <= i)? -1 : rank.get(i).useridx;
    }

    // i从0开始
    public long getOtherId(int i) {
        List<Head> rank = (fromId != anchorId)? fromRank : toRank;
        return (rank == null || rank.size() <= i)? -1 : rank.get(i).useridx;
    }

    @Override
    public String toString() {
        return "PkRank{" +
                "fromCount=" + fromCount +
                ", fromRank=" + fromRank +
                ", toCount=" + toCount +
                ", toRank=" + toRank +
                '}';
    }

    /**
     * Nothing shown assigns photo or useridx. The accessors above read them, and toString prints
     * both.
     */
    private static class Head {
        String photo;

        long useridx;

        @Override
        public String toString() {
            return "Head{" +
                    "photo='" + photo + '\'' +
                    ", useridx=" + useridx +
                    '}';
        }

    }
}
