/*
 * Screen that sets a fixed title and shows ModifySexFragment through addFragment.
 */
package com.evleto.live.ui.activity

import android.os.Bundle
import com.evleto.live.ui.fragment.ModifySexFragment

/**
 * description 修改性别页面
 */
class ModifySexActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "性别选择"
        // Skipped when restoring from saved state, so the fragment is not added twice.
        if (savedInstanceState == null) {
            addFragment(ModifySexFragment())
        }
    }
}
