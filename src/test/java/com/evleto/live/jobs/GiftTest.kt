package com.evleto.live.jobs

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.evleto.live.AppTest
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

/** Issue 17: gifts in a room, props and the backpack. */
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
        val received = ServerState.STATE.account(10001).received
        val room = enterAlice(idx)
        room.click(R.id.iv_gift)
        tap(room, "Rose")
        assertTrue(texts(room).contains("X10"))
        room.click(R.id.bt_send_gift)
        settle(1000)
        assertEquals(100000 - 100L, ServerState.STATE.account(idx).cash)
        assertEquals(received + 100, ServerState.STATE.account(10001).received)
    }

    // job 73: the backpack tab's prop is sent from the bag
    @Test
    fun sendBackpackProp() {
        val idx = fresh()
        val id = bag(idx, 5, "Rose")
        val room = enterAlice(idx)
        room.click(R.id.iv_gift)
        room.findViewById<ViewPager>(R.id.gift_viewpager).currentItem = 2
        settle(500)
        tap(room, "3 left")
        room.click(R.id.bt_send_gift)
        settle(1000)
        assertEquals(2, item(id)["goodsNum"])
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
        println("PACK " + texts(pack))
        pack.findViewById<View>(R.id.bt_cancel_or_use).performClick()
        settle(1000)
        assertEquals(1, item(id)["isUse"])
    }
}
