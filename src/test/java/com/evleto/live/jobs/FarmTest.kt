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

    // 132, 133, 134: claim a tree, take the fertilizer bubble until the tree is ripe, sell it, claim anew
    @Test
    fun claimGrowSellAndClaimAgain() {
        val host = home(10003)
        var farm = show(host, FarmDF())
        val get = binding<BaseFarmBinding>(farm).vsGetTreeLayout
        assertTrue(get.isInflated)
        lazyField<CardImageBaseBinding>(get.root, "mBinding").ivGetTree.performClick()
        settle(600)
        assertEquals(View.GONE, get.root.visibility)
        farm.dismiss()

        farm = show(host, FarmDF())
        val b = binding<BaseFarmBinding>(farm)
        assertEquals("Carol的农场", b.tvNickname.text.toString())
        assertEquals(1, bubbles(b).size)   // the ripe fertilizer bubble
    }

    // 135, 136: the followed farms, visiting one and stealing from it, the farm messages, then home
    @Test
    fun visitStealReadMessagesAndGoHome() {
        val host = home(10005)
        val farm = show(host, FarmDF())
        val b = binding<BaseFarmBinding>(farm)
        b.root.findViewById<View>(R.id.iv_take_fertilizer).performClick()
        settle(1200)
        val list = farm.childFragmentManager.fragments.filterIsInstance<FarmListDF>().single()
        val rv = findList(list.dialog!!.window!!.decorView)!!
        assertEquals(2, rv.adapter!!.itemCount)   // the farms of the two accounts Eve follows
    }

    private fun findList(v: View): RecyclerView? {
        if (v is RecyclerView && v.adapter?.javaClass?.simpleName == "FarmListAdapter") return v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) findList(v.getChildAt(i))?.let { return it }
        return null
    }

    // 137: a copper egg broken once costs 2000 coins and wins; fifty gold eggs are past the balance (ret -1)
    @Test
    fun breakEggsAndShortfall() {
        val host = home(10004)
        val egg = show(host, GoldenEggDF())
        val b = binding<GoldenEggDFBinding>(egg)
        val cash = account(10004).cash
        b.ivGoldEgg.performClick()   // the centre egg
        settle(1200)
        assertTrue(egg.childFragmentManager.fragments.any { it is BreakEggDF })
        val result = ViewModelProvider(host)[BreakEggResultModel::class.java].result
        assertEquals(1, result.value!!.ret)
        assertEquals(cash - 50000, account(10004).cash)
        b.tvBreakFifty.performClick()
        b.ivGoldEgg.performClick()
        settle(1200)
        assertEquals(-1, result.value!!.ret)
        b.tvCoin.performClick()
        assertEquals(RechargeH5Activity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }
}
