/*
 * Decodes a firework event from fixed offsets 0 through 404: sender id, index, level,
 * whitespace-stripped sender name, photo, recipient name, a first-time flag and cash.
 */
package com.evleto.live.model

import com.evleto.live.util.ByteUtils
import com.evleto.live.util.TextUtil

class Firework(buffer: ByteArray) {
    val fromIdx = ByteUtils.readLongLE(buffer, 0)
    val index = ByteUtils.readMediumLEOrZero(buffer, 8)
    val fromLevel = ByteUtils.readMediumLEOrZero(buffer, 12)
    val fromName = TextUtil.removeWhitespace(ByteUtils.bytesToString(buffer, 16, 64))
    val fromPhoto = ByteUtils.bytesToString(buffer, 80, 256)
    val toName = ByteUtils.bytesToString(buffer, 336, 64)
    /**
     * Only the exact value 1 counts as first, so 0 or any other value gives false.
     */
    val isFirst = ByteUtils.readMediumLEOrZero(buffer, 400) == 1
    var cash = ByteUtils.readMediumLEOrZero(buffer, 404)
    
    override fun toString(): String {
        return "Firework(fromIdx=$fromIdx, index=$index, fromLevel=$fromLevel, fromName='$fromName', fromPhoto='$fromPhoto', toName='$toName', isFirst=$isFirst)"
    }
}
