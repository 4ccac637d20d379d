/*
 * Holds one room id and forwards room control commands to the shared BaseSocket instance. Each
 * command passes that id first, followed by its own arguments. Until setRoomId is called, roomId
 * is 0, so any command sent earlier targets room 0. Each method returns nothing, so results of a
 * command are not seen here.
 */
package com.evleto.live.ui.viewmodel

import android.app.Application
import com.evleto.live.base.BaseViewModel
import com.evleto.live.net.BaseSocket

class RoomControlViewModel(application: Application) : BaseViewModel(application) {

    fun setRoomId(roomId: Long) {
        this.roomId = roomId
    }

    fun getRoomId(): Long {
        return roomId
    }

    fun blockChat2(type: Int) {
        BaseSocket.getInstance().blockChat(roomId, type)
    }

    fun kickOutUser2(type: Int) {
        BaseSocket.getInstance().kickOutUser(roomId, type)
    }

    fun kickOutPhone2(type: Int) {
        BaseSocket.getInstance().kickOutPhone(roomId, type)
    }

    fun reconnect2() {
        BaseSocket.getInstance().reconnect(roomId)
    }

    fun setRoomManager2() {
        BaseSocket.getInstance().setRoomManager(roomId)
    }

    fun removeRoomManager2() {
        BaseSocket.getInstance().removeRoomManager(roomId)
    }

    fun pullBlack2(black: Boolean) {
        BaseSocket.getInstance().pullBlack(roomId, black)
    }

    fun changeMajorMic2() {
        BaseSocket.getInstance().changeMajorMic(roomId)
    }

    /**
     * The three strings go to the socket unchanged, in this order after the room id.
     */
    fun roomWarning2(content: String, lightContent: String, type: String) {
        BaseSocket.getInstance().roomWarning(roomId, content, lightContent, type)
    }

    private var roomId: Long = 0
}
