/*
 * Decodes two 8-byte ids at offsets 0 and 8, then two fields at 16 and 20, so the array needs at
 * least 24 bytes.
 */
package com.evleto.live.model

import com.evleto.live.util.ByteUtils

class BlackUser(byteArray: ByteArray) {
    val fromId = ByteUtils.readLongLE(byteArray, 0)
    val toId = ByteUtils.readLongLE(byteArray, 8)
    val serverId = ByteUtils.readMediumLE(byteArray, 16)
    val status = ByteUtils.readMediumLE(byteArray, 20)
}
