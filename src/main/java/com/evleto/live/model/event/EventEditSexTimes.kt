package com.evleto.live.model.event

import com.evleto.live.util.ByteUtil

class EventEditSexTimes(szBuffer: ByteArray) {
    val times = ByteUtil.readMediumLEOrZero(szBuffer, 0)
}
