/*
 * Parser that fixes ResponseParser's type to a list of Black, adding no behavior.
 */
package com.evleto.live.ui.viewmodel

import com.evleto.live.model.Black
import com.evleto.live.rxhttp.ResponseParser

class BlackListParser : ResponseParser<List<Black>>()
