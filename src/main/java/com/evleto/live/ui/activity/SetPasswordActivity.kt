/*
 * Hosts SetPasswordFragment under dark status bar icons and acts as a WaitDialogHost, offering one
 * reusable WaitDialog that can be shown and hidden.
 */
package com.evleto.live.ui.activity

import android.os.Bundle
import com.app.ui.activity.MobileActivity
import com.evleto.live.callback.WaitDialogHost
import com.evleto.live.ui.fragment.SetPasswordFragment
import com.evleto.live.ui.fragment.WaitDialog
import com.evleto.live.util.WindowUtils
import com.ixvera.mengguo.R

class SetPasswordActivity : MobileActivity(), WaitDialogHost {

    private var waitDialog: WaitDialog? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setDarkStatusBarIcons(window)
        setContentView(R.layout.fragment_layout)
        if (savedInstanceState == null) {
            val fragment = SetPasswordFragment()
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.fl_container, fragment)
            transaction.commit()
        }
    }

    override fun showWaitDialog() {
        // Created on first use and then kept, so later calls reuse the same instance.
        if (waitDialog == null) {
            waitDialog = WaitDialog()
        }
        val dialog = waitDialog!!
        // Returns early if the dialog is already showing, so repeated calls do not show it twice.
        if (dialog.isDialogShowing) {
            return
        }
        dialog.show(supportFragmentManager)
    }

    override fun hideWaitDialog() {
        // Does nothing when the dialog was never created or is not showing.
        if (waitDialog != null && waitDialog!!.isDialogShowing) {
            waitDialog!!.dismiss()
        }
    }
}
