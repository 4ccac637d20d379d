/*
 * Real-name verification state for a user. An instance is either left empty by the no-argument
 * constructor or decoded from a fixed binary layout. isForce and isRealNameAuth reduce numeric
 * flags to booleans.
 */
package com.evleto.live.model;

import com.evleto.live.util.ByteUtils;

public class RealNameAuth {

    public RealNameAuth() {
    }

    /**
     * Layout by byte offset: 0 is the verified flag, 4 is the ID number (20 bytes), 24 is the real
     * name (20 bytes), 44 is the status, 48 is the force flag and 52 is the remaining count. The
     * integer fields sit 4 bytes apart, so a complete record spans 56 bytes.
     */
    public RealNameAuth(byte[] body) {
        // Only the value 1 marks the user as verified; any other value, including 0, gives false.
        isRealNameAuth = ByteUtils.readMediumLEOrZero(body, 0) == 1;
        idCard = ByteUtils.bytesToString(body, 4, 20);
        realName = ByteUtils.bytesToString(body, 24, 20);
        status = ByteUtils.readMediumLEOrZero(body, 44);
        isForce = ByteUtils.readMediumLEOrZero(body, 48);
        residueNum = ByteUtils.readMediumLEOrZero(body, 52);
    }

    /**
     * 是否是实名认证用户
     */
    private boolean isRealNameAuth;

    private int status;
    /**
     * 身份证号
     */
    private String idCard;

    /**
     * 真实姓名
     */
    private String realName;

    /**
     * 是否强制认证
     */
    private int isForce;

    /**
     * 强制认证剩余次数
     */
    private int residueNum;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getIdCard() {
        return idCard;
    }

    public boolean isRealNameAuth() {
        return isRealNameAuth;
    }

    /**
     * Changes only the flag. The ID number, name and counters keep their decoded values.
     */
    public void setRealNameAuth(boolean isRealNameAuth) {
        this.isRealNameAuth = isRealNameAuth;
    }

    /**
     * isForce is kept as an int and reported true only when it equals 1.
     */
    public boolean isForce() {
        return isForce == 1;
    }

    public int getResidueNum() {
        return residueNum;
    }
}
