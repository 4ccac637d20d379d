package com.evleto.live.model

import com.evleto.live.util.ByteUtil

/**
 * Description: pk收益
 **/
class PkIncome(byteArray: ByteArray) {
    /*发起pk人收益*/
    val fromIncome: Long = ByteUtil.readLongLE(byteArray,0)
    /*接收pk人收益*/
    val toIncome:Long = ByteUtil.readLongLE(byteArray,8)
    /*pk倒计时时间*/
    val countdown:Int = ByteUtil.readMediumLEOrZero(byteArray,16)

    /**
     * Incomes are 8-byte slots at 0 and 8, and countdown is the 4-byte slot at 16, so 20 bytes in
     * all.
     */
    override fun toString(): String {
        return "PkIncome(fromIncome=$fromIncome, toIncome=$toIncome, countdown=$countdown)"
    }
}
