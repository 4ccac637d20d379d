/*
 * Stand-in for RxLife (rxlife-rxjava3, liujingxing): the scope of a View, which ends when the view
 * is detached from its window (or at once if it is not attached, unless ignoreAttach).
 */
package com.rxjava.rxlife;

import android.view.View;

import io.reactivex.rxjava3.disposables.Disposable;

final class ViewScope implements Scope, View.OnAttachStateChangeListener {
    private final View view;
    private final boolean ignoreAttach;
    private Disposable disposable;

    ViewScope(View view, boolean ignoreAttach) {
        this.view = view;
        this.ignoreAttach = ignoreAttach;
    }

    @Override
    public void onScopeStart(Disposable d) {
        disposable = d;
        if (!ignoreAttach && !view.isAttachedToWindow()) {
            d.dispose();
        } else {
            view.addOnAttachStateChangeListener(this);
        }
    }

    @Override
    public void onScopeEnd() {
        view.removeOnAttachStateChangeListener(this);
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        disposable.dispose();
        v.removeOnAttachStateChangeListener(this);
    }
}
