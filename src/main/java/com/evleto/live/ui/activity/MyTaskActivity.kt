/*
 * Screen with a fixed title that shows MyTaskFragment through addFragment.
 */
package com.evleto.live.ui.activity

import android.os.Bundle
import com.evleto.live.ui.fragment.MyTaskFragment

/**
 * description 我的任务
 */
class MyTaskActivity : FragmentActivity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("我的任务")
        // Skipped on recreation, when savedInstanceState is non-null.
        if (savedInstanceState == null) {
            addFragment(MyTaskFragment())
        }
    }
}
