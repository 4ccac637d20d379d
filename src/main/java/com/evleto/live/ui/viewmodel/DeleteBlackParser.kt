/*
 * Parser that fixes ResponseParser's type to String, adding no behavior.
 */
package com.evleto.live.ui.viewmodel

import com.evleto.live.rxhttp.ResponseParser

class DeleteBlackParser : ResponseParser<String>()
