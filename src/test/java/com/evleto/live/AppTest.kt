package com.evleto.live

import android.app.Activity
import android.Manifest
import android.content.Intent
import android.media.MediaFormat
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.room.RoomDatabase
import com.evleto.live.manager.LoginManager
import com.evleto.live.model.User
import com.evleto.live.util.ClickThrottle
import com.evleto.live.util.PrefsUtil
import com.evleto.live.room.ChatDbHelper
import com.evleto.live.server.ApiServer
import org.greenrobot.eventbus.EventBus
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import kotlin.concurrent.thread
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodecList

/**
 * Base of the tests that run the app as it starts: AppHolder from the manifest, against the
 * backend stand-ins (ApiServer, the room-socket shadow).
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            ApiServer.start()
        }
    }

    /**
     * Each test is a fresh install. AppHolder installs the default EventBus, which may happen once a
     * process, and LoginManager registers on it once: the next test's AppHolder gets fresh ones, and
     * a fresh session User, click throttle and settings store. The app's database outlives the Application
     * Robolectric makes per test: it is emptied. The screens of a test stay open after it, and their
     * timers (the room's one-minute first-recharge offer) would fire into a later test: RxJava's
     * schedulers are restarted, which drops them.
     */
    @After
    fun freshApp() {
        for ((cls, field, value) in listOf(Triple(EventBus::class.java, "defaultInstance", null),
                Triple(LoginManager::class.java, "instance", null), Triple(User::class.java, "session", null),
                Triple(ClickThrottle::class.java, "lastClickTime", 0L), Triple(ClickThrottle::class.java, "clickCount", 0),
                Triple(PrefsUtil::class.java, "preferences", null), Triple(PrefsUtil::class.java, "editor", null))) {
            cls.getDeclaredField(field).apply { isAccessible = true }.set(null, value)
        }
        val db = ChatDbHelper::class.java.getDeclaredField("database").apply { isAccessible = true }.get(null)
        thread { (db as RoomDatabase).clearAllTables() }.join()
        Schedulers.shutdown()
        Schedulers.start()
    }

    fun settle(millis: Long = 3000) = AppStart.settle(millis)

    fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), cls)): T =
        Robolectric.buildActivity(cls, intent).setup().visible().get().also { settle() }

    /** The activity that [from] (or the app) started last, opened; null when none. */
    fun next(from: Activity): Activity? {
        val intent = shadowOf(from).nextStartedActivity
            ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return null
        return AppStart.launch(intent).also { settle() }
    }

    /**
     * Logs in as the app does at its start with a saved user: the splash screen logs in through
     * LoginManager (the room-socket shadow answers) and opens the Home screen, which is returned.
     */
    fun login(idx: Long = 20004, password: String = "123456"): Activity {
        ChatDbHelper.saveLoginUser(idx, password, 0)
        // the save runs on an io thread; the splash screen reads the latest saved user
        var saved = false
        for (i in 0 until 100) {
            thread { saved = ChatDbHelper.getAllUsers().firstOrNull()?.let { it.idx == idx && it.password == password } == true }.join()
            if (saved) break
            Thread.sleep(20)
        }
        return next(AppStart.splash())!!
    }

    /** The process starts at the splash screen (a screen opened first restarts the app); once a JVM. */
    fun pastSplash() {
        if (!AppHolder.isKilled) return
        AppStart.splash()
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) continue
    }

    fun texts(activity: Activity): List<String> = AppStart.texts(activity.window.decorView)

    /** The windows on screen: the activity's and those of the dialog fragments it shows, last on top. */
    fun windows(activity: Activity): List<View> {
        val out = mutableListOf(activity.window.decorView)
        fun walk(fm: FragmentManager) {
            for (f in fm.fragments) {
                if (f is DialogFragment && f.dialog?.isShowing == true) out.add(f.dialog!!.window!!.decorView)
                if (f.isAdded) walk(f.childFragmentManager)
            }
        }
        walk((activity as FragmentActivity).supportFragmentManager)
        return out
    }

    fun shows(activity: Activity): List<String> = windows(activity).flatMap { AppStart.texts(it) }

    /** True when [error] comes from a Color.parseColor("") call: a colour the first commit hides. */
    fun hiddenColour(error: Throwable?): Boolean =
        generateSequence(error) { it.cause }.any { e -> e.stackTrace.any { it.methodName == "parseColor" } }

    fun <T : Fragment> find(fm: FragmentManager, cls: Class<T>): T? {
        for (f in fm.fragments) {
            if (cls.isInstance(f)) return cls.cast(f)
            find(f.childFragmentManager, cls)?.let { return it }
        }
        return null
    }

    fun <T : Fragment> find(activity: Activity, cls: Class<T>): T =
        find((activity as FragmentActivity).supportFragmentManager, cls)!!

    /** The phone for going live: it grants the live permissions and has an H.264 encoder. */
    fun livePhone() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION)
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("c2.host.avc.encoder").setIsEncoder(true)
            .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                .setMediaFormat(MediaFormat.createVideoFormat("video/avc", 1280, 720))
                .setIsEncoder(true).setColorFormats(intArrayOf(21)).build()).build())
    }
}
