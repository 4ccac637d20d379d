/*
 * Decodes two 8-byte ids, a level at 16 read with the OrZero variant, and a 64-byte nickname at
 * 20.
 */
package com.evleto.live.model

import com.evleto.live.util.ByteUtils

class EventFollow(byteArray: ByteArray) {
    val toId = ByteUtils.readLongLE(byteArray, 0)
    val userId = ByteUtils.readLongLE(byteArray, 8)
    val userGradeLevel = ByteUtils.readMediumLEOrZero(byteArray, 16)
    val userNickname = ByteUtils.bytesToString(byteArray, 20, 64)
}
