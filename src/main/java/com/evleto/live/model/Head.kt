package com.evleto.live.model

/**
 * description ： 头饰
 */
class Head {
    var id: Int = 0              //短id  索引
    var userIdx: Int = 0         //所属用户idx
    var expiryDay: Int = 0       //头像框时间
    var duration: Int = 0        //总计使用时间  秒
    var goodsNum : Int = 0 //头像框数量
    var isUse = false            //是否已佩戴
    var useDate : String? = null //佩戴时间
    var configId = 0             //唯一id
    var goodsId:Int = 0          //配置表id
    var sourceId = 0             //来源id
    var isSend = false           //是否可转赠
    var bagState: Int = 0        //状态

    var addDate: String? = null //拥有时间
    get() {
        // Every hyphen reads back as a dot, and null reads back as an empty string, so callers
        // never get null. The stored field keeps the text as set.
        return field?.replace("-", ".") ?: ""
    }

    var goodsName: String? = null //名称
    var goodsImg: String? = null  //图标
    var goodsContent: String? = null //描述
    var pos = 0
    var shortIdx = 0
    var nickName: String? = null //用户名
    var bgImg: String? = null //预览背景图片
    var preview: String? = null //预览
    var channel: String? = null  //头像框来源
}
