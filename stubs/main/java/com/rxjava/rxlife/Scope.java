/*
 * Stand-in for RxLife (rxlife-rxjava3, liujingxing, not served by Maven Central): a scope that
 * disposes the subscriptions started in it when it ends.
 */
package com.rxjava.rxlife;

import io.reactivex.rxjava3.disposables.Disposable;

public interface Scope {
    /** A subscription starts in this scope. */
    void onScopeStart(Disposable d);

    /** That subscription has ended by itself. */
    void onScopeEnd();
}
