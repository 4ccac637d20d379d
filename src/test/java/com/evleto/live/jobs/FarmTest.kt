package com.evleto.live.jobs

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evleto.live.AppTest
import com.evleto.live.binding.BaseFarmBinding
import com.evleto.live.binding.CardImageBaseBinding
import com.evleto.live.binding.FarmPaopaoBinding
import com.evleto.live.binding.GoldenEggDFBinding
import com.evleto.live.binding.StarRatingBinding
import com.evleto.live.server.ServerState
import com.evleto.live.ui.activity.RechargeH5Activity
import com.evleto.live.ui.df.BaseBindingDF
import com.evleto.live.ui.df.BreakEggDF
import com.evleto.live.ui.df.ChoiceGiftDF
import com.evleto.live.ui.df.BreakEggRecordDF
import com.evleto.live.ui.df.BreakEggWinDF
import com.evleto.live.ui.df.AlertDF
import com.evleto.live.ui.df.FarmDF
import com.evleto.live.ui.df.FarmListDF
import com.evleto.live.ui.df.FarmMessageDF
import com.evleto.live.ui.df.GoldenEggDF
import com.evleto.live.ui.viewmodel.BreakEggResultModel
import com.evleto.live.ui.view.FarmPaopaoLayout
import androidx.lifecycle.ViewModelProvider
import com.ixvera.mengguo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Jobs 132-139: the farm, golden eggs and lucky call, as the room's farm and egg buttons show their
 * dialogs (new FarmDF().show / new GoldenEggDF().show), here over the Home screen the login opens,
 * against the room-socket shadow and ApiServer.
 */
class FarmTest : AppTest() {

    private fun home(idx: Long): FragmentActivity {
        return login(idx) as FragmentActivity
    }

    private fun <T : DialogFragment> show(host: FragmentActivity, df: T): T {
        df.show(host.supportFragmentManager, null)
        settle(1200)
        return df
    }

    @Suppress("UNCHECKED_CAST")
    private fun <B : ViewDataBinding> binding(df: Fragment): B =
        BaseBindingDF::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(df) as B

    private fun bubbles(b: BaseFarmBinding) = (0 until b.containerLayout.childCount)
        .map { b.containerLayout.getChildAt(it) }.filterIsInstance<FarmPaopaoLayout>()

    private fun energy(p: FarmPaopaoLayout) =
        FarmPaopaoLayout::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(p) as FarmPaopaoBinding

    @Suppress("UNCHECKED_CAST")
    private fun <B> lazyField(v: View, name: String): B =
        (v.javaClass.getDeclaredField("$name\$delegate").apply { isAccessible = true }.get(v) as Lazy<*>).value as B

    private fun account(idx: Long) = ServerState.STATE.account(idx)

    // 132, 133, 134: claim a tree, take its five fertilizer bubbles until the tree is ripe, sell it, claim anew
    @Test
    fun claimGrowSellAndClaimAgain() {
        val host = home(20003)
        val farm = show(host, FarmDF())
        val b = binding<BaseFarmBinding>(farm)
        val get = b.vsGetTreeLayout
        assertTrue(get.isInflated)
        lazyField<CardImageBaseBinding>(get.root, "mBinding").ivGetTree.performClick()
        settle(600)
        assertEquals(View.GONE, get.root.visibility)
        assertEquals("Carol的农场", b.tvNickname.text.toString())
        bubbles(b).forEachIndexed { i, bubble ->   // the new tree's bubbles, in the open farm
            energy(bubble).tvEnergy.performClick()
            until { b.progressBar.progress == 20 * (i + 1) }
        }
        assertEquals(100, b.progressBar.progress)   // five takes of 20 ripen the tree
        val cash = account(20003).cash
        assertTrue(b.vsSellTreeLayout.isInflated)
        lazyField<StarRatingBinding>(b.vsSellTreeLayout.root, "binding").ivSellTree.performClick()
        settle(600)
        assertEquals(cash + 1000, account(20003).cash)
        val sold = lazyField<CardImageBaseBinding>(b.vsGetTreeLayout.root, "mBinding")
        assertEquals(View.VISIBLE, sold.tvSellSuccess.visibility)
        sold.ivGetTree.performClick()   // claim a new tree
        settle(600)
        assertEquals(View.GONE, b.vsGetTreeLayout.root.visibility)
    }

