package com.evleto.live.jobs

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evleto.live.AppStart
import com.evleto.live.AppTest
import com.evleto.live.net.BaseSocket
import com.evleto.live.server.ServerState
import com.evleto.live.ui.activity.ExchangeActivity
import com.evleto.live.ui.activity.RechargeH5Activity
import com.evleto.live.ui.activity.RoomActivity
import com.ixvera.mengguo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Jobs 72-81: gifts in a room, props and the backpack. */
class GiftTest : AppTest() {

    /** A new user with [cash] coins: the app keeps earlier tests' users saved, and logs in the latest. */
    private fun fresh(cash: Long = 100000): Long = synchronized(ServerState.STATE) {
        ServerState.STATE.create("138" + ServerState.STATE.nextId, "123456", "Giver", 0).also { it.cash = cash }.idx
    }

    private fun find(v: View, text: String): View? {
        if (v.visibility != View.VISIBLE) return null
        if (v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Logs in as [idx] and taps Alice's tile on Home: her room. */
    private fun enterAlice(idx: Long): RoomActivity {
        val home = login(idx)
        tap(home, "Alice")
        return next(home) as RoomActivity
    }

    private fun Activity.click(id: Int) {
        findViewById<View>(id).performClick()
        settle(700)
    }

    /** Taps the view showing [text], or its nearest clickable ancestor. */
    private fun tap(activity: Activity, text: String) {
        var v = find(activity.window.decorView, text)
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        settle(500)
    }

    /** Puts a backpack item of [kind] (1 pretty ID, 2 mount, 3 VIP, 5 prop) in [idx]'s bag; returns its id. */
    private fun bag(idx: Long, kind: Int, name: String, vararg extra: Pair<String, Any>): Long = synchronized(ServerState.STATE) {
        val s = ServerState.STATE
        val id = s.nextId++
        s.bag.add(ServerState.row("id", id, "userIdx", idx, "kind", kind, "goodsId", 1, "goodsType", 1, "goodsName", name,
            "goodsNum", 3, "configId", 1, "isUse", false, "isSend", false, "bagState", 1, "expiryDay", 30,
            "goodsImg", s.base + "/pic/gift/1.png").apply { putAll(extra) })
        id
    }

    private fun item(id: Long) = ServerState.STATE.bag.first { it["id"] == id }

    // job 72: the gift panel opens on the first gift; a second tap cycles its count; sent, the coins leave the balance
    @Test
    fun sendGift() {
        val idx = fresh()
        val received = ServerState.STATE.account(20001).received
        val room = enterAlice(idx)
        room.click(R.id.iv_gift)
        tap(room, "Rose")
        assertTrue(texts(room).contains("X10"))
        room.click(R.id.bt_send_gift)
        settle(1000)
        assertEquals(100000 - 100L, ServerState.STATE.account(idx).cash)
        assertEquals(received + 100, ServerState.STATE.account(20001).received)
    }

    // job 73: the backpack tab's prop is sent from the bag
    @Test
    fun sendBackpackProp() {
        val idx = fresh()
        val id = bag(idx, 5, "Rose")
        val room = enterAlice(idx)
        room.click(R.id.iv_gift)
        tap(room, "背包")
        tap(room, "3 left")
        room.click(R.id.bt_send_gift)
        settle(1000)
        assertEquals(2, item(id)["goodsNum"])
    }

    // job 73: the panel's backpack tab names a prop by its own name, not by its owner's nickname
    @Test
    fun backpackTabNamesTheProp() {
        val idx = fresh()
        bag(idx, 5, "Magic wand", "nickName" to "Giver")
        val room = enterAlice(idx)
        room.click(R.id.iv_gift)
        tap(room, "背包")
        assertTrue(texts(room).contains("Magic wand"))
    }

    // job 76: the panel's shortcuts: recharge, VIP page, exchange
    @Test
    fun panelShortcuts() {
        val room = enterAlice(fresh())
        room.click(R.id.iv_gift)
        room.findViewById<View>(R.id.bill_count).performClick()
        assertEquals(RechargeH5Activity::class.java.name, shadowOf(room).nextStartedActivity.component!!.className)
        room.findViewById<View>(R.id.iv_vip_entrance).performClick()
        assertTrue(shadowOf(room).nextStartedActivity.getStringExtra("url")!!.contains("/H5/Pay/PayVip"))
        room.click(R.id.zhipiao_count)
        assertEquals(ExchangeActivity::class.java.name, shadowOf(room).nextStartedActivity.component!!.className)
    }

    /** Logs in as [idx] and opens the backpack from the Me tab. */
    private fun backpack(idx: Long): Activity {
        val home = login(idx)
        home.findViewById<View>(R.id.cl_bottom_me).performClick()
        settle(1000)
        home.findViewById<View>(R.id.tv_backpack).performClick()
        return next(home)!!
    }

    // job 77: a pretty ID in the backpack is put to use
    @Test
    fun usePrettyId() {
        val idx = fresh()
        val id = bag(idx, 1, "Lucky 888", "shortIdx" to 888)
        val pack = backpack(idx)
        pack.findViewById<View>(R.id.bt_cancel_or_use).performClick()
        settle(1000)
        assertEquals(true, item(id)["isUse"])
    }

    // job 74: fireworks go out from the panel, paid on the server; "check your luck" grabs the reward, which shows in its dialog; a second tap lists who got what
    @Test
    fun grabFireworkReward() {
        val idx = fresh()
        val room = enterAlice(idx)
        room.click(R.id.iv_gift)
        tap(room, "Firework")
        room.click(R.id.bt_send_gift)
        settle(1000)
        assertEquals(100000 - 5000L, ServerState.STATE.account(idx).cash)
        // the firecracker packet (2086) fills the countdown banner (its stub's layout); the firework packet (2088) that follows hides it
        val countdown = room.findViewById<View>(R.id.vs_firework_countdown_layout)
        assertTrue(countdown is com.evleto.live.ui.view.FireworkCountdownLayout)
        assertEquals("Giver", countdown.findViewById<TextView>(R.id.tv_nickname).text.toString())
        Thread.sleep(700)   // past the room buttons' click throttle, which reads the wall clock
        room.click(R.id.tv_firework_red_packet_view)
        assertEquals(100000 - 5000L + 100, ServerState.STATE.account(idx).cash)
        find(room, com.evleto.live.ui.df.FireworkRewardDF::class.java)   // fails when the reward dialog is missing
        Thread.sleep(700)   // past the click throttle, which reads the wall clock
        room.click(R.id.tv_firework_red_packet_view)
        val rewards = find(room, com.evleto.live.ui.df.FireworkRewardListDF::class.java).requireDialog().window!!.decorView
        assertTrue(AppStart.texts(rewards).contains("Giver"))
    }

    // job 75: a red packet is paid for on the server; its countdown ends in the rain; a tapped packet pays a share
    @Test
    fun grabRedPacketRain() {
        val idx = fresh()
        val room = enterAlice(idx) as androidx.fragment.app.FragmentActivity
        room.click(R.id.iv_gift)
        tap(room, "Red packet S")
        room.click(R.id.bt_send_gift)
        settle(500)
        val rain = room.supportFragmentManager.findFragmentByTag(com.evleto.live.ui.fragment.RedPacketDF::class.java.name)!!
        fun walk(v: View): ViewGroup? = v as? com.evleto.live.ui.view.RedPacketRainLayout
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { walk(g.getChildAt(it)) } }
        val layout = walk((rain as androidx.fragment.app.DialogFragment).dialog!!.window!!.decorView)!!
        (0 until layout.childCount).map { layout.getChildAt(it) }.first { it.hasOnClickListeners() }.performClick()
        settle(500)
        assertEquals(100000 - 1000L + 200, ServerState.STATE.account(idx).cash)
        // a red packet counting down here, then one in Bob's room: the banner's go-to-watch leaves for it
        fun packet(id: Int, data: ByteArray) = Thread { BaseSocket.getInstance().onDefaultMessage(id, data, data.size) }.apply { start(); join() }
        fun le(size: Int, name: String, at: Int) = java.nio.ByteBuffer.wrap(ByteArray(size).also { name.toByteArray().copyInto(it, at) })
            .order(java.nio.ByteOrder.LITTLE_ENDIAN)
        packet(2187, le(72, "Carol", 8).putInt(0, 7).putInt(4, 30).array())
        packet(2188, le(84, "Bob", 12).putLong(0, 20002L).putInt(80, 30).array())
        settle(500)
        fun banner(v: View): View? = v as? com.evleto.live.ui.view.RedPacketCountdownLayout
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { banner(g.getChildAt(it)) } }
        val shown = banner(room.window.decorView)!!
        assertEquals(View.VISIBLE, shown.visibility)
        shown.findViewById<View>(R.id.iv_goto_watch).performClick()
        assertEquals(View.GONE, shown.visibility)
    }

