package com.evleto.live.jobs

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.evleto.live.AppHolder
import com.evleto.live.AppStart
import com.evleto.live.AppTest
import com.evleto.live.server.ServerState
import com.evleto.live.ui.activity.HomeActivity
import com.evleto.live.ui.activity.MobileLoginActivity
import com.ixvera.mengguo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Jobs 2-17: start, login and account (job 1 is StartTest's). */
class AccountTest : AppTest() {

    /** The process starts at the splash screen (a screen opened first restarts the app); once a JVM. */
    @Before
    fun started() {
        if (!AppHolder.isKilled) return
        AppStart.splash()
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) continue
    }

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    private var phones = 0

    /** A phone the seed doesn't hold, new for each call in this JVM. */
    private fun newPhone() = "139" + String.format("%08d", (System.nanoTime() / 1000 + phones++) % 100000000)

    private fun sms(phone: String) = synchronized(ServerState.STATE) { ServerState.STATE.smsCodes[phone] }

    /** Sends the SMS code on the phone-login screen (the captcha stand-in passes) and returns it. */
    private fun sendCode(screen: Activity, phone: String): String {
        screen.type(R.id.et_mobile, phone)
        assertTrue(screen.findViewById<View>(R.id.tv_send_code).isEnabled)
        screen.click(R.id.tv_send_code)
        settle(1500)
        return assertNotNull(sms(phone)).let { sms(phone)!! }
    }

    private fun isHome(from: Activity) = next(from) is HomeActivity

    // job 7
    @Test
    fun smsCodeLoginCreatesTheUserAndOpensHome() {
        val screen = open(MobileLoginActivity::class.java)
        val phone = newPhone()
        val code = sendCode(screen, phone)
        assertEquals("验证码发送成功", toast())
        screen.type(R.id.et_verify_code, code)
        assertTrue(screen.findViewById<View>(R.id.bt_login).isEnabled)
        screen.click(R.id.bt_login)
        settle(1500)
        assertTrue(isHome(screen))
        assertNotNull(ServerState.STATE.byLogin(phone))
    }

    // job 8
    @Test
    fun passwordLoginOpensHomeAndAWrongPasswordShowsTheServerText() {
        val screen = open(MobileLoginActivity::class.java)
        screen.click(R.id.tv_password_login)
        screen.type(R.id.et_mobile, "13800000005")
        screen.type(R.id.et_password, "654321")
        screen.click(R.id.bt_login)
        settle(1000)
        assertEquals("wrong account or password", toast())
        screen.type(R.id.et_password, "123456")
        screen.click(R.id.bt_login)
        settle(1500)
        assertTrue(isHome(screen))
    }
}
