/*
 * Stateless shared INSTANCE whose onError just asks the ErrorInfo to show itself, with no
 * screen-specific handling.
 */
package com.evleto.live.ui.activity;

import com.evleto.live.rxhttp.ErrorInfo;
import com.evleto.live.rxhttp.OnError;

public final class ErrorShowListener implements OnError {
    public static final ErrorShowListener INSTANCE = new ErrorShowListener();

    private ErrorShowListener() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        errorInfo.show();
    }
}