    /** The window of the dialog fragment showing last, searched through [activity]'s fragments. */
    private fun dialog(activity: Activity): View {
        fun walk(fm: androidx.fragment.app.FragmentManager): View? = fm.fragments.reversed().firstNotNullOfOrNull { f ->
            walk(f.childFragmentManager) ?: (f as? androidx.fragment.app.DialogFragment)?.dialog?.takeIf { it.isShowing }?.window?.decorView
        }
        return walk((activity as androidx.fragment.app.FragmentActivity).supportFragmentManager)!!
    }

    // job 78: a giftable pretty ID goes to a friend; a short ID is refused first
    @Test
    fun givePrettyId() {
        val idx = fresh()
        val friend = synchronized(ServerState.STATE) {
            ServerState.STATE.create("137" + ServerState.STATE.nextId, "123456", "Friend", 1).also {
                ServerState.STATE.accounts.remove(it.idx)
                it.idx = 100000L + ServerState.STATE.nextId++
                ServerState.STATE.accounts[it.idx] = it
            }.idx
        }
        val id = bag(idx, 1, "Gift 666", "shortIdx" to 666, "isSend" to true)
        val pack = backpack(idx)
        pack.findViewById<View>(R.id.bt_cancel_or_use).performClick()
        settle(500)
        val df = dialog(pack)
        df.findViewById<View>(R.id.bt_to_other).performClick()
        val input = (df.findViewById<View>(R.id.bt_confirm).rootView as ViewGroup).let { firstEdit(it) }!!
        input.setText("20005")
        df.findViewById<View>(R.id.bt_confirm).performClick()
        assertEquals("请输入正确的ID", ShadowToast.getTextOfLatestToast())
        input.setText(friend.toString())
        df.findViewById<View>(R.id.bt_confirm).performClick()
        settle(1000)
        df.findViewById<View>(R.id.bt_send).performClick()
        settle(1000)
        assertEquals("赠送成功", ShadowToast.getTextOfLatestToast())
        assertEquals(2, item(id)["goodsNum"])
        assertTrue(ServerState.STATE.bag.any { it["userIdx"] == friend && it["goodsName"] == "Gift 666" })
    }

