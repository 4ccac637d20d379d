/*
 * Decodes a sender id, a whitespace-stripped 64-byte sender name, and four fields at offsets 72 to
 * 84 for level, grade level, sex and last time, all read with the OrZero variant.
 */
package com.evleto.live.model

import com.evleto.live.util.ByteUtils
import com.evleto.live.util.TextUtil

class FireworkFirecracker(buffer: ByteArray) {
    val fromIdx = ByteUtils.readLongLE(buffer, 0)
    val fromName = TextUtil.removeWhitespace(ByteUtils.bytesToString(buffer, 8, 64))
    val fromLevel = ByteUtils.readMediumLEOrZero(buffer, 72)
    val fromGradeLevel = ByteUtils.readMediumLEOrZero(buffer, 76)
    val sex = ByteUtils.readMediumLEOrZero(buffer, 80)
    val lastTime = ByteUtils.readMediumLEOrZero(buffer, 84)

    override fun toString(): String {
        return "FireworkFirecracker(fromIdx=$fromIdx, fromName='$fromName', fromLevel=$fromLevel, fromGradeLevel=$fromGradeLevel, sex=$sex, lastTime=$lastTime)"
    }
}
