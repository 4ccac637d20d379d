package com.evleto.live.model

import com.evleto.live.util.ByteUtils

/**
 * Description: pk倒计时
 **/
class PkCountDown (byteArray: ByteArray) {
    /*倒计时类型*/
    val type:Int = ByteUtils.readMediumLEOrZero(byteArray,0)
    /*倒计时秒数*/
    val countDown:Int = ByteUtils.readMediumLEOrZero(byteArray,4)
}
