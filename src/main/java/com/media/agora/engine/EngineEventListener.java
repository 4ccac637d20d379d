/*
 * Declares the callbacks EngineEventDispatcher forwards from the Agora engine handler to its
 * single registered listener; engine warnings are only logged there, so none reach this interface.
 */
package com.media.agora.engine;

import io.agora.rtc.IRtcEngineEventHandler;

/**
 * Engine事件监听
 */
public interface EngineEventListener {
    /**
     * Gets the engine error code unchanged, after the dispatcher logs it.
     */
    void onError(int err);

    void onUserJoined(int uid, int elapsed);

    void onStreamPublished(String url, int error);

    /**
     * Also called after a rejoin, with that callback's arguments.
     */
    void onJoinChannelSuccess(final String channel, final int uid, final int elapsed);

    void onStreamUnpublished(String url);

    void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats);

    void onUserOffline(final int uid, final int reason);
}
