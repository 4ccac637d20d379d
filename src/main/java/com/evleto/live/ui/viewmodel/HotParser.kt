/*
 * Declares a ResponseParser whose parsed result is a Hot object.
 */
package com.evleto.live.ui.viewmodel

import com.evleto.live.model.Hot
import com.evleto.live.rxhttp.ResponseParser

class HotParser : ResponseParser<Hot>()
