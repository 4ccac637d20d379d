/*
 * Decodes one fixed-layout binary gift record into read-only sender and receiver fields, each read
 * at a hard-coded byte offset while the object is built. The sender block spans offsets 0 to 339:
 * an 8-byte id, a 64-byte name, a 256-byte photo and three 4-byte int slots. The receiver block
 * repeats that shape from 340, and the room id at 680 and server id at 688 follow it, so shifting
 * one offset misreads every later field.
 */
package com.evleto.live.model

import com.evleto.live.util.ByteUtils
import com.evleto.live.util.TextUtil

/**
 * Description: 烟花道具数据
 **/
class FireworkTransfer(buffer: ByteArray) {
    /*送礼人用户id*/
    val fromIdx: Long = ByteUtils.readLongLE(buffer,0)
    /*送礼人昵称*/
    val fromName:String = TextUtil.removeWhitespace(ByteUtils.bytesToString(buffer,8,64))
    /*送礼人头像*/
    val fromPhoto:String? = ByteUtils.bytesToString(buffer,72,256)
    /*主播唱歌等级*/
    val fromLevel:Int = ByteUtils.readMediumLEOrZero(buffer,328)
    /*主播贵族等级*/
    val fromGreadLevel:Int = ByteUtils.readMediumLEOrZero(buffer,332)
    /*主播性别*/
    val fromSex:Int = ByteUtils.readMediumLEOrZero(buffer,336)
    /*收礼人用户id*/
    val toIdx: Long = ByteUtils.readLongLE(buffer,340)
    /*收礼人昵称*/
    val toName:String = TextUtil.removeWhitespace(ByteUtils.bytesToString(buffer,348,64))
    /*收礼人头像*/
    val toPhoto:String? = ByteUtils.bytesToString(buffer,412,256)
    /*用户唱歌等级*/
    val toLevel:Int = ByteUtils.readMediumLEOrZero(buffer,668)
    /*用户贵族等级*/
    val toGreadLevel:Int = ByteUtils.readMediumLEOrZero(buffer,672)
    /*用户性别*/
    val toSex:Int = ByteUtils.readMediumLEOrZero(buffer,676)
    /*房间id*/
    val roomid:Long = ByteUtils.readLongLE(buffer,680)
    /*服务器id*/
    val serverid:Int = ByteUtils.readMediumLEOrZero(buffer,688)



    /**
     * Names print with whitespace removed and never as null, since only the two name fields pass
     * through TextUtil.removeWhitespace, while photos may print as 'null'.
     */
    override fun toString(): String {
        return "FireworkTransfer(fromIdx=$fromIdx, fromName='$fromName', fromPhoto='$fromPhoto', fromLevel=$fromLevel, fromGreadLevel=$fromGreadLevel, fromSex=$fromSex, toIdx=$toIdx, toName='$toName', toPhoto='$toPhoto', toLevel=$toLevel, toGreadLevel=$toGreadLevel, toSex=$toSex, roomid=$roomid, serverid=$serverid)"
    }

}
