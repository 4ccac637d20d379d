package com.evleto.live.jobs

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evleto.live.AppStart
import com.evleto.live.AppTest
import com.evleto.live.server.ServerState
import com.evleto.live.ui.activity.ChequeRecordActivity
import com.evleto.live.ui.activity.ExchangeActivity
import com.evleto.live.ui.activity.RechargeH5Activity
import com.evleto.live.ui.activity.WalletActivity
import com.evleto.live.ui.activity.WebActivity
import com.ixvera.mengguo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Jobs 107-112: the wallet, exchanging fruit for coins, the fruit records and the pay pages, from the Me tab. */
class WalletTest : AppTest() {

    /** Logs in as [idx] and opens the Me tab. */
    private fun me(idx: Long): Activity = login(idx).also {
        it.findViewById<View>(R.id.cl_bottom_me).performClick()
        settle(1000)
    }

    private fun Activity.open(id: Int): Activity {
        findViewById<View>(id).performClick()
        return next(this)!!
    }

    /** Clicks the visible view that shows [text] (the wallet's buttons have no ids). */
    private fun Activity.open(text: String): Activity {
        fun find(v: View): View? = when {
            v is android.widget.TextView && v.text.toString() == text -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        find(window.decorView)!!.performClick()
        return next(this)!!
    }

    /** A new user with [hot] fruit: the app keeps earlier tests' users saved, and logs in the latest. */
    private fun fresh(hot: Long = 0): Long = synchronized(ServerState.STATE) {
        ServerState.STATE.create("139" + ServerState.STATE.nextId, "123456", "Tester", 0).also { it.hot = hot }.idx
    }

    // jobs 108, 109: the wallet shows the fruit; a preset exchanges 500000 fruit for coins on the server, 5 % more as shown
    @Test
    fun walletAndPresetExchange() {
        val idx = fresh(650000)
        val cash = ServerState.STATE.account(idx).cash
        val wallet = me(idx).open(R.id.tv_integral)
        assertTrue(wallet is WalletActivity)
        assertTrue(texts(wallet).contains("650000"))
        val exchange = wallet.open(wallet.getString(R.string.exchange_score))
        assertTrue(exchange is ExchangeActivity)
        val presets = exchange.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(6, presets.adapter!!.itemCount)
        presets.scrollToPosition(1)
        settle(200)
        val fifty = presets.findViewHolderForAdapterPosition(1)!!.itemView
        assertTrue(AppStart.texts(fifty).contains("50万果子=52.5万果币"))
        fifty.performClick()
        settle(1000)
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast())
        assertEquals(150000, ServerState.STATE.account(idx).hot)
        assertEquals(cash + 525000, ServerState.STATE.account(idx).cash)
    }

    // job 110: a custom amount, clamped to the balance, is exchanged
    @Test
    fun customExchange() {
        val idx = fresh(3000)
        val cash = ServerState.STATE.account(idx).cash
        val exchange = me(idx).open(R.id.tv_integral).let { it.open(it.getString(R.string.exchange_score)) }
        exchange.findViewById<View>(R.id.bt_exchange_custom).performClick()
        settle(500)
        val input = exchange.findViewById<EditText>(R.id.input_view)
        input.setText("5000")
        assertEquals("3000", input.text.toString())
        exchange.findViewById<View>(R.id.tv_exchange).performClick()
        settle(1000)
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast())
        assertEquals(cash + 3000, ServerState.STATE.account(idx).cash)
    }

    // job 111: the fruit records list the day's gifts received, then those sent
    @Test
    fun fruitRecords() {
        val idx = fresh()
        synchronized(ServerState.STATE) {
            val s = ServerState.STATE
            s.pay(s.account(20005), s.account(idx), 10, 1, 1)
            s.pay(s.account(20005), s.account(idx), 20, 1, 2)   // in the same millisecond or not, a record each
        }
        val records = me(idx).open(R.id.tv_integral).open("果子记录")
        assertTrue(records is ChequeRecordActivity)
        assertTrue(texts(records).contains("Eve"))
        fun list(v: View): RecyclerView? = v as? RecyclerView ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { list(g.getChildAt(it)) } }
        assertEquals(2, list(records.window.decorView)!!.adapter!!.itemCount)
    }

    // job 107: top-up opens the H5 cashier page; the pay stand-in leaves the order unpaid
    @Test
    fun topUpStaysUnpaid() {
        val idx = fresh()
        val cash = ServerState.STATE.account(idx).cash
        val page = me(idx).open(R.id.view_coin)
        assertTrue(page is RechargeH5Activity)
        val web = page.window.decorView.findViewById<View>(android.R.id.content).let { findWeb(it) }!!
        assertTrue(shadowOf(web).lastLoadedUrl.contains("/H5/Pay/PayIndex?token="))
        (shadowOf(web).getJavascriptInterface("android") as WebActivity.JsBridge).onpay("{}")
        settle(1000)
        assertFalse(page.isFinishing)
        assertEquals(cash, ServerState.STATE.account(idx).cash)
    }

    // job 112: the shop opens the VIP pay page
    @Test
    fun vipShopPage() {
        val page = me(fresh()).open(R.id.tv_store)
        assertTrue(page is WebActivity)
        assertTrue(shadowOf(findWeb(page.window.decorView)!!).lastLoadedUrl.contains("/H5/Pay/PayVip?isFull=1&token="))
    }

    private fun findWeb(v: View): WebView? = when (v) {
        is WebView -> v
        is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findWeb(v.getChildAt(it)) }
        else -> null
    }
}
