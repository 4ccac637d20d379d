/*
 * Hosts BackpackFragment under a localized title and adds it only on first creation, because a
 * recreated activity gets its fragments back from the fragment manager.
 */
package com.evleto.live.ui.activity

import android.os.Bundle
import com.evleto.live.ui.fragment.BackpackFragment
import com.ixvera.mengguo.R

class BackpackActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.my_backpack)
        if (savedInstanceState == null) {
            addFragment(BackpackFragment())
        }
    }

}
