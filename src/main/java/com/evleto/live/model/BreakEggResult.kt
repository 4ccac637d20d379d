/*
 * Decodes a header of user id, ret and a record count, followed by that many equal-sized Lucky
 * records, each made of four 4-byte fields.
 */
package com.evleto.live.model

import com.evleto.live.util.ByteUtils

/**
 * 砸蛋的result信息
 */
class BreakEggResult(byteArray: ByteArray) {

    val userId = ByteUtils.readLongLE(byteArray, 0)
    val ret = ByteUtils.readMediumLE(byteArray, 8)
    val luckyList = ArrayList<Lucky>()

    init {
        // Record length comes from splitting the bytes after the 16-byte header evenly by count.
        // For example, an 80-byte buffer with count 4 gives len 16, and leftover bytes from uneven
        // division are ignored. A count of zero or less leaves luckyList empty.
        val count = ByteUtils.readMediumLE(byteArray, 12)
        if (count > 0) {
            val len = (byteArray.size - 16) / count
            // One scratch array serves every record, which works because Lucky reads all its
            // values in its constructor. A failed copy skips that record.
            val buffer = ByteArray(len)
            for (i in 0 until count) {
                if (ByteUtils.copyBytes(byteArray, 16 + len * i, buffer, 0, len))
                    luckyList.add(Lucky(buffer))
            }
        }
    }

    override fun toString(): String {
        return "BreakEggResult(userId=$userId, ret=$ret, taskArray=$luckyList)"
    }

    class Lucky(byteArray: ByteArray) {
        val type = ByteUtils.readMediumLE(byteArray, 0)
        val giftId = ByteUtils.readMediumLE(byteArray, 4)
        val cash = ByteUtils.readMediumLE(byteArray, 8)
        val count = ByteUtils.readMediumLE(byteArray, 12)

        override fun toString(): String {
            return "Result(type=$type, giftId=$giftId, cash=$cash, count=$count)"
        }
    }
}
