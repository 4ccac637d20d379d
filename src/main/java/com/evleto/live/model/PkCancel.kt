package com.evleto.live.model

import com.evleto.live.util.ByteUtils

/**
 * Description: 取消pk
 **/
class PkCancel(byteArray: ByteArray) {
    /*发起pk人id*/
    val fromId: Long = ByteUtils.readLongLE(byteArray, 0)
    /*接收pk人id*/
    val toId: Long = ByteUtils.readLongLE(byteArray, 8)
}
