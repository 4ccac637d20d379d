package com.evleto.live.listener;

/**
 * Told when a dialog fragment is dismissed, with the fragment's tag.
 */
public interface DismissListener {

    void onDismiss(String tag);
}
