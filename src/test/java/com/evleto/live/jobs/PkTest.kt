package com.evleto.live.jobs

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.evleto.live.AppTest
import com.evleto.live.net.BaseSocket
import com.evleto.live.net.ShadowBaseSocket
import com.evleto.live.server.ServerState.STATE
import com.evleto.live.ui.fragment.PkViewFragment
import com.evleto.live.util.DateUtils
import com.ixvera.mengguo.R
import com.media.agora.engine.Agora
import io.agora.rtc.RtcEngine
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Jobs 65-71: PK battles, from the PK button of one's own live room. */
class PkTest : AppTest() {

    private var host = 0L

    /** The phone: it grants the live permissions and has an H.264 encoder. */
    @Before
    fun phone() = livePhone()

    /** The host's live and PK end on the server, so later tests' lists and matches don't find them. */
    @After
    fun offline() {
        synchronized(STATE) { STATE.account(host)?.live = false }
        BaseSocket.getInstance().responsePk(2, 0, 0)   // as ending the live does: a running PK ends on the server
        Agora.getWorkerThread()?.leaveChannel()   // the RTC engine outlives the test: a PK's channel is left
    }

    /** A new user (an anchor unless told otherwise): the app logs in the latest saved user. */
    private fun fresh(anchor: Boolean = true): Long = synchronized(STATE) {
        STATE.create("137" + STATE.nextId, "123456", "Host" + STATE.nextId, 0).also { it.anchor = anchor }.idx
    }

    /** Logs in as a new user, taps Home's live button and starts the live from the preview. */
    private fun live(anchor: Boolean = true): FragmentActivity {
        host = fresh(anchor)
        val home = login(host)
        home.findViewById<View>(R.id.iv_live).performClick()
        val room = next(home) as FragmentActivity
        room.findViewById<View>(R.id.moments).performClick()   // the default share channel, tapped again: none
        room.findViewById<View>(R.id.bt_start).performClick()
        settle(3000)
        return room
    }

    private fun <T : View> view(activity: Activity, id: Int): T =
        windows(activity).reversed().firstNotNullOfOrNull { it.findViewById<T>(id)?.takeIf { v -> v.isShown } }
            ?: error("no view ${activity.resources.getResourceEntryName(id)}")

    private fun click(activity: Activity, id: Int, wait: Long = 1000) {
        view<View>(activity, id).performClick()
        settle(wait)
    }

