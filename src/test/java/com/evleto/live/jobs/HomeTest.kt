package com.evleto.live.jobs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evleto.live.AppStart
import com.evleto.live.AppTest
import com.evleto.live.model.Anchor
import com.evleto.live.server.ServerState
import com.evleto.live.ui.activity.HomeActivity
import com.evleto.live.ui.activity.MgActivity
import com.evleto.live.ui.activity.RoomActivity
import com.evleto.live.ui.activity.SearchActivity
import com.evleto.live.ui.df.AddDynamicFragment
import com.evleto.live.ui.df.ChristmasDF
import com.evleto.live.ui.df.ChristmasRechargeDF
import com.evleto.live.ui.activity.FamilyCenterActivity
import com.evleto.live.ui.df.SignedDF
import com.evleto.live.ui.fragment.AnchorListFragment
import com.evleto.live.ui.fragment.DiscoveryFragment
import com.evleto.live.ui.fragment.HotFragment
import com.evleto.live.ui.fragment.PKListFragment
import com.evleto.live.ui.fragment.RecommendFamilyFragment
import com.ixvera.mengguo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Jobs 18-27: Home and discovery, from the login onwards. */
class HomeTest : AppTest() {

    private fun started(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    /** Clicks the shown list items in turn until one starts an activity; returns its intent. */
    private fun tapItems(activity: Activity, list: RecyclerView): Intent? {
        for (i in 0 until list.childCount) {
            list.getChildAt(i).performClick()
            settle(300)
            started(activity)?.let { return it }
        }
        return null
    }

    /** Runs [block] while one more anchor (beyond the two previews) is live. */
    private fun <T> withThirdLiveAnchor(block: () -> T): T {
        val hal = ServerState.Account().apply { idx = 20018; nickname = "Hal"; anchor = true; live = true; password = "123456" }
        synchronized(ServerState.STATE) { ServerState.STATE.accounts[hal.idx] = hal }
        try {
            return block()
        } finally {
            synchronized(ServerState.STATE) { ServerState.STATE.accounts.remove(hal.idx) }
        }
    }

    private fun liveCount(): Int = synchronized(ServerState.STATE) { ServerState.STATE.accounts.values.count { it.live } }

    // Job 18: the hot list shows the previews and the grid; tapping an anchor opens its room with the list to swipe
    @Test
    fun hotListShowsAnchorsAndOpensARoom() = withThirdLiveAnchor {
        val home = login()
        val list = find(home, HotFragment::class.java).requireView().findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(list.childCount > 0)
        assertTrue(texts(home).containsAll(listOf("Alice", "Bob", "Hal")))
        started(home)
        val room = tapItems(home, list)!!
        assertEquals(RoomActivity::class.java.name, room.component!!.className)
        val names = room.getParcelableArrayListExtra<Anchor>("follow_list")!!.map { it.anchorName }
        assertTrue(names.containsAll(listOf("Alice", "Bob", "Hal")))
    }

    // Job 19: the "new anchors" tab (99) lists the live anchors in three columns
    @Test
    fun newAnchorsTabListsInThreeColumns() {
        val home = login()
        val list = find(home, AnchorListFragment::class.java).requireView().findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(3, (list.layoutManager as GridLayoutManager).spanCount)
        assertEquals(liveCount(), list.adapter!!.itemCount)
    }

    // Job 20: the area tab lists its live anchors; the area picker, filled from the list, narrows it to an area's
    @Test
    fun discoveryTabListsLives() {
        val home = login()
        val page = find(home, DiscoveryFragment::class.java).requireView()
        val list = findRecycler(page)!!
        assertTrue(list.adapter!!.itemCount > 0)
        assertTrue(list.childCount > 0)
        fun area(name: String): List<String> {
            page.findViewById<View>(R.id.tv_area).performClick()
            settle(500)
            val areas = page.findViewById<android.view.ViewGroup>(R.id.area_layout)
            fun tag(v: View): View? = if (v is android.widget.TextView && v.text.toString() == name && v.hasOnClickListeners()) v
                else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { tag(g.getChildAt(it)) } }
            tag(areas)!!.performClick()
            settle(1000)
            return AppStart.texts(list)
        }
        assertTrue(area("Music").contains("Bob"))   // Bob's area
        assertTrue(area("Nearby").isEmpty())
        assertEquals(0, list.adapter!!.itemCount)
    }

