/*
 * Plain holder for a date and its records, where every field is read-only and defaults to null or
 * zero.
 */
package com.evleto.live.model

class BreakEggRecord {
    val date: String? = null
    val rows: List<Record>? = null

    class Record {
        val type: Int = 0
        val giftId: Int = 0
        val num: Int = 0
        val cash: Long = 0
        val icon: String? = null
    }
}
