/*
 * Declares a response parser whose result is a list of AlbumInfo.
 */
package com.evleto.live.ui.viewmodel

import com.evleto.live.model.AlbumInfo
import com.evleto.live.rxhttp.ResponseParser

class AlbumListParser : ResponseParser<List<AlbumInfo>>()
