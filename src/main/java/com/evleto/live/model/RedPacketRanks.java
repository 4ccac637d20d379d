/*
 * Result of a red-packet ranking: the current user's own cash and index alongside the list of
 * RedPacketRank entries. All are set and read through plain accessors.
 */
package com.evleto.live.model;

import java.util.ArrayList;

public class RedPacketRanks {
    private int ownCash;
    private int index;
    private ArrayList<RedPacketRank> ranks;


    public int getOwnCash() {
        return ownCash;
    }

    public void setOwnCash(int ownCash) {
        this.ownCash = ownCash;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public ArrayList<RedPacketRank> getRanks() {
        return ranks;
    }

    /**
     * Stores the given list reference, not a copy, so later changes to that list show through
     * getRanks.
     */
    public void setRanks(ArrayList<RedPacketRank> ranks) {
        this.ranks = ranks;
    }
}
