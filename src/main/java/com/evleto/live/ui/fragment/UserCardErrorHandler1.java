/*
 * Passes each request error to UserCardDF.showUserInfoError through one shared instance that
 * callers hand over as an OnError callback.
 */
package com.evleto.live.ui.fragment;

import com.evleto.live.rxhttp.ErrorInfo;
import com.evleto.live.rxhttp.OnError;

public final class UserCardErrorHandler1 implements OnError {
    public static final UserCardErrorHandler1 INSTANCE = new UserCardErrorHandler1();

    private UserCardErrorHandler1() {
    }

    public final void onError(ErrorInfo errorInfo) {
        UserCardDF.showUserInfoError(errorInfo);
    }
}
