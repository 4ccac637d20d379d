/*
 * Decodes a family header of id, 64-byte name and level, followed by a list of RoomUser entries.
 */
package com.evleto.live.model

import com.evleto.live.util.ByteUtils

class RoomAnchorList(szBuffer: ByteArray) {
    val familyId: Long //[ 0,  7][8]
    val familyName: String //[ 8, 71][64]
    val familyLevel: Int //[72, 75][4]

    val anchorList: MutableList<RoomUser> = ArrayList()

    init {
        familyId = ByteUtils.readLongLE(szBuffer, 0)
        familyName = ByteUtils.bytesToString(szBuffer, 8, 64)
        familyLevel = ByteUtils.readMediumLEOrZero(szBuffer, 72)

        val count: Int = ByteUtils.readMediumLEOrZero(szBuffer, 76)

        // The bytes after the 80-byte header are split evenly among count entries. For example,
        // 380 bytes and 3 entries give 126 bytes each, and the 2 left over are ignored.
        val bytes = szBuffer.size - 80

        // A zero or negative count, or fewer bytes than entries, leaves anchorList empty.
        if (count > 0 && bytes >= count) {
            val avg = bytes / count

            for (index in 0 until count) {
                val buff = ByteArray(avg)
                // An entry is added only when copyBytes reports success; other entries are
                // skipped.
                if (ByteUtils.copyBytes(szBuffer, 80 + (avg * index), buff, 0, avg)) {
                    val user = RoomUser()
                    user.fillBuffer(buff)
                    anchorList.add(user)
                }
            }
        }
    }
}
