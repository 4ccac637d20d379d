package com.evleto.live.listener;

/**
 * Told when a countdown has reached its end.
 */
public interface CountEndListener {

    void onCountEnd();
}