    private fun find(v: View, test: (String) -> Boolean): View? {
        if (!v.isShown) return null
        if (v is TextView && test(v.text.toString())) return v
        return (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), test) } }
    }

    /** The views of class [cls] in the tree of [v]. */
    private fun <T : View> all(v: View, cls: Class<T>): List<T> = if (cls.isInstance(v)) listOf(cls.cast(v))
        else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it), cls) } } ?: emptyList()

    /** The PK panel from the room's PK button. */
    private fun panel(room: Activity) = click(room, R.id.iv_pk, 1500)

    private fun pkView(room: FragmentActivity): PkViewFragment? {
        fun walk(fm: FragmentManager): PkViewFragment? = fm.fragments.firstNotNullOfOrNull {
            it as? PkViewFragment ?: if (it.isAdded) walk(it.childFragmentManager) else null
        }
        return walk(room.supportFragmentManager)
    }

    // Job 65: the PK button asks the server for the PK permission and opens the PK panel
    @Test
    fun openPkPanel() {
        val room = live()
        panel(room)
        assertTrue(shows(room).toString(), shows(room).containsAll(listOf("Random match", "Challenge", "Records")))
        assertEquals(STATE.account(host).nickname, view<TextView>(room, R.id.tv_nickname).text.toString())
        // the honor opens the PK rules page
        click(room, R.id.tv_pk_honor)
        val web = all(windows(room).last(), android.webkit.WebView::class.java).single()
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.startsWith("https://active.example/H5/LiveInfo/PkExplain"))
    }

    // Job 65: another anchor's site-wide match shows as a chat line; tapping it opens the panel and matches at once
    @Test
    fun pkChatLine() {
        val room = live()
        ShadowBaseSocket.pkMatchFrom(20002)
        settle(1000)
        var line = windows(room).firstNotNullOfOrNull { find(it) { t -> t.contains("发起了全站PK匹配") } }
        assertNotNull(texts(room).toString(), line)
        while (!line!!.isClickable) line = line.parent as View
        line.performClick()
        settle(2500)
        assertNotNull(pkView(room))
    }

    // Job 65: a user without the PK permission gets the server's refusal, and no panel
    @Test
    fun noPkPermission() {
        val room = live(anchor = false)
        panel(room)
        assertEquals("no PK permission", ShadowToast.getTextOfLatestToast())
        assertTrue(!shows(room).contains("Random match"))
    }

    // Job 66: a random match: a live anchor accepts and the PK view shows both sides
    @Test
    fun randomMatch() {
        val room = live()
        panel(room)
        click(room, R.id.tv_random_match, 2000)
        assertNotNull(pkView(room))
        assertEquals(STATE.account(host).nickname, view<TextView>(room, R.id.tv_our_user_name).text.toString())
        assertTrue(view<View>(room, R.id.tv_end_pk).isShown)
        // the anchor's stream joins the RTC channel named by both ids
        val other = view<TextView>(room, R.id.tv_other_user_idx).text.filter { it.isDigit() }
        val rtc = Agora.getWorkerThread().rtcEngine()
        assertEquals("$host$other", RtcEngine::class.java.getDeclaredField("channel").apply { isAccessible = true }.get(rtc))
        // a second match while this one runs is refused
        Thread.sleep(700)   // the room's buttons share a double-tap guard on the real clock
        panel(room)
        click(room, R.id.tv_random_match)
        assertEquals("当前正在pk中", ShadowToast.getTextOfLatestToast())
    }

    // Job 67: challenge a chosen anchor from the "all" tab of the challenge list
    @Test
    fun challengeAnchor() {
        val room = live()
        panel(room)
        click(room, R.id.tv_launch_challenge)
        click(room, R.id.tv_challenge_all)
        val list = all(windows(room).last(), RecyclerView::class.java).single()
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.tv_nickname).text == "Bob" }
        assertNotNull(row)
        row!!.performClick()
        settle(2000)
        assertNotNull(pkView(room))
        assertEquals("Bob", view<TextView>(room, R.id.tv_other_user_name).text.toString())
    }

    // Job 68: an incoming invitation shows above the PK button; ignoring removes it, accepting starts the PK
    @Test
    fun incomingInvitation() {
        val room = live()
        ShadowBaseSocket.inviteFrom(20002, true)
        settle(1000)
        val invite = room.findViewById<View>(R.id.pk_invite_layout)
        assertNotNull(invite)
        click(room, R.id.bt_ignore)
        assertEquals(null, room.findViewById<View>(R.id.pk_invite_layout))
        ShadowBaseSocket.inviteFrom(20001, true)
        settle(1000)
        click(room, R.id.bt_accept, 2000)
        assertNotNull(pkView(room))
        assertTrue(shows(room).toString(), shows(room).contains("Alice"))
    }

    // Job 66: with no other anchor live, the match is cancelled: the opponent-busy message, back to the panel
    @Test
    fun randomMatchNobodyFree() {
        val room = live()
        val others = synchronized(STATE) { STATE.accounts.values.filter { it.live && it.idx != host }.onEach { it.live = false } }
        try {
            panel(room)
            click(room, R.id.tv_random_match, 1500)
            assertEquals("对方正忙～", ShadowToast.getTextOfLatestToast())
            assertTrue(shows(room).contains("Random match"))
            assertEquals(null, pkView(room))
        } finally {
            synchronized(STATE) { others.forEach { it.live = true } }
        }
    }

    // Jobs 69, 70: a PK in progress shows countdown, scores, givers and contributions; ending it early shows
    // the punishment and the MVP, and ending again closes the PK
    @Test
    fun followAndEndPk() {
        val room = live()
        panel(room)
        click(room, R.id.tv_random_match, 2000)
        assertEquals(DateUtils.format(300, false), view<TextView>(room, R.id.tv_count_down).text.toString())
        ShadowBaseSocket.pkGiftFrom(20005, host, 500)
        settle(1000)
        assertEquals("500", view<TextView>(room, R.id.tv_our_value).text.toString())
        assertEquals("0", view<TextView>(room, R.id.tv_other_value).text.toString())
        assertEquals(room.getString(R.string.peoples, 1), view<TextView>(room, R.id.tv_our_count).text.toString())
        // the opponent: followed from the PK view, and its card
        val other = view<TextView>(room, R.id.tv_other_user_idx).text.filter { it.isDigit() }.toString().toLong()
        click(room, R.id.iv_follow_opposite)
        assertTrue(STATE.account(host).following.contains(other))
        click(room, R.id.cl_opposite_info)
        assertTrue(shows(room).toString(), shows(room).contains("ID:$other"))
        pkView(room)!!.childFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismiss() }
        settle(500)
        click(room, R.id.view_our_rank)
        assertTrue(shows(room).toString(), shows(room).contains("Eve"))
        pkView(room)!!.childFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismiss() }
        settle(500)
        // job 70: end early: the punishment time with the winner's MVP, then the end
        click(room, R.id.tv_end_pk)
        assertTrue(shows(room).contains("是否结束本场pk"))
        click(room, R.id.tv_ok)
        assertEquals(room.getString(R.string.punish_title, "PK"), view<TextView>(room, R.id.tv_title).text.toString())
        assertEquals("Eve", view<TextView>(room, R.id.tv_mvp_user_name).text.toString())
        assertEquals(host, STATE.pkRecords.last()["winuseridx"])
        Thread.sleep(700)   // the room's buttons share a double-tap guard on the real clock
        click(room, R.id.tv_end_pk)
        click(room, R.id.tv_ok)
        assertEquals(null, pkView(room))
        assertTrue(!room.findViewById<View>(R.id.tv_end_pk).isShown)
    }

    // Job 71: the records page lists one's PKs of the week, or of all time, with the standing summary
    @Test
    fun pkRecords() {
        val room = live()
        synchronized(STATE) {
            STATE.pkRecords.add(mutableMapOf("fromuseridx" to host, "touseridx" to 20002L, "fromlscash" to 800L,
                "tolscash" to 300L, "winuseridx" to host, "leaveidx" to 0L, "time" to System.currentTimeMillis() - 10 * 86400000L))
        }
        panel(room)
        click(room, R.id.bt_pk_record, 1500)
        assertEquals("0", view<TextView>(room, R.id.tv_total_times).text.toString())   // this week's: none
        click(room, R.id.tv_total_record)
        assertEquals("1", view<TextView>(room, R.id.tv_total_times).text.toString())
        assertEquals("100%", view<TextView>(room, R.id.tv_win_rate).text.toString())
        assertTrue(shows(room).toString(), shows(room).contains("Bob"))
    }
}
