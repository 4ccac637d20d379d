/*
 * Shared RxJava error handler that wraps any failure in ErrorInfo and shows it; it keeps no state,
 * so the one companion instance serves every subscription.
 */
package com.evleto.live.ui.viewmodel

import com.evleto.live.rxhttp.ErrorInfo
import io.reactivex.rxjava3.functions.Consumer

internal class VipErrorConsumer : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        showError(e)
    }

    private fun showError(e: Throwable) {
        ErrorInfo(e).show()
    }

    companion object {
        val instance = VipErrorConsumer()
    }
}
