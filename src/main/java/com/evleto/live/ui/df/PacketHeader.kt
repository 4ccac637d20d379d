/*
 * Parses a binary header from a byte array, reading a little-endian long timestamp at offset 0 and
 * a type at offset 8, and exposes only the type.
 */
package com.evleto.live.ui.df

import com.evleto.live.util.ByteUtils

class PacketHeader(byteArray: ByteArray) {
    private val timestamp: Long
    private val type: Int

    fun getType(): Int {
        return this.type
    }

    init {
        this.timestamp = ByteUtils.readLongLE(byteArray, 0)
        this.type = ByteUtils.readMediumLE(byteArray, 8)
    }
}
