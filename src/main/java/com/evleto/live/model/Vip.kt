/*
 * Holds a VIP item's fields, bag and usage data first and goods details after. Every field is
 * mutable and starts at zero, false or null.
 */
package com.evleto.live.model

class Vip {
    //vip属性
    var id = 0
    var userIdx = 0
    var expiryDay = 0
    var duration = 0
    var goodsNum = 0
    var isUse = false
    var useDate: String? = null
    var configId = 0
    var goodsId = 0
    var sourceId = 0
    var isSend = false
    var bagState = 0
    /**
     * Only reading is changed. The stored text keeps its hyphens, and the getter turns each hyphen
     * into a dot and null into an empty string.
     */
    var addDate: String? = null
        get() = field?.replace("-", ".") ?: ""
    //商品属性
    var goodsName: String? = null
    var goodsImg: String? = null
    var goodsContent: String? = null
    var pos = 0
    var shortIdx = 0
    var nickName: String? = null
    var bgImg: String? = null
    var preview: String? = null
    var channel: String? = null
}
