/*
 * Reads two int slots from a binary record: password at offset 0 and permission at 4. Both stay
 * mutable after decoding.
 */
package com.evleto.live.model

import com.evleto.live.util.ByteUtils

/**
 * Description: 房间加密信息
 **/
class LoginRoomPassword(buffer:ByteArray) {
    /*房间加密密码*/
    var password: Int = ByteUtils.readMediumLEOrZero(buffer,0)
    /*房间加密权限*/
    var permission:Int = ByteUtils.readMediumLEOrZero(buffer,4)
    override fun toString(): String {
        return "LoginRoomPassword(password=$password, permission=$permission)"
    }


}