    // 135, 136: the followed farms, visiting one and stealing from it, going home, the farm messages
    @Test
    fun visitStealReadMessagesAndGoHome() {
        @Suppress("UNCHECKED_CAST")
        val farms = com.evleto.live.net.ShadowBaseSocket::class.java.getDeclaredField("farms").apply { isAccessible = true }
            .get(null) as MutableMap<Long, IntArray>
        farms[20001L] = intArrayOf(4, 40, 1, 3)   // Alice's tree is planted with two bubbles, four of its five steals used
        val host = home(20005)
        val farm = show(host, FarmDF())
        val b = binding<BaseFarmBinding>(farm)
        b.root.findViewById<View>(R.id.iv_take_fertilizer).performClick()
        settle(1200)
        val list = farm.childFragmentManager.fragments.filterIsInstance<FarmListDF>().single()
        val rv = findList(list.dialog!!.window!!.decorView)!!
        assertEquals(2, rv.adapter!!.itemCount)   // the farms of the two accounts Eve follows
        val alice = (0 until 2).first { (rv.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<android.widget.TextView>(R.id.tv_nickname)).text == "Alice" }
        rv.findViewHolderForAdapterPosition(alice)!!.itemView.performClick()
        until { b.tvNickname.text.isNotEmpty() }
        assertEquals("Alice的农场", b.tvNickname.text.toString())
        assertEquals(2, bubbles(b).size)
        val steal = energy(bubbles(b).first()).tvEnergy
        steal.performClick()
        settle(600)
        assertEquals(farm.getString(R.string.remain_take_count, 0), b.tvRemainTakeCount.text.toString())
        assertEquals(5, farms[20001L]!![0])
        steal.performClick()   // the bubble just taken
        assertEquals("肥料不多啦~给Ta留点吧", ShadowToast.getTextOfLatestToast())

        b.root.findViewById<View>(R.id.iv_go_home).performClick()
        until { b.isVisible }
        assertTrue(b.isVisible)
        assertEquals(View.VISIBLE, b.vsGetTreeLayout.root.visibility)   // Eve has no tree yet

        b.root.findViewById<View>(R.id.iv_msg).performClick()
        settle(1200)
        val msg = farm.childFragmentManager.fragments.filterIsInstance<FarmMessageDF>().single()
        val mb = binding<com.evleto.live.binding.FragmentFarmMessageBinding>(msg)
        assertEquals(farm.getString(R.string.take_fertilizer_total, 0, 1), mb.tvTotal.text.toString())
        mb.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()   // the steal message leads back
        until { !b.isVisible && b.tvNickname.text.isNotEmpty() }
        assertEquals("Alice的农场", b.tvNickname.text.toString())
        energy(bubbles(b).single()).tvEnergy.performClick()   // the bubble left; the day's steals are used up
        assertEquals("偷的够多啦，明天再来吧~", ShadowToast.getTextOfLatestToast())
        b.root.findViewById<View>(R.id.iv_strategy).performClick()   // the farm's rules page
        settle(300)
        assertTrue(farm.childFragmentManager.fragments.any { it is com.evleto.live.ui.df.WebViewDF })
    }

    // 135: going home while on one's own farm shows its bubbles once, not again beside the old ones
    @Test
    fun goHomeOnOwnFarmKeepsItsBubbles() {
        val idx = synchronized(ServerState.STATE) { ServerState.STATE.create("", "123456", "Hal", 0).idx }
        @Suppress("UNCHECKED_CAST")
        val farms = com.evleto.live.net.ShadowBaseSocket::class.java.getDeclaredField("farms").apply { isAccessible = true }
            .get(null) as MutableMap<Long, IntArray>
        farms[idx] = intArrayOf(0, 40, 1, 3)   // a planted tree with two bubbles
        val farm = show(home(idx), FarmDF())
        val b = binding<BaseFarmBinding>(farm)
        assertEquals(2, bubbles(b).size)
        b.root.findViewById<View>(R.id.iv_go_home).performClick()
        settle(600)
        assertEquals(2, bubbles(b).size)
    }

    /** Waits for what the app shows after its Rx timers (a farm switch binds after 200 ms, a new stage after 500 ms). */
    private fun until(shown: () -> Boolean) {
        for (i in 0 until 20) if (!shown()) {
            Thread.sleep(150)
            settle(100)
        }
    }

