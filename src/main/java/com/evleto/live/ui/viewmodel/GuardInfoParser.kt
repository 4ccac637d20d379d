/*
 * Declares a ResponseParser whose parsed result is a GuardInfo of Guard entries.
 */
package com.evleto.live.ui.viewmodel

import com.evleto.live.model.Guard
import com.evleto.live.model.GuardInfo
import com.evleto.live.rxhttp.ResponseParser

class GuardInfoParser : ResponseParser<GuardInfo<Guard>>()
