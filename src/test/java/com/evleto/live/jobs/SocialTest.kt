package com.evleto.live.jobs

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.evleto.live.AppHolder
import com.evleto.live.AppStart
import com.evleto.live.AppTest
import com.evleto.live.server.ServerState
import com.evleto.live.ui.activity.ContactActivity
import com.evleto.live.ui.df.AlertDF
import com.evleto.live.ui.fragment.BlackListFragment
import com.evleto.live.ui.fragment.FansFragment
import com.evleto.live.ui.fragment.FollowFragment
import com.evleto.live.ui.viewmodel.BlackListModel
import com.ixvera.mengguo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Jobs 82-96: follows, fans, labels, blacklist, messages, chats and moments. */
class SocialTest : AppTest() {

    /** The splash screen marks the process as started; login() opens Home without it. */
    @Before
    fun started() {
        AppHolder.isKilled = false
    }

    private fun <T : Fragment> find(fm: FragmentManager, cls: Class<T>): T? {
        for (f in fm.fragments) {
            if (cls.isInstance(f)) return cls.cast(f)
            find(f.childFragmentManager, cls)?.let { return it }
        }
        return null
    }

    private fun <T : Fragment> find(activity: Activity, cls: Class<T>): T =
        find((activity as FragmentActivity).supportFragmentManager, cls)!!

    private fun recycler(v: View): RecyclerView? {
        if (v is RecyclerView) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) recycler(v.getChildAt(i))?.let { return it }
        return null
    }

    /** The row at [position] of [list], scrolled into view. */
    private fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        settle(200)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun button(v: View): Button {
        if (v is Button) return v
        for (i in 0 until (v as ViewGroup).childCount) runCatching { return button(v.getChildAt(i)) }
        throw NoSuchElementException()
    }

    private fun <T> state(block: ServerState.() -> T): T = synchronized(ServerState.STATE) { ServerState.STATE.block() }

    // Jobs 87, 86: follow back a fan from the fans tab; unfollow a mutual follow from the follows tab (it asks first)
    @Test
    fun followBackAFanThenUnfollow() {
        try {
            login(10004)   // Dave; Eve follows him
            val contact = open(ContactActivity::class.java)
            val fans = recycler(find(contact, FansFragment::class.java).requireView())!!
            assertEquals(1, fans.adapter!!.itemCount)
            assertTrue(AppStart.texts(row(fans, 0)).contains("Eve"))
            button(row(fans, 0)).performClick()
            settle(1000)
            assertEquals(contact.getString(R.string.followed), ShadowToast.getTextOfLatestToast())
            assertTrue(state { account(10004).following.contains(10005L) })

            val followPage = find(contact, FollowFragment::class.java)
            val follows = recycler(followPage.requireView())!!
            (followPage.requireView().findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout?>(R.id.swipe_refresh_layout))
            ViewModelProvider(followPage).get(com.evleto.live.ui.viewmodel.FollowList::class.java).reload()
            settle(1000)
            assertEquals(2, follows.adapter!!.itemCount)
            val eve = (0 until 2).first { AppStart.texts(row(follows, it)).contains("Eve") }
            button(row(follows, eve)).performClick()
            settle(500)
            val ask = find(followPage.childFragmentManager, AlertDF::class.java)!!
            ask.requireView().findViewById<View>(R.id.tv_ok).performClick()
            settle(1000)
            assertFalse(state { account(10004).following.contains(10005L) })
        } finally {
            state { account(10004).following.remove(10005L) }
        }
    }

    // Job 88 (and the HTTP layer): the blacklist tab loads the room's blocked users through BlackListModel; a tap unblocks
    @Test
    fun blacklistShowsAndUnblocks() {
        state { account(10001).black.add(10005L) }
        try {
            login(10001)   // Alice, an anchor: her own room's blacklist
            val contact = open(ContactActivity::class.java)
            val page = find(contact, BlackListFragment::class.java)
            val model = ViewModelProvider(page).get(BlackListModel::class.java)
            assertEquals(listOf(10005L), model.currentList.map { it.useridx })
            val list = recycler(page.requireView())!!
            assertTrue(AppStart.texts(row(list, 0)).contains("Eve"))
            row(list, 0).performClick()
            settle(1000)
            assertFalse(state { account(10001).black.contains(10005L) })
            assertTrue(model.currentList.isEmpty())
        } finally {
            state { account(10001).black.remove(10005L) }
        }
    }

    // The HTTP layer's error path: the blacklist load of a room the server doesn't know ends in the model's error branch
    @Test
    fun blacklistErrorAnswerReachesTheErrorPath() {
        login(10004)   // Dave has no room of his own
        val contact = open(ContactActivity::class.java)
        val model = ViewModelProvider(find(contact, BlackListFragment::class.java)).get(BlackListModel::class.java)
        assertNotNull(model.listData.value)
        assertTrue(model.currentList.isEmpty())
        assertNotNull(ShadowToast.getTextOfLatestToast())
    }
}
