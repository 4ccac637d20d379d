/*
 * Declares a response parser whose result is a list of RecommendFamily.
 */
package com.evleto.live.ui.viewmodel

import com.evleto.live.model.RecommendFamily
import com.evleto.live.rxhttp.ResponseParser

class RecommendFamilyParser : ResponseParser<List<RecommendFamily>>()
