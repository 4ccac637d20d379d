/*
 * Base for the single-fragment screens: sets the shared fragment_layout and lets subclasses place
 * a fragment into its fl_container.
 */
package com.evleto.live.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ixvera.mengguo.R

open class FragmentActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_layout)
    }

    fun addFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().apply {
            // Tagged with the class name so findFragmentByTag can find it; commitAllowingStateLoss
            // also lets the add run after state has been saved.
            add(R.id.fl_container, fragment, fragment.javaClass.name)
            commitAllowingStateLoss()
        }
    }

}
