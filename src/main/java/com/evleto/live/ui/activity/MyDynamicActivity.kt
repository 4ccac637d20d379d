/*
 * Screen titled from R.string.me_dynamic that hosts MyDynamicFragment through addFragment.
 */
package com.evleto.live.ui.activity

import android.os.Bundle
import com.evleto.live.ui.fragment.MyDynamicFragment
import com.ixvera.mengguo.R

/**
 * description 我的动态
 */
class MyDynamicActivity : FragmentActivity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.me_dynamic)
        // Guarded so that a recreated activity does not add a second fragment.
        if (savedInstanceState == null) {
            addFragment(MyDynamicFragment())
        }
    }
}
