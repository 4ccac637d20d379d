/*
 * Income and expense totals, with the FarmMessage entries they cover, all in public fields.
 */
package com.evleto.live.model;

import java.util.List;

public class FarmMessageList {
    /**
     * 收入金额
     */
    public int income;
    /**
     * 支出金额
     */
    public int expend;

    public List<FarmMessage> dataList;
}
