/*
 * Holds one backpack mount item and provides its IMount view. The media and background paths are
 * built from configId on each call, while head and nickname come from whatever User.get() returns.
 */
package com.evleto.live.model

class BackpackMount : IMount {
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
    var useDate: String? = null
    var pos = 0
    var bgImg: String? = null
    var preview: String? = null

    // Dates are shown with dots instead of dashes
    var addDate: String? = null
        get() = field?.replace("-", ".") ?: ""

    /**
     * Both paths share one folder keyed by configId. For example, configId 12 gives a file named
     * 12_svga.svga here and 12_textbg.png from getBackground.
     */
    override fun getSvga(): String =
        "http://cdn.example/pic/MountsImg/$configId" + "_svga.svga"

    /**
     * getName returns the stored nickName, which may be null. getNickname below reads User.get()
     * instead.
     */
    override fun getName(): String? =
        nickName

    override fun getBackground(): String =
        "http://cdn.example/pic/MountsImg/$configId" + "_textbg.png"

    override fun getHead(): String =
        User.get().photo

    override fun getNickname(): String =
        User.get().nickname
}
