/*
 * Stateless singleton RxJava Consumer that passes every received Throwable straight to the shared
 * showError routine.
 */
package com.evleto.live.ui.view

import com.evleto.live.errors.showError
import io.reactivex.rxjava3.functions.Consumer

/**
 * 异常回调，交给统一的错误处理
 */
internal object FollowErrorConsumer: Consumer<Throwable> {
    override fun accept(t: Throwable) {
        logError(t)
    }

    private fun logError(error: Throwable){
        showError(error)
    }

}
