/*
 * Screen titled from R.string.young_mode that hosts YoungModeFragment through addFragment, added
 * only when not restoring from saved state.
 */
package com.evleto.live.ui.activity

import android.os.Bundle
import com.evleto.live.ui.fragment.YoungModeFragment
import com.ixvera.mengguo.R

/**
 * description 青少年模式
 */
class YoungModeActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.young_mode)
        if (savedInstanceState == null)
            addFragment(YoungModeFragment())
    }
}
