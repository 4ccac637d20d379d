package com.evleto.live.callback;

/**
 * What the live preview asks of the room screen that hosts it.
 */
public interface RoomViewCallback {

    void showBeautyDialog();

    void onExit();

    /**
     * @param shareMode       the share channel chosen in the preview, 0 for none
     * @param locationVisible whether the anchor shows the location
     */
    void startLive(int shareMode, boolean locationVisible);
}
