/*
 * Shows AnchorManageFragment and picks the screen title by whether the requested room is the
 * current user's own room.
 */
package com.evleto.live.ui.activity

import android.os.Bundle
import com.evleto.live.model.User
import com.evleto.live.ui.fragment.AnchorManageFragment

class AnchorManagerActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val roomId = intent.getLongExtra("roomId", 0)
        // A missing roomId extra reads as 0, so the first title appears only when it equals
        // User.get().roomId.
        title = if (roomId == User.get().roomId) "主播管理" else "家族主播"
        if (savedInstanceState == null) {
            addFragment(AnchorManageFragment())
        }
    }

}
