/*
 * Holds one backpack item with the same fields as BackpackMount plus fontColor. bgImg and preview
 * are not stored; they are rebuilt from configId on every read.
 */
package com.evleto.live.model

class Beauty {
    var id = 0
    var bagState = 0
    var userIdx = 0
    var shortIdx = 0
    var isUse = false
    var goodsId = 0
    var goodsName: String? = null
    var configId = 0
    var goodsImg: String? = null
    var goodsContent: String? = null
    var duration = 0
    var goodsNum = 0
    var expiryDay = 0
    var isSend = false
    var sourceId = 0
    var channel: String? = null
    var nickName: String? = null
    var fontColor = 0
    var useDate: String? = null
    var pos = 0

    // Dates are shown with dots instead of dashes
    var addDate: String? = null
        get() = field?.replace("-", ".") ?: ""

    /**
     * With configId 7, this ends in 7_numbg.png and preview ends in 7_commingbg.png. Neither is
     * ever null, despite preview's nullable type.
     */
    val bgImg: String
        get() = "http://cdn.example/pic/ShortIdxImg/$configId" + "_numbg.png"

    val preview: String?
        get() = "http://cdn.example/pic/ShortIdxImg/$configId" + "_commingbg.png"
}
