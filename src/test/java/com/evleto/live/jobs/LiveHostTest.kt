package com.evleto.live.jobs

import android.Manifest
import android.media.MediaFormat
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.evleto.live.AppTest
import com.evleto.live.server.ServerState
import com.evleto.live.ui.fragment.LivePreviewFragment
import com.ixvera.mengguo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodecList
import org.robolectric.shadows.ShadowToast

/** Issue 15: hosting a live broadcast, from Home's live button. */
class LiveHostTest : AppTest() {

    /** The phone: it grants the live permissions and has an H.264 encoder. */
    @Before
    fun phone() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION)
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("c2.host.avc.encoder").setIsEncoder(true)
            .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                .setMediaFormat(MediaFormat.createVideoFormat("video/avc", 1280, 720))
                .setIsEncoder(true).setColorFormats(intArrayOf(21)).build()).build())
    }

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
        val room = goLive(10003)
        assertEquals("Check License！", ShadowToast.getTextOfLatestToast())
        assertNotNull(room.supportFragmentManager.findFragmentByTag(LivePreviewFragment::class.java.name))
        assertTrue(texts(room).contains("Welcome to Carol's room"))
    }

    // job 56: a new notice, no share channel, start: the user's own room is entered with the notice
    @Test
    fun prepareAndGoLive() {
        val room = goLive(10003)
        room.findViewById<EditText>(R.id.et_input).setText("Tonight: songs")
        room.click(R.id.moments)
        room.click(R.id.bt_start)
        settle(3000)
        val carol = ServerState.STATE.account(10003)
        assertEquals("Tonight: songs", carol.notice)
        assertEquals(null, room.supportFragmentManager.findFragmentByTag(LivePreviewFragment::class.java.name))
    }
}
