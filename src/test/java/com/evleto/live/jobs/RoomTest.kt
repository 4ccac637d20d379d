package com.evleto.live.jobs

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.evleto.live.AppStart
import com.evleto.live.AppTest
import com.evleto.live.model.Anchor
import com.evleto.live.server.ServerState.STATE
import com.evleto.live.ui.activity.RoomActivity
import com.ixvera.mengguo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import android.os.SystemClock
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.evleto.live.util.PrefsUtil
import com.evleto.live.util.ClickThrottle
import android.content.DialogInterface
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import com.evleto.live.net.ShadowBaseSocket
import com.evleto.live.ui.activity.RechargeH5Activity
import com.evleto.live.ui.activity.ReportActivity
import com.evleto.live.ui.df.WebViewDF
import com.evleto.live.ui.df.MessageDF
import com.evleto.live.ui.df.FullWebViewDF
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import com.evleto.live.util.DateUtil

/** Jobs 28-54: watching a live room, entered from the Home list as a tap on a tile enters it. */
class RoomTest : AppTest() {

    private fun find(v: View, text: String): View? {
        if (v.visibility != View.VISIBLE) return null
        if (v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun <T : View> view(activity: Activity, id: Int): T =
        windows(activity).reversed().firstNotNullOfOrNull { it.findViewById<T>(id) } ?: error("no view $id")

    /** Taps the view showing [text], or its nearest clickable ancestor. */
    private fun tap(activity: Activity, text: String) {
        var v: View? = windows(activity).reversed().firstNotNullOfOrNull { find(it, text) } ?: error("no '$text' in ${shows(activity)}")
        while (v != null && !v.isClickable) v = v.parent as? View
        unthrottle()
        v!!.performClick()
        settle(700)
    }

    /** The room's buttons share a 600 ms fast-click guard on the real clock; a test's clicks are a user's slow ones. */
    private fun unthrottle() = ClickThrottle::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.set(null, 0L)

    /** Clicks a room view by id. */
    private fun click(activity: Activity, id: Int) {
        unthrottle()
        activity.findViewById<View>(id).performClick()
        settle(700)
    }

    private fun home(idx: Long): Activity {
        return login(idx)
    }

    /** Logs in as [idx] and taps [anchor]'s tile on the Home list. */
    private fun enter(anchor: String = "Alice", idx: Long = 20004): RoomActivity {
        val home = home(idx)
        tap(home, anchor)
        return next(home) as RoomActivity
    }

    private fun say(room: Activity, text: String) {
        room.findViewById<EditText>(R.id.edit_input).setText(text)
        click(room, R.id.iv_send)
    }

    // Jobs 28, 31: enter a live room from Home and see one's own chat message come back
    @Test
    fun watchAndChat() {
        val room = enter()
        assertTrue(texts(room).toString(), texts(room).contains("Alice"))
        assertTrue(STATE.account(20001).viewers.contains(20004L))
        click(room, R.id.iv_public_chat)
        say(room, "hello room")
        assertTrue(texts(room).toString(), texts(room).any { it.contains("hello room") })
    }

    // Job 31: a blank or over-long chat is refused with the code's own messages, and nothing is sent
    @Test
    fun chatInputChecks() {
        val room = enter()
        click(room, R.id.iv_public_chat)
        say(room, "   ")
        assertEquals("请输入聊天内容", ShadowToast.getTextOfLatestToast())
        say(room, "x".repeat(41))
        assertEquals(room.getString(R.string.msg_content), ShadowToast.getTextOfLatestToast())
        assertEquals(1, texts(room).count { it.contains("xxxxxxxxxx") })   // in the input only, not in the chat
    }

    // Job 29: a password room asks for the password; a leading 0 and a wrong one are refused
    @Test
    fun passwordRoom() {
        STATE.account(20002).roomPassword = 2468
        try {
            val room = enter("Bob")
            fun submit(text: String) {
                view<EditText>(room, R.id.et_input).setText(text)
                view<View>(room, R.id.bt_confirm).performClick()
                settle(700)
            }
            submit("0123")
            assertEquals("密码不能以0开头", ShadowToast.getTextOfLatestToast())
            submit("1111")
            assertTrue(shows(room).contains(room.getString(R.string.psw_error_try_again)))
            submit("2468")
            assertTrue(STATE.account(20002).viewers.contains(20004L))
        } finally {
            STATE.account(20002).roomPassword = 0
        }
    }

    // The session record of a practice room (roomtype 1; the stand-in gives it to password rooms): a gift of 100 coins,
    // 30 of them paid back by a lucky win, cost 70 coins and brushed 100 of flow, which makes 5 fruit
    @Test
    fun sessionRecord() {
        STATE.account(20002).roomPassword = 2468
        try {
            val room = enter("Bob")
            view<EditText>(room, R.id.et_input).setText("2468")
            view<View>(room, R.id.bt_confirm).performClick()
            settle(700)
            click(room, R.id.iv_gift)
            tap(room, "Rose")   // ten of them
            click(room, R.id.bt_send_gift)
            ShadowBaseSocket.luckyReturn(20002, 1, 30)
            settle(300)
            click(room, R.id.iv_record)
            val record = ShadowDialog.getLatestDialog() as AlertDialog
            assertTrue(AppStart.texts(record.window!!.decorView).contains("消耗币：    70\n刷出流水：100\n产生果子：5"))
        } finally {
            STATE.account(20002).roomPassword = 0
        }
    }

    // Job 34: follow the anchor from the room header; to one who doesn't follow, the follow guide shows 30 s in
    @Test
    fun followAnchor() {
        STATE.account(20005).following.remove(20002L)
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        val room = try {
            enter("Bob", 20005).also {
                settle(1000)
                clock.advanceTimeBy(30, TimeUnit.SECONDS)
                settle(500)
            }
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null)
        }
        assertTrue(texts(room).containsAll(listOf("Follow so you never miss a live", "Follow")))
        click(room, R.id.tv_follow)
        settle(1000)
        assertTrue(STATE.account(20005).following.contains(20002L))
    }

    // Job 35: the anchor's card from the header head
    @Test
    fun userCard() {
        val room = enter()
        click(room, R.id.iv_player_head)
        settle(1000)
        assertTrue(shows(room).toString(), shows(room).contains("ID:20001"))
    }

    // Job 47: leaving the room tells the room server and closes the screen
    @Test
    fun leaveRoom() {
        val room = enter()
        click(room, R.id.iv_close)
        assertTrue(room.isFinishing)
        assertFalse(STATE.account(20001).viewers.contains(20004L))
    }

    // Job 48: an anchor who is offline gets the watch-end screen: her name and id, and a follow button (Dave doesn't follow her)
    @Test
    fun watchEnd() {
        home(20004)
        val carol = Anchor().apply { userIdx = 20003; roomId = 20003; serverId = 1; anchorName = "Carol" }
        val room = open(RoomActivity::class.java, RoomActivity.newIntent(RuntimeEnvironment.getApplication(), carol))
        settle(1000)
        val end = room.findViewById<View>(R.id.fl_end_container)
        assertEquals(listOf(STATE.account(20003).nickname, room.getString(R.string.id, 20003L), room.getString(R.string.follow)),
            listOf(R.id.tv_name, R.id.tv_idx, R.id.tv_follow).map { end.findViewById<TextView>(it).text.toString() })
    }

    /** The room controller popup's row [id], opened from the bottom bar's "more" button. */
    private fun popupRow(room: Activity, id: Int): View {
        click(room, R.id.iv_more)
        unthrottle()
        return shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById(id)
    }

    /** The rows the topmost shown list [id] binds. */
    private fun rows(room: Activity, id: Int): Int = view<RecyclerView>(room, id).adapter!!.itemCount

    // Job 37: the audience list from the header, searched by name and by idx; a tap opens the card
    @Test
    fun audience() {
        STATE.account(20001).viewers.add(20005L)
        val room = enter()
        click(room, R.id.rl_anchor_info)
        assertTrue(rows(room, R.id.recycler_view) >= 2)
        view<EditText>(room, R.id.search_input).setText("Ev")
        settle(300)
        assertEquals(1, rows(room, R.id.recycler_view))
        assertTrue(shows(room).toString(), shows(room).contains("Eve"))
        view<EditText>(room, R.id.search_input).setText("20004")
        settle(300)
        assertTrue(shows(room).toString(), shows(room).contains("Dave"))
        assertFalse(shows(room).contains("Eve"))
        tap(room, "Dave")
        settle(800)
        assertTrue(shows(room).toString(), shows(room).contains("ID:20004"))
    }

    // Jobs 39, 40, 41: the "more" popup turns effects off, sets the chat font size, and shares the room
    @Test
    fun roomMenu() {
        PrefsUtil.putBoolean2("switch_effect", true)
        val room = enter()
        val effect = popupRow(room, R.id.ll_effect)
        effect.performClick()
        assertFalse(PrefsUtil.getBoolean2("switch_effect", true))
        assertEquals(room.getString(R.string.effect_off), effect.findViewById<TextView>(R.id.tv_effect).text.toString())
        unthrottle()
        effect.rootView.findViewById<View>(R.id.ll_font_adjust).performClick()
        settle(500)
        val slider = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
            .findViewById<com.ljx.view.FontResizeView>(R.id.font_adjust)
        val t = SystemClock.uptimeMillis()
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0f, 5f, 0))
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0f, 5f, 0))
        settle(300)
        assertEquals(slider.fontSize, PrefsUtil.getFloat2("adjust_font_size", -1f))
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.dismiss()
        settle(300)
        popupRow(room, R.id.ll_share).performClick()
        settle(1000)
        assertTrue(shows(room).toString(), shows(room).contains(room.getString(R.string.share_weixin)))
    }

    // Jobs 42, 43: the anchor's contribution ranking and hourly rank from the header
    @Test
    fun ranks() {
        val room = enter()
        click(room, R.id.tv_liushui)
        settle(1000)
        assertTrue(shows(room).toString(), shows(room).containsAll(listOf("Daily", "Weekly", "All time")))
        click(room, R.id.tv_anchor_rank)
        settle(1000)
        val turnover = room.getString(R.string.running_water, STATE.account(20001).received.toString())
        assertTrue(shows(room).toString(), shows(room).contains(turnover))
    }

    // Job 44: post a strategy message, see it listed, like it
    @Test
    fun strategy() {
        val room = enter()
        click(room, R.id.iv_strategy)
        settle(800)
        unthrottle()
        view<View>(room, R.id.bt_publish).performClick()
        settle(800)
        view<EditText>(room, R.id.et_input).setText("  go left at the gate ")
        view<View>(room, R.id.bt_submit).performClick()
        settle(1000)
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        assertTrue(STATE.roomMessages.any { it["comment"] == "go left at the gate" && it["useridx"] == 20004L })
        assertTrue(shows(room).toString(), shows(room).contains("go left at the gate"))
        // the row's like count is the view the list listens on
        val list = view<RecyclerView>(room, R.id.recycler_view)
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { AppStart.texts(it).contains("go left at the gate") }
        row.findViewById<View>(R.id.tv_praise_count).performClick()
        settle(800)
        assertEquals("1", (0 until list.childCount).map { list.getChildAt(it) }
            .first { AppStart.texts(it).contains("go left at the gate") }.findViewById<TextView>(R.id.tv_praise_count).text.toString())
        assertTrue((STATE.roomMessages.first { it["comment"] == "go left at the gate" }["likers"] as Set<*>).contains(20004L))
    }

    // Job 33: tapping the room sends a like to the room server
    @Test
    fun like() {
        val room = enter()
        val before = STATE.account(20001).likes
        click(room, R.id.main_root)
        assertEquals(before + 1, STATE.account(20001).likes)
    }

    // Job 30: a vertical swipe leaves this anchor's room for the next one on the Home list
    @Test
    fun swipeToNextAnchor() {
        val room = enter()
        val slide = room.findViewById<View>(R.id.room_root)
        val t = SystemClock.uptimeMillis()
        val x = slide.width / 2f
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 400f, MotionEvent.ACTION_MOVE to 350f,
                MotionEvent.ACTION_MOVE to 100f, MotionEvent.ACTION_UP to 20f)) {
            room.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
        }
        settle(1500)
        assertFalse(STATE.account(20001).viewers.contains(20004L))
        assertTrue(STATE.account(20002).viewers.contains(20004L))
    }

    // Job 30: a swipe to the left opens the anchor drawer, which stays open once the finger lifts
    @Test
    fun swipeLeftOpensTheAnchorDrawer() {
        val room = enter()
        val drawer = room.findViewById<View>(R.id.ll_anchor_list)
        val root = room.window.decorView
        val t = SystemClock.uptimeMillis()
        val x = root.width * 0.9f
        val y = root.height / 2f
        for ((action, dx) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to -40f,
                MotionEvent.ACTION_MOVE to -150f, MotionEvent.ACTION_UP to -160f)) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x + dx, y, 0))
        }
        settle(1000)
        assertEquals(-drawer.width.toFloat(), drawer.translationX)
    }

    /** The dialog fragments [activity] shows, nested ones included. */
    private fun dialogs(activity: Activity): List<DialogFragment> {
        val out = mutableListOf<DialogFragment>()
        fun walk(fm: FragmentManager) {
            for (f in fm.fragments) {
                if (f is DialogFragment && f.dialog?.isShowing == true) out.add(f)
                if (f.isAdded) walk(f.childFragmentManager)
            }
        }
        walk((activity as FragmentActivity).supportFragmentManager)
        return out
    }

    /** The page the web dialog on screen loads. */
    private fun webPage(room: Activity): String =
        dialogs(room).filterIsInstance<WebViewDF>().single().requireArguments().getString("url")!!

    private fun pick(list: ListView, position: Int) {
        list.performItemClick(list.adapter.getView(position, null, list), position, position.toLong())
        settle(700)
    }

    // Job 36: a room admin kicks a viewer out from the menu of the viewer's card
    @Test
    fun moderate() {
        STATE.account(20001).viewers.add(20003L)
        val room = enter("Alice", 20005)
        click(room, R.id.rl_anchor_info)
        view<EditText>(room, R.id.search_input).setText("Carol")
        settle(300)
        tap(room, "Carol")
        settle(800)
        unthrottle()
        view<View>(room, R.id.iv_more).performClick()
        settle(800)
        view<View>(room, R.id.tv_kick_out).performClick()
        settle(300)
        pick((ShadowDialog.getLatestDialog() as AlertDialog).listView, 1)
        assertFalse(STATE.account(20001).viewers.contains(20003L))
    }

    // Job 38: a private message from the anchor's card reaches the server and lists the conversation under the room's message button
    @Test
    fun privateMessage() {
        val room = enter()
        click(room, R.id.iv_public_chat)   // closing the chat detail re-opens this input; never opened, it is null there (see report)
        click(room, R.id.iv_player_head)
        settle(1000)
        unthrottle()
        view<View>(room, R.id.tv_private_chat).performClick()
        settle(800)
        view<EditText>(room, R.id.et_input).setText("hi Alice")
        view<View>(room, R.id.iv_send).performClick()
        settle(1000)
        assertTrue(STATE.privateMessages.any { it["Content"] == "hi Alice" && it["toNickname"] == "Alice" && it["fromIdx"] == 20004L && it["toIdx"] == 20001L })
        view<View>(room, R.id.iv_back).performClick()
        settle(500)
        click(room, R.id.iv_private_chat)
        assertTrue(dialogs(room).any { it is MessageDF })
        assertEquals(1, rows(room, R.id.recyclerView))
    }

    // Jobs 32, 51: room and all-server barrages cost coins and show; without coins the top-up prompt opens the recharge page
    @Test
    fun barrage() {
        val cash = STATE.account(20004).cash
        try {
            val room = enter()
            click(room, R.id.iv_public_chat)
            val t = SystemClock.uptimeMillis()
            room.findViewById<View>(R.id.ss_switch).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
            say(room, "fly high")
            assertTrue(STATE.account(20004).cash < cash)
            assertTrue(texts(room).toString(), texts(room).any { it.contains("fly high") })
            click(room, R.id.iv_barrage_type)
            val left = STATE.account(20004).cash
            say(room, "fly far")
            assertTrue(STATE.account(20004).cash < left)
            STATE.account(20004).cash = 0
            say(room, "no coins left")
            val prompt = ShadowDialog.getLatestDialog() as AlertDialog
            assertTrue(AppStart.texts(prompt.window!!.decorView).contains(room.getString(R.string.live_no_enough_currency)))
            unthrottle()
            prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            settle(300)
            val started = generateSequence { shadowOf(room).nextStartedActivity }.toList()
            assertTrue(started.toString(), started.any { it.component?.className == RechargeH5Activity::class.java.name })
        } finally {
            STATE.account(20004).cash = cash
        }
    }

    /** Runs the main looper task by task until a barrage lane shows [text]; a barrage crosses the screen and leaves. */
    private fun barrageShows(room: Activity, text: String): Boolean = (0 until 50).any {
        shadowOf(android.os.Looper.getMainLooper()).runOneTask()
        listOf(R.id.barrage1, R.id.barrage3).any { id -> room.findViewById<View>(id)?.let { AppStart.texts(it).contains(text) } == true }
    }

    /** Taps the transfer button of the barrage on screen. */
    private fun transfer(room: Activity) {
        unthrottle()
        listOf(R.id.barrage1, R.id.barrage3).mapNotNull { room.findViewById<View>(it)?.findViewById<View>(R.id.iv_transfer) }
            .first { it.isShown }.performClick()
    }

    // Jobs 32, 45: a transfer barrage costs coins and shows with its transfer button; one from another room jumps there
    @Test
    fun transferBarrage() {
        val room = enter()
        click(room, R.id.iv_public_chat)
        val t = SystemClock.uptimeMillis()
        room.findViewById<View>(R.id.ss_switch).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        click(room, R.id.iv_barrage_type)
        click(room, R.id.iv_barrage_type)
        val cash = STATE.account(20004).cash
        room.findViewById<EditText>(R.id.edit_input).setText("come over")
        unthrottle()
        room.findViewById<View>(R.id.iv_send).performClick()
        assertTrue(barrageShows(room, "come over"))
        assertTrue(STATE.account(20004).cash < cash)
        transfer(room)
        assertEquals(room.getString(R.string.live_already_in), ShadowToast.getTextOfLatestToast())
        settle(700)
        ShadowBaseSocket.transferFrom(20005, 20002, "to Bob")
        assertTrue(barrageShows(room, "to Bob"))
        transfer(room)
        settle(300)
        val go = dialogs(room).filterIsInstance<com.evleto.live.ui.fragment.AlertDialogFragment>().single().dialog as AlertDialog
        go.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle(1500)
        assertTrue(STATE.account(20002).viewers.contains(20004L))
        assertFalse(STATE.account(20001).viewers.contains(20004L))
    }

    // Job 46: a mic-link invitation while watching asks the user; ignoring it keeps watching
    @Test
    fun micInvite() {
        STATE.account(20001).viewers.add(20005L)
        val room = enter()
        ShadowBaseSocket.inviteFrom(20005, false)
        settle(700)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(shows(room).toString(), dialog.isShowing)
        assertTrue(AppStart.texts(dialog.window!!.decorView).contains(room.getString(R.string.live_invite_with_no_room, "Eve")))
        unthrottle()
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        settle(500)
        assertFalse(dialog.isShowing)
        assertTrue(STATE.account(20001).viewers.contains(20004L))
    }

    // Jobs 49, 53: Dave, a guard of Alice, gets her guard list; with the turntable right, the turntable page
    @Test
    fun webPages() {
        STATE.account(20004).auth.add("zhuanpan")
        try {
            val room = enter()
            click(room, R.id.fl_guard)
            assertTrue(dialogs(room).toString(), dialogs(room).any { it is com.evleto.live.ui.df.GuardListDF })
            dialogs(room).forEach { it.dismiss() }
            settle(300)
            assertEquals(View.VISIBLE, room.findViewById<View>(R.id.iv_turnplate).visibility)
            click(room, R.id.iv_turnplate)
            assertTrue(webPage(room), webPage(room).contains("/H5/LiveInfo/ChouJiang"))
        } finally {
            STATE.account(20004).auth.remove("zhuanpan")
        }
    }

    // Job 54: a report from the room needs a reason, then reaches the server
    @Test
    fun report() {
        val room = enter()
        click(room, R.id.iv_quick_report)
        val report = next(room) as ReportActivity
        report.findViewById<View>(R.id.btn_submit).performClick()
        assertEquals(report.getString(R.string.report_choose_reason), ShadowToast.getTextOfLatestToast())
        pick(report.findViewById(R.id.lv_reason), 0)
        report.findViewById<EditText>(R.id.et_content).setText("spam in the chat")
        report.findViewById<View>(R.id.btn_submit).performClick()
        settle(1000)
        assertTrue(STATE.reports.any { it["useridx"] == 20004L && it["content"] == "spam in the chat" })
    }

    // Job 50: the first-recharge page shows a minute into the room and is marked shown for the day
    @Test
    fun firstRechargeOffer() {
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        try {
            val room = enter()
            settle(1000)
            assertTrue(dialogs(room).none { it is FullWebViewDF })
            // the room's clock runs a second at a time; the page is due a minute after the server's answer
            assertTrue((1..300).any { clock.advanceTimeBy(1, TimeUnit.SECONDS); settle(100); dialogs(room).any { it is FullWebViewDF } })
            assertFalse(PrefsUtil.getBoolean("show_first_recharge_" + DateUtil.formatCurrentTime("yyyy_MM_dd") + "_20004", true))
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null)
        }
    }

    // Job 52: a super manager sends the anchor to another playback line from the tool kit in the menu of the anchor's card
    @Test
    fun changeCdnLine() {
        synchronized(STATE) { STATE.account(20003).level = 130 }   // Carol: a super manager with a room of her own
        val room = enter("Alice", 20003)
        click(room, R.id.iv_player_head)
        settle(1000)
        unthrottle()
        view<View>(room, R.id.iv_more).performClick()
        settle(800)
        assertEquals(View.VISIBLE, view<View>(room, R.id.tv_super_tube_kit).visibility)
        view<View>(room, R.id.tv_super_tube_kit).performClick()
        settle(800)
        view<View>(room, R.id.streamNameTv).performClick()
        settle(800)
        tap(room, "4(阿里)")
        assertEquals(4, STATE.account(20001).cdnLine)
    }
}
