/*
 * Generic page of guard results: a total count, the caller's own MyGuardInfo and a list of T,
 * where getMyGuardInfo reads the myinfo field.
 */
package com.evleto.live.model;

import java.util.List;

public class GuardInfo<T> {
    private int totalCount;// 总人数
    private MyGuardInfo myinfo;// 我自己的守护信息
    private List<T> list;// 守护列表

    public int getTotalCount() {
        return totalCount;
    }

    public List<T> getList() {
        return list;
    }

    public MyGuardInfo getMyGuardInfo() {
        return myinfo;
    }
}
