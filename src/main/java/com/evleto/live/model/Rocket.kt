/*
 * Decodes a rocket event into an end time and a countdown, each from an 8-byte slot.
 */
package com.evleto.live.model

import com.evleto.live.util.ByteUtils

class Rocket(byteArray: ByteArray) {
    /**
     * 结束时间
     */
    val nEndTime: Long //[ 0, 7][8]
    /**
     * 倒计时
     */
    val nCountdown: Long //[ 8,15][8]

    init {
        nEndTime = ByteUtils.readLongLE(byteArray, 0)
        nCountdown = ByteUtils.readLongLE(byteArray, 8)
    }
}
