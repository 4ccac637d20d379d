/*
 * Declares a response parser whose result is a PageList of Guard rows.
 */
package com.evleto.live.ui.viewmodel

import com.evleto.live.model.Guard
import com.evleto.live.rxhttp.PageList
import com.evleto.live.rxhttp.ResponseParser

class GuardListParser : ResponseParser<PageList<Guard>>()
