/*
 * Shows MGFragment in fragment_layout after MobileActivity's setupWindow is applied, adding the
 * fragment only when there is no saved state.
 */
package com.evleto.live.ui.activity

import android.os.Bundle
import com.app.ui.activity.MobileActivity
import com.evleto.live.ui.fragment.MGFragment
import com.ixvera.mengguo.R

class MgActivity : MobileActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow(window)
        setContentView(R.layout.fragment_layout)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().run {
                add(R.id.fl_container, MGFragment())
                commit()
            }
        }
    }

}
