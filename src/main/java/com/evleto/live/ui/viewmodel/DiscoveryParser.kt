/*
 * Parser that fixes ResponseParser's type to Discovery, adding no behavior.
 */
package com.evleto.live.ui.viewmodel

import com.evleto.live.model.Discovery
import com.evleto.live.rxhttp.ResponseParser

class DiscoveryParser : ResponseParser<Discovery>()
