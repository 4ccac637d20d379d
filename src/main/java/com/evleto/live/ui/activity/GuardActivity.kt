/*
 * Shows GuardFragment in fragment_layout after MobileActivity's setupWindow is applied and dark
 * status bar icons are set.
 */
package com.evleto.live.ui.activity

import android.os.Bundle
import com.app.ui.activity.MobileActivity
import com.evleto.live.ui.fragment.GuardFragment
import com.evleto.live.util.WindowUtils
import com.ixvera.mengguo.R

class GuardActivity : MobileActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow(window)
        WindowUtils.setDarkStatusBarIcons(window)
        setContentView(R.layout.fragment_layout)
        if (savedInstanceState == null) {
            // Added once; on recreation the fragment manager restores the existing GuardFragment.
            supportFragmentManager.beginTransaction().run {
                add(R.id.fl_container, GuardFragment())
                commit()
            }
        }
    }

}
