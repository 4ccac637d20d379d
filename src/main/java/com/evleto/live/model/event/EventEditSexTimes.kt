/*
 * Reads a single times value at offset 0 of the event buffer.
 */
package com.evleto.live.model.event

import com.evleto.live.util.ByteUtils

class EventEditSexTimes(szBuffer: ByteArray) {
    val times = ByteUtils.readMediumLEOrZero(szBuffer, 0)
}
