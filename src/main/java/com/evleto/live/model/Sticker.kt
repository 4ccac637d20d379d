/*
 * A sticker with an image url, position and text, built empty, from an id, or from bytes.
 */
package com.evleto.live.model

import com.evleto.live.util.ByteUtils

/**
 * 贴纸
 */
class Sticker {
    /**
     * When id is above zero, the getter builds the url from the id and ignores the stored value.
     * The byte constructor leaves id at 0, so the decoded url is used.
     */
    var url: String = ""
        get() = if (id > 0) "http://oss.example/pic/Stickers/" + id + ".png" else field
        private set
    var content: String
    var id: Int = 0
    var x: Double = 0.toDouble()
    var y: Double = 0.toDouble()

    constructor() {
        content = ""
    }

    constructor(id: Int) : this() {
        this.id = id
        // A sticker made from an id starts with no position, shown as -1.0 for both coordinates.
        x = -1.0
        y = -1.0
    }

    constructor(byteArray: ByteArray) : this() {
        url = ByteUtils.bytesToString(byteArray, 0, 256)
        x = ByteUtils.readDoubleLE(byteArray, 256)
        y = ByteUtils.readDoubleLE(byteArray, 264)
        content = ByteUtils.bytesToString(byteArray, 272, 64)
    }
}
