/*
 * Decodes two 8-byte ids at offsets 0 and 8, the second being the anchor.
 */
package com.evleto.live.model

import com.evleto.live.util.ByteUtils

class ChangeWatchAnchor(buffer: ByteArray) {
    val idx = ByteUtils.readLongLE(buffer, 0)
    val anchorIdx = ByteUtils.readLongLE(buffer, 8) // 主播id
}
