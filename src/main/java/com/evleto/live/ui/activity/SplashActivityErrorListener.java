/*
 * Routes each error to the static SplashActivity.handleSplashError, passing the SplashActivity
 * captured at construction together with the ErrorInfo.
 */
package com.evleto.live.ui.activity;

import com.evleto.live.rxhttp.ErrorInfo;
import com.evleto.live.rxhttp.OnError;

public final class SplashActivityErrorListener implements OnError {
    private final SplashActivity activity;

    public SplashActivityErrorListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        SplashActivity.handleSplashError(activity, errorInfo);
    }
}
