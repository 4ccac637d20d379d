/*
 * Decodes a room warning from bytes: the anchor id at 0, then two 128-byte texts and a 64-byte
 * type string.
 */
package com.evleto.live.model

import com.evleto.live.util.ByteUtils

class RoomWaring(byteArray: ByteArray) {

    val anchorId: Long // [0,7][8]
    val content: String // [8,135][128]
    /**
     * lightContent comes from offset 136, and type from 264 with a width of 64.
     */
    val lightContent: String
    val type: String

    init {
        anchorId = ByteUtils.readLongLE(byteArray, 0)
        content = ByteUtils.bytesToString(byteArray, 8, 128)
        lightContent = ByteUtils.bytesToString(byteArray, 136, 128)
        type = ByteUtils.bytesToString(byteArray, 264, 64)
    }

    override fun toString(): String {
        return "RoomWaring(" +
                "anchorId=$anchorId" +
                ", content='$content'" +
                ", lightContent='$lightContent'" +
                ", type='$type'" +
                ")"
    }
}
