/*
 * Lets list code report that an item view is ready, together with an int tag.
 */
package com.app.ui.listener;

import android.view.View;

/**
 * 列表项 view callback
 *
 */
public interface ViewCallback {

    void onItemViewReady(View view, int viewTag);

}
