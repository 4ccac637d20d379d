/*
 * Orders Medal items by ascending medalLevel, casting both compared arguments to Medal.
 */
package com.evleto.live.ui.fragment

import com.evleto.live.model.Medal

/**
 * 比较器
 * */
class LevelComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as Medal).medalLevel, (o2 as Medal).medalLevel)
    }
}
