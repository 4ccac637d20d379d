package com.evleto.live.jobs

import android.Manifest
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.evleto.live.AppStart
import com.evleto.live.AppTest
import com.evleto.live.server.ServerState
import com.evleto.live.ui.activity.RealNameActivity
import com.evleto.live.ui.fragment.LivePreviewFragment
import com.evleto.live.ui.fragment.RealNameDF
import com.ixvera.mengguo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Jobs 55-64: hosting a live broadcast, from Home's live button. */
class LiveHostTest : AppTest() {

    /** The phone: it grants the live permissions and has an H.264 encoder. */
    @Before
    fun phone() = livePhone()

    /** A new user with a room notice: the app keeps earlier tests' users saved, and logs in the latest. */
    private fun fresh(): Long = synchronized(ServerState.STATE) {
        ServerState.STATE.create("136" + ServerState.STATE.nextId, "123456", "Host", 0).also { it.notice = "Welcome to my room" }.idx
    }

    /** Ends [idx]'s live on the server, so Home lists of later tests don't show it. */
    private fun offline(idx: Long) = synchronized(ServerState.STATE) { ServerState.STATE.account(idx).live = false }

    /** Logs in as [idx] and taps Home's live button: the room in live mode. */
    private fun goLive(idx: Long): FragmentActivity {
        val home = login(idx)
        home.findViewById<View>(R.id.iv_live).performClick()
        return next(home) as FragmentActivity
    }

    private fun FragmentActivity.click(id: Int) {
        findViewById<View>(id).performClick()
        settle(1000)
    }

    // job 55: the live room opens on the preview; the streaming SDK's licence check refuses
    @Test
    fun startLiveStopsAtTheLicenceCheck() {
        val idx = fresh()
        val room = goLive(idx)
        assertEquals("Check License！", ShadowToast.getTextOfLatestToast())
        assertNotNull(room.supportFragmentManager.findFragmentByTag(LivePreviewFragment::class.java.name))
        assertTrue(texts(room).contains("Welcome to my room"))
    }

    // jobs 55, 13: without real-name verification the live button shows the real-name dialog; its verify opens the verification
    @Test
    fun unverifiedUserIsSentToVerify() {
        val idx = fresh()
        synchronized(ServerState.STATE) { ServerState.STATE.account(idx).realName = false }
        val home = login(idx)
        shadowOf(home).clearNextStartedActivities()
        home.findViewById<View>(R.id.iv_live).performClick()
        settle(500)
        find(home, RealNameDF::class.java).requireView().findViewById<View>(R.id.tv_go_verify).performClick()
        assertEquals(RealNameActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    // job 56: a new notice, no share channel, start: the user's own room is entered with the notice
    @Test
    fun prepareAndGoLive() {
        val idx = fresh()
        val room = goLive(idx)
        room.findViewById<EditText>(R.id.et_input).setText("Tonight: songs")
        room.click(R.id.moments)
        room.click(R.id.bt_start)
        settle(3000)
        val host = ServerState.STATE.account(idx)
        assertEquals("Tonight: songs", host.notice)
        assertEquals(null, room.supportFragmentManager.findFragmentByTag(LivePreviewFragment::class.java.name))
        offline(idx)
    }

    /** The window of the dialog fragment showing last, searched through [activity]'s fragments. */
    private fun dialog(activity: FragmentActivity): View {
        fun walk(fm: androidx.fragment.app.FragmentManager): View? = fm.fragments.reversed().firstNotNullOfOrNull { f ->
            walk(f.childFragmentManager) ?: (f as? androidx.fragment.app.DialogFragment)?.dialog?.takeIf { it.isShowing }?.window?.decorView
        }
        return walk(activity.supportFragmentManager)!!
    }

    // job 59: a room password set from the preview; one starting with 0 is refused
    @Test
    fun setRoomPassword() {
        val idx = fresh()
        val room = goLive(idx)
        room.click(R.id.iv_psw)
        val df = dialog(room)
        val input = df.findViewById<EditText>(R.id.et_input)
        input.setText("0123")
        df.findViewById<View>(R.id.bt_confirm).performClick()
        assertEquals("密码不能以0开头", ShadowToast.getTextOfLatestToast())
        input.setText("4321")
        df.findViewById<View>(R.id.bt_confirm).performClick()
        settle(1000)
        assertEquals("密码房设置成功", ShadowToast.getTextOfLatestToast())
        assertEquals(4321, ServerState.STATE.account(idx).roomPassword)
    }

    // job 58: the beauty button opens the beauty panel over the preview, its eight items listed
    @Test
    fun beautyPanel() {
        val idx = fresh()
        val room = goLive(idx)
        room.click(R.id.bt_beauty)
        val beauty = room.supportFragmentManager.fragments.first { it is com.evleto.live.ui.beauty.SkinBeautyDF && it.isAdded }
        assertEquals(8, beauty.requireView().findViewById<android.view.ViewGroup>(R.id.beauty_recycler_view).childCount)
    }

    // job 62: live, the close button asks, then the live ends on the server and the summary shows
    @Test
    fun endLive() {
        val idx = fresh()
        val room = goLive(idx)
        room.click(R.id.moments)
        room.click(R.id.bt_start)
        settle(2000)
        assertTrue(ServerState.STATE.account(idx).live)
        ServerState.STATE.account(idx).liveSince -= 65 * 60000L   // live for 65 minutes
        room.click(R.id.iv_close)
        dialog(room).findViewById<View>(R.id.tv_ok).performClick()
        settle(3000)
        assertEquals(false, ServerState.STATE.account(idx).live)
        assertNotNull(room.supportFragmentManager.findFragmentByTag(com.evleto.live.ui.fragment.EndLiveFragment::class.java.simpleName))
        assertTrue(texts(room).contains(room.getString(R.string.live_total_time, "01", "05")))
    }

    // job 57: the cover opens the photo picker; the picked photo is uploaded as the room cover
    @Test
    fun uploadCover() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val idx = fresh()
        val cover = ServerState.STATE.account(idx).cover
        val room = goLive(idx)
        val photo = java.io.File.createTempFile("cover", ".jpg").apply { writeBytes(ByteArray(16)) }
        room.click(R.id.iv_cover)
        val picker = shadowOf(room).nextStartedActivityForResult
        assertEquals(com.example.album.PhotoListActivity::class.java.name, picker.intent.component!!.className)
        shadowOf(room).receiveResult(picker.intent, android.app.Activity.RESULT_OK, android.content.Intent()
            .putParcelableArrayListExtra("selectPhotoList", arrayListOf(com.example.album.entity.PhotoItem(photo.path))))
        settle(1000)
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast())
        assertTrue(ServerState.STATE.account(idx).cover != cover)
    }

