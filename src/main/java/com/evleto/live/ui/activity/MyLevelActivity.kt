/*
 * Full-screen host for MyLevelFragment: it prepares the window with setupWindow, inflates
 * fragment_layout and places the fragment into fl_container.
 */
package com.evleto.live.ui.activity

import android.os.Bundle
import com.app.ui.activity.MobileActivity
import com.evleto.live.ui.fragment.MyLevelFragment
import com.ixvera.mengguo.R

/**
 * description 我的等级
 */
class MyLevelActivity : MobileActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow(window)
        setContentView(R.layout.fragment_layout)
        // Runs only on first creation; on recreation the fragment manager restores the fragment
        // itself.
        if (savedInstanceState == null) {
            val fragment = MyLevelFragment()
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.fl_container, fragment)
            transaction.commit()
        }
    }

}
