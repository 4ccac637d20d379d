/*
 * Passes each request error to UserCardDF.showFollowError through one shared instance that callers
 * hand over as an OnError callback.
 */
package com.evleto.live.ui.fragment;

import com.evleto.live.rxhttp.ErrorInfo;
import com.evleto.live.rxhttp.OnError;

public final class UserCardErrorHandler2 implements OnError {
    public static final UserCardErrorHandler2 INSTANCE = new UserCardErrorHandler2();

    private UserCardErrorHandler2() {
    }

    public final void onError(ErrorInfo errorInfo) {
        UserCardDF.showFollowError(errorInfo);
    }
}
