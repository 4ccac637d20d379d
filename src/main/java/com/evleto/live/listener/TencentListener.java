package com.evleto.live.listener;

import com.evleto.live.model.event.EventShare;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.greenrobot.eventbus.EventBus;

/**
 * Result of a QQ share; posts an EventShare with the share channel it was made for
 * ("qq_zone" or "qq_session").
 */
public class TencentListener implements IUiListener {

    private final String shareChannel;

    public TencentListener(String shareChannel) {
        this.shareChannel = shareChannel;
    }

    @Override
    public void onComplete(Object response) {
        EventBus.getDefault().post(new EventShare(true, shareChannel));
    }

    @Override
    public void onError(UiError error) {
        EventBus.getDefault().post(new EventShare(false, shareChannel));
    }

    @Override
    public void onCancel() {
        EventBus.getDefault().post(new EventShare(false, shareChannel));
    }
}
