package com.evleto.live.model

import com.evleto.live.util.ByteUtil

/**
 * Description: pk聊天室响应
 **/
class PkChat(byteArray: ByteArray) {
    /*送礼人id*/
    val userId:Long = ByteUtil.readLongLE(byteArray,0)
    /*送礼人用户名*/
    val name: String? = ByteUtil.getString(byteArray,8,64)
    /*送礼人小头像*/
    val photo: String? = ByteUtil.getString(byteArray,72,200)
}
