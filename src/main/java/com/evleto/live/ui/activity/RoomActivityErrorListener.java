/*
 * Passes each error to onShareError on the RoomActivity supplied in the constructor, and keeps a
 * reference to that activity.
 */
package com.evleto.live.ui.activity;

import com.evleto.live.rxhttp.ErrorInfo;
import com.evleto.live.rxhttp.OnError;

public final class RoomActivityErrorListener implements OnError {
    private final RoomActivity activity;

    public RoomActivityErrorListener(RoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        activity.onShareError(errorInfo);
    }
}
