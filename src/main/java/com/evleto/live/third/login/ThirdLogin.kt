package com.evleto.live.third.login

import android.app.Activity

/**
 * A sign-in with another app; the answer goes to callback.
 */
abstract class ThirdLogin(protected val callback: ThirdLoginCallback) {

    /**
     * Opens the other app; false when it cannot be asked.
     */
    abstract fun login(activity: Activity?): Boolean

    /**
     * Stops waiting for an answer; the screen that asked is going away.
     */
    open fun release() {}
}
