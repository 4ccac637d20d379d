/*
 * Hosts LikeListFragment in the shared single-fragment layout and adds it only on first creation.
 */
package com.evleto.live.ui.activity

import android.os.Bundle
import com.evleto.live.ui.fragment.LikeListFragment

class LikeListActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "喜欢"
        if (savedInstanceState == null) {
            addFragment(LikeListFragment())
        }
    }

}
