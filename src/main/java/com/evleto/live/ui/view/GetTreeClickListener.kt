/*
 * Asks the BaseSocket singleton to run getTree whenever an attached view is clicked.
 */
package com.evleto.live.ui.view

import android.view.View
import com.evleto.live.net.BaseSocket

internal object GetTreeClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        BaseSocket.getInstance().getTree()
    }
}
