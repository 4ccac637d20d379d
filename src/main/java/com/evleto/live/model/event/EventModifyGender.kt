package com.evleto.live.model.event

import com.evleto.live.util.ByteUtil

class EventModifyGender(buffer: ByteArray) {
    val userIDx = ByteUtil.readLongLE(buffer, 0)
    val gender = ByteUtil.readMediumLEOrZero(buffer, 8)
}