    // Job 20: the area picker opened again while it still slides away after a pick stays open
    @Test
    fun areaPickerReopenedWhileClosingStaysOpen() {
        val home = login()
        val page = find(home, DiscoveryFragment::class.java).requireView()
        val picker = page.findViewById<android.view.ViewGroup>(R.id.area_layout)
        page.findViewById<View>(R.id.tv_area).performClick()
        settle(500)
        fun tag(v: View): View? = if (v is android.widget.TextView && v.text.toString() == "Music" && v.hasOnClickListeners()) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { tag(g.getChildAt(it)) } }
        tag(picker)!!.performClick()   // starts the 200 ms slide-out
        page.findViewById<View>(R.id.tv_area).performClick()   // reopened before it ends
        settle(1000)
        assertEquals(View.VISIBLE, picker.visibility)
    }

    private fun findRecycler(v: View): RecyclerView? {
        if (v is RecyclerView) return v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) findRecycler(v.getChildAt(i))?.let { return it }
        return null
    }

    // Job 21: a search by name lists the user
    @Test
    fun searchFindsAUser() {
        login()
        val search = open(SearchActivity::class.java)
        search.findViewById<EditText>(R.id.input_edit).setText("carol")
        search.findViewById<View>(R.id.tv_search).performClick()
        settle(1500)
        assertTrue(texts(search).contains("Carol"))
    }

    // Job 22: Home opened from a deep link goes on to the linked room; a broken link is ignored
    @Test
    fun deepLinkOpensTheRoom() {
        login()
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), HomeActivity::class.java)
            .setData(Uri.parse("mengguo://room?roomId=20001&serviceId=1&userIdx=20001"))
        val home = open(HomeActivity::class.java, intent)
        assertEquals(RoomActivity::class.java.name, started(home)!!.component!!.className)
        val broken = open(HomeActivity::class.java, intent.setData(Uri.parse("mengguo://room?roomId=x")))
        assertNull(started(broken)?.component?.className?.takeIf { it == RoomActivity::class.java.name })
    }

    // Job 22: the linked room opens once; Home made again (the phone turned) does not open it again
    @Test
    fun deepLinkOpensTheRoomOnce() {
        login()
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), HomeActivity::class.java)
            .setData(Uri.parse("mengguo://room?roomId=20001&serviceId=1&userIdx=20001"))
        val home = org.robolectric.Robolectric.buildActivity(HomeActivity::class.java, intent).setup().visible()
        settle()
        assertEquals(RoomActivity::class.java.name, started(home.get())!!.component!!.className)
        home.recreate()
        settle()
        assertNull(started(home.get())?.component?.className?.takeIf { it == RoomActivity::class.java.name })
    }

    // Job 23: the game park's recommend strip opens the list of recommended families; a family opens its centre
    @Test
    fun gameParkShowsRecommendedFamilies() {
        login()
        val mg = open(MgActivity::class.java)
        mg.findViewById<View>(R.id.cl_recommend).performClick()
        settle(1000)
        val list = findRecycler(find(mg, RecommendFamilyFragment::class.java).requireView())!!
        assertEquals(synchronized(ServerState.STATE) { ServerState.STATE.families.size }, list.adapter!!.itemCount)
        assertEquals(FamilyCenterActivity::class.java.name, tapItems(mg, list)!!.component!!.className)
    }

    // Job 23: after a rotation the game park loads the families afresh instead of adding them again
    @Test
    fun recommendedFamiliesAfterRotation() {
        login()
        val mg = org.robolectric.Robolectric.buildActivity(MgActivity::class.java).setup().visible()
        settle()
        mg.recreate()
        settle()
        mg.get().findViewById<View>(R.id.cl_recommend).performClick()
        settle(1000)
        val list = findRecycler(find(mg.get(), RecommendFamilyFragment::class.java).requireView())!!
        assertEquals(synchronized(ServerState.STATE) { ServerState.STATE.families.size }, list.adapter!!.itemCount)
    }

    // Job 24: the PK tab lists both sides of each PK pair, and leaves out a last anchor whose partner's account is gone;
    // tapping a head opens that room
    @Test
    fun pkTabListsPairs() {
        val lone = mutableMapOf<String, Any>("fromuseridx" to 20002L, "touseridx" to 29999L, "fromlscash" to 0L,
            "tolscash" to 0L, "winuseridx" to 0L, "leaveidx" to 0L, "time" to 0L)
        val pairs = synchronized(ServerState.STATE) { ServerState.STATE.pkRecords.size.also { ServerState.STATE.pkRecords.add(lone) } }
        try {
            val home = login()
            val page = find(home, PKListFragment::class.java).requireView()
            val list = findRecycler(page)!!
            assertEquals(pairs, list.adapter!!.itemCount)
            started(home)
            list.getChildAt(0).findViewById<View>(R.id.iv_from_head).performClick()
            assertEquals(RoomActivity::class.java.name, started(home)!!.component!!.className)
        } finally {
            synchronized(ServerState.STATE) { ServerState.STATE.pkRecords.remove(lone) }
        }
    }

    // Job 25: the unsigned daily task shows the sign-in dialog on Home; receiving pays the coins
    @Test
    fun dailySignInFromHome() {
        val home = login(20005)
        val dialog = find(home, SignedDF::class.java)
        dialog.requireView().findViewById<View>(R.id.tv_receive).performClick()
        settle(1000)
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("恭喜获得"))
        synchronized(ServerState.STATE) { assertEquals(2, ServerState.STATE.taskState["20005:1"]) }
    }

    // Job 26: a new user's Christmas red packet shows on Home, and its recharge dialog copies the service WeChat
    @Test
    fun christmasRedPacketForANewUser() {
        synchronized(ServerState.STATE) { ServerState.STATE.account(20004).christmasRed = 88 }
        try {
            val home = login()
            val christmas = find(home, ChristmasDF::class.java)
            assertTrue(AppStart.texts(christmas.requireView()).any { it.contains("88") })
            christmas.requireView().findViewById<View>(R.id.iv_get_red).performClick()
            settle(1000)
            find(home, ChristmasRechargeDF::class.java).requireView().findViewById<View>(R.id.tv_copy).performClick()
            settle(500)
            assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
            val clipboard = home.getSystemService(android.content.ClipboardManager::class.java)
            assertTrue(clipboard.primaryClip!!.getItemAt(0).text.contains("service02"))
        } finally {
            synchronized(ServerState.STATE) { ServerState.STATE.account(20004).christmasRed = 0 }
        }
    }

    // Job 27: Back over the moment editor closes the editor; on Home, Back first warns, a quick second Back goes to the launcher
    @Test
    fun backTwiceLeavesTheApp() {
        val moments = synchronized(ServerState.STATE) { ServerState.STATE.moments.toList().also { ServerState.STATE.moments.clear() } }
        val home = try {   // an empty feed: the feed's rows stop at a colour the first commit hides
            login().also {
                it.findViewById<View>(R.id.cl_bottom_find).performClick()
                settle(1000)
            }
        } finally {
            synchronized(ServerState.STATE) { ServerState.STATE.moments.addAll(moments) }
        }
        home.findViewById<View>(R.id.bt_add_dynamic).performClick()
        settle(1000)
        find(home, AddDynamicFragment::class.java)
        ShadowToast.reset()
        home.onBackPressed()
        settle(500)
        assertNull(ShadowToast.getTextOfLatestToast())
        assertNull(find((home as HomeActivity).supportFragmentManager, AddDynamicFragment::class.java))
        started(home)
        home.onBackPressed()
        assertEquals(home.getString(R.string.again_down_leave_miaolive), ShadowToast.getTextOfLatestToast())
        home.onBackPressed()
        assertTrue(started(home)!!.hasCategory(Intent.CATEGORY_HOME))
        assertTrue(!home.isFinishing)
    }
}
