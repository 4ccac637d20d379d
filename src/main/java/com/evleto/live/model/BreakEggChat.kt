/*
 * Decodes a user id, a 64-byte nickname and two fields at 72 and 76. giftPrice and giftName are
 * not in the buffer and stay null until assigned.
 */
package com.evleto.live.model

import com.evleto.live.util.ByteUtils

class BreakEggChat(byteArray: ByteArray) {

    val userId = ByteUtils.readLongLE(byteArray, 0)
    val nickname = ByteUtils.bytesToString(byteArray, 8, 64)
    val type = ByteUtils.readMediumLE(byteArray, 72)
    val giftId = ByteUtils.readMediumLE(byteArray, 76)
    var giftPrice: Int? = null
    var giftName: String? = null

    override fun toString(): String {
        return "BreakEggChat(userId=$userId, nickname='$nickname', type=$type, giftId=$giftId)"
    }

}
