package com.evleto.live.model

import com.evleto.live.util.ByteUtils

/**
 * Description: 守护状态
 **/
class GuardState (byteArray: ByteArray){
    /*用户id*/
    val userId:Long = ByteUtils.readLongLE(byteArray,0)
    /*守护状态*/
    val state:Int = ByteUtils.readMediumLEOrZero(byteArray,8)
}
