package com.evleto.live

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.evleto.live.server.ApiServer
import com.evleto.live.ui.activity.HomeActivity
import com.ixvera.mengguo.R
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The app's start in its host: the backend stand-ins, then the Application from the manifest
 * (AppHolder), then the manifest's launcher activity and every activity it goes on to start, until
 * the app settles. Prints what the top activity shows and saves target/screenshots/start.png.
 * Run: mvn -B -q test -Dtest=AppStart   (-Dstart.user=IDX:PASSWORD starts with a saved user)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            ApiServer.start()
            org.robolectric.shadows.ShadowLog.stream = System.out
        }

        /** Runs the main looper (and gives the io threads time) for about [millis]. */
        fun settle(millis: Long = 8000) {
            var left = millis
            while (left > 0) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
                left -= 100
            }
        }

        @Suppress("UNCHECKED_CAST")
        fun launch(intent: Intent): Activity {
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            return Robolectric.buildActivity(cls, intent).setup().visible().get()
        }

        /** Launches the manifest's launcher activity as a phone does, and lets it run. */
        fun splash(): Activity {
            val app = RuntimeEnvironment.getApplication()
            val splash = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
            // A phone holds the sticky connectivity broadcast that the splash screen waits for, and
            // hands it to a new receiver through the main looper, after onCreate; Robolectric would
            // call the receiver inside registerReceiver, before the screen subscribes to the answers.
            @Suppress("DEPRECATION")
            app.sendStickyBroadcast(Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION))
            // until it opens the next screen (after the splash ad); its requests run on io threads
            val end = System.currentTimeMillis() + 20000
            while (System.currentTimeMillis() < end && shadowOf(splash).peekNextStartedActivity() == null
                && shadowOf(app).peekNextStartedActivity() == null) settle(100)
            return splash
        }

        /** Starts the launcher activity and follows the activities it starts; returns the top one. */
        fun startApp(): Activity {
            val app = RuntimeEnvironment.getApplication()
            var top = splash()
            while (true) {
                val next = shadowOf(app).nextStartedActivity ?: shadowOf(top).nextStartedActivity ?: break
                if (next.component == null) continue
                top = launch(next)
                settle(3000)
            }
            return top
        }

        fun texts(v: View, out: MutableList<String> = ArrayList()): List<String> {
            if (v.visibility != View.VISIBLE) return out
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
            return out
        }

        fun screenshot(activity: Activity, name: String): File {
            val root = activity.window.decorView
            val w = 720
            val h = 1280
            root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, w, h)
            val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val out = File("target/screenshots/$name.png")
            out.parentFile!!.mkdirs()
            FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            return out
        }
    }

    @Test
    fun start() {
        // a saved user, as an earlier login on the phone leaves it: the splash screen logs it in
        System.getProperty("start.user")?.takeIf { it.isNotBlank() }?.split(":")?.let {
            com.evleto.live.room.ChatDbHelper.saveLoginUser(it[0].toLong(), it[1], 0)
        }
        val top = startApp()
        println("top activity: " + top.javaClass.name)
        texts(top.window.decorView).forEach { println("  shows: $it") }
        println("screenshot: " + screenshot(top, "start").absolutePath)
        // -Dstart.screens=true (with a saved user) also saves the Me tab, the ranks and a live room
        if (System.getProperty("start.screens").isNullOrBlank() || top !is HomeActivity) return
        top.selectTab(4)
        settle(1500)
        println("screenshot: " + screenshot(top, "me").absolutePath)
        top.selectTab(1)
        settle(1000)
        for ((name, view) in listOf("ranks" to top.findViewById<View>(R.id.iv_rank), "room" to find(top.window.decorView, "Alice"))) {
            var v = view
            while (v != null && !v.isClickable) v = v.parent as? View
            v!!.performClick()
            settle(1000)
            val next = launch(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
            settle(3000)
            println("screenshot: " + screenshot(next, name).absolutePath)
        }
    }

    private fun find(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }
}
