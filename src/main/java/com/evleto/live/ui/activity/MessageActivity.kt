package com.evleto.live.ui.activity

import android.os.Bundle
import com.evleto.live.ui.fragment.MessageFragment

/**
 * Hosts MessageFragment in the shared single-fragment layout and adds it only on first creation.
 */
class MessageActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "消息"
        if (savedInstanceState == null) {
            addFragment(MessageFragment())
        }
    }

}
