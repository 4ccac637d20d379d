/*
 * Reads the user idx at offset 0 and the gender value at offset 8 of the event buffer.
 */
package com.evleto.live.model.event

import com.evleto.live.util.ByteUtils

class EventModifyGender(buffer: ByteArray) {
    val userIDx = ByteUtils.readLongLE(buffer, 0)
    val gender = ByteUtils.readMediumLEOrZero(buffer, 8)
}
