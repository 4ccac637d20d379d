package com.evleto.live.jobs

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.evleto.live.AppStart
import com.evleto.live.AppTest
import com.evleto.live.net.BaseSocket
import com.evleto.live.server.ServerState
import com.evleto.live.manager.LabelManager
import com.evleto.live.ui.activity.ChatDetailActivity
import com.evleto.live.ui.activity.LabelManageActivity
import com.evleto.live.ui.activity.MessageActivity
import com.evleto.live.ui.activity.DynamicMessageActivity
import com.evleto.live.ui.activity.DynamicDetailActivity
import com.evleto.live.ui.activity.LikeListActivity
import com.evleto.live.ui.activity.UserCenterActivity
import com.evleto.live.ui.activity.UserProfileLauncher
import com.evleto.live.ui.fragment.LikeListFragment
import com.evleto.live.ui.activity.MyDynamicActivity
import com.evleto.live.ui.viewmodel.MomentViewModel
import com.evleto.live.ui.df.AddDynamicFragment
import com.evleto.live.ui.fragment.LabelManageFragment
import com.evleto.live.ui.fragment.LabelUserManageFragment
import com.evleto.live.ui.fragment.MessageFragment
import com.evleto.live.ui.viewmodel.FollowAnchorViewModel
import com.evleto.live.ui.activity.ContactActivity
import com.evleto.live.ui.df.LabelNameDF
import com.evleto.live.ui.fragment.AddUserFragment
import com.evleto.live.ui.fragment.FollowAnchorFragment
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
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Jobs 82-96: follows, fans, labels, blacklist, messages, chats and moments. */
class SocialTest : AppTest() {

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
            login(20004)   // Dave; Eve follows him
            val contact = open(ContactActivity::class.java)
            val fans = recycler(find(contact, FansFragment::class.java).requireView())!!
            assertEquals(1, fans.adapter!!.itemCount)
            assertTrue(AppStart.texts(row(fans, 0)).contains("Eve"))
            button(row(fans, 0)).performClick()
            settle(1000)
            assertEquals(contact.getString(R.string.followed), ShadowToast.getTextOfLatestToast())
            assertTrue(state { account(20004).following.contains(20005L) })

