package com.evleto.live.listener;

import com.evleto.live.model.event.EventShare;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.greenrobot.eventbus.EventBus;

/**
 * Result of a QQ share; posts an EventShare with the share channel it was made for: "qq_session"
 * is the room's share type 2 (QQ), "qq_zone" type 4 (QZone).
 */
public class TencentListener implements IUiListener {

    private final int shareChannel;

    public TencentListener(String target) {
        this.shareChannel = "qq_zone".equals(target) ? 4 : 2;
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
