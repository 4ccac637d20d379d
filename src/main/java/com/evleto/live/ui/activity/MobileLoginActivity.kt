/*
 * Hosts MobileLoginFragment with dark status bar icons and acts as WaitDialogHost, keeping one
 * WaitDialog instance for the activity's life.
 */
package com.evleto.live.ui.activity

import android.os.Bundle
import com.app.ui.activity.MobileActivity
import com.evleto.live.callback.WaitDialogHost
import com.evleto.live.ui.fragment.MobileLoginFragment
import com.evleto.live.ui.fragment.WaitDialog
import com.evleto.live.util.WindowUtils
import com.ixvera.mengguo.R

class MobileLoginActivity : MobileActivity(), WaitDialogHost {

    private var waitDialog: WaitDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setDarkStatusBarIcons(window)
        setContentView(R.layout.fragment_layout)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().run {
                add(R.id.fl_container, MobileLoginFragment())
                commit()
            }
        }
    }

    override fun showWaitDialog() {
        // Created on the first call and reused after that.
        val waitDialog = waitDialog ?: WaitDialog().also {
            waitDialog = it
        }
        // Returns early when the dialog is already showing, so it is not shown twice.
        if (waitDialog.isDialogShowing) {
            return
        }
        waitDialog.show(supportFragmentManager)
    }

    override fun hideWaitDialog() {
        // Dismisses only a dialog that exists and is showing; before the first showWaitDialog call
        // this does nothing.
        waitDialog?.also {
            if (it.isDialogShowing) {
                it.dismiss()
            }
        }
    }

}
