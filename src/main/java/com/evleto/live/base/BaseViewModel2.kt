/*
 * Holds the paging counters; maxPage and maxItems default to Int.MAX_VALUE, which sets no limit.
 */
package com.evleto.live.base

import android.app.Application

abstract class BaseViewModel2(application: Application) : BaseViewModel(application) {

    protected var currentPage = 1
    protected var maxPage = Int.MAX_VALUE
    protected var maxItems = Int.MAX_VALUE
}