    private fun firstEdit(v: View): android.widget.EditText? = when (v) {
        is android.widget.EditText -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { firstEdit(v.getChildAt(it)) }
        else -> null
    }

    // jobs 79, 80: a mount and a VIP in the backpack are put to use from their tabs
    @Test
    fun rideMountAndUseVip() {
        val idx = fresh()
        val mount = bag(idx, 2, "Sports car")
        val vip = bag(idx, 3, "Duke")
        val pack = backpack(idx)
        tap(pack, "坐骑")
        settle(500)
        pack.findViewById<View>(R.id.bt_cancel_or_use).performClick()
        settle(1000)
        assertEquals(true, item(mount)["isUse"])
        tap(pack, "贵族")
        settle(500)
        Thread.sleep(600)   // past the backpack buttons' 500 ms double-tap guard, which reads the wall clock
        (pack as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments[0].childFragmentManager.fragments
            .first { it is com.evleto.live.ui.fragment.VipFragment }.requireView().findViewById<View>(R.id.bt_cancel_or_use).performClick()
        settle(500)
        assertEquals(true, item(vip)["isUse"])
    }

    // job 81: the props tab lists the props; the shop button opens the pay page
    @Test
    fun propsAndShop() {
        val idx = fresh()
        bag(idx, 5, "Magic wand")
        val pack = backpack(idx)
        pack.findViewById<View>(R.id.bt_more).performClick()
        assertTrue(shadowOf(pack).nextStartedActivity.getStringExtra("url")!!.contains("/H5/Pay/PayVip"))
        tap(pack, "道具")
        settle(1000)
        assertTrue(texts(pack).contains("x3"))
    }

    // job 81: the props tab names each prop by its own name, not by its owner's nickname
    @Test
    fun propsTabNamesTheProp() {
        val idx = fresh()
        bag(idx, 5, "Magic wand", "nickName" to "Giver")
        val pack = backpack(idx)
        tap(pack, "道具")
        settle(1000)
        assertTrue(texts(pack).contains("Magic wand"))
    }
}
