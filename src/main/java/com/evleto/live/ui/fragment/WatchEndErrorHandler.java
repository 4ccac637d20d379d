/*
 * Passes each request error to WatchEndFragment.showFollowError through one shared instance that
 * callers hand over as an OnError callback.
 */
package com.evleto.live.ui.fragment;

import com.evleto.live.rxhttp.ErrorInfo;
import com.evleto.live.rxhttp.OnError;

public final class WatchEndErrorHandler implements OnError {
    public static final WatchEndErrorHandler INSTANCE = new WatchEndErrorHandler();

    private WatchEndErrorHandler() {
    }

    public final void onError(ErrorInfo errorInfo) {
        WatchEndFragment.showFollowError(errorInfo);
    }
}
