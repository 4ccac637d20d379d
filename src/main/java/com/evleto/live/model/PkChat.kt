package com.evleto.live.model

import com.evleto.live.util.ByteUtils

/**
 * Description: pk聊天室响应
 **/
class PkChat(byteArray: ByteArray) {
    /*送礼人id*/
    val userId:Long = ByteUtils.readLongLE(byteArray,0)
    /*送礼人用户名*/
    val name: String? = ByteUtils.bytesToString(byteArray,8,64)
    /*送礼人小头像*/
    val photo: String? = ByteUtils.bytesToString(byteArray,72,200)
}
