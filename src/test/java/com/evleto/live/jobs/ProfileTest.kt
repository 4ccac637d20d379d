/*
 * Walks a fresh logged-in account through the Me tab, profile editing and settings screens, then
 * checks both the server-side account and what the screens or prefs show. Each test calls me()
 * first, directly or through editProfile() or settings(). me() creates the account, stores it in
 * the shared account field and opens the Me tab. After that, each step clicks a row, calls next()
 * to get the activity that click started, and uses settle() to let pending work finish. alertOk()
 * is for AlertDF dialogs: it reads the dialog's text and then confirms it.
 */
package com.evleto.live.jobs

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.ClipboardManager
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.evleto.live.AppHolder
import com.evleto.live.AppStart
import com.evleto.live.AppTest
import com.evleto.live.model.User
import com.evleto.live.server.ServerState
import com.evleto.live.ui.activity.AboutActivity
import com.evleto.live.ui.activity.BuglyDebugActivity
import com.evleto.live.ui.activity.EditProfileActivity
import com.evleto.live.ui.activity.EditTextActivity
import com.evleto.live.ui.activity.FontAdjustActivity
import com.evleto.live.ui.activity.ModifySexActivity
import com.evleto.live.ui.activity.SettingActivity
import com.evleto.live.ui.activity.UserCenterActivity
import com.evleto.live.ui.activity.WebActivity
import com.evleto.live.ui.activity.YoungModeActivity
import com.evleto.live.ui.df.AlertDF
import com.evleto.live.util.PrefsUtil
import com.example.album.PhotoListActivity
import com.ixvera.mengguo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Jobs 97-106: profile and settings, from the Me tab of a logged-in account of the test's own. */
class ProfileTest : AppTest() {

    @Before
    fun started() = pastSplash()

    /**
     * findViewById here is not null-checked, so a missing id fails with a NullPointerException at
     * performClick.
     */
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    /** The edit screen's inputs: the nickname's, then the signature's. */
    private fun Activity.input(n: Int): EditText {
        // Flattens the tree depth-first with each parent before its children, so the EditTexts
        // keep their layout order and n picks the nth of them; an n past the count throws
        // IndexOutOfBoundsException.
        fun all(v: View): List<View> = listOf(v) + if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else listOf()
        return all(window.decorView).filterIsInstance<EditText>()[n]
    }

    /**
     * The toast text comes back as a CharSequence; converting it lets assertEquals compare it with
     * getString results. It is null when no toast has been shown.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /**
     * Set by me(); a test that reads it before calling me() throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var account: ServerState.Account

    /** A new account (female, phone bound), logged in, on its Me tab. */
    private fun me(): Activity {
        account = synchronized(ServerState.STATE) {
            // The phone is "137" plus eight digits of the current microsecond count, zero-padded,
            // so tests in one process get different numbers; e.g. nanoTime 12_345_678_901_000
            // gives 12_345_678_901 microseconds, mod 100000000 is 45_678_901, and the phone is
            // "13745678901".
            ServerState.STATE.create("137" + String.format("%08d", System.nanoTime() / 1000 % 100000000), "123456", "Tester", 0)
        }
        val home = login(account.idx)
        home.click(R.id.cl_bottom_me)
        // Lets the tab switch finish before the caller looks up the Me tab's rows.
        settle(500)
        return home
    }

    /** Me -> own page -> edit profile. */
    private fun editProfile(): EditProfileActivity {
        val home = me()
        home.click(R.id.iv_edit)
        // next() returns the activity started by the last click; a different screen makes this
        // cast throw ClassCastException.
        val page = next(home) as UserCenterActivity
        page.click(R.id.tv_edit)
        return next(page) as EditProfileActivity
    }

    private fun settings(): SettingActivity {
        val home = me()
        home.click(R.id.tv_setting)
        return next(home) as SettingActivity
    }

    private fun alertOk(screen: FragmentActivity): String {
        // Recurses into child fragment managers, so a dialog opened from inside a nested fragment
        // is also found; last() takes the most recently added AlertDF and throws if there is none.
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        val df = all(screen.supportFragmentManager).filterIsInstance<AlertDF>().last()
        // The text is read before OK is clicked, so the result is what the dialog showed.
        val shown = AppStart.texts(df.requireView()).joinToString(" ")
        df.requireView().findViewById<View>(R.id.tv_ok).performClick()
        settle(300)
        return shown
    }

