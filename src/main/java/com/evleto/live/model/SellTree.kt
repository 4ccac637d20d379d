/*
 * Decodes the result of clearing seeds: the user id, a return value and the cash gained, each at a
 * fixed offset.
 */
package com.evleto.live.model

import com.evleto.live.util.ByteUtils

/**
 * 清出种子
 */
class SellTree(byteArray: ByteArray) {
    /**
     * 用户ID
     */
    val userId: Long //[ 0,  7][8]
    /**
     * 值
     */
    val ret: Int //[ 8, 11][4]
    /**
     * 清除得到的金钱
     */
    val cash: Int //[12, 15][4]

    init {
        userId = ByteUtils.readLongLE(byteArray, 0)
        ret = ByteUtils.readMediumLE(byteArray, 8)
        cash = ByteUtils.readMediumLE(byteArray, 12)
    }
}
