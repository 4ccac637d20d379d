/*
 * Holds one user's bag item record: owner identity and channel, goods id, type, name and count,
 * bag state and position, add and use dates, duration, expiry in days, config id and content,
 * icon, and in-use and gift flags. All fields are mutable and start at zero, false or null. No
 * logic here acts on them, so readers of the string fields must handle null.
 */
package com.evleto.live.model

class Prop {
    /**
     * 用户道具ID
     */
    var id: Int = 0
    /**
     * 用户ID
     */
    var userIdx: Int = 0
    /**
     * 用户短ID
     */
    var shortIdx: Int = 0
    /**
     * 昵称
     */
    var nickName: String? = null
    /**
     * 来源唯一Id
     */
    var sourceId: Int = 0
    /**
     * 渠道标记
     */
    var channel: String? = null

    //---------------道具相关--------------------
    /**
     * 道具ID
     */
    var goodsId: Int = 0
    /**
     * 道具type类型
     */
    var goodsType: Int = 0
    /**
     * 道具名称
     */
    var goodsName: String? = null
    /**
     * 道具数量
     */
    var goodsNum: Int = 0
    /**
     * 背包状态
     */
    var bagState: Int = 0
    /**
     * 添加日期
     */
    var addDate: String? = null

    /**
     * 背包pos
     */
    var pos: Int = 0

    //---------------道具相关--------------------
    /**
     * 使用日期
     */
    var useDate: String? = null
    /**
     * 持续时间
     */
    var duration: Int = 0
    /**
     * 过期时间（天）
     */
    var expiryDay: Int = 0
    /**
     * 道具配置ID
     */
    var configId: Int = 0
    /**
     * 道具内容
     */
    var goodsContent: String? = null

    //---------------道具相关--------------------
    /**
     * 道具图标
     */
    var goodsImg: String? = null

    /**
     * 是否在使用
     */
    var isUse: Boolean = false
    /**
     * 是否赠送
     */
    var isSend: Boolean = false
}
