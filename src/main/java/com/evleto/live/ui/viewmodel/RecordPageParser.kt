/*
 * Parser that fixes ResponseParser's type to a paged list of egg records, without added behavior.
 */
package com.evleto.live.ui.viewmodel

import com.evleto.live.model.BreakEggRecord
import com.evleto.live.rxhttp.PageList
import com.evleto.live.rxhttp.ResponseParser

class RecordPageParser : ResponseParser<PageList<BreakEggRecord>>()
