/*
 * One page of a PK list for any item type T. list holds the items of the page and totalPage the
 * number of pages; both have setters and start as null and 0.
 */
package com.evleto.live.model;

import java.util.List;

/**
 * One page of a PK list.
 */
public class PkList<T> {
    private List<T> list;
    private int totalPage;

    public List<T> getList() {
        return list;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