    private fun findList(v: View): RecyclerView? {
        if (v is RecyclerView && v.adapter?.javaClass?.simpleName == "FarmListAdapter") return v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) findList(v.getChildAt(i))?.let { return it }
        return null
    }

    /** Lets the break animation play: ApiServer serves its SVGA file (10 frames at 20 fps). */
    private fun played() {
        Thread.sleep(300)
        settle(1500)
    }

    private fun clickable(v: View): View? {
        if (v.hasOnClickListeners()) return v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) clickable(v.getChildAt(i))?.let { return it }
        return null
    }

    // 137, 138: ten gold eggs cost 500000 coins and give ten prizes; fifty are past the
    // balance (ret -1): the alert leads to the recharge page; the records list the day's break
    @Test
    fun breakEggsAndShortfall() {
        val idx = synchronized(ServerState.STATE) { ServerState.STATE.create("", "123456", "Egg", 0).apply { cash = 600000 }.idx }
        val host = home(idx)
        val egg = show(host, GoldenEggDF())
        val b = binding<GoldenEggDFBinding>(egg)
        val cash = account(idx).cash
        b.tvBreakTen.performClick()
        b.ivGoldEgg.performClick()   // the centre egg
        played()
        val first = egg.childFragmentManager.fragments.filterIsInstance<BreakEggDF>().single()
        val result = ViewModelProvider(host)[BreakEggResultModel::class.java].result
        assertEquals(1, result.value!!.ret)
        assertEquals(10, result.value!!.luckyList.sumOf { it.count })
        assertEquals(cash - 500000, account(idx).cash)
        val win = first.childFragmentManager.fragments.filterIsInstance<BreakEggWinDF>().single()
        clickable(win.requireView())!!.performClick()   // closes the break dialog
        settle(300)
        assertTrue(egg.childFragmentManager.fragments.none { it is BreakEggDF })

        b.tvBreakFifty.performClick()
        b.ivGoldEgg.performClick()
        played()
        val second = egg.childFragmentManager.fragments.filterIsInstance<BreakEggDF>().single()
        assertEquals(-1, result.value!!.ret)
        val alert = second.childFragmentManager.fragments.filterIsInstance<AlertDF>().single()
        alert.requireView().findViewById<View>(R.id.tv_ok).performClick()
        assertEquals(RechargeH5Activity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        b.tvCoin.performClick()
        assertEquals(RechargeH5Activity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)

        b.root.findViewById<View>(R.id.iv_record).performClick()
        settle(1200)
        val records = binding<com.evleto.live.binding.BreakEggRecordBinding2>(
            egg.childFragmentManager.fragments.filterIsInstance<BreakEggRecordDF>().single())
        assertEquals(1, records.recyclerView.childCount)   // one day with one break, laid out
    }

    // 139: lucky call does nothing without a gift; with the tab-16 gift at 100 % its price is paid and the prize shows;
    // a call past the balance is refused with the recharge offer
    @Test
    fun luckyCall() {
        val idx = synchronized(ServerState.STATE) { ServerState.STATE.create("", "123456", "Luck", 0).apply { cash = 2000 }.idx }
        val host = home(idx)
        val egg = show(host, GoldenEggDF())
        val b = binding<GoldenEggDFBinding>(egg)
        b.root.findViewById<View>(R.id.iv_luck_call).performClick()
        settle(300)
        val lucky = b.vsLuckyCall.root
        lucky.findViewById<View>(R.id.iv_lucky_hammer).performClick()
        settle(300)
        assertTrue(egg.childFragmentManager.fragments.none { it is BreakEggDF })
        lucky.findViewById<View>(R.id.iv_lucky_gift).performClick()
        settle(600)
        val choice = binding<com.evleto.live.binding.ChoiceGiftBinding>(
            egg.childFragmentManager.fragments.filterIsInstance<ChoiceGiftDF>().single())
        choice.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle(300)
        lucky.findViewById<android.widget.SeekBar>(R.id.seek_bar).progress = 99
        lucky.findViewById<View>(R.id.iv_lucky_hammer).performClick()
        played()
        val breakDf = egg.childFragmentManager.fragments.filterIsInstance<BreakEggDF>().single()
        assertEquals(0, account(idx).cash)
        val win = breakDf.childFragmentManager.fragments.filterIsInstance<BreakEggWinDF>().single()
        clickable(win.requireView())!!.performClick()
        settle(300)
        lucky.findViewById<View>(R.id.iv_lucky_hammer).performClick()
        played()
        val refused = egg.childFragmentManager.fragments.filterIsInstance<BreakEggDF>().single()
        assertEquals(1, refused.childFragmentManager.fragments.filterIsInstance<AlertDF>().size)
    }
}
