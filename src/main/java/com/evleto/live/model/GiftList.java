/*
 * Holds a gift list and a tab list side by side. Gift and HomeTab both carry a tabid field.
 */
package com.evleto.live.model;

import java.util.List;

public class GiftList {
    List<Gift> giftList;
    List<HomeTab> tabList;

    public List<Gift> getGiftList() {
        return giftList;
    }

    public List<HomeTab> getTabList() {
        return tabList;
    }
}
