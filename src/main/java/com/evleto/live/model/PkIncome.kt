/*
 * Decodes each side's pk income as an 8-byte value at offsets 0 and 8, then the countdown from the
 * slot at offset 16.
 */
package com.evleto.live.model

import com.evleto.live.util.ByteUtils

/**
 * Description: pk收益
 **/
class PkIncome(byteArray: ByteArray) {
    /*发起pk人收益*/
    val fromIncome: Long = ByteUtils.readLongLE(byteArray,0)
    /*接收pk人收益*/
    val toIncome:Long = ByteUtils.readLongLE(byteArray,8)
    /*pk倒计时时间*/
    val countdown:Int = ByteUtils.readMediumLEOrZero(byteArray,16)

    override fun toString(): String {
        return "PkIncome(fromIncome=$fromIncome, toIncome=$toIncome, countdown=$countdown)"
    }
}
