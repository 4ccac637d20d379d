/*
 * Stand-in for RxLife (rxlife-rxjava3, liujingxing): its Kotlin extensions life/lifeOnMain.
 */
package com.rxjava.rxlife

import android.view.View
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * Only Observable, and Completable on a View, are extended here; the library also covers Flowable,
 * Single, Maybe and the other Completable bindings.
 */
fun <T : Any> Observable<T>.life(owner: LifecycleOwner): ObservableLife<T> = to(RxLife.to(owner))

fun <T : Any> Observable<T>.life(scope: Scope): ObservableLife<T> = to(RxLife.to(scope))

fun <T : Any> Observable<T>.life(view: View, ignoreAttach: Boolean = false): ObservableLife<T> = to(RxLife.to(view, ignoreAttach))

fun <T : Any> Observable<T>.lifeOnMain(owner: LifecycleOwner): ObservableLife<T> = to(RxLife.toMain(owner))

fun <T : Any> Observable<T>.lifeOnMain(scope: Scope): ObservableLife<T> = to(RxLife.toMain(scope))

fun <T : Any> Observable<T>.lifeOnMain(view: View, ignoreAttach: Boolean = false): ObservableLife<T> =
    to(RxLife.toMain(view, ignoreAttach))

fun Completable.life(view: View, ignoreAttach: Boolean = false): CompletableLife = to(RxLife.to<Any>(view, ignoreAttach))
