package com.evleto.live.jobs

import android.app.Activity
import android.app.NotificationManager
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evleto.live.AppHolder
import com.evleto.live.AppTest
import com.evleto.live.device.MediaProvider
import com.evleto.live.ui.activity.UserCenterActivity
import com.evleto.live.ui.df.WebViewDF
import com.example.album.PhotoBrowseDF
import com.example.album.PhotoListActivity
import com.example.album.VideoListActivity
import com.example.album.entity.PhotoItem
import com.example.album.entity.Video
import com.ixvera.mengguo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream

/** Jobs 140-144: the photo and video picker on the device's media store, the Application, web pages. */
class PickerWebTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun mediaStore() {
        Robolectric.setupContentProvider(MediaProvider::class.java, "media")
    }

    /** Makes a file in DCIM/Camera and adds its row to the media store, as the system's scanner does. */
    private fun media(name: String, video: Boolean): File {
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera").apply { mkdirs() }
        val file = File(dir, name)
        FileOutputStream(file).use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val row = ContentValues().apply {
            put("_data", file.absolutePath); put("_display_name", name); put("date_taken", file.lastModified())
            put("bucket_id", dir.absolutePath.hashCode().toString()); put("bucket_display_name", "Camera")
            if (video) put("duration", 3000)
        }
        app.contentResolver.insert(if (video) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row)
        return file
    }

    private fun list(a: Activity) = a.findViewById<RecyclerView>(R.id.photo_recycler_view).also {
        it.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        it.layout(0, 0, 720, 1280)
    }

    // 140: the moments picker (max 6) lists the store's photos; one tapped and confirmed comes back
    @Test
    fun pickPhotos() {
        media("a.jpg", false)
        media("b.jpg", false)
        val picker = open(PhotoListActivity::class.java, PhotoListActivity.createIntent(app, 6))
        val rv = list(picker)
        assertEquals(2, rv.adapter!!.itemCount)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(picker).clickMenuItem(R.id.menu_id_confirm)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        assertEquals(1, shadowOf(picker).resultIntent.getParcelableArrayListExtra<PhotoItem>("selectPhotoList")!!.size)
    }

    // 141: the video picker lists the store's videos; the select icon picks one, confirm returns it
    @Test
    fun pickVideos() {
        media("v.mp4", true)
        val picker = open(VideoListActivity::class.java, android.content.Intent(app, VideoListActivity::class.java).putExtra("maxCount", 1))
        val rv = list(picker)
        assertEquals(1, rv.adapter!!.itemCount)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_select).performClick()
        shadowOf(picker).clickMenuItem(R.id.menu_id_confirm)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        assertEquals(1, shadowOf(picker).resultIntent.getParcelableArrayListExtra<Video>("selectVideoList")!!.size)
    }

    // 142: the full-screen browser pages through the photos it is given
    @Test
    fun browsePhotos() {
        val photos = arrayListOf(PhotoItem(media("c.jpg", false).absolutePath), PhotoItem(media("d.jpg", false).absolutePath))
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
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
        AppHolder.isKilled = false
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
