/*
 * Forwards any request error to TopLayerClickFragment.showNoPkPermission through one shared
 * instance, so callers can pass INSTANCE wherever an OnError callback is needed.
 */
package com.evleto.live.ui.fragment;

import com.evleto.live.rxhttp.ErrorInfo;
import com.evleto.live.rxhttp.OnError;

public final class TopLayerClickErrorHandler1 implements OnError {
    public static final TopLayerClickErrorHandler1 INSTANCE = new TopLayerClickErrorHandler1();

    private TopLayerClickErrorHandler1() {
    }

    public final void onError(ErrorInfo errorInfo) {
        TopLayerClickFragment.showNoPkPermission(errorInfo);
    }
}
