/*
 * Parser that fixes ResponseParser's type to Hot, adding no behavior.
 */
package com.evleto.live.ui.viewmodel

import com.evleto.live.model.Hot
import com.evleto.live.rxhttp.ResponseParser

class HotResponseParser : ResponseParser<Hot>()
