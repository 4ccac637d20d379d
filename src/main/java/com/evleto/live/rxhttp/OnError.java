package com.evleto.live.rxhttp;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * A request's error callback that receives the failure as an ErrorInfo.
 */
public interface OnError extends Consumer<Throwable> {

    @Override
    default void accept(Throwable throwable) {
        onError(new ErrorInfo(throwable));
    }

    void onError(ErrorInfo errorInfo);
}
