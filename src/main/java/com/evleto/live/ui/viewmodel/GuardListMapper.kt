/*
 * Strips the paging wrapper from a page of Guard rows, so a stream of PageList<Guard> becomes a
 * plain List<Guard>.
 */
package com.evleto.live.ui.viewmodel

import com.evleto.live.model.Guard
import com.evleto.live.rxhttp.PageList
import io.reactivex.rxjava3.functions.Function

/**
 * Unwraps the guard rows.
 */
internal object GuardListMapper : Function<PageList<Guard>, List<Guard>> {
    override fun apply(pageList: PageList<Guard>): List<Guard> {
        return pageList.list
    }
}
