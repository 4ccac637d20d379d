/*
 * Tracks the phase of one PK match in pkState and keeps the two anchor ids from startPk so
 * respondToPk can send them over the socket. startPk moves the state to during, finishPk to
 * finished, and resetPk or cancelPk back to idle.
 */
package com.evleto.live.ui.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.evleto.live.base.BaseViewModel
import com.evleto.live.net.BaseSocket

class PkStatusViewModel(app: Application) : BaseViewModel(app) {

    // 0 - idle, 1 - during pk, 2 - pk finished
    val pkState = MutableLiveData(0)
    private var anchorId: Long = 0
    private var opponentId: Long = 0

    companion object {
        const val PK_STATE_IDLE = 0
        const val PK_STATE_DURING = 1
        const val PK_STATE_FINISHED = 2
    }

    fun startPk(anchorId: Long, opponentId: Long) {
        // Uses setValue, so these state changes must be made on the main thread.
        pkState.value = PK_STATE_DURING
        this.anchorId = anchorId
        this.opponentId = opponentId
    }

    fun finishPk() {
        pkState.value = PK_STATE_FINISHED
    }

    fun resetPk() {
        pkState.value = PK_STATE_IDLE
    }

    fun cancelPk() {
        pkState.value = PK_STATE_IDLE
    }

    /**
     * Send PK response over socket.
     */
    fun respondToPk() {
        // The socket response is sent only in the during state and does nothing when idle or
        // finished. It uses the ids from the latest startPk.
        if (pkState.value == PK_STATE_DURING) {
            BaseSocket.getInstance().responsePk(2, anchorId, opponentId)
        }
    }

    fun isIdle(): Boolean = pkState.value == PK_STATE_IDLE
}
