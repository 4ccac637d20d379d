/*
 * Passes each request error to TopPopupFragment.showShareError through one shared instance that
 * callers hand over as an OnError callback.
 */
package com.evleto.live.ui.fragment;

import com.evleto.live.rxhttp.ErrorInfo;
import com.evleto.live.rxhttp.OnError;

public final class TopPopupErrorHandler implements OnError {
    public static final TopPopupErrorHandler INSTANCE = new TopPopupErrorHandler();

    private TopPopupErrorHandler() {
    }

    public final void onError(ErrorInfo errorInfo) {
        TopPopupFragment.showShareError(errorInfo);
    }
}
