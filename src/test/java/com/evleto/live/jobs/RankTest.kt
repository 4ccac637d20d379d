/*
 * Checks the rank, guard, medal, level, live-data, room-admin and task screens against the
 * in-process ServerState. Accounts and gifts are seeded under the STATE lock, then the test logs
 * in and walks screen to screen. click() drives that walk: it clicks, waits a second and returns
 * the activity the click started, so most tests chain it from the Me tab. Tests that change a
 * shared seeded account, such as account 20001's counters, restore it in a finally block so later
 * tests see the same data.
 */
package com.evleto.live.jobs

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evleto.live.AppStart
import com.evleto.live.AppTest
import com.evleto.live.server.ServerState
import com.evleto.live.ui.activity.GuardActivity
import com.evleto.live.ui.activity.GuardListActivity
import com.evleto.live.ui.activity.HomeActivity
import com.evleto.live.ui.activity.MedalActivity
import com.evleto.live.ui.activity.MyLevelActivity
import com.evleto.live.ui.activity.MyLiveActivity
import com.evleto.live.ui.activity.MyTaskActivity
import com.evleto.live.ui.activity.RankFansActivity
import com.evleto.live.ui.activity.RankListActivity
import com.evleto.live.ui.activity.RoomActivity
import com.evleto.live.ui.df.TodayRecordDF
import com.evleto.live.ui.activity.RoomManagerActivity
import com.ixvera.mengguo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Jobs 122-131: ranks, guards, medals, my level, my live data, room admins and tasks. */
class RankTest : AppTest() {

    /**
     * Logs in, switches Home to tab index 4, where the rows clicked in these tests are found, and
     * waits 500 ms.
     */
    private fun me(idx: Long): Activity = (login(idx) as HomeActivity).also { it.selectTab(4); settle(500) }

    private fun click(activity: Activity, id: Int): Activity? {
        activity.findViewById<View>(id).performClick()
        settle(1000)
        // null when the click started no activity; callers use !! so a missing screen fails at
        // once.
        return next(activity)
    }

    /**
     * Returns 0 when the list has no adapter set.
     */
    private fun items(activity: Activity, id: Int) = activity.findViewById<RecyclerView>(id).adapter?.itemCount ?: 0

    // 128: the level and experience the server holds for the user
    @Test
    fun myLevelShowsTheLevel() {
        val level = click(me(20004), R.id.view_level)!!
        assertTrue(level is MyLevelActivity)
        // Read under the lock, then compared with the level and spent values formatted through the
        // screen's own string resources.
        val dave = synchronized(ServerState.STATE) { ServerState.STATE.account(20004) }
        assertTrue(texts(level).containsAll(listOf(level.getString(R.string.level_cur_levelexp, dave.level),
            level.getString(R.string.level_cur_exp, dave.spent))))
    }

