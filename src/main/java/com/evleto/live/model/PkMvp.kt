/*
 * Decodes a pk result for an anchor and a user, each an 8-byte id, a 200-byte head and a 64-byte
 * name, so the user block starts at 8 + 200 + 64 = 272. toString quotes the strings, so a null
 * prints as 'null'.
 */
package com.evleto.live.model

import com.evleto.live.util.ByteUtils

/**
 * Description: pk结果
 **/
class PkMvp(byteArray: ByteArray) {
    /*主播id*/
    val anchorId:Long = ByteUtils.readLongLE(byteArray,0)
    /*主播小头像*/
    val anchorHead: String? = ByteUtils.bytesToString(byteArray,8,200)
    /*主播名字*/
    val anchorName: String? = ByteUtils.bytesToString(byteArray,208,64)
    /*用户id*/
    val userId:Long = ByteUtils.readLongLE(byteArray,272)
    /*用户小头像*/
    val userHead: String? = ByteUtils.bytesToString(byteArray,280,200)
    /*用户名字*/
    val userName: String? = ByteUtils.bytesToString(byteArray,480,64)

    override fun toString(): String {
        return "PkMvp(anchorId=$anchorId, anchorHead='$anchorHead', anchorName='$anchorName', userId=$userId, userHead='$userHead', userName='$userName')"
    }
}
