/*
 * One row of a contribution or fan ranking: avatar, name, contributed amount, user id, levels,
 * position and its change, online and follow flags, birthday and gender.
 */
package com.evleto.live.model

class RichRank {
    /**
     * 头像
     */
    var smallpic: String? = null
    /**
     * 昵称
     */
    var myname: String? = null
    /**
     * 贡献值
     */
    var sumprice: Long = 0
    /**
     * 用户Idx
     */
    var useridx: Long = 0
    /**
     * 主播等级
     */
    var anchorlevel: Int = 0
    /**
     * 财富等级
     */
    var grade: Int = 0
    /**
     * 排名变化
     */
    var rankChange: Int = 0
    /**
     * 排名
     */
    var pos: Int = 0
    /**
     * 在线？
     */
    var isOnline: Int = 0
    /**
     * 等级
     */
    var level: Int = 0
    /**
     * 生日
     */
    var birthday: String? = null
        /**
         * Outside code can read birthday but cannot assign it.
         */
        private set
    /**
     * 性别
     */
    var gender: Int = 0
    /**
     * 是否关注
     */
    var isFollow: Int = 0
}
