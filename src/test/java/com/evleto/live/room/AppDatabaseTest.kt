/*
 * Runs AppDatabase's DAOs against an in-memory Room database, covering the saved-login table and
 * the private-chat list. Each call is judged by the row count it returns and the rows left
 * afterwards. This shows which calls update, which delete, and that chat rows are keyed by login
 * and peer.
 */
package com.evleto.live.room

import android.app.Application
import androidx.room.Room
import com.evleto.live.model.ChatListInfo
import com.evleto.live.model.SimpleUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

/** The tables behind saved logins (jobs 1, 14) and the private-chat list (messages). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {
    /**
     * Each test instance gets a fresh, empty database. Allowing main-thread queries lets the tests
     * call DAOs and blockingGet directly; close releases the database after every test.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries()
        .build()

    @After
    fun close() = db.close()

    @Test
    fun aSavedLoginIsUpdatedInPlaceAndForgotten() {
        val dao = db.simpleUserDao()
        // countLoginUsers updates the stored password: 0 rows means the account is new
        assertEquals(0, dao.countLoginUsers(7L, "old", 6).blockingGet())
        dao.insertSimpleUsers(SimpleUser().apply { idx = 7L; password = "old"; loginType = 6; loginTime = 1L })
        assertEquals(1, dao.countLoginUsers(7L, "new", 0).blockingGet())
        val saved = dao.getAll().single()
        assertEquals("new", saved.password)
        assertEquals(0, saved.loginType)

        // countUsers deletes the saved login and returns 1 for the removed row, which leaves
        // getAll empty.
        assertEquals(1, dao.countUsers(7L).blockingGet())
        assertTrue(dao.getAll().isEmpty())
    }

    @Test
    fun chatListRowsBelongToOneLoginAndPeer() {
        val dao = db.chatListDao()
        // Of these three rows, two share login 1 and two share peer 9, but only one matches both.
        dao.insertChatList(chat(1L, 9L), chat(1L, 10L), chat(2L, 9L))
        assertEquals(1, dao.findChatList(1L, 9L).size)

        assertEquals(1, dao.updateUnreadCount(1L, 9L, 0).blockingGet())
        assertEquals(0, dao.findChatList(1L, 9L).single().unreadCount)

        // countChatList removes the (1, 9) row and returns 1, while the (2, 9) row stays.
        assertEquals(1, dao.countChatList(1L, 9L))
        assertTrue(dao.findChatList(1L, 9L).isEmpty())
        assertEquals(1, dao.findChatList(2L, 9L).size)
    }

    private fun chat(login: Long, other: Long) = ChatListInfo().apply {
        loginIdx = login
        otherIdx = other
        unreadCount = 3
        content = "hi"
    }
}
