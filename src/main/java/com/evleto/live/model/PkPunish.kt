/*
 * Decodes a pk punishment record into properties inherited from PkStart plus its own winIdx. The
 * init block runs after PkStart's constructor, so each property it assigns ends up holding the
 * decoded value.
 */
package com.evleto.live.model

import com.evleto.live.util.ByteUtils

/**
 * Description: pk惩罚
 **/
class PkPunish(byteArray: ByteArray) : PkStart() {
    var winIdx: Long = 0

    /**
     * Offsets are contiguous: the 64-byte title at 68 ends where winIdx starts at 132, and each
     * side's 200-byte photo and 64-byte nickname come before its level, for example 140 + 200 + 64
     * = 404 for fromPkLevel.
     */
    init {
        fromIdx = ByteUtils.readLongLE(byteArray,0)
        toIdx = ByteUtils.readLongLE(byteArray,8)
        id = ByteUtils.readMediumLEOrZero(byteArray,16)
        effectId = ByteUtils.readMediumLEOrZero(byteArray,20)
        fromRoomId = ByteUtils.readLongLE(byteArray,24)
        toRoomId = ByteUtils.readLongLE(byteArray,32)
        fromServerId = ByteUtils.readMediumLEOrZero(byteArray,40)
        toServerId = ByteUtils.readMediumLEOrZero(byteArray,44)
        fromIncome = ByteUtils.readLongLE(byteArray,48)
        toIncome = ByteUtils.readLongLE(byteArray,56)
        countdown = ByteUtils.readMediumLEOrZero(byteArray,64)
        pkTitle = ByteUtils.bytesToString(byteArray,68,64)
        winIdx = ByteUtils.readLongLE(byteArray,132)
        fromPhoto = ByteUtils.bytesToString(byteArray,140,200)
        fromNick = ByteUtils.bytesToString(byteArray,340,64)
        fromPkLevel = ByteUtils.readMediumLEOrZero(byteArray,404)
        toPhoto = ByteUtils.bytesToString(byteArray,408,200)
        toNick = ByteUtils.bytesToString(byteArray,608,64)
        toPkLevel = ByteUtils.readMediumLEOrZero(byteArray,672)
    }
}
