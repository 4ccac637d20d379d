package com.evleto.live.ui.activity;

import com.evleto.live.rxhttp.ErrorInfo;
import com.evleto.live.rxhttp.OnError;

/**
 * Holds no state, so one shared INSTANCE sends every info error to
 * ChatDetailActivity.showFollowError.
 */
public final class ChatDetailInfoErrorListener implements OnError {
    public static final ChatDetailInfoErrorListener INSTANCE = new ChatDetailInfoErrorListener();

    private ChatDetailInfoErrorListener() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        ChatDetailActivity.showFollowError(errorInfo);
    }
}
