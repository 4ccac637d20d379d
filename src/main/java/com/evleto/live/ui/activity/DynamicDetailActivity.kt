/*
 * Hosts DynamicDetailFragment in the shared single-fragment layout and adds it only on first
 * creation.
 */
package com.evleto.live.ui.activity

import android.os.Bundle
import com.evleto.live.ui.fragment.DynamicDetailFragment

class DynamicDetailActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "动态详情"
        if (savedInstanceState == null) {
            addFragment(DynamicDetailFragment())
        }
    }

}
