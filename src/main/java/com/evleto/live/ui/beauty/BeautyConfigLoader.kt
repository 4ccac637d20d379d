/*
 * Reads the saved beauty settings from preferences and sends them one at a time, each as a
 * BeautyValue, to a BeautyChangeListener. The field order and type codes match the ones
 * SkinBeautyDF reads and writes under the same key.
 */
package com.evleto.live.ui.beauty

import com.evleto.live.util.PrefsUtil

object BeautyConfigLoader {
    @JvmStatic
    fun loadNodes(mSkinBeautyCallBack: BeautyChangeListener) {
        // Stored as comma-separated values in the order of the nodes below
        val beautyParams: String = PrefsUtil.getString("sense_beauty_params", "80,60,55,40,30,30,30,10")
        // The stored string needs at least eight integer fields. Fewer fields throw
        // IndexOutOfBoundsException, and a non-numeric field throws NumberFormatException.
        val values: List<String> = beautyParams.split(",")
        val list = ArrayList<BeautyValue>()
        list.add(BeautyValue(1, values[0].toInt()))
        list.add(BeautyValue(2, values[1].toInt()))
        list.add(BeautyValue(3, values[2].toInt()))
        list.add(BeautyValue(4, values[3].toInt()))
        // Each position has a fixed type code. For example, the fifth field (30 by default) goes
        // out with type 9, and the sixth with type 0.
        list.add(BeautyValue(9, values[4].toInt()))
        list.add(BeautyValue(0, values[5].toInt()))
        list.add(BeautyValue(5, values[6].toInt()))
        list.add(BeautyValue(6, values[7].toInt()))
        for (item in list) {
            mSkinBeautyCallBack.onBeautyChanged(item)
        }
    }
}
