/*
 * Drives the app's launch through AppStart. With no saved login the splash screen must start
 * LoginActivity, while a login saved through ChatDbHelper must reach HomeActivity showing names
 * supplied by the server.
 */
package com.evleto.live.jobs

import com.evleto.live.AppStart
import com.evleto.live.AppTest
import com.evleto.live.room.ChatDbHelper
import com.evleto.live.ui.activity.HomeActivity
import com.evleto.live.ui.activity.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Job 1: the launch (update check, splash ad, then login or auto-login), as AppStart runs it. */
class StartTest : AppTest() {

    @Test
    fun firstRunGoesToLogin() {
        val splash = AppStart.splash()
        assertEquals(LoginActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun savedUserReachesHomeFilledFromTheServer() {
        // Saving user 20004 before startApp is what makes the launch take the auto-login path
        // instead of the login screen.
        ChatDbHelper.saveLoginUser(20004, "123456", 0)
        val home = AppStart.startApp()
        assertTrue(home is HomeActivity)
        assertTrue(texts(home).containsAll(listOf("Alice", "Bob")))
    }
}
