/*
 * Stand-in for RxLife (rxlife-rxjava3, liujingxing): an Observable bound to a scope. Subscribing
 * starts it in the scope (on the main thread for the toMain/lifeOnMain variants); the scope's end
 * disposes it.
 */
package com.rxjava.rxlife;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * The scope gets the Disposable only after subscribe returns, so items a source emits at once
 * arrive first. The library starts the scope in onSubscribe, before any item.
 */
public class ObservableLife<T> {
    private final Observable<T> upstream;
    private final Scope scope;
    private final boolean onMain;

    ObservableLife(Observable<T> upstream, Scope scope, boolean onMain) {
        this.upstream = upstream;
        this.scope = scope;
        this.onMain = onMain;
    }

    public final Disposable subscribe() {
        return start(source().subscribe());
    }

    public final Disposable subscribe(Consumer<? super T> onNext) {
        return start(source().subscribe(onNext));
    }

    public final Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return start(source().subscribe(onNext, onError));
    }

    public final Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete) {
        return start(source().subscribe(onNext, onError, onComplete));
    }

    private Observable<T> source() {
        return (onMain ? upstream.observeOn(AndroidSchedulers.mainThread()) : upstream).doFinally(scope::onScopeEnd);
    }

    private Disposable start(Disposable d) {
        scope.onScopeStart(d);
        return d;
    }
}
