package com.evleto.live.listener;

/**
 * Click on an item view.
 */
public interface ItemClickListener {

    void onItemClick();
}
