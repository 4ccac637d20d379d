/*
 * Declares a response parser whose result is one RankFans value.
 */
package com.evleto.live.ui.viewmodel

import com.evleto.live.model.RankFans
import com.evleto.live.rxhttp.ResponseParser

class UserRankParser : ResponseParser<RankFans>()
