package com.evleto.live.rxhttp;

import com.evleto.live.errors.ErrorToastKt;

/**
 * A request's failure: its error code (the envelope's code, or the HTTP status) and the toast
 * that tells the user about it.
 */
public class ErrorInfo {
    private final Throwable throwable;
    private final int errorCode;

    public ErrorInfo(Throwable throwable) {
        this.throwable = throwable;
        this.errorCode = ErrorToastKt.getErrorCode(throwable);
    }

    /** For a subscribe(onNext, ErrorInfo::show). */
    public static void show(Throwable throwable) {
        new ErrorInfo(throwable).show();
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void show() {
        ErrorToastKt.showError(throwable);
    }

    public void show(String standbyMsg) {
        ErrorToastKt.showErrorWithFallback(throwable, standbyMsg);
    }
}
