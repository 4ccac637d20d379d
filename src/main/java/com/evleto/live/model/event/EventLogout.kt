/*
 * Turns the whole logout event buffer into its content string.
 */
package com.evleto.live.model.event

import com.evleto.live.util.ByteUtils

class EventLogout(buffer: ByteArray) {
    val content: String = ByteUtils.bytesToString(buffer, 0, buffer.size)
}
