/*
 * Declares a ResponseParser whose parsed result is a FarmMessageList.
 */
package com.evleto.live.ui.viewmodel

import com.evleto.live.model.FarmMessageList
import com.evleto.live.rxhttp.ResponseParser

class FarmMessageListParser : ResponseParser<FarmMessageList>()
