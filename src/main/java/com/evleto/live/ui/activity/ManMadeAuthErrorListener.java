package com.evleto.live.ui.activity;

import com.evleto.live.rxhttp.ErrorInfo;
import com.evleto.live.rxhttp.OnError;

/**
 * Stateless singleton that sends auth errors to ManualVerifyActivity.handleAuthError. It keeps no
 * activity reference.
 */
public final class ManMadeAuthErrorListener implements OnError {
    public static final ManMadeAuthErrorListener INSTANCE = new ManMadeAuthErrorListener();

    private ManMadeAuthErrorListener() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        ManualVerifyActivity.handleAuthError(errorInfo);
    }
}
