/*
 * Models one PK match between two anchors: both sides' ids, room and server ids, incomes,
 * nicknames, photos and levels, plus a title, effect id and countdown. The buffer constructor
 * fills the from and to fields from fixed offsets. Both constructors set anchorId from AppHolder's
 * current anchor. The our* and other* properties compare anchorId with the two user ids, so
 * callers can read the local anchor's side and the opponent's side without knowing which one
 * started the PK.
 */
package com.evleto.live.model

import com.evleto.live.AppHolder
import com.evleto.live.util.ByteUtils

open class PkStart {
    /**
     * PK标题
     */
    var pkTitle: String

    /**
     * 头像
     */
    var fromPhoto: String

    /**
     * 昵称
     */
    var fromNick: String

    /**
     * 头像
     */
    var toPhoto: String

    /**
     * 昵称
     */
    var toNick: String

    /**
     * from用户ID
     */
    var fromIdx: Long = 0

    var id: Int = 0

    /**
     * 效果ID
     */
    var effectId: Int = 0

    /**
     * 当前主播ID
     */
    var anchorId: Long = 0

    /**
     * to用户ID
     */
    var toIdx: Long = 0

    /**
     * from 直播间ID
     */
    var fromRoomId: Long = 0

    /**
     * to 直播间ID
     */
    var toRoomId: Long = 0

    /**
     * from 直播服务连接器ID
     */
    var fromServerId: Int = 0

    /**
     * to 直播服务连接器ID
     */
    var toServerId: Int = 0

    /**
     * from 收益
     */
    var fromIncome: Long = 0

    /**
     * to 收益
     */
    var toIncome: Long = 0

    /**
     * 倒计时
     */
    var countdown: Int = 0

    /**
     * pk 等级
     */
    var fromPkLevel: Int = 0

    /**
     * pk等级
     */
    var toPkLevel: Int = 0


    /**
     * The our* getters return the from-side field when anchorId equals fromIdx and the to-side
     * field otherwise. With anchorId 5, fromIdx 5 and toIdx 9, ourPkLevel is fromPkLevel.
     */
    val ourPkLevel: Int
        get() = if (anchorId == fromIdx) {
            fromPkLevel
        } else {
            toPkLevel
        }

    val ourHead: String
        get() = if (anchorId == fromIdx) {
            fromPhoto
        } else {
            toPhoto
        }

    val ourName: String
        get() = if (anchorId == fromIdx) {
            fromNick
        } else {
            toNick
        }

    val ourIncome: Long
        get() = if (anchorId == fromIdx) {
            fromIncome
        } else {
            toIncome
        }

    val ourId: Long
        get() = if (anchorId == fromIdx) {
            fromIdx
        } else {
            toIdx
        }

    val ourRoomId: Long
        get() = if (anchorId == fromIdx) {
            fromRoomId
        } else {
            toRoomId
        }

    val ourServerId: Int
        get() = if (anchorId == fromIdx) {
            fromServerId
        } else {
            toServerId
        }

    /**
     * The other* getters test anchorId against toIdx instead: a match gives the from-side field,
     * and any other value gives the to-side field. With anchorId 9, fromIdx 5 and toIdx 9,
     * otherIncome is fromIncome.
     */
    val otherPkLevel: Int
        get() = if (anchorId == toIdx) {
            fromPkLevel
        } else {
            toPkLevel
        }

    val otherHead: String
        get() = if (anchorId == toIdx) {
            fromPhoto
        } else {
            toPhoto
        }

    val otherName: String
        get() = if (anchorId == toIdx) {
            fromNick
        } else {
            toNick
        }

    val otherIncome: Long
        get() = if (anchorId == toIdx) {
            fromIncome
        } else {
            toIncome
        }

    val otherId: Long
        get() = if (anchorId == toIdx) {
            fromIdx
        } else {
            toIdx
        }

    val otherRoomId: Long
        get() = if (anchorId == toIdx) {
            fromRoomId
        } else {
            toRoomId
        }

    val otherServerId: Int
        get() = if (anchorId == toIdx) {
            fromServerId
        } else {
            toServerId
        }

    /**
     * anchorId is read once here, so a later change of the current anchor does not change this
     * object's our/other split.
     */
    constructor() {
        pkTitle = ""
        fromPhoto = ""
        fromNick = ""
        toPhoto = ""
        toNick = ""
        anchorId = AppHolder.getInstance().currentAchorIdx
    }

    /**
     * Reads a fixed-layout record: 8-byte slots for user ids, room ids and incomes, 4-byte slots
     * for the ints, and fixed-width text (title 64, photos 200, nicknames 64). The last field
     * starts at offset 664.
     */
    constructor(buffer: ByteArray) {
        pkTitle = ""
        fromPhoto = ""
        fromNick = ""
        toPhoto = ""
        toNick = ""
        anchorId = AppHolder.getInstance().currentAchorIdx

        fromIdx = ByteUtils.readLongLE(buffer, 0)
        toIdx = ByteUtils.readLongLE(buffer, 8)
        id = ByteUtils.readMediumLEOrZero(buffer, 16)
        effectId = ByteUtils.readMediumLEOrZero(buffer, 20)
        fromRoomId = ByteUtils.readLongLE(buffer, 24)
        toRoomId = ByteUtils.readLongLE(buffer, 32)
        fromServerId = ByteUtils.readMediumLEOrZero(buffer, 40)
        toServerId = ByteUtils.readMediumLEOrZero(buffer, 44)
        fromIncome = ByteUtils.readLongLE(buffer, 48)
        toIncome = ByteUtils.readLongLE(buffer, 56)
        countdown = ByteUtils.readMediumLEOrZero(buffer, 64)
        // The text block begins at 68 with the title, then the from photo, nickname and level,
        // then the same three for the to side from offset 400.
        pkTitle = ByteUtils.bytesToString(buffer, 68, 64)
        fromPhoto = ByteUtils.bytesToString(buffer, 132, 200)
        fromNick = ByteUtils.bytesToString(buffer, 332, 64)
        fromPkLevel = ByteUtils.readMediumLEOrZero(buffer, 396)
        toPhoto = ByteUtils.bytesToString(buffer, 400, 200)
        toNick = ByteUtils.bytesToString(buffer, 600, 64)
        toPkLevel = ByteUtils.readMediumLEOrZero(buffer, 664)
    }


    /**
     * Prints only the user ids, incomes, nicknames and levels; room and server ids, photos and
     * title are left out.
     */
    override fun toString(): String {
        return "PkStart(" +
                "fromIdx=$fromIdx" +
                ", toIdx=$toIdx" +
                ", fromIncome=$fromIncome" +
                ", toIncome=$toIncome" +
                ", fromNick='$fromNick'" +
                ", fromPkLevel=$fromPkLevel" +
                ", toNick='$toNick'" +
                ", toPkLevel=$toPkLevel" +
                ")"
    }


}
