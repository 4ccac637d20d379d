package ext.rx.util

import io.reactivex.rxjava3.disposables.Disposable

/** Disposes unless null or already disposed. */
fun Disposable?.safeDispose() {
    if (this != null && !isDisposed) {
        dispose()
    }
}
