package com.evleto.live.model

import com.evleto.live.util.ByteUtil

/**
 * Description: 守护状态
 **/
class GuardState (byteArray: ByteArray){
    /*用户id*/
    val userId:Long = ByteUtil.readLongLE(byteArray,0)
    /*守护状态*/
    val state:Int = ByteUtil.readMediumLEOrZero(byteArray,8)
}
