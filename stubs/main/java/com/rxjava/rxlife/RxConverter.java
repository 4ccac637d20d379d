/*
 * Stand-in for RxLife (rxlife-rxjava3, liujingxing): what RxLife.to/toMain return, for
 * Observable.to and Completable.to.
 */
package com.rxjava.rxlife;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableConverter;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableConverter;

/**
 * Converts only Observable and Completable here; the library's RxConverter also converts Flowable,
 * ParallelFlowable, Single and Maybe.
 */
public final class RxConverter<T> implements ObservableConverter<T, ObservableLife<T>>, CompletableConverter<CompletableLife> {
    private final Scope scope;
    private final boolean onMain;

    RxConverter(Scope scope, boolean onMain) {
        this.scope = scope;
        this.onMain = onMain;
    }

    @Override
    public ObservableLife<T> apply(Observable<T> upstream) {
        return new ObservableLife<>(upstream, scope, onMain);
    }

    @Override
    public CompletableLife apply(Completable upstream) {
        return new CompletableLife(upstream, scope, onMain);
    }
}
