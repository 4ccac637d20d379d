/*
 * Relays Agora engine callbacks to a single registered listener. The handler field is an
 * IRtcEngineEventHandler; each override logs, calls the base method, and then either returns early
 * if no listener is set or forwards the same arguments. addListener and removeListener can change
 * the listener map from any thread while callbacks are reading it.
 */
package com.media.agora.engine;

import android.util.Log;

import io.agora.rtc.IRtcEngineEventHandler;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Forwards Agora engine callbacks to the registered listener.
 */
public class EngineEventDispatcher {
    // Only one listener is kept, always stored under key 0
    private ConcurrentHashMap<Integer, EngineEventListener> listeners = new ConcurrentHashMap<>();

    /**
     * The field is package-private. Iteration over ConcurrentHashMap values is weakly consistent,
     * so a listener added or removed on another thread during a callback throws no
     * ConcurrentModificationException, but the running loop may or may not see that change.
     */
    final IRtcEngineEventHandler handler = new IRtcEngineEventHandler() {
        @Override
        public void onJoinChannelSuccess(final String channel, final int uid, final int elapsed) {
            Log.e("RtcEvents","onJoinChannelSuccess uid="+uid+" channel="+channel);
            super.onJoinChannelSuccess(channel, uid, elapsed);
            if (listeners.isEmpty()) return;

            for (EngineEventListener listener : listeners.values()) {
                listener.onJoinChannelSuccess(channel, uid, elapsed);
            }
        }

        //重新加入频道成功也按加入频道成功回调
        @Override
        public void onRejoinChannelSuccess(final String channel, final int uid, final int elapsed) {
            // Listeners cannot tell a rejoin from a first join, because both use the same method
            // and the same arguments.
            Log.e("RtcEvents","onRejoinChannelSuccess uid="+uid+" channel="+channel);
            super.onRejoinChannelSuccess(channel, uid, elapsed);
            if (listeners.isEmpty()) return;

            for (EngineEventListener listener : listeners.values()) {
                listener.onJoinChannelSuccess(channel, uid, elapsed);
            }
        }

        @Override
        public void onUserJoined(final int uid, final int elapsed) {
            Log.e("RtcEvents", "onUserJoined uid=" + uid);
            super.onUserJoined(uid, elapsed);
            if (listeners.isEmpty()) return;

            for (EngineEventListener listener : listeners.values()) {
                listener.onUserJoined(uid, elapsed);
            }
        }

        @Override
        public void onStreamPublished(final String url, final int error) {
            Log.e("RtcEvents", "onStreamPublished: " + url);
            super.onStreamPublished(url, error);
            if (listeners.isEmpty()) return;

            for (EngineEventListener listener : listeners.values()) {
                listener.onStreamPublished(url, error);
            }
        }

        @Override
        public void onStreamUnpublished(final String url) {
            Log.e("RtcEvents", "onStreamUnpublished: " + url);
            super.onStreamUnpublished(url);
            if (listeners.isEmpty()) return;

            for (EngineEventListener listener : listeners.values()) {
                listener.onStreamUnpublished(url);
            }
        }

        @Override
        public void onError(final int error) {
            super.onError(error);
            Log.e("RtcEvents", "error: " + error);
            if (listeners.isEmpty()) return;

            for (EngineEventListener listener : listeners.values()) {
                listener.onError(error);
            }
        }

        @Override
        public void onWarning(final int warn) {
            super.onWarning(warn);
            // Warnings are logged at debug level only and never reach the listener.
            Log.d("RtcEvents", "onWarning: " + warn);
        }

        @Override
        public void onUserOffline(final int uid, final int reason) {
            Log.d("RtcEvents", "onUserOffline uid=" + uid);
            super.onUserOffline(uid, reason);
            if (listeners.isEmpty()) return;

            for (EngineEventListener listener : listeners.values()) {
                listener.onUserOffline(uid, reason);
            }
        }

        @Override
        public void onLeaveChannel(final IRtcEngineEventHandler.RtcStats stats) {
            super.onLeaveChannel(stats);
            if (listeners.isEmpty()) return;

            for (EngineEventListener listener : listeners.values()) {
                listener.onLeaveChannel(stats);
            }
        }
    };


    public void addListener(EngineEventListener listener) {
        // The key is always 0, so registering a second listener replaces the first, and at most
        // one listener receives events.
        listeners.put(0, listener);
    }

    public void removeListener(EngineEventListener listener) {
        // The argument is not compared with the stored listener: any call empties the slot, and
        // later callbacks then return at the isEmpty check.
        listeners.remove(0);
    }
}
