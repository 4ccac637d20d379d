/*
 * Hosts CancelAccountFragment under a localized title and adds it only when there is no saved
 * state, so recreation does not stack a second copy.
 */
package com.evleto.live.ui.activity

import android.os.Bundle
import com.evleto.live.ui.fragment.CancelAccountFragment
import com.ixvera.mengguo.R

class CancelAccountActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.cancel_account)
        if (savedInstanceState == null) {
            addFragment(CancelAccountFragment())
        }
    }

}
