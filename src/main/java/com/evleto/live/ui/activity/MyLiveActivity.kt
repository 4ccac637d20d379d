/*
 * Hosts MyLiveFragment: the window is set up, fragment_layout is inflated, and the fragment is
 * added to fl_container.
 */
package com.evleto.live.ui.activity

import android.os.Bundle
import com.app.ui.activity.MobileActivity
import com.evleto.live.ui.fragment.MyLiveFragment
import com.ixvera.mengguo.R

class MyLiveActivity : MobileActivity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow(window)
        setContentView(R.layout.fragment_layout)
        if (savedInstanceState == null) {
            val fragment = MyLiveFragment()
            // run scopes the transaction so add and commit act on it. The commit schedules the add
            // rather than running it at once.
            supportFragmentManager.beginTransaction().run {
                add(R.id.fl_container, fragment)
                commit()
            }
        }
    }
}
