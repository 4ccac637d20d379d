/*
 * Declares a response parser whose result is a PageList of GuardRank rows.
 */
package com.evleto.live.ui.viewmodel

import com.evleto.live.model.GuardRank
import com.evleto.live.rxhttp.PageList
import com.evleto.live.rxhttp.ResponseParser

class GuardRankParser : ResponseParser<PageList<GuardRank>>()
