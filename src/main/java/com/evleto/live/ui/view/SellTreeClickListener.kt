/*
 * Calls getTree on the BaseSocket singleton whenever an attached view is clicked.
 */
package com.evleto.live.ui.view

import android.view.View
import com.evleto.live.net.BaseSocket

internal object SellTreeClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        BaseSocket.getInstance().getTree()
    }
}
