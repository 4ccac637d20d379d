package com.evleto.live.model.event

import com.evleto.live.util.ByteUtil

class EventLogout(buffer: ByteArray) {
    val content: String = ByteUtil.getString(buffer, 0, buffer.size)
}
