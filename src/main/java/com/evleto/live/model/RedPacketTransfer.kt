/*
 * Decodes a red packet transfer notice: the source room id and server id, a nickname, the packet
 * id and a countdown, all at fixed offsets.
 */
package com.evleto.live.model

import com.evleto.live.util.ByteUtils
import com.evleto.live.util.TextUtil

class RedPacketTransfer(buffer: ByteArray) {
    val roomId: Long //[ 0,  7][8]
    val serverId: Int //[ 8, 11][4]
    val nickname: String // [12, 75][64]
    val id: Int //[76, 79][4]
    val countdown: Int //[80, 83][4]


    init {
        roomId = ByteUtils.readLongLE(buffer, 0)
        serverId = ByteUtils.readMediumLE(buffer, 8)
        // The 64-byte nickname at offset 12 is passed through TextUtil.removeWhitespace, which is
        // not done for text in the other models here.
        nickname = TextUtil.removeWhitespace(ByteUtils.bytesToString(buffer, 12, 64))
        id = ByteUtils.readMediumLE(buffer, 76)
        countdown = ByteUtils.readMediumLE(buffer, 80)
    }

    override fun toString(): String {
        return "RedPacketTransfer(" +
                "roomId=$roomId" +
                ", serverId=$serverId" +
                ", nickname='$nickname'" +
                ", id=$id" +
                ", countdown=$countdown" +
                ")"
    }


}
