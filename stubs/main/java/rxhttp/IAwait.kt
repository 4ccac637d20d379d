/*
 * Stand-in for RxHttp 2.x (liujingxing/rxhttp): IAwait, a request awaited in a coroutine, and its
 * operators async, map and onErrorReturnItem.
 */
package rxhttp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException

interface IAwait<T> {
    suspend fun await(): T
}

/** Starts the request now in [scope]; a failure reaches await() without cancelling the scope. */
fun <T> IAwait<T>.async(
    scope: CoroutineScope,
    context: CoroutineContext = SupervisorJob(scope.coroutineContext[Job]),
    start: CoroutineStart = CoroutineStart.DEFAULT
): Deferred<T> = scope.async(context, start) { await() }

fun <T, R> IAwait<T>.map(transform: suspend (T) -> R): IAwait<R> = object : IAwait<R> {
    override suspend fun await(): R = transform(this@map.await())
}

fun <T> IAwait<T>.onErrorReturnItem(item: T): IAwait<T> = object : IAwait<T> {
    override suspend fun await(): T = try {
        this@onErrorReturnItem.await()
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        item
    }
}
