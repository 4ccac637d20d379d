/*
 * Declares the ResponseParser that turns a medal detail response into List<Medal>.
 */
package com.evleto.live.ui.fragment

import com.evleto.live.model.Medal
import com.evleto.live.rxhttp.ResponseParser

class MedalDetailParser : ResponseParser<List<Medal>>()
