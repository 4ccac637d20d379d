/*
 * Lists the guards of the user named in the intent, titling the screen with that user's nickname.
 */
package com.evleto.live.ui.activity

import android.os.Bundle
import com.evleto.live.ui.fragment.GuardListFragment

class GuardListActivity : FragmentActivity() {

    /**
     * Read lazily from the intent; falls back to 0 when there is no userId extra.
     */
    private val userId by lazy { intent.getLongExtra("userId", 0) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("nickname") + "的守护"
        if (savedInstanceState == null) {
            val guardListFragment = GuardListFragment()
            guardListFragment.arguments = Bundle().also {
                it.putLong("userId", userId)
            }
            addFragment(guardListFragment)
        }
    }

}
