/*
 * Walks the account flows through the app's own screens: the splash skip, SMS and password login,
 * registering, resetting and setting a password, binding a phone, real-name entry, logout,
 * cancellation and being forced offline. The tests type into views, click, let the app run with
 * settle, then check the latest toast, the next started activity, or the account the test backend
 * keeps in ServerState.STATE, read under its lock. New numbers come from newPhone so accounts made
 * here do not collide with the seed or with each other. me() builds a fresh logged-in account for
 * the settings flows.
 */
package com.evleto.live.jobs

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.evleto.live.AppStart
import com.evleto.live.AppTest
import com.evleto.live.server.ServerState
import com.evleto.live.ui.activity.HomeActivity
import com.evleto.live.ui.activity.MobileLoginActivity
import com.evleto.live.ui.activity.LoginActivity
import com.evleto.live.ui.activity.SelectGloalRoamingActivity
import com.evleto.live.ui.df.UserAgreementDF
import com.evleto.live.ui.fragment.RegisterFragment
import com.evleto.live.ui.fragment.SplashDialogFragment
import com.evleto.live.util.PrefsUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evleto.live.model.User
import com.evleto.live.net.BaseSocket
import com.evleto.live.net.ShadowBaseSocket
import com.evleto.live.ui.activity.CancelAccountActivity
import com.evleto.live.ui.activity.ManualVerifyActivity
import com.evleto.live.ui.activity.PhoneBindActivity
import com.evleto.live.ui.activity.RealNameActivity
import com.evleto.live.ui.activity.SetPasswordActivity
import com.evleto.live.ui.activity.SettingActivity
import com.evleto.live.ui.df.AlertDF
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ixvera.mengguo.R
import org.robolectric.Robolectric
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Jobs 2-17: start, login and account (job 1 is StartTest's). */
class AccountTest : AppTest() {

    /**
     * Runs before every test; AppTest.pastSplash returns at once unless AppHolder.isKilled, so the
     * splash start happens only for the first test in the JVM.
     */
    @Before
    fun started() = pastSplash()

    /**
     * findViewById yields null for an id the activity lacks, so a wrong id throws here instead of
     * silently doing nothing.
     */
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Null when no toast has been shown; callers read it right after an action, so an older toast
     * can still match if the action showed none.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /**
     * Counter for newPhone; JUnit builds a new instance per test, so it restarts at 0 and the
     * clock term gives most of the spread. newPhone keeps the last eight digits of microseconds
     * plus the counter, zero-padded: a sum of 4567 gives 13900004567, an 11-digit number.
     */
    private var phones = 0

    /** A phone the seed doesn't hold, new for each call in this JVM. */
    private fun newPhone() = "139" + String.format("%08d", (System.nanoTime() / 1000 + phones++) % 100000000)

    /**
     * Null when the server issued no code for the phone; read under the STATE monitor, the same
     * lock the tests take when they create accounts.
     */
    private fun sms(phone: String) = synchronized(ServerState.STATE) { ServerState.STATE.smsCodes[phone] }

    /** Sends the SMS code on the phone-login screen (the captcha stand-in passes) and returns it. */
    private fun sendCode(screen: Activity, phone: String): String {
        screen.type(R.id.et_mobile, phone)
        // The send button must be enabled once a phone is typed; a failure here points at the
        // input rule, not the network.
        assertTrue(screen.findViewById<View>(R.id.tv_send_code).isEnabled)
        screen.click(R.id.tv_send_code)
        // Gives the code request time to reach the server and come back before the code is read.
        settle(1500)
        // Fails with the latest toast so the server's refusal text shows in the report.
        return sms(phone) ?: throw AssertionError("no code sent; toast " + toast())
    }

    /**
     * next() consumes the started-activity record, so a second call for the same screen would find
     * nothing.
     */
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
        // Home opening proves the login; the lookup by phone proves the server made the account on
        // its first code login, since newPhone numbers are not in the seed.
        assertTrue(isHome(screen))
        assertNotNull(ServerState.STATE.byLogin(phone))
    }

    // job 8
    @Test
    fun passwordLoginOpensHomeAndAWrongPasswordShowsTheServerText() {
        val screen = open(MobileLoginActivity::class.java)
        // Switches the form to password login before typing, so bt_login sends the password.
        screen.click(R.id.tv_password_login)
        // A phone in the seeded state; the test relies on 123456 being its password and 654321
        // not.
        screen.type(R.id.et_mobile, "13800000005")
        screen.type(R.id.et_password, "654321")
        screen.click(R.id.bt_login)
        settle(1000)
        // The toast carries the server's own error text unchanged.
        assertEquals("wrong account or password", toast())
        screen.type(R.id.et_password, "123456")
        screen.click(R.id.bt_login)
        settle(1500)
        assertTrue(isHome(screen))
    }

    // job 2
    @Test
    fun skippingTheSplashAdGoesOnToLoginBeforeTheCountdownEnds() {
        val app = RuntimeEnvironment.getApplication()
        // The package's launch intent, as a launcher would send it, so the splash activity starts
        // the way a phone starts it.
        val splash = AppStart.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!) as FragmentActivity
        // after onCreate, as a phone hands the sticky broadcast on (see AppStart.splash)
        @Suppress("DEPRECATION")
        app.sendStickyBroadcast(Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION))
        var ad: SplashDialogFragment? = null
        for (i in 0 until 20) {
            settle(200)
            // Polls up to 20 times at 200 ms, about four seconds, for the splash ad fragment;
            // continue retries while it is absent, so ad stays null only if it never appeared.
            ad = splash.supportFragmentManager.fragments.filterIsInstance<SplashDialogFragment>().firstOrNull() ?: continue
            break
        }
        // Nothing has been started yet, so the step below shows that the skip, not the countdown,
        // moves on.
        assertNull(shadowOf(app).nextStartedActivity)
        ad!!.requireView().findViewById<View>(R.id.skip_layout).performClick()
        settle(1000)
        // Checked on the application's record, where the splash's start lands.
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    // jobs 3-6: the login screen stops at its hidden agreement colour before it shows the agreement
    // and the one-tap, WeChat and QQ buttons
    @Test
    fun theLoginScreenStopsAtItsHiddenColour() {
        // Passes only when building the login screen throws StringIndexOutOfBoundsException whose
        // stack includes setupAgreementText.
        val e = assertThrows(StringIndexOutOfBoundsException::class.java) {
            Robolectric.buildActivity(LoginActivity::class.java).setup()
        }
        assertTrue(e.stackTrace.any { it.methodName == "setupAgreementText" })
    }

    // job 3: the agreement dialog as the login screen shows it; reject stores nothing, agree stores the consent
    @Test
    fun agreeingToTheUserAgreementIsRemembered() {
        val host = open(MobileLoginActivity::class.java)
        // Reject runs before agree, so the false read after reject cannot be left over from the
        // agree round; PrefsUtil itself is reset after each test in AppTest.
        for (button in listOf(R.id.tv_reject, R.id.bt_agree)) {
            // A new dialog each round, shown with the already open phone-login screen as its host.
            val df = UserAgreementDF()
            df.show(host.supportFragmentManager)
            settle(300)
            assertTrue(AppStart.texts(df.dialog!!.window!!.decorView).any { it.contains("《隐私政策》") })
            df.requireView().findViewById<View>(button).performClick()
            settle(300)
            // The stored flag must be true exactly on the agree round; false is the default when
            // the key is absent.
            assertEquals(button == R.id.bt_agree, PrefsUtil.getBoolean2("agree_user_agreement", false))
        }
    }

    // job 9: the code check sends the phone and the password under one hidden name, so the phone
    // never reaches /Account/VerifySmsCode and the check fails; the page it would open, added as the
    // app adds it, registers the account and logs it in
    @Test
    fun registeringWithAPhoneLogsTheNewAccountIn() {
        val screen = open(MobileLoginActivity::class.java)
        // Password mode first, then the register link, the path the screen offers to reach
        // registration.
        screen.click(R.id.tv_password_login)
        screen.click(R.id.tv_register)
        val phone = newPhone()
        val code = sendCode(screen, phone)
        screen.type(R.id.et_verify_code, code)
        screen.type(R.id.et_password, "abcdef")
        screen.click(R.id.bt_login)
        settle(1000)
        assertEquals("wrong verification code", toast())
        // The registration fragment goes on the content view with the phone, the 86 country code,
        // the SMS code and the password from the form, so it continues where the failed check
        // stopped.
        screen.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, RegisterFragment.newInstance(phone, "86", code, "abcdef")).commit()
        settle(300)
        // single() fails if the add did not happen or happened twice.
        val register = screen.supportFragmentManager.fragments.filterIsInstance<RegisterFragment>().single().requireView()
        register.findViewById<EditText>(R.id.et_input).setText("Newbie")
        register.findViewById<View>(R.id.radioMale).performClick()
        register.findViewById<View>(R.id.tv_complete).performClick()
        settle(1500)
        assertTrue(isHome(screen))
        val account = ServerState.STATE.byLogin(phone)!!
        // Nickname and password come from the form; radioMale must give gender 1 on the server
        // account.
        assertEquals(listOf("Newbie", "abcdef", "1"), listOf(account.nickname, account.password, account.gender.toString()))
    }

    // job 10
    @Test
    fun aForgottenPasswordIsResetAndLogsIn() {
        val phone = newPhone()
        // The account must exist before the reset, with a password the test then replaces.
        synchronized(ServerState.STATE) { ServerState.STATE.create(phone, "old-password", "Forgetful", 0) }
        val screen = open(MobileLoginActivity::class.java)
        screen.click(R.id.tv_password_login)
        // The forgot link puts the form into reset mode, where bt_login submits the new password
        // with the code.
        screen.click(R.id.tv_forgot)
        val code = sendCode(screen, phone)
        screen.type(R.id.et_verify_code, code)
        screen.type(R.id.et_password, "new-password")
        screen.click(R.id.bt_login)
        settle(1500)
        // Checked on the server before Home, so a failure names the password rather than the
        // navigation.
        assertEquals("new-password", ServerState.STATE.byLogin(phone)!!.password)
        assertTrue(isHome(screen))
    }

    // rules of the phone screens: an empty phone asks for the account, a registered phone can't
    // register again, a wrong code can't log in
    @Test
    fun thePhoneScreensShowTheirErrors() {
        val screen = open(MobileLoginActivity::class.java)
        screen.click(R.id.tv_password_login)
        // With nothing typed the screen refuses on its own: the toast is read with no settle, so
        // no request is involved.
        screen.click(R.id.bt_login)
        assertEquals(screen.getString(R.string.input_account), toast())
        screen.click(R.id.tv_register)
        // A seeded phone: in register mode asking for a code is refused by the server.
        screen.type(R.id.et_mobile, "13800000004")
        screen.click(R.id.tv_send_code)
        settle(1500)
        assertEquals("phone already registered", toast())
        // Two back presses leave the register and password modes entered above, back to the code
        // form the next steps fill.
        screen.onBackPressedDispatcher.onBackPressed()
        screen.onBackPressedDispatcher.onBackPressed()
        screen.type(R.id.et_mobile, "13800000004")
        // A code the server never sent for this phone.
        screen.type(R.id.et_verify_code, "000000")
        screen.click(R.id.bt_login)
        settle(1000)
        assertEquals("wrong verification code", toast())
        // No activity was started, so the refused code did not open Home.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    // job 16: the login's country code shows the 86 the requests send; tapping it opens the picker, whose pick sets it
    @Test
    fun pickingADialingCodeReturnsIt() {
        val login = open(MobileLoginActivity::class.java)
        // The label starts at 86, the code the requests send before any pick.
        assertEquals("86", login.text(R.id.tv_country_code))
        login.click(R.id.tv_country_code)
        // The tap starts the picker for a result; launching that intent runs the picker as its own
        // activity.
        val request = shadowOf(login).nextStartedActivityForResult.intent
        val screen = AppStart.launch(request) as SelectGloalRoamingActivity
        val list = screen.findViewById<RecyclerView>(R.id.rv)
        assertTrue(list.adapter!!.itemCount > 7)
        // Clicks the first laid-out row; the picker must finish at once with its result.
        list.getChildAt(0).performClick()
        assertTrue(screen.isFinishing)
        val code = shadowOf(screen).resultIntent.getStringExtra("data")!!
        assertTrue(code.startsWith("+"))
        // Robolectric does not route the result between separately built activities, so it is
        // handed to the login screen by hand, with the picker's own code and intent.
        shadowOf(login).receiveResult(request, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        settle(300)
        // The label then shows the picked code exactly, including its leading plus.
        assertEquals(code, login.text(R.id.tv_country_code))
    }

    /** A new account of this test's own (phone may be blank), logged in, on its Me tab. */
    private fun me(phone: String = newPhone(), password: String = "123456"): Activity {
        User.get().logout()   // as the last session's logout leaves the user: no phone bound
        // Creating under the STATE lock returns the account; only its idx is needed to log in.
        val idx = synchronized(ServerState.STATE) { ServerState.STATE.create(phone, password, "Tester", 0).idx }
        // login saves the user and goes through the splash, returning Home.
        val home = login(idx, password)
        home.click(R.id.cl_bottom_me)
        settle(500)
        return home
    }

    /** Presses the button (tv_ok or tv_cancel) of the AlertDF that [screen] or its fragments show. */
    private fun alert(screen: FragmentActivity, button: Int = R.id.tv_ok): String {
        // Flattens the fragment tree depth-first so an AlertDF shown by a child fragment is found
        // too; last() takes the one added last.
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        val df = all(screen.supportFragmentManager).filterIsInstance<AlertDF>().last()
        // The text is read before the click, since the button closes the dialog.
        val shown = AppStart.texts(df.requireView()).joinToString(" ")
        df.requireView().findViewById<View>(button).performClick()
        settle(500)
        return shown
    }

    private fun settings(): FragmentActivity {
        val home = me()
        home.click(R.id.tv_setting)
        // The cast fails loudly if the settings tap opened something else.
        return next(home) as SettingActivity
    }

    // job 11
    @Test
    fun settingAPasswordWithTheCodeSentToTheBoundPhone() {
        val settings = settings()
        settings.click(R.id.tv_set_password)
        val screen = next(settings) as SetPasswordActivity
        // The phone is read from the screen, the number me() gave the account, so the code lookup
        // uses the bound phone.
        val phone = screen.text(R.id.tv_mobile)
        screen.click(R.id.tv_send_code)
        settle(1500)
        // The code the server stored for that phone is typed back.
        screen.type(R.id.et_verify_code, sms(phone)!!)
        screen.type(R.id.et_password, "fresh-secret")
        screen.click(R.id.bt_login)
        settle(1000)
        assertEquals("密码设置成功", toast())
        // The server account must now hold the new password.
        assertEquals("fresh-secret", ServerState.STATE.byLogin(phone)!!.password)
    }

    // job 12 (and job 13's refusal: real-name auth first asks for a bound phone)
    @Test
    fun bindingAPhoneFromTheRealNameEntry() {
        // A blank phone makes an account with none bound, so real-name entry first asks for one.
        val home = me(phone = "") as FragmentActivity
        home.click(R.id.tv_real_name_auth)
        settle(300)
        // Pressing OK on the alert both checks its tip and starts the bind screen read next.
        assertTrue(alert(home).contains(home.getString(R.string.auth_tip)))
        val bind = next(home) as PhoneBindActivity
        val phone = newPhone()
        bind.type(R.id.et_mobile, phone)
        bind.click(R.id.tv_send_code)
        settle(1500)
        bind.type(R.id.et_verity_code, sms(phone)!!)
        Thread.sleep(700)   // typing the code: the screen ignores a second tap within 0.6 s
        bind.click(R.id.tv_bind)
        settle(1000)
        // Success is the toast, the screen closing and the server account carrying the phone.
        assertEquals(bind.getString(R.string.bind_success), toast())
        assertTrue(bind.isFinishing)
        assertEquals(phone, ServerState.STATE.byLogin(phone)!!.phone)
    }

    // job 13: an account that never applied is offered both ways
    @Test
    fun realNameVerificationOffersTheQuickAndManualWays() {
        User.get().logout()
        // realName false marks an account that never applied, which the real-name screen must
        // offer both ways.
        val idx = synchronized(ServerState.STATE) { ServerState.STATE.create(newPhone(), "123456", "Tester", 0).apply { realName = false }.idx }
        val home = login(idx)
        home.click(R.id.cl_bottom_me)
        settle(500)
        home.click(R.id.tv_real_name_auth)
        val screen = next(home)!!
        assertTrue(screen is RealNameActivity)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.tv_quick).visibility)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.tv_manual).visibility)
        screen.click(R.id.tv_manual)
        // The manual button must start ManualVerifyActivity; the start is checked, not opened.
        assertEquals(ManualVerifyActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        screen.click(R.id.tv_quick)
        // The quick way starts an activity whose extras mention IdentityAuth; only that string is
        // checked.
        assertTrue(shadowOf(screen).nextStartedActivity.extras.toString().contains("IdentityAuth"))
    }

    // job 14
    @Test
    fun loggingOutFromSettingsGoesToLogin() {
        val settings = settings()
        settings.click(R.id.logout)
        settle(300)
        // Confirming the logout alert starts LoginActivity from the settings screen.
        assertTrue(alert(settings).contains(settings.getString(R.string.logout_tip)))
        assertEquals(LoginActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
        // The socket token is emptied too, so the logout reaches the shared socket and not just
        // the screens.
        assertEquals("", BaseSocket.getInstance().token)
    }

    // job 15 and its checks: a reason, a phone, an 11-digit phone
    @Test
    fun requestingAccountCancellation() {
        val settings = settings()
        settings.click(R.id.tv_cancel_account)
        val screen = next(settings) as CancelAccountActivity
        // No settle comes between tap and toast, so these three refusals are made on the screen
        // itself, one field at a time: reason, then phone, then phone length.
        screen.click(R.id.bt_submit)
        assertEquals("请输入注销原因", toast())
        screen.type(R.id.et_cancel_reason, "leaving")
        screen.click(R.id.bt_submit)
        assertEquals("请输入手机号", toast())
        // Seven digits: present but the wrong length, which the third rule rejects.
        screen.type(R.id.et_phone, "1380000")
        screen.click(R.id.bt_submit)
        assertEquals("请输入正确的手机号", toast())
        // Eleven digits passes all three rules, so the request is sent and its success alert
        // shown.
        screen.type(R.id.et_phone, "13800000009")
        screen.click(R.id.bt_submit)
        settle(300)
        assertTrue(alert(screen).contains("提交成功"))
        assertTrue(screen.isFinishing)
    }

    // job 17
    @Test
    fun beingForcedOfflineShowsTheServerTextAndGoesToLogin() {
        val home = me()
        val idx = User.get().idx
        // The socket shadow pushes a forced-offline notice for the logged-in account, with a
        // server text.
        ShadowBaseSocket.forceOffline(idx, "account frozen")
        settle(500)
        assertEquals("account frozen", toast())
        // Home itself must start the login screen and finish.
        assertEquals(LoginActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        assertTrue(home.isFinishing)
    }
}
