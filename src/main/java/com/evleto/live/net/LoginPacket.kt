package com.evleto.live.net

import com.evleto.live.model.User
import com.evleto.live.util.ByteUtil

class LoginPacket(buffer: ByteArray) {
    val userIdx = ByteUtil.readLongLE(buffer, 0)
    val account = ByteUtil.getString(buffer, 8, 64)
    val rank = ByteUtil.readMediumLEOrZero(buffer, 72)
    val avatarUrl = ByteUtil.getString(buffer, 76, 128)
    val coin = ByteUtil.readMediumLEOrZero(buffer, 204)
    val diamond = ByteUtil.readMediumLEOrZero(buffer, 208)
    val signature = ByteUtil.getString(buffer, 212, 200)
    val age = ByteUtil.readMediumLEOrZero(buffer, 412)
    private val fansCount = ByteUtil.readMediumLEOrZero(buffer, 416)
    private val lastLoginTime = ByteUtil.readLongLE(buffer, 420)
    val followCount = ByteUtil.readMediumLEOrZero(buffer, 428)
    val region = ByteUtil.getString(buffer, 432, 33)
    val balance = ByteUtil.readLongLE(buffer, 468)
    val vipExpireTime = ByteUtil.readDoubleLE(buffer, 476).toLong()
    val experience = ByteUtil.readMediumLEOrZero(buffer, 484)
    val wealth = ByteUtil.readLongLE(buffer, 488)
    val charm = ByteUtil.readMediumLEOrZero(buffer, 496)
    val verified = ByteUtil.readMediumLEOrZero(buffer, 500) == 1
    val roomId = ByteUtil.readMediumLEOrZero(buffer, 504)
    val seatNo = ByteUtil.readMediumLEOrZero(buffer, 508)
    val micState = ByteUtil.readMediumLEOrZero(buffer, 512)
    val giftCount = ByteUtil.readMediumLEOrZero(buffer, 516)
    val rewardCount = ByteUtil.readMediumLEOrZero(buffer, 520)
    val city = ByteUtil.getString(buffer, 524, 32)
    val createTime = ByteUtil.readLongLE(buffer, 556)

    var loggedIn: Boolean

    init {
        val user = User.get()
        loggedIn = user.isLogin()
        // 设置APP用户idx
        val user2 = User.get()
        user2.setIdx(userIdx)
    }
}
