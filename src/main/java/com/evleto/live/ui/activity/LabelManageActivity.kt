/*
 * Hosts LabelManageFragment in the shared single-fragment layout and adds it only on first
 * creation.
 */
package com.evleto.live.ui.activity

import android.os.Bundle
import com.evleto.live.ui.fragment.LabelManageFragment

class LabelManageActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "标签管理"
        if (savedInstanceState == null) {
            addFragment(LabelManageFragment())
        }
    }

}
