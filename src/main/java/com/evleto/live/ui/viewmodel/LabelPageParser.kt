/*
 * Declares a ResponseParser whose parsed result is a PageList of Label entries.
 */
package com.evleto.live.ui.viewmodel

import com.evleto.live.model.Label
import com.evleto.live.rxhttp.PageList
import com.evleto.live.rxhttp.ResponseParser

class LabelPageParser : ResponseParser<PageList<Label>>()
