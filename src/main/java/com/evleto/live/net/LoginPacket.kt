/*
 * Parses a fixed-layout login reply by reading each field from the buffer at a set offset, in
 * declaration order. It then reads the shared user's login flag and writes the parsed user idx
 * into that same shared user.
 */
package com.evleto.live.net

import com.evleto.live.model.User
import com.evleto.live.util.ByteUtils

class LoginPacket(buffer: ByteArray) {
    val userIdx = ByteUtils.readLongLE(buffer, 0)
    /**
     * Each string field ends where the next field starts: account spans 8 plus 64 bytes, so rank
     * is read at 72.
     */
    val account = ByteUtils.bytesToString(buffer, 8, 64)
    val rank = ByteUtils.readMediumLEOrZero(buffer, 72)
    val avatarUrl = ByteUtils.bytesToString(buffer, 76, 128)
    val coin = ByteUtils.readMediumLEOrZero(buffer, 204)
    val diamond = ByteUtils.readMediumLEOrZero(buffer, 208)
    val signature = ByteUtils.bytesToString(buffer, 212, 200)
    val age = ByteUtils.readMediumLEOrZero(buffer, 412)
    private val fansCount = ByteUtils.readMediumLEOrZero(buffer, 416)
    private val lastLoginTime = ByteUtils.readLongLE(buffer, 420)
    val followCount = ByteUtils.readMediumLEOrZero(buffer, 428)
    /**
     * Region spans bytes 432 up to 465, so the three bytes before balance's offset of 468 are not
     * read.
     */
    val region = ByteUtils.bytesToString(buffer, 432, 33)
    val balance = ByteUtils.readLongLE(buffer, 468)
    /**
     * The value is read as a double, and toLong truncates it toward zero.
     */
    val vipExpireTime = ByteUtils.readDoubleLE(buffer, 476).toLong()
    val experience = ByteUtils.readMediumLEOrZero(buffer, 484)
    val wealth = ByteUtils.readLongLE(buffer, 488)
    val charm = ByteUtils.readMediumLEOrZero(buffer, 496)
    /**
     * This is true only when the stored value is exactly 1, so 0 or 2 reads as false. Java callers
     * see the getter as isVerified.
     */
    @get:JvmName("isVerified") val verified = ByteUtils.readMediumLEOrZero(buffer, 500) == 1
    val roomId = ByteUtils.readMediumLEOrZero(buffer, 504)
    val seatNo = ByteUtils.readMediumLEOrZero(buffer, 508)
    val micState = ByteUtils.readMediumLEOrZero(buffer, 512)
    val giftCount = ByteUtils.readMediumLEOrZero(buffer, 516)
    val rewardCount = ByteUtils.readMediumLEOrZero(buffer, 520)
    val city = ByteUtils.bytesToString(buffer, 524, 32)
    val createTime = ByteUtils.readLongLE(buffer, 556)

    @get:JvmName("isLoggedIn") var loggedIn: Boolean

    /**
     * This runs after every property above, so userIdx is already parsed. loggedIn reflects the
     * user's state before setIdx changes it.
     */
    init {
        val user = User.get()
        loggedIn = user.isLogin()
        // 设置APP用户idx
        val user2 = User.get()
        // Constructing a packet overwrites the shared user's idx as a side effect.
        user2.setIdx(userIdx)
    }
}
