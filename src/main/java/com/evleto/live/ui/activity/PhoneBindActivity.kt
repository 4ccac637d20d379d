/*
 * Shows PhoneBindFragment full screen and, when the forced extra is true, swallows Back with an
 * enabled callback that does nothing.
 */
package com.evleto.live.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.app.ui.activity.MobileActivity
import com.evleto.live.ui.fragment.PhoneBindFragment
import com.evleto.live.util.WindowUtils
import com.ixvera.mengguo.R

/**
 * Hosts PhoneBindFragment, which finishes this screen once the phone is bound. When started as
 * forced, Back does not leave it.
 */
class PhoneBindActivity : MobileActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setDarkStatusBarIcons(window)
        setContentView(R.layout.fragment_layout)
        // On recreation the fragment manager restores the fragment, so adding it again would stack
        // a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().run {
                add(R.id.fl_container, PhoneBindFragment())
                commit()
            }
        }
        val forced = intent.getBooleanExtra(EXTRA_FORCED, false)
        // The callback is enabled only when forced; a disabled one is skipped, so Back then
        // finishes the screen as usual. Tying it to this activity removes it on destroy.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(forced) {
            override fun handleOnBackPressed() {}
        })
    }

    companion object {
        private const val EXTRA_FORCED = "forced"

        @JvmStatic
        fun start(activity: Activity, forced: Boolean) {
            activity.startActivity(Intent(activity, PhoneBindActivity::class.java).putExtra(EXTRA_FORCED, forced))
        }
    }
}
