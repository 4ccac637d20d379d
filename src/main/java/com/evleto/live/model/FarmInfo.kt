/*
 * Decodes a farm header of ids, a 64-byte nickname, a 256-byte photo and 4-byte counters, followed
 * by a count of FarmTask records. remainTakeCount and isOpenFarm are recomputed from these fields
 * on each access.
 */
package com.evleto.live.model

import com.evleto.live.util.ByteUtils

class FarmInfo(byteArray: ByteArray) {

    val userId = ByteUtils.readLongLE(byteArray, 0)
    val farmId = ByteUtils.readLongLE(byteArray, 8)
    val nickname = ByteUtils.bytesToString(byteArray, 16, 64)
    val photo = ByteUtils.bytesToString(byteArray, 80, 256)
    private val status = ByteUtils.readMediumLE(byteArray, 336)
    val takeNum = ByteUtils.readMediumLE(byteArray, 340)  //已领取次数
    val maxTakeNum = ByteUtils.readMediumLE(byteArray, 344)
    val curVal = ByteUtils.readMediumLE(byteArray, 348)    // 当前值
    val maxVal = ByteUtils.readMediumLE(byteArray, 352)    //最大值
    val taskArray = ArrayList<FarmTask>()
    /**
     * For example, maxTakeNum 5 and takeNum 2 give 3. Nothing clamps the result, so a takeNum
     * above the maximum goes negative.
     */
    val remainTakeCount: Int
        get() = maxTakeNum - takeNum
    val isOpenFarm: Boolean
        get() = status == 1

    init {
        // The bytes after offset 360 are split evenly by count into task records. One scratch
        // array is reused, which is fine because FarmTask copies out its values in its
        // constructor, and a failed copy skips that task.
        val count = ByteUtils.readMediumLE(byteArray, 356)
        if (count > 0) {
            val len = (byteArray.size - 360) / count
            val buffer = ByteArray(len)
            for (i in 0 until count) {
                if (ByteUtils.copyBytes(byteArray, 360 + len * i, buffer, 0, len))
                    taskArray.add(FarmTask(buffer))
            }
        }
    }
}
