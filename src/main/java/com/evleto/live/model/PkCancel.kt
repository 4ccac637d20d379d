package com.evleto.live.model

import com.evleto.live.util.ByteUtil

/**
 * Description: 取消pk
 **/
class PkCancel(byteArray: ByteArray) {
    /*发起pk人id*/
    val fromId: Long = ByteUtil.readLongLE(byteArray, 0)
    /*接收pk人id*/
    val toId: Long = ByteUtil.readLongLE(byteArray, 8)
}
