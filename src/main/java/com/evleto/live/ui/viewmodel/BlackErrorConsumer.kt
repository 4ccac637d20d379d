/*
 * Shared RxJava error handler; logError does not log but displays the failure through
 * showErrorWithFallback, and the stateless companion instance is reused by every caller.
 */
package com.evleto.live.ui.viewmodel

import com.evleto.live.errors.showErrorWithFallback
import io.reactivex.rxjava3.functions.Consumer

internal class BlackErrorConsumer : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        logError(e)
    }

    private fun logError(e: Throwable) {
        e.showErrorWithFallback("")
    }

    companion object {
        val instance = BlackErrorConsumer()
    }
}
