/*
 * Stand-in for RxLife (rxlife-rxjava3, liujingxing, not served by Maven Central): binds an
 * Observable or Completable to a LifecycleOwner (disposed on ON_DESTROY), a Scope (such as a
 * ScopeViewModel) or a View (disposed on detach); the toMain variants deliver on the main thread.
 */
package com.rxjava.rxlife;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

public final class RxLife {
    private RxLife() {
    }

    public static <T> RxConverter<T> to(LifecycleOwner owner) {
        return new RxConverter<>(new LifecycleScope(owner), false);
    }

    public static <T> RxConverter<T> to(Scope scope) {
        return new RxConverter<>(scope, false);
    }

    public static <T> RxConverter<T> to(View view, boolean ignoreAttach) {
        return new RxConverter<>(new ViewScope(view, ignoreAttach), false);
    }

    public static <T> RxConverter<T> toMain(LifecycleOwner owner) {
        return new RxConverter<>(new LifecycleScope(owner), true);
    }

    public static <T> RxConverter<T> toMain(Scope scope) {
        return new RxConverter<>(scope, true);
    }

    public static <T> RxConverter<T> toMain(View view) {
        return toMain(view, false);
    }

    public static <T> RxConverter<T> toMain(View view, boolean ignoreAttach) {
        return new RxConverter<>(new ViewScope(view, ignoreAttach), true);
    }
}
