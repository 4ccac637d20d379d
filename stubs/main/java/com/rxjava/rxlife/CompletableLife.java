/*
 * Stand-in for RxLife (rxlife-rxjava3, liujingxing): a Completable bound to a scope, as
 * ObservableLife.
 */
package com.rxjava.rxlife;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * The scope gets the Disposable only after subscribe returns, so a Completable that ends at once
 * finishes first. The library starts the scope in onSubscribe.
 */
public class CompletableLife {
    private final Completable upstream;
    private final Scope scope;
    private final boolean onMain;

    CompletableLife(Completable upstream, Scope scope, boolean onMain) {
        this.upstream = upstream;
        this.scope = scope;
        this.onMain = onMain;
    }

    public final Disposable subscribe() {
        return start(source().subscribe());
    }

    public final Disposable subscribe(Action onComplete) {
        return start(source().subscribe(onComplete));
    }

    public final Disposable subscribe(Action onComplete, Consumer<? super Throwable> onError) {
        return start(source().subscribe(onComplete, onError));
    }

    private Completable source() {
        return (onMain ? upstream.observeOn(AndroidSchedulers.mainThread()) : upstream).doFinally(scope::onScopeEnd);
    }

    private Disposable start(Disposable d) {
        scope.onScopeStart(d);
        return d;
    }
}
