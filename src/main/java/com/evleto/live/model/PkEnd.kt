/*
 * Decodes the two pk participant ids from a binary record, 8 bytes each at offsets 0 and 8.
 */
package com.evleto.live.model

import com.evleto.live.util.ByteUtils

/**
 * Description: 结束pk
 **/
class PkEnd(byteArray: ByteArray) {
    /*发起pk人id*/
    val fromId:Long = ByteUtils.readLongLE(byteArray,0)
    /*接收pk人id*/
    val toId:Long = ByteUtils.readLongLE(byteArray,8)

    override fun toString(): String {
        return "PkEnd(fromId=$fromId, toId=$toId)"
    }


}
