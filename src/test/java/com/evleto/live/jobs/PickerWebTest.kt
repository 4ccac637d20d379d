package com.evleto.live.jobs

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.evleto.live.AppHolder
import com.evleto.live.AppTest
import com.evleto.live.ui.activity.UserCenterActivity
import com.evleto.live.ui.df.WebViewDF
import com.example.album.PhotoBrowseDF
import com.example.album.entity.PhotoItem
import com.ixvera.mengguo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream

/** Jobs 142-144: the photo and video picker on the device's media store, the Application, web pages. */
class PickerWebTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    /** Makes a photo file, as the camera leaves one. */
    private fun photo(name: String): File {
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera").apply { mkdirs() }
        return File(dir, name).also { f -> FileOutputStream(f).use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) } }
    }

    // 142: the full-screen browser pages through the photos it is given
    @Test
    fun browsePhotos() {
        val host = login() as FragmentActivity
        val photos = arrayListOf(PhotoItem(photo("c.jpg").absolutePath), PhotoItem(photo("d.jpg").absolutePath))
        PhotoBrowseDF.newInstance(photos, null, 1, 6).show(host.supportFragmentManager, "")
        settle(500)
        val df = host.supportFragmentManager.fragments.filterIsInstance<PhotoBrowseDF>().single()
        assertEquals("2/2", df.requireView().findViewById<android.widget.TextView>(R.id.tv_indicate).text.toString())
    }

    // 143: the Application sets up the notification channels the app posts on
    @Test
    fun applicationSetsUpNotificationChannels() {
        assertTrue(app is AppHolder)
        assertTrue((app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notificationChannels.isNotEmpty())
    }

    // 144: a web page's bridge object "android": showUserCard opens the profile, goBackAPP closes the page
    @Test
    fun webPageBridge() {
        val host = login() as FragmentActivity
        val df = WebViewDF.newInstance(com.evleto.live.util.Url.FARM_EXPLAIN)
        df.show(host.supportFragmentManager)
        settle(800)
        val web = findWeb(df.dialog!!.window!!.decorView)!!
        val bridge = shadowOf(web).getJavascriptInterface("android") as WebViewDF.JsBridge
        bridge.showUserCard(10001)
        assertEquals(UserCenterActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        bridge.goBackAPP()
        settle(300)
        assertTrue(host.supportFragmentManager.fragments.none { it is WebViewDF })
    }

    private fun findWeb(v: View): WebView? {
        if (v is WebView) return v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) findWeb(v.getChildAt(i))?.let { return it }
        return null
    }
}
