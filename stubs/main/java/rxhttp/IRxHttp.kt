/*
 * Stand-in for RxHttp 2.x (liujingxing/rxhttp): toParser, a request as an IAwait. await() sends it
 * and suspends until the parsed answer or the error arrives; cancelling the coroutine cancels it.
 */
package rxhttp

import kotlinx.coroutines.suspendCancellableCoroutine
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.Parser
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

fun <T> RxHttp.toParser(parser: Parser<T>): IAwait<T> = object : IAwait<T> {
    override suspend fun await(): T = suspendCancellableCoroutine { cont ->
        val disposable = asParser(parser).subscribe({ cont.resume(it) }, { cont.resumeWithException(it) })
        cont.invokeOnCancellation { disposable.dispose() }
    }
}
