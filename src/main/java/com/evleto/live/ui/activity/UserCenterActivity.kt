/*
 * Shows UserCenterFragment for the user id passed in the "userId" extra and hands that id to an
 * activity-scoped UserInfoViewModel.
 */
package com.evleto.live.ui.activity

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.app.ui.activity.MobileActivity
import com.evleto.live.ui.fragment.UserCenterFragment
import com.evleto.live.ui.viewmodel.UserInfoViewModel
import com.evleto.live.util.WindowUtils

class UserCenterActivity : MobileActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Makes the status bar and navigation bar transparent, with dark status icons, before
        // super.onCreate runs.
        window.run {
            WindowUtils.setTransparentStatusBar(this)
            WindowUtils.setDarkStatusBarIcons(this)
            navigationBarColor = Color.TRANSPARENT
        }

        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            // A missing extra yields -1. The id is set only on a fresh start, because the
            // ViewModel keeps it across configuration changes.
            viewModel.setUserId(intent.getLongExtra("userId", -1))
            supportFragmentManager.run {
                beginTransaction().run {
                    // No layout is inflated; the fragment goes straight into the window's content
                    // view.
                    add(android.R.id.content, UserCenterFragment())
                    commit()
                }
            }
        }
    }

    /**
     * Lazy, so the first access in onCreate creates it. ViewModelProvider(this) returns the same
     * instance for the activity's whole lifetime.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(UserInfoViewModel::class.java)
    }

}