    // 129, 130 (showing and removing an administrator)
    @Test
    fun myLiveShowsStatisticsAndManagesRoomAdmins() {
        val owner = synchronized(ServerState.STATE) {
            // A new anchor with account 20004 already listed as a room admin.
            ServerState.STATE.create("", "123456", "Ivy", 1).apply { anchor = true; admins.add(20004L) }
        }
        val live = click(me(owner.idx), R.id.tv_my_live)!!
        assertTrue(live is MyLiveActivity)
        assertTrue(texts(live).contains("Ivy"))
        val admins = click(live, R.id.tv_manage)!!
        assertTrue(admins is RoomManagerActivity)
        assertTrue(texts(admins).contains("Dave"))
        // the row's button removes the administrator
        ((admins.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0) as ViewGroup).getChildAt(0)).performClick()
        settle(1000)
        assertEquals(0, items(admins, R.id.recycler_view))
        // Removal must empty the list and also drop 20004 from the owner's admin set on the
        // server.
        assertFalse(synchronized(ServerState.STATE) { owner.admins.contains(20004L) })
    }

    private fun anchorWithFan(name: String, fan: String, coins: Long): Pair<ServerState.Account, ServerState.Account> =
        synchronized(ServerState.STATE) {
            val anchor = ServerState.STATE.create("", "123456", name, 1).apply { anchor = true }
            // The giver is funded with exactly the gift amount, then pays all of it to the anchor
            // in one gift.
            val giver = ServerState.STATE.create("", "123456", fan, 2).apply { cash = coins }
            ServerState.STATE.pay(giver, anchor, coins, 1, 1)
            anchor to giver
        }

    // 122: today's charm and wealth, this week's guards; a gift of ten days ago counts in the total only,
    // and last week's guards are those guarding then (Dave began three days ago)
    @Test
    fun leaderboardsShowCharmWealthAndGuards() {
        anchorWithFan("Kit", "Lou", 2_000_000_000L)
        anchorWithFan("Ola", "Ned", 1_500_000_000L)
        // Back-dates the most recent gift log entry, Ned's gift to Ola, by 10 × 86,400,000 ms,
        // which is ten days, so it counts in the total ranking but not today's.
        synchronized(ServerState.STATE) { ServerState.STATE.giftLog.last()["time"] = System.currentTimeMillis() - 10 * 86400000L }
        val home = login(20004) as HomeActivity
        home.findViewById<View>(R.id.iv_rank).performClick()
        settle(1000)
        val ranks = next(home)!!
        assertTrue(ranks is RankListActivity)
        val shown = texts(ranks)
        assertTrue(shown.toString(), shown.containsAll(listOf("Kit", "Lou", "Dave")))
        val charm = find(ranks, com.evleto.live.ui.fragment.RickListFragment::class.java)
        // Names are read from the view model's current list rather than the laid-out rows.
        fun charmNames() = androidx.lifecycle.ViewModelProvider(charm)[com.evleto.live.ui.viewmodel.RichRankViewModel::class.java]
            .currentList.map { it.myname }   // the list's rows: its layout lays out the first only
        assertFalse(charmNames().contains("Ola"))
        charm.requireView().findViewById<View>(R.id.tv_total_rank).performClick()
        settle(1000)
        assertTrue(charmNames().contains("Ola"))
        val guards = find(ranks, com.evleto.live.ui.fragment.RankGuardFragment::class.java).requireView()
        guards.findViewById<View>(R.id.tv_last_week).performClick()
        settle(1000)
        // The Monday of the current ISO week.
        val monday = java.time.LocalDate.now().with(java.time.DayOfWeek.MONDAY)
        // Dave should appear in last week's guards only when his guard start, three days ago,
        // falls before this Monday. On a Wednesday, three days back is Sunday, so Dave is
        // expected. On a Friday, three days back is Tuesday, so he is not.
        assertEquals(java.time.LocalDate.now().minusDays(3) < monday, AppStart.texts(guards).contains("Dave"))
    }

    // 123
    @Test
    fun contributionRankingListsTheGivers() {
        val (anchor, _) = anchorWithFan("Kim", "Max", 500)
        val fans = click(me(anchor.idx), R.id.tv_contribute)!!
        assertTrue(fans is RankFansActivity)
        assertTrue(texts(fans).toString(), texts(fans).contains("Max"))
    }

    /**
     * Depth-first search for the first TextView whose whole text equals the given text.
     */
    private fun find(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    // 124
    @Test
    fun todaysPracticeRecordListsTheRoomsGivers() {
        val fan = synchronized(ServerState.STATE) { ServerState.STATE.create("", "123456", "Pia", 2) }
        // A one-coin gift from the new fan to account 20001, so the fan shows in today's record
        // for that room.
        val alice = synchronized(ServerState.STATE) { ServerState.STATE.account(20001L).also { ServerState.STATE.pay(fan, it, 1, 1, 1) } }
        try {
            val home = login(20004)
            var tile = find(home.window.decorView, "Alice")
            // Climbs from the name's TextView to the first clickable ancestor, which is the room
            // tile; if there is none, tile becomes null and the !! below throws.
            while (tile != null && !tile.isClickable) tile = tile.parent as? View
            tile!!.performClick()
            settle(700)
            val room = next(home) as RoomActivity
            // The dialog is shown directly on the room's fragment manager rather than opened from
            // a button.
            val record = TodayRecordDF().also { it.show(room.supportFragmentManager) }
            settle(1000)
            assertTrue(AppStart.texts(record.dialog!!.window!!.decorView).contains("Pia"))
        } finally {
            synchronized(ServerState.STATE) {
                // Reverses the one-coin gift on the shared account: hot and received go down by
                // one, and the fan's gift log entries are removed, so later tests see the seeded
                // values.
                alice.hot--
                alice.received--
                ServerState.STATE.giftLog.removeIf { it["from"] == fan.idx }
            }
        }
    }

    // 125
    @Test
    fun guardScreenShowsTheAnchorIGuard() {
        val guard = click(me(20004), R.id.tv_guard)!!
        assertTrue(guard is GuardActivity)
        assertTrue(texts(guard).toString(), texts(guard).contains("Alice"))
    }

    // 126
    @Test
    fun anAnchorsGuardListShowsTheGuardAndMyRank() {
        val home = login(20004)
        val intent = Intent(home, GuardListActivity::class.java).putExtra("userId", 20001L).putExtra("nickname", "Alice")
        // Opens the guard list directly with the anchor's id and nickname as intent extras.
        val list = open(GuardListActivity::class.java, intent)
        assertTrue(texts(list).toString(), texts(list).contains("Dave"))
        // The logged-in user's rank on that anchor's guard list is expected to be 1.
        assertEquals("1", list.findViewById<TextView>(R.id.tv_rank).text.toString())
    }

    // 127: a user who gave 1000 coins has Patron lit
    @Test
    fun medalsShowByKind() {
        val (_, giver) = anchorWithFan("Nia", "Ozzy", 1000)
        val medals = click(me(giver.idx), R.id.tv_medal)!!
        assertTrue(medals is MedalActivity)
        assertTrue(texts(medals).toString(), texts(medals).contains("Newcomer"))
        // Switching to this tab must replace Newcomer with the lit Patron medal earned by the
        // 1000-coin gift.
        medals.findViewById<View>(R.id.tv_dignity).performClick()
        settle(500)
        assertTrue(texts(medals).containsAll(listOf("Patron", medals.getString(R.string.medal_lit))))
        assertFalse(texts(medals).contains("Newcomer"))
    }

    // 131
    @Test
    fun signingInClaimsTheTaskReward() {
        val user = synchronized(ServerState.STATE) { ServerState.STATE.create("", "123456", "Tia", 2) }
        val home = login(user.idx)
        val tasks = open(MyTaskActivity::class.java, Intent(home, MyTaskActivity::class.java))
        assertTrue(texts(tasks).toString(), texts(tasks).containsAll(listOf("Daily sign-in", "Sign in")))
        // The balance is read before the tap, so the check below measures only the 50-coin sign-in
        // reward.
        val cash = user.cash
        // The sign-in task is expected to be the first row of the list.
        tasks.findViewById<RecyclerView>(R.id.recycleView).getChildAt(0).findViewById<View>(R.id.task_button).performClick()
        settle(1000)
        assertEquals(cash + 50, user.cash)
        assertEquals("恭喜获得50果币", ShadowToast.getTextOfLatestToast())
        assertTrue(texts(tasks).contains("Signed in"))
    }
}
