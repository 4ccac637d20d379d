/*
 * Full-screen host for RankListFragment: after setupWindow and the inflation of fragment_layout,
 * the fragment goes into fl_container.
 */
package com.evleto.live.ui.activity

import android.os.Bundle
import com.app.ui.activity.MobileActivity
import com.evleto.live.ui.fragment.RankListFragment
import com.ixvera.mengguo.R

/**
 * description 排行榜
 */
class RankListActivity : MobileActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow(window)
        setContentView(R.layout.fragment_layout)
        // This guard keeps a recreated activity from stacking a second fragment over the restored
        // one.
        if (savedInstanceState == null) {
            val fragment = RankListFragment()
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.fl_container, fragment)
            transaction.commit()
        }
    }


}
