/*
 * Shows either the current user's medals or another user's, picking the fragment from the userId
 * extra.
 */
package com.evleto.live.ui.activity

import android.os.Bundle
import com.app.ui.activity.MobileActivity
import com.evleto.live.model.User
import com.evleto.live.ui.fragment.BaseBindingFragment
import com.evleto.live.ui.fragment.MedalFragment
import com.evleto.live.ui.fragment.TaMedalFragment
import com.evleto.live.util.WindowUtils
import com.ixvera.mengguo.R

class MedalActivity : MobileActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setTransparentStatusBar(window)
        setContentView(R.layout.medal_activity)
        // Without a userId extra this defaults to the current user's idx, so MedalFragment is
        // chosen.
        val userId = intent.getLongExtra("userId", User.get().idx)
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().run {
            // Own medals or another user's medals
            val fragment: BaseBindingFragment<*> = if (userId == User.get().idx) MedalFragment() else TaMedalFragment.factory.newInstance(userId)
            // Tagged with the class name, as FragmentActivity.addFragment does, and added only on
            // first creation.
            add(R.id.fl_container, fragment, fragment.javaClass.name)
            commitAllowingStateLoss()
        }
    }

}
