package com.evleto.live.model

import com.evleto.live.util.ByteUtil

/**
 * Description: pk惩罚
 **/
class PkPunish(byteArray: ByteArray) : PkStart() {
    var winIdx: Long = 0

    /**
     * Runs after the PkStart constructor, so these reads replace its defaults. winIdx sits at 132,
     * right after pkTitle (68 + 64). Each side then has a 200-byte photo, a 64-byte name and a
     * 4-byte level, ending at 676.
     */
    init {
        fromIdx = ByteUtil.readLongLE(byteArray,0)
        toIdx = ByteUtil.readLongLE(byteArray,8)
        id = ByteUtil.readMediumLEOrZero(byteArray,16)
        effectId = ByteUtil.readMediumLEOrZero(byteArray,20)
        fromRoomId = ByteUtil.readLongLE(byteArray,24)
        toRoomId = ByteUtil.readLongLE(byteArray,32)
        fromServerId = ByteUtil.readMediumLEOrZero(byteArray,40)
        toServerId = ByteUtil.readMediumLEOrZero(byteArray,44)
        fromIncome = ByteUtil.readLongLE(byteArray,48)
        toIncome = ByteUtil.readLongLE(byteArray,56)
        countdown = ByteUtil.readMediumLEOrZero(byteArray,64)
        pkTitle = ByteUtil.getString(byteArray,68,64)
        winIdx = ByteUtil.readLongLE(byteArray,132)
        fromPhoto = ByteUtil.getString(byteArray,140,200)
        fromNick = ByteUtil.getString(byteArray,340,64)
        fromPkLevel = ByteUtil.readMediumLEOrZero(byteArray,404)
        toPhoto = ByteUtil.getString(byteArray,408,200)
        toNick = ByteUtil.getString(byteArray,608,64)
        toPkLevel = ByteUtil.readMediumLEOrZero(byteArray,672)
    }
}
