package com.evleto.live.generated.callback;

import android.view.View;

/**
 * Data-binding click bridge: a binding hands one of these to a view as its click listener, and the
 * click comes back to the binding with the id of the expression that set it.
 */
public final class ClickDispatcher implements View.OnClickListener {

    private final ClickHandler mListener;
    private final int mSourceId;

    public ClickDispatcher(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg);
    }

    public interface ClickHandler {
        void _internalCallbackOnClick(int sourceId, View callbackArg);
    }
}
