/*
 * Hosts AddUserFragment on first creation and passes the caller's label id to it as a fragment
 * argument.
 */
package com.evleto.live.ui.activity

import android.os.Bundle
import com.evleto.live.ui.fragment.AddUserFragment

class AddUserActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "添加用户"
        if (savedInstanceState == null) {
            val fragment = AddUserFragment()
            fragment.arguments = Bundle().also {
                // If the intent has no labelId extra, the fragment receives 0.
                it.putInt("labelId", intent.getIntExtra("labelId", 0))
            }
            addFragment(fragment)
        }
    }

}
