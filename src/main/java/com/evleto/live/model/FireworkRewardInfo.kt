package com.evleto.live.model

import com.evleto.live.util.ByteUtils

/**
 * Description: 烟花打赏返回
 **/
class FireworkRewardInfo(buffer: ByteArray) {
    /**
     * 送礼用户id
     */
    val userIdx: Long = ByteUtils.readLongLE(buffer, 0)
    /**
     * 送礼用户昵称
     */
    val nickname: String? = ByteUtils.bytesToString(buffer, 8, 64)
    /**
     * 送礼用户小头像
     */
    val photo: String? = ByteUtils.bytesToString(buffer, 72, 256)
    /**
     * 送礼用户唱歌等级
     */
    val level: Int = ByteUtils.readMediumLEOrZero(buffer, 328)
    /**
     * 获赠钱数
     */
    val cash: Int = ByteUtils.readMediumLEOrZero(buffer, 332)
}
