/*
 * Decodes an anchor id at offset 0 and a stream URL from the 256 bytes after it.
 */
package com.evleto.live.model

import com.evleto.live.util.ByteUtils

// 修改获取的流地址
class ChangeStreamUrl(byteArray: ByteArray) {
    val anchorId = ByteUtils.readLongLE(byteArray, 0)
    val streamUrl = ByteUtils.bytesToString(byteArray, 8, 256)

    override fun toString(): String {
        return "ChangeStreamUrl(anchorId=$anchorId, streamUrl='$streamUrl')"
    }
}
