package com.evleto.live.rxhttp;

import java.util.List;

/**
 * One page of a list answer: the items, the page count and the item count; moments also carry
 * the base URL of their pictures.
 */
public class PageList<T> {
    private int totalPage;
    private int totalNum;
    private String baseUrl;
    private List<T> list;

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
