/*
 * Decodes only pid, read from offset 0, and keeps it reassignable.
 */
package com.evleto.live.model

import com.evleto.live.util.ByteUtils

class BreakEggNewNotify(byteArray: ByteArray) {
    var pid = ByteUtils.readMediumLE(byteArray, 0)
}