    // jobs 97 and 98
    @Test
    fun editingTheNicknameAndTheSignature() {
        val profile = editProfile()
        profile.click(R.id.ll_nickname)
        val nick = next(profile) as EditTextActivity
        // The surrounding spaces check that the name is trimmed both on the server account and on
        // the profile row.
        nick.input(0).setText("  New Name ")
        shadowOf(nick).clickMenuItem(R.id.save)
        settle(500)
        // isFinishing shows that a successful save closes the editor.
        assertTrue(nick.isFinishing)
        assertEquals("New Name", account.nickname)
        assertEquals("New Name", profile.findViewById<TextView>(R.id.tv_nickname).text.toString())
        profile.click(R.id.ll_sign)
        val sign = next(profile) as EditTextActivity
        // The signature screen's input is the second EditText in its tree.
        sign.input(1).setText("hello there")
        shadowOf(sign).clickMenuItem(R.id.save)
        settle(500)
        assertEquals("hello there", account.sign)
        assertEquals("hello there", profile.findViewById<TextView>(R.id.tv_sign).text.toString())
    }

    // the nickname and signature checks: blank, and a direction override
    @Test
    fun blankOrOverriddenTextIsRefused() {
        val profile = editProfile()
        profile.click(R.id.ll_nickname)
        val nick = next(profile) as EditTextActivity
        nick.input(0).setText("   ")
        shadowOf(nick).clickMenuItem(R.id.save)
        // No settle before this check: the test expects the refusal toast straight from the menu
        // click.
        assertEquals(nick.getString(R.string.nick_empty), toast())
        // U+202E, a right-to-left override character, must be refused even though the text is not
        // blank.
        nick.input(0).setText("ab\u202Ecd")
        shadowOf(nick).clickMenuItem(R.id.save)
        assertEquals(nick.getString(R.string.nick_invalid), toast())
        // Neither refusal closes the editor or changes the server account.
        assertFalse(nick.isFinishing)
        assertEquals("Tester", account.nickname)
    }

    // job 99, and the limit: the second change is refused
    @Test
    fun changingTheGenderOnce() {
        val profile = editProfile()
        profile.click(R.id.ll_gender)
        val sex = next(profile) as ModifySexActivity
        shadowOf(sex).clickMenuItem(R.id.menu_id_save)
        // Saving with the current gender still selected only shows the current_sex_girl toast and
        // changes nothing.
        assertEquals(sex.getString(R.string.current_sex_girl), toast())
        sex.click(R.id.radioMale)
        shadowOf(sex).clickMenuItem(R.id.menu_id_save)
        settle(500)
        assertEquals(sex.getString(R.string.modify_success), toast())
        assertTrue(sex.isFinishing)
        assertEquals(1, account.gender)
        // The new value must reach both the server account and the locally held User.
        assertEquals(1, User.get().sex)
        profile.click(R.id.ll_gender)
        val again = next(profile) as ModifySexActivity
        again.click(R.id.radioFemale)
        shadowOf(again).clickMenuItem(R.id.menu_id_save)
        settle(500)
        assertEquals(1, account.gender)
        // The second change is refused: the server gender stays 1 and the screen stays open.
        assertFalse(again.isFinishing)
    }

    // job 100: the birthday row, and the avatar row up to the album picker (granted permissions)
    @Test
    fun pickingABirthdayAndAnAvatar() {
        val profile = editProfile()
        profile.click(R.id.ll_birthday)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months count from zero, so 11 is December and the saved birthday is
        // "1999-12-24".
        picker.updateDate(1999, 11, 24)
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        settle(300)
        assertEquals("1999-12-24", account.birthday)
        assertEquals("1999-12-24", profile.findViewById<TextView>(R.id.tv_birthday).text.toString())
        // With these permissions already granted, the avatar row goes straight on to the album
        // picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        profile.click(R.id.ll_avatar)
        assertEquals(PhotoListActivity::class.java.name, shadowOf(profile).nextStartedActivity.component!!.className)
    }

