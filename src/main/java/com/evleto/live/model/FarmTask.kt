/*
 * Decodes one 56-byte task made of six 4-byte fields and a 32-byte message. Callers can then
 * change progress and take state in place.
 */
package com.evleto.live.model

import com.evleto.live.util.ByteUtils

/**
 * 任务信息
 */
class FarmTask(byteArray: ByteArray) {
    val id = ByteUtils.readMediumLE(byteArray, 0) // 任务id
    val type = ByteUtils.readMediumLE(byteArray, 4)
    var curVal = ByteUtils.readMediumLE(byteArray, 8) // 当前完成值
    val maxVal = ByteUtils.readMediumLE(byteArray, 12) // 完成值
    private val status = ByteUtils.readMediumLE(byteArray, 16) // 完成状态 1 完成，
    private var takeState = ByteUtils.readMediumLE(byteArray, 20) // 领取状态，1 已领取
    val msg = ByteUtils.bytesToString(byteArray, 24, 32)      // 任务描述信息
    val isComplete: Boolean
        get() = status == 1
    val isTake: Boolean
        get() = takeState == 1

    /**
     * When byComplete is true this reports completion; otherwise it reports whether take state
     * equals 1.
     */
    fun canTake(byComplete: Boolean): Boolean {
        return if (byComplete) isComplete else isTake
    }

    /**
     * Stores the raw value, and isTake becomes true only when that value is 1.
     */
    fun setTake(isTake: Int) {
        takeState = isTake
    }

    /**
     * Has no lower bound, so curVal can drop below zero.
     */
    fun minus(value: Int) {
        curVal -= value
    }
}
