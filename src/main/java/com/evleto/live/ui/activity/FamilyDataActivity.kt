/*
 * Hosts FamilyDataFragment and offers start, which launches this activity from a fragment with a
 * room id extra.
 */
package com.evleto.live.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.evleto.live.ui.fragment.FamilyDataFragment

class FamilyDataActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "直播数据"
        if (savedInstanceState == null) {
            addFragment(FamilyDataFragment())
        }
    }

    companion object {
        /**
         * Uses fragment.activity as the Intent context, so the fragment must be attached to an
         * activity when this is called.
         */
        fun start(fragment: Fragment, roomId: Long) {
            Intent(fragment.activity, FamilyDataActivity::class.java).apply {
                putExtra("roomId", roomId)
                fragment.startActivity(this)
            }
        }
    }

}
