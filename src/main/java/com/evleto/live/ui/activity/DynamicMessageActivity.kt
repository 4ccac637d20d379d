/*
 * Hosts DynamicMessageFragment in the shared single-fragment layout and adds it only on first
 * creation.
 */
package com.evleto.live.ui.activity

import android.os.Bundle
import com.evleto.live.ui.fragment.DynamicMessageFragment

class DynamicMessageActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "互动消息"
        if (savedInstanceState == null) {
            addFragment(DynamicMessageFragment())
        }
    }

}
