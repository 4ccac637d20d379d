/*
 * Screen with a fixed title that shows RoomManageFragment through addFragment. The fragment is
 * added only when there is no saved state.
 */
package com.evleto.live.ui.activity

import android.os.Bundle
import com.evleto.live.ui.fragment.RoomManageFragment

class RoomManagerActivity : FragmentActivity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("房管管理")
        if (savedInstanceState == null) {
            addFragment(RoomManageFragment())
        }
    }

}
