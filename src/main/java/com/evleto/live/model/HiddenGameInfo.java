/*
 * getAuditStatus is true only for status 0, which is also the value an unset field keeps.
 */
package com.evleto.live.model;

public class HiddenGameInfo {
    private int auditStatus;//审核状态（0：正常）

    public boolean getAuditStatus() {
        return auditStatus == 0;
    }
}
