/*
 * Decodes a room notice for the barrage: a room id and a 128-byte notice text shown as content.
 */
package com.evleto.live.model

import com.evleto.live.util.ByteUtils

class RoomNoticeBarrage(byteArray: ByteArray) : IBarrage {
    private val notice: String //[ 8,135][128]
    val roomId: Long //[ 0,  7][8]

    init {
        roomId = ByteUtils.readLongLE(byteArray, 0)
        notice = ByteUtils.bytesToString(byteArray, 8, 128)
    }

    /**
     * The same constant type is returned for every notice.
     */
    override fun getType(): Int {
        return 100
    }

    override fun getContent(): String {
        return notice
    }
}
