/*
 * Checks the shared RoomStatsManager instance: resetRoom sets the room kind, which its flags and
 * roomTypeLiveData report, and it clears the gift total kept in totalAmount and durationLiveData.
 * The instance carries over between tests, so each test calls resetRoom before asserting anything.
 */
package com.evleto.live.manager

import android.app.Application
import android.os.Looper
import com.evleto.live.model.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Room kinds and the session record behind gifting limits and the "本场战绩" dialog (job 47). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomStatsManagerTest {
    private val stats = RoomStatsManager.getInstance()

    /** The session user, whose balance the record starts from, seeds it through the main looper. */
    @Before
    fun user() {
        User.get()
        // Without this idle, the seeding work would still be queued when a test asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun roomKindsDecideWhatCounts() {
        stats.resetRoom(RoomStatsManager.ROOM_RICH_CLUB)
        assertTrue(stats.isRichClubRoom)
        assertTrue(stats.isNotNormalRoom)
        assertTrue(stats.roomTypeLiveData.value!!.isRichClub)

        // A practice room is neither rich club nor normal, so the two flags are separate checks.
        stats.resetRoom(RoomStatsManager.ROOM_PRACTICE)
        assertFalse(stats.isRichClubRoom)
        assertTrue(stats.isNotNormalRoom)
        assertFalse(stats.roomTypeLiveData.value!!.isNormalRoom)

        stats.resetRoom(RoomStatsManager.ROOM_NORMAL)
        assertTrue(stats.isNormalRoom)
        assertTrue(stats.roomTypeLiveData.value!!.isNormalRoom)
    }

    @Test
    fun giftsAddUpUntilTheNextRoom() {
        stats.resetRoom(RoomStatsManager.ROOM_PRACTICE)
        // Amounts accumulate: 50 + 20 gives the 70 checked below, which durationLiveData mirrors.
        stats.addAmount(10 * 5)
        stats.addAmount(20)
        assertEquals(70L, stats.totalAmount)
        assertEquals(70L, stats.durationLiveData.value)

        // A new resetRoom zeroes the total, even when the room kind is unchanged.
        stats.resetRoom(RoomStatsManager.ROOM_PRACTICE)
        assertEquals(0L, stats.totalAmount)
        assertEquals(0L, stats.durationLiveData.value)
    }
}
