package com.evleto.live.jobs

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evleto.live.AppTest
import com.evleto.live.server.ServerState
import com.evleto.live.ui.activity.HomeActivity
import com.evleto.live.ui.activity.MyLevelActivity
import com.evleto.live.ui.activity.MyLiveActivity
import com.evleto.live.ui.activity.RoomManagerActivity
import com.ixvera.mengguo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Jobs 128-130: my level, my live data and room admins, from the Me tab. */
class RankTest : AppTest() {

    private fun me(idx: Long): Activity = (login(idx) as HomeActivity).also { it.selectTab(4); settle(500) }

    private fun click(activity: Activity, id: Int): Activity? {
        activity.findViewById<View>(id).performClick()
        settle(1000)
        return next(activity)
    }

    private fun items(activity: Activity, id: Int) = activity.findViewById<RecyclerView>(id).adapter?.itemCount ?: 0

    // 128
    @Test
    fun myLevelShowsTheLevel() {
        val level = click(me(10004), R.id.view_level)!!
        assertTrue(level is MyLevelActivity)
        assertTrue(texts(level).isNotEmpty())
    }

    // 129, 130
    @Test
    fun myLiveShowsStatisticsAndManagesRoomAdmins() {
        val owner = synchronized(ServerState.STATE) {
            ServerState.STATE.create("", "123456", "Ivy", 1).apply { anchor = true; admins.add(10004L) }
        }
        val live = click(me(owner.idx), R.id.tv_my_live)!!
        assertTrue(live is MyLiveActivity)
        assertTrue(texts(live).contains("Ivy"))
        val admins = click(live, R.id.tv_manage)!!
        assertTrue(admins is RoomManagerActivity)
        assertEquals(1, items(admins, R.id.recycler_view))
    }
}
