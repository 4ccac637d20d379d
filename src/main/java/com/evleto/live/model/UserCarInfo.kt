/*
 * Decodes a user's mount: the user id, a private car id and a 64-byte car name.
 */
package com.evleto.live.model

import com.evleto.live.util.ByteUtils

class UserCarInfo(buffer: ByteArray) {
    val userIdx: Long // [ 0,  7][8]
    private val carId: Int // [ 8, 11] [4]
    val carName: String // [12, 75] [64]

    init {
        userIdx = ByteUtils.readLongLE(buffer, 0)
        carId = ByteUtils.readMediumLEOrZero(buffer, 8)
        carName = ByteUtils.bytesToString(buffer, 12, 64)
    }

    /**
     * background and svga build their resource paths from carId each time they are read.
     */
    val background: String
        get() = "http://oss.example/pic/MountsImg/${carId}_textbg.png"
    val svga: String
        get() = "http://oss.example/pic/MountsImg/${carId}_svga.svga"
}
