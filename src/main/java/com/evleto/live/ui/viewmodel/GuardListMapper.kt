package com.evleto.live.ui.viewmodel

import com.evleto.live.model.Guard
import com.evleto.live.rxhttp.PageList
import io.a.a.e.e_2

/**
 * Unwraps the guard rows. The result is nullable, so a null list passes straight through.
 */
internal object GuardListMapper : e_2<PageList<Guard>, List<Guard>> {
    override fun apply(pageList: PageList<Guard>): List<Guard>? {
        return pageList.list
    }
}
