/*
 * Holds one page of a discovery listing: the total page count, a list of areas and a list of
 * anchors. Either list is null when absent from the source data.
 */
package com.evleto.live.model;

import java.util.ArrayList;

public class Discovery {
    private int totalPage;
    private ArrayList<Area> platList;
    private ArrayList<Anchor> list;

    public int getTotalPage() {
        return totalPage;
    }

    public ArrayList<Anchor> getList() {
        return list;
    }

    public ArrayList<Area> getPlatList() {
        return platList;
    }

    /**
     * One area entry, holding only an id and a display name.
     */
    public static class Area {
        private String name;
        private int id;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