    // job 101
    @Test
    fun settingsTogglesReachThePrefsAndTheServer() {
        val settings = settings()
        settings.click(R.id.rl_notify_live)
        // This toggle is checked on the server account, while the next three are checked in local
        // prefs.
        assertTrue(account.notifyLive)
        settings.click(R.id.rl_voice)
        settings.click(R.id.rl_vibration)
        settings.click(R.id.rl_effect)
        // Reading with a default of true means each false here was actually written by a toggle.
        assertEquals(listOf(false, false, false),
            listOf("system_voice", "system_vibration", "switch_effect").map { PrefsUtil.getBoolean(it, true) })
        settings.click(R.id.vote_layout)
        assertEquals(settings.getString(R.string.no_app_store), toast())
    }

    // job 102
    @Test
    fun theChatFontSizeIsKept() {
        val settings = settings()
        settings.click(R.id.font_size)
        val font = next(settings) as FontAdjustActivity
        val bar = font.findViewById<View>(R.id.font_adjust)
        // The touch lands on the bar's last pixel column at half its height, as a DOWN followed by
        // an UP at the same point.
        val x = bar.width - 1f
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, bar.height / 2f, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, bar.height / 2f, 0))
        // The -1f default makes the check fail if the tap stored no size at all.
        assertTrue(PrefsUtil.getFloat2("adjust_font_size", -1f) > 15f)
    }

    // job 103: on with the password typed twice (a mismatch first), off with it (a wrong one first)
    @Test
    fun youthModeOnAndOff() {
        val settings = settings()
        settings.click(R.id.cl_young_mode)
        val young = next(settings) as YoungModeActivity
        // Types a password into the single input, taps next and lets the step settle.
        fun enter(text: String) {
            young.findViewById<EditText>(R.id.et_input).setText(text)
            young.click(R.id.tv_next)
            settle(200)
        }
        young.click(R.id.tv_young_mode_switch)
        settle(300)
        enter("1234")
        // The mismatched second entry is refused; the next entry of "1234" completes setup without
        // retyping the first, so the first entry is kept.
        enter("4321")
        assertEquals("前后输入的密码不一致,请重新输入～", toast())
        enter("1234")
        assertEquals("青少年模式开启成功", toast())
        assertTrue(AppHolder.getInstance().isYoungMode)
        // The settings screen behind shows the new status without being reopened.
        assertEquals(settings.getString(R.string.open), settings.findViewById<TextView>(R.id.tv_young_mode_status).text.toString())
        young.click(R.id.tv_young_mode_switch)
        settle(300)
        // Turning the mode off asks for the password once; a wrong one is refused and the correct
        // one is then accepted.
        enter("9999")
        assertEquals("密码不正确,请重新输入～", toast())
        enter("1234")
        assertEquals("青少年模式已关闭", toast())
        assertFalse(AppHolder.getInstance().isYoungMode)
    }

    // job 104: About, its agreement links, and six quick taps on the version for the debug page
    @Test
    fun aboutShowsTheVersionAndHidesTheDebugPage() {
        val settings = settings()
        settings.click(R.id.about_layout)
        val about = next(settings) as AboutActivity
        assertTrue(texts(about).contains("V1.3.7"))
        about.click(R.id.privacy_protect_layout)
        // The privacy row starts an activity whose extras mention privacy; nextStartedActivity
        // also takes that intent off the queue.
        assertTrue(shadowOf(about).nextStartedActivity.extras.toString().contains("privacy"))
        // The six taps run back to back with no settle between them, so they count as quick taps.
        repeat(6) { about.click(R.id.version) }
        val debug = next(about)
        assertTrue(debug is BuglyDebugActivity)
    }

    // job 105
    @Test
    fun contactingCustomerServiceCopiesItsWeChat() {
        // The cast is needed because alertOk looks in the supportFragmentManager.
        val home = me() as FragmentActivity
        home.click(R.id.tv_service)
        settle(800)
        assertTrue(alertOk(home).contains("service02"))
        val clip = home.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Confirming the dialog puts the shown id on the clipboard as its first item.
        assertEquals("service02", clip.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("复制成功", toast())
    }

    // job 106
    @Test
    fun fiveQuickTapsOnTheNameOpenTheH5TestPage() {
        val home = me()
        // Five back-to-back taps with no settle between them.
        repeat(5) { home.click(R.id.tv_user_name) }
        val page = shadowOf(home).nextStartedActivity
        assertEquals(WebActivity::class.java.name, page.component!!.className)
        // The page's url must start with the server state's base address.
        assertTrue(page.getStringExtra("url")!!, page.getStringExtra("url")!!.startsWith(com.evleto.live.server.ServerState.STATE.base))
    }
}
