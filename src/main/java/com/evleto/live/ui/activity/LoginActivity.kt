/*
 * Hosts LoginFragment under a transparent status bar and navigation bar, and acts as
 * WaitDialogHost with one lazily created WaitDialog. Activity results go to the same LoginFragment
 * instance that sits in the container.
 */
package com.evleto.live.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.app.ui.activity.MobileActivity
import com.evleto.live.callback.WaitDialogHost
import com.evleto.live.ui.fragment.LoginFragment
import com.evleto.live.ui.fragment.WaitDialog
import com.evleto.live.util.WindowUtils
import com.ixvera.mengguo.R

class LoginActivity : MobileActivity(), WaitDialogHost {

    private var waitDialog: WaitDialog? = null
    /**
     * Looks in fl_container first, so a recreated activity reuses the restored fragment instead of
     * building a new, unattached one.
     */
    private val loginFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.fl_container) as? LoginFragment ?: LoginFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.apply {
            WindowUtils.setTransparentStatusBar(this)
            navigationBarColor = Color.TRANSPARENT
        }
        setContentView(R.layout.fragment_layout)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().run {
                add(R.id.fl_container, loginFragment)
                commit()
            }
        }
    }

    override fun showWaitDialog() {
        // Created on the first call and kept in the field for reuse.
        val waitDialog = waitDialog ?: WaitDialog().also {
            waitDialog = it
        }
        // A call made while the dialog is already visible does nothing.
        if (waitDialog.isDialogShowing) {
            return
        }
        waitDialog.show(supportFragmentManager)
    }

    override fun hideWaitDialog() {
        waitDialog?.dismiss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is also passed to the fragment after the default handling runs.
        loginFragment.onActivityResult(requestCode, resultCode, data)
    }

}