            val followPage = find(contact, FollowFragment::class.java)
            val follows = recycler(followPage.requireView())!!
            ViewModelProvider(followPage).get(com.evleto.live.ui.viewmodel.FollowList::class.java).reload()
            settle(1000)
            assertEquals(2, follows.adapter!!.itemCount)
            assertTrue((0 until 2).all { button(row(follows, it)).text == "取消" })   // both followed: Alice, and Eve mutually
            val eve = (0 until 2).first { AppStart.texts(row(follows, it)).contains("Eve") }
            button(row(follows, eve)).performClick()
            settle(500)
            val ask = find(followPage.childFragmentManager, AlertDF::class.java)!!
            ask.requireView().findViewById<View>(R.id.tv_ok).performClick()
            settle(1000)
            assertFalse(state { account(20004).following.contains(20005L) })
        } finally {
            state { account(20004).following.remove(20005L) }
        }
    }

    // Job 86: the follows tab's next page brings the follows after the first twenty
    @Test
    fun followsLoadPageByPage() {
        val added = state { (1..21).map { create("136" + nextId, "123456", "Followed $it", 1).idx } }
        try {
            state { account(20003).following.addAll(added) }
            login(20003)
            val contact = open(ContactActivity::class.java)
            val followPage = find(contact, FollowFragment::class.java)
            val follows = recycler(followPage.requireView())!!
            assertEquals(20, follows.adapter!!.itemCount)
            ViewModelProvider(followPage).get(com.evleto.live.ui.viewmodel.FollowList::class.java).loadMore()
            settle(1000)
            assertEquals(21, follows.adapter!!.itemCount)
        } finally {
            state { account(20003).following.removeAll(added); added.forEach { accounts.remove(it) } }
        }
    }

    // Job 88 (and the HTTP layer): the blacklist tab loads the room's blocked users through BlackListModel; a row tap
    // opens the user's profile, the row's remove control unblocks
    @Test
    fun blacklistShowsAndUnblocks() {
        state { account(20001).black.add(20005L) }
        try {
            login(20001)   // Alice, an anchor: her own room's blacklist
            val contact = open(ContactActivity::class.java)
            val page = find(contact, BlackListFragment::class.java)
            val model = ViewModelProvider(page).get(BlackListModel::class.java)
            assertEquals(listOf(20005L), model.currentList.map { it.useridx })
            val list = recycler(page.requireView())!!
            assertTrue(AppStart.texts(row(list, 0)).containsAll(listOf("Eve", contact.getString(R.string.unblock))))
            row(list, 0).performClick()
            assertEquals(UserCenterActivity::class.java.name, shadowOf(contact).nextStartedActivity.component!!.className)
            assertTrue(state { account(20001).black.contains(20005L) })
            row(list, 0).findViewById<View>(R.id.tv_remove).performClick()
            settle(1000)
            assertFalse(state { account(20001).black.contains(20005L) })
            assertTrue(model.currentList.isEmpty())
        } finally {
            state { account(20001).black.remove(20005L) }
        }
    }

    // The HTTP layer's error path: the blacklist load of a room the server doesn't know ends in the model's error branch
    @Test
    fun blacklistErrorAnswerReachesTheErrorPath() {
        login(20004)   // Dave has no room of his own
        val contact = open(ContactActivity::class.java)
        val model = ViewModelProvider(find(contact, BlackListFragment::class.java)).get(BlackListModel::class.java)
        assertNotNull(model.listData.value)
        assertTrue(model.currentList.isEmpty())
        assertEquals("no such room", ShadowToast.getTextOfLatestToast())
    }

    private fun names(list: RecyclerView): List<String> =
        (0 until list.adapter!!.itemCount).flatMap { AppStart.texts(row(list, it)) }

    // Jobs 82, 83: the follow tab loads the followed anchors split into online and offline, and a label filters them.
    // The tab itself stops at its page indicator, whose colours the first commit hides (Color.parseColor("")).
    @Test
    fun followTabLoadsOnlineOfflineAndFiltersByLabel() {
        val label = state { nextId++ }
        state {
            account(20005).following.add(20003L)   // Eve also follows Carol, who is offline
            labels.add(ServerState.row("id", label, "useridx", 20005L, "groupname", "Friends", "members", arrayListOf(20003L)))
        }
        try {
            val home = login(20005)
            val stop = runCatching { home.findViewById<View>(R.id.cl_bottom_follow).performClick() }.exceptionOrNull()
            assertTrue(hiddenColour(stop))
            settle(1000)
            val model = ViewModelProvider(find(home, FollowAnchorFragment::class.java)).get(FollowAnchorViewModel::class.java)
            assertEquals(listOf("Alice"), model.onlineAnchors.value!!.map { it.anchorName })
            assertEquals(listOf("Carol"), model.offlineAnchors.value!!.map { it.anchorName })
            model.selectLabel(label.toInt())
            settle(1000)
            assertEquals(listOf<String>(), model.onlineAnchors.value!!.map { it.anchorName })
            assertEquals(listOf("Carol"), model.offlineAnchors.value!!.map { it.anchorName })
        } finally {
            state {
                account(20005).following.remove(20003L)
                labels.removeIf { it["id"] == label }
            }
        }
    }

    private fun popupItem(text: String): View {
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        return clickables(popup.contentView).first { (it as? TextView)?.text == text }
    }

    // Jobs 84, 85: rename a label, list the followed anchors that may join it, then delete the label (label management)
    @Test
    fun manageALabelAndItsMembers() {
        val label = state { nextId++ }
        state { labels.add(ServerState.row("id", label, "useridx", 20005L, "groupname", "Fav", "members", arrayListOf<Long>())) }
        try {
            login(20005)
            LabelManager.fetchLabels()
            settle(500)
            val manage = open(LabelManageActivity::class.java)
            val list = recycler(find(manage, LabelManageFragment::class.java).requireView())!!
            val fav = (0 until list.adapter!!.itemCount).first { AppStart.texts(row(list, it)).contains("Fav") }
            row(list, fav).performLongClick()
            popupItem("编辑").performClick()
            settle(500)
            val dialog = find(manage, LabelNameDF::class.java).requireView()
            dialog.findViewById<EditText>(R.id.et_input).setText("  ")
            dialog.findViewById<View>(R.id.tv_confirm).performClick()
            assertEquals("请输入名称", ShadowToast.getTextOfLatestToast())
            dialog.findViewById<EditText>(R.id.et_input).setText("Best")
            dialog.findViewById<View>(R.id.tv_confirm).performClick()
            settle(1000)
            assertEquals("操作成功", ShadowToast.getTextOfLatestToast())
            assertEquals("Best", state { labels.single { it["id"] == label }["groupname"] })

            row(list, fav).performClick()
            settle(500)
            val members = find(manage, LabelUserManageFragment::class.java).requireView()
            members.findViewById<View>(R.id.tv_add).performClick()
            settle(1000)
            // job 85 runs up to its hidden key: the candidates are the followed anchors not in the label yet, but an add
            // sends the member and the label under the one key the first commit hides (""), the label overwrites the
            // member, and the server's answer is an error: no member is added, Alice stays. A remove sends the same and stops alike.
            val candidates = recycler(find(manage, AddUserFragment::class.java).requireView())!!
            assertEquals(listOf("Alice"), names(candidates))
            assertEquals(View.VISIBLE, candidates.visibility)   // the list shows, not the empty view
            val toasts = ShadowToast.shownToastCount()
            clickables(row(candidates, 0)).single { it is TextView }.performClick()
            settle(1000)
            assertEquals(toasts + 1, ShadowToast.shownToastCount())
            assertTrue(state { (labels.single { it["id"] == label }["members"] as List<*>).isEmpty() })
            assertEquals(listOf("Alice"), names(candidates))
            manage.onBackPressed()
            settle(500)

            row(list, fav).performLongClick()
            popupItem("删除").performClick()
            settle(1000)
            assertTrue(state { labels.none { it["id"] == label } })
        } finally {
            state { labels.removeIf { it["id"] == label } }
        }
    }

    // Jobs 90, 89: a private message goes out through the room server, shows in the chat and in the message list
    @Test
    fun privateMessageShowsInChatAndMessageList() {
        val fay = ServerState.Account().apply { idx = 20019; nickname = "Fay"; password = "123456" }
        val waiting = "from Fay " + System.nanoTime()   // Fay, who has no photo, wrote while Dave was away
        state {
            accounts[fay.idx] = fay
            privateMessages.add(ServerState.row("Type", 1, "ContentType", 1, "Content", waiting, "fromIdx", fay.idx, "fromNickname",
                "Fay", "fromPhoto", fay.photo, "toIdx", 20004L, "toNickname", "Dave", "toPhoto", "", "time", "2024-01-02 10:00:00", "SerialNumber", "78"))
        }
        try {
            val home = login(20004)
            val intent = Intent(home, ChatDetailActivity::class.java).putExtra("otherIdx", fay.idx)
                .putExtra("title", "Fay").putExtra("headImage", "x")
            val chat = open(ChatDetailActivity::class.java, intent)
            val input = chat.findViewById<EditText>(R.id.et_input)
            input.setText(" \n")
            chat.findViewById<View>(R.id.iv_send).performClick()
            assertEquals(" \n", input.text.toString())
            val text = "hello " + System.nanoTime()
            input.setText(text)
            chat.findViewById<View>(R.id.iv_send).performClick()
            settle(1000)
            assertTrue(state { privateMessages.any { it["Content"] == text && it["toIdx"] == fay.idx } })
            // one's own message in the right bubble, Fay's in the left one
            fun bubble(id: Int, v: View = chat.window.decorView): List<String> = (if (v.id == id) listOf((v as TextView).text.toString()) else emptyList()) +
                ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { bubble(id, g.getChildAt(it)) } } ?: emptyList())
            assertTrue(bubble(R.id.tv_right_content).contains(text))
            assertTrue(bubble(R.id.tv_left_content).contains(waiting))

            val messages = open(MessageActivity::class.java)
            val list = recycler(find(messages, MessageFragment::class.java).requireView())!!
            assertTrue(names(list).contains("Fay"))
        } finally {
            state { accounts.remove(fay.idx); privateMessages.removeIf { it["toIdx"] == fay.idx || it["fromIdx"] == fay.idx } }
        }
    }

    // Job 89: messages that came while away are all kept, also those after one the app cannot keep
    // (its sender's account is gone and has no photo)
    @Test
    fun awayMessagesAfterAnUnkeptOneStillShow() {
        val fay = ServerState.Account().apply { idx = 20019; nickname = "Fay"; password = "123456" }
        state {
            accounts[fay.idx] = fay
            privateMessages.add(ServerState.row("Type", 1, "ContentType", 1, "Content", "from Gus", "fromIdx", 20098L, "fromNickname",
                "Gus", "fromPhoto", "", "toIdx", 20004L, "toNickname", "Dave", "toPhoto", "", "time", "2024-01-02 09:00:00", "SerialNumber", "77"))
            privateMessages.add(ServerState.row("Type", 1, "ContentType", 1, "Content", "from Fay", "fromIdx", fay.idx, "fromNickname",
                "Fay", "fromPhoto", fay.photo, "toIdx", 20004L, "toNickname", "Dave", "toPhoto", "", "time", "2024-01-02 10:00:00", "SerialNumber", "78"))
        }
        try {
            login(20004)
            val messages = open(MessageActivity::class.java)
            val list = recycler(find(messages, MessageFragment::class.java).requireView())!!
            assertTrue(names(list).contains("Fay"))
        } finally {
            state { accounts.remove(fay.idx); privateMessages.removeIf { it["fromIdx"] == 20098L || it["fromIdx"] == fay.idx } }
        }
    }

    // Job 92: the moments tab loads the feed; its rows stop at the like-count colour the first commit hides
    @Test
    fun momentsTabLoadsTheFeed() {
        val home = login(20004)
        val stop = runCatching {
            home.findViewById<View>(R.id.cl_bottom_find).performClick()
            settle(1000)
        }.exceptionOrNull()
        assertTrue(hiddenColour(stop))
        val feed = ViewModelProvider(home as FragmentActivity).get(MomentViewModel::class.java)
        assertTrue(feed.currentList.any { it.content == "First stream tonight!" })
    }

    // Jobs 93, 95: publish a text moment from my moments; it lists there (its row stops at the hidden like-count colour)
    @Test
    fun publishAMomentFromMyMoments() {
        val text = "moment " + System.nanoTime()
        try {
            login(20004)
            val mine = open(MyDynamicActivity::class.java)   // Dave has no moments yet
            mine.findViewById<View>(R.id.iv_add_dynamic).performClick()
            settle(500)
            val add = find(mine, AddDynamicFragment::class.java).requireView()
            assertEquals(1, recycler(add)!!.childCount)   // the add-photo tile shown
            add.findViewById<View>(R.id.tv_commit).performClick()
            assertEquals("请输入内容或选择图片～", ShadowToast.getTextOfLatestToast())
            editText(add).setText(text)
            add.findViewById<View>(R.id.tv_commit).performClick()
            val stop = runCatching { settle(1500) }.exceptionOrNull()
            assertEquals(mine.getString(R.string.push_success), ShadowToast.getTextOfLatestToast())
            assertTrue(state { moments.any { it["content"] == text && it["useridx"] == 20004L } })
            val model = ViewModelProvider(mine as FragmentActivity).get(MomentViewModel::class.java)
            assertEquals(listOf(text), model.currentList.map { it.content })
            assertTrue(hiddenColour(stop))
        } finally {
            state { moments.removeIf { it["content"] == text } }
        }
    }

    // Job 94: a moment's detail loads (its views then stop at the like-count colour the first commit hides),
    // its likers bar opens the likers list, its like button likes it, and a deleted one says so
    @Test
    fun momentDetailLikersAndDeleted() {
        val eve = ServerState.row("useridx", 20005L, "nickname", "Eve", "headpic", "")
        @Suppress("UNCHECKED_CAST")
        val likes = state { moments.single { it["id"] == 1L }["likeUsers"] as MutableList<Map<String, Any>> }
        state { likes.add(eve) }
        try {
            val home = login(20004)
            val detail = open(DynamicDetailActivity::class.java, Intent(home, DynamicDetailActivity::class.java).putExtra("dynamicId", 1))
            assertEquals("Alice", detail.findViewById<TextView>(R.id.tv_nickname).text.toString())
            assertEquals("First stream tonight!", detail.findViewById<TextView>(R.id.tv_content).text.toString())

            detail.findViewById<View>(R.id.view_like_list_bg).performClick()
            val likers = next(detail) as LikeListActivity
            assertTrue(names(recycler(find(likers, LikeListFragment::class.java).requireView())!!).contains("Eve"))

            detail.findViewById<View>(R.id.iv_like).performClick()
            runCatching { settle(1000) }
            assertTrue(state { likes.any { it["useridx"] == 20004L } })

            val gone = open(DynamicDetailActivity::class.java, Intent(home, DynamicDetailActivity::class.java).putExtra("dynamicId", 999999))
            assertTrue(texts(gone).contains("来晚了一步，这条动态已经被删除了～"))
        } finally {
            state { likes.removeIf { it == eve || it["useridx"] == 20004L } }
        }
    }

    // Job 96: a user's homepage shows the user's name, id, counts and medals; the medal bar opens the medals lit
    @Test
    fun userHomepage() {
        val home = login(20004)
        UserProfileLauncher.launch(home, 20002)   // Bob, who has posted no moments
        val page = next(home)!!
        assertTrue(page is UserCenterActivity)
        assertTrue(texts(page).containsAll(listOf("Bob", "ID:20002")))
        assertTrue(page.findViewById<RecyclerView>(R.id.recycler_view_medal).childCount > 0)   // his medals shown
        page.findViewById<View>(R.id.cl_medal).performClick()
        val medals = next(page)!!
        assertTrue(texts(medals).contains("Newcomer"))
    }

    // Job 91: a like notification waiting on the server arrives at login; the message list's moments entry opens it
    @Test
    fun likeNotificationInDynamicMessages() {
        val note = ServerState.row("Type", 5, "ContentType", 8, "Content", "", "fromIdx", 10101L, "fromNickname", "Moments",
            "fromPhoto", "moments.png", "toIdx", 20001L, "toNickname", "Alice", "toPhoto", "", "time", "2024-01-02 10:00:00",
            "SerialNumber", "77", "userIdx", 20005L, "userNickname", "Eve", "userPhoto", "", "momentId", 1,
            "momentType", 0, "momentContent", "First stream tonight!")
        state { privateMessages.add(note) }
        try {
            login(20001)
            settle(1000)
            val messages = open(MessageActivity::class.java)
            val list = recycler(find(messages, MessageFragment::class.java).requireView())!!
            assertTrue(names(list).contains("Moments"))
            row(list, 0).performClick()
            val notes = next(messages)!!
            assertTrue(notes is DynamicMessageActivity)
            assertTrue(texts(notes).containsAll(listOf("Eve", "赞了你的动态", "First stream tonight!")))
            // one more arriving while the list is open joins it, from the socket's thread
            val more = com.google.gson.Gson().toJson(note + mapOf("SerialNumber" to "78", "momentContent" to "Second stream")).toByteArray()
            Thread { BaseSocket.getInstance().onDefaultMessage(310003, more, more.size) }.apply { start(); join() }
            settle(1000)
            assertTrue(texts(notes).contains("Second stream"))
        } finally {
            state { privateMessages.remove(note) }
        }
    }

    private fun editText(v: View): EditText =
        v as? EditText ?: (0 until (v as ViewGroup).childCount).firstNotNullOf { runCatching { editText(v.getChildAt(it)) }.getOrNull() }

    private fun clickables(v: View): List<View> {
        val out = ArrayList<View>()
        if (v.hasOnClickListeners()) out.add(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) out.addAll(clickables(v.getChildAt(i)))
        return out
    }
}
