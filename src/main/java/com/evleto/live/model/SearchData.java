/*
 * Holds one page of search results: a total page count, a list of Search entries and a list of
 * SearchFamily entries, all read through getters only.
 */
package com.evleto.live.model;

import java.util.List;

public class SearchData {

    private int totalPage;
    private List<Search> list;
    private List<SearchFamily> familyList;

    public int getTotalPage() {
        return totalPage;
    }

    public List<Search> getList() {
        return list;
    }

    public List<SearchFamily> getFamilyList() {
        return familyList;
    }
}
