/*
 * Forwards each network error to the ChatDetailActivity given at construction, which shows it
 * through showUserInfoError; keeps a reference to that activity.
 */
package com.evleto.live.ui.activity;

import com.evleto.live.rxhttp.ErrorInfo;
import com.evleto.live.rxhttp.OnError;

public final class ChatDetailActivityErrorListener implements OnError {
    private final ChatDetailActivity activity;

    public ChatDetailActivityErrorListener(ChatDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        activity.showUserInfoError(errorInfo);
    }
}
