/*
 * Decodes a fertilizer pickup result: user and farm ids in 8-byte slots, then type, return value,
 * gained value and total in 4-byte slots.
 */
package com.evleto.live.model

import com.evleto.live.util.ByteUtils

class TakeFertilizer(byteArray: ByteArray) {
    /**
     * 用户ID
     */
    val userId: Long //[ 0,  7][8]
    /**
     * 农场ID
     */
    val farmId: Long //[ 8, 15][8]
    /**
     * 类型
     */
    val type: Int //[16, 19][4]
    /**
     * 值
     */
    val ret: Int //[20, 23][4]
    /**
     * 获得值
     */
    val value: Int //[24, 27][4]
    /**
     * 总值
     */
    val totalVal: Int //[28, 31][4]

    init {
        userId = ByteUtils.readLongLE(byteArray, 0)
        farmId = ByteUtils.readLongLE(byteArray, 8)
        // The four ints follow each other at 16, 20, 24 and 28.
        type = ByteUtils.readMediumLE(byteArray, 16)
        ret = ByteUtils.readMediumLE(byteArray, 20)
        value = ByteUtils.readMediumLE(byteArray, 24)
        totalVal = ByteUtils.readMediumLE(byteArray, 28)
    }
}
