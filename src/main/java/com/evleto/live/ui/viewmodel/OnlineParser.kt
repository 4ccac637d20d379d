/*
 * Declares a response parser whose result is one Online value.
 */
package com.evleto.live.ui.viewmodel

import com.evleto.live.model.Online
import com.evleto.live.rxhttp.ResponseParser

class OnlineParser : ResponseParser<Online>()