    // job 64: live, a room warning addressed to the anchor shows in the warning dialog
    @Test
    fun roomWarning() {
        val idx = fresh()
        val room = goLive(idx)
        room.click(R.id.moments)
        room.click(R.id.bt_start)
        settle(2000)
        // a patrol manager's warning reaches the room server, which sends it on to the anchor
        com.evleto.live.net.BaseSocket.getInstance().roomWarning(idx, "Please keep the stream tidy", "tidy", "dress")
        settle(1000)
        val df = dialog(room)
        assertTrue(AppStart.texts(df).any { it.contains("Please keep the stream tidy") })
        df.findViewById<View>(R.id.tv_ok).performClick()
        settle(500)
        assertTrue(room.supportFragmentManager.fragments.none { it is com.evleto.live.ui.df.RoomWarnDF && it.isAdded })
        offline(idx)
    }

    /** Logs in as [idx], goes live past the preview: the room streaming. */
    private fun live(idx: Long): FragmentActivity = goLive(idx).also {
        it.click(R.id.moments)
        it.click(R.id.bt_start)
        settle(2000)
    }

    // job 60: the live controls: camera switch with the camera not ready keeps the light dimmed; effects toggle; sticker opens its panel of the stickers served
    @Test
    fun liveControls() {
        val idx = fresh()
        val room = live(idx)
        room.click(R.id.iv_more)
        val pop = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        pop.findViewById<View>(R.id.ll_camera).performClick()
        assertEquals(0.5f, pop.findViewById<View>(R.id.iv_light).alpha)
        Thread.sleep(700)   // past the click throttle, which reads the wall clock
        val effect = pop.findViewById<android.widget.TextView>(R.id.tv_effect).text.toString()
        pop.findViewById<View>(R.id.ll_effect).performClick()
        assertTrue(pop.findViewById<android.widget.TextView>(R.id.tv_effect).text.toString() != effect)
        Thread.sleep(700)
        pop.findViewById<View>(R.id.cl_sticker).performClick()
        settle(1000)
        fun all(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        val stickers = all(room.supportFragmentManager).filterIsInstance<com.evleto.live.ui.df.StickerDF>().single { it.isAdded }
        assertEquals(ServerState.STATE.stickers.size, stickers.requireDialog().findViewById<android.view.ViewGroup>(R.id.recycler_view).childCount)   // each sticker laid out
        offline(idx)
    }

    // job 60: a sticker's text is confirmed with the soft keyboard's Done key, which comes without a key event
    @Test
    fun stickerTextDoneKey() {
        val idx = fresh()
        val room = live(idx)
        room.click(R.id.iv_more)
        Thread.sleep(700)   // past the click throttle
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.cl_sticker).performClick()
        settle(1000)
        val stickers = find(room, com.evleto.live.ui.df.StickerDF::class.java)
        stickers.requireDialog().findViewById<android.view.ViewGroup>(R.id.recycler_view).getChildAt(0).performClick()
        settle(500)
        fun layout(v: View): com.evleto.live.ui.view.StickerLayout? {
            if (v is com.evleto.live.ui.view.StickerLayout) return v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) layout(v.getChildAt(i))?.let { return it }
            return null
        }
        val sticker = layout(room.window.decorView)!!
        sticker.findViewById<EditText>(R.id.et_content).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE)
        assertEquals(View.VISIBLE, sticker.visibility)
        offline(idx)
    }

    // job 61: the camera taken while live: the app asks; ending ends the live on the server
    @Test
    fun cameraInterrupted() {
        val idx = fresh()
        val room = live(idx)
        val df = dialog(room)
        assertTrue(AppStart.texts(df).contains("The camera is in use (1)"))
        assertTrue(ServerState.STATE.account(idx).live)
        df.findViewById<View>(R.id.tv_cancel).performClick()
        settle(3000)
        assertEquals(false, ServerState.STATE.account(idx).live)
    }

    // job 63: a chosen viewer is invited on mic (40018; nothing in the app opens the chooser): the invitee goes live
    @Test
    fun inviteOnMic() {
        val idx = fresh()
        val guest = fresh()
        ServerState.STATE.account(idx).viewers.add(guest)
        val room = live(idx)
        org.greenrobot.eventbus.EventBus.getDefault().post(com.evleto.live.model.event.EventRoomMessage(40018,
            com.evleto.live.model.RoomUser().apply { this.idx = guest }))
        settle(1000)
        assertTrue(ServerState.STATE.account(guest).live)
        assertEquals(room.getString(R.string.live_invite_suceess), ShadowToast.getTextOfLatestToast())
        offline(guest)
        offline(idx)
    }
}
