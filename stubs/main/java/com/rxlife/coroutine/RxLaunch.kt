/*
 * Stand-in for rxlife-coroutine (liujingxing, not served by Maven Central): rxLaunch, a coroutine
 * whose failure goes to onError instead of the scope.
 */
package com.rxlife.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

fun CoroutineScope.rxLaunch(block: suspend CoroutineScope.() -> Unit, onError: ((Throwable) -> Unit)? = null): Job =
    launch {
        try {
            coroutineScope { block() }
        } catch (e: Throwable) {
            if (e !is CancellationException) onError?.invoke(e) ?: e.printStackTrace()
        }
    }
