package com.evleto.live.listener;

/**
 * Red-packet rain: a packet was tapped open, and the rain is over.
 */
public interface RedPacketListener {

    void onOpen();

    void onClose();
}
