/*
 * Decodes a red packet countdown record from bytes into an id, a remaining countdown and a 64-byte
 * nickname.
 */
package com.evleto.live.model

import com.evleto.live.util.ByteUtils

/**
 * 红包倒计时
 */
class RedPackageCountdown(byteArray: ByteArray) {
    val redId: Int //[ 0,  3][4]
    val countdown: Int //[ 4,  7][4]
    val nickname: String // [8, 71][64]

    init {
        // cursor moves 4 bytes after each int, so the nickname starts at offset 8.
        var cursor = 0
        redId = ByteUtils.readMediumLE(byteArray, cursor)
        cursor += 4
        countdown = ByteUtils.readMediumLE(byteArray, cursor)
        cursor += 4
        nickname = ByteUtils.bytesToString(byteArray, cursor, 64)
    }


    override fun toString(): String {
        return "RedPackageCountdown(redId=$redId, countdown=$countdown, nickname='$nickname')"
    }


}
