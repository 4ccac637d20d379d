/*
 * Declares a ResponseParser whose parsed result is a mutable list of Anchor objects.
 */
package com.evleto.live.ui.viewmodel

import com.evleto.live.model.Anchor
import com.evleto.live.rxhttp.ResponseParser

class AnchorListParser : ResponseParser<MutableList<Anchor>>()
