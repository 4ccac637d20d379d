/*
 * Hosts EditProfileFragment and keeps the title in step with back-stack navigation, so the
 * edit-profile title returns once the stack is empty again.
 */
package com.evleto.live.ui.activity

import android.os.Bundle
import com.evleto.live.ui.fragment.EditProfileFragment
import com.ixvera.mengguo.R

class EditProfileActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.edit_profile)
        if (savedInstanceState == null) {
            addFragment(EditProfileFragment())
            // Restore the title once every pushed fragment has been popped
            supportFragmentManager.addOnBackStackChangedListener {
                supportFragmentManager.apply {
                    // The first fragment came from addFragment, which records no back-stack entry,
                    // so a count of 0 means only it remains.
                    if (backStackEntryCount == 0) {
                        setTitle(R.string.edit_profile)
                    }
                }
            }
        }
    }

}
