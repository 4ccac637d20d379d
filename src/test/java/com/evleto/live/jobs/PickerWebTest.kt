/*
 * Drives the album's photo and video pickers, the full-screen photo browser, the Application's
 * notification channels and background receivers, and a web dialog's JavaScript bridge inside
 * Robolectric. Each picker test logs in, registers MediaProvider under the media store's
 * authority, writes image files with photo, and inserts their rows with scan before opening the
 * picker and reading its result intent. MediaProvider keeps the rows in memory and returns them
 * sorted by DATE_TAKEN, newest first, so the timestamps given to scan decide each item's adapter
 * position. Non-picker tests use the logged-in activity as host for dialogs, or the Application
 * for services and broadcasts.
 */
package com.evleto.live.jobs

import android.app.Activity
import android.app.NotificationManager
import android.content.ContentProvider
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.evleto.live.net.ShadowBaseSocket
import com.evleto.live.services.GTPushService
import org.robolectric.shadows.ShadowNetworkInfo
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.album.PhotoListActivity
import com.example.album.VideoBrowseDF
import com.example.album.VideoListActivity
import com.example.album.entity.Video
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast
import com.example.album.R as AlbumR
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
    /**
     * Re-reads the Robolectric Application on each access.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Makes a photo file, as the camera leaves one. */
    private fun photo(name: String): File {
        // The folder is DCIM/Camera on the emulated external storage; mkdirs creates it on first
        // use.
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera").apply { mkdirs() }
        // Writes a real 40x30 JPEG at quality 90. The video tests also use it for .mp4 names, and
        // they check only the file names that come back.
        return File(dir, name).also { f -> FileOutputStream(f).use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) } }
    }

    /** Adds a file's row to the device's media store, as the phone's media scanner does. */
    private fun scan(table: Uri, file: File, taken: Long, extra: ContentValues.() -> Unit = {}) {
        // The row goes to whichever table the URI names; MediaProvider keys its rows by the URI's
        // path, so images and videos stay apart.
        app.contentResolver.insert(table, ContentValues().apply {
            put(MediaStore.MediaColumns.DATA, file.absolutePath)
            put(MediaStore.MediaColumns.DATE_TAKEN, taken)
            // BUCKET_ID is the hash of the parent folder's path and BUCKET_DISPLAY_NAME its name,
            // here "Camera" for every file photo makes.
            put(MediaStore.MediaColumns.BUCKET_ID, file.parentFile!!.absolutePath.hashCode())
            put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, file.parentFile!!.name)
            // Lets a caller add columns, such as a video's DURATION, after the common ones.
            extra()
        })
    }

    /**
     * The double bang fails the test if the item at that position has not been laid out.
     */
    private fun holder(rv: RecyclerView, position: Int) = rv.findViewHolderForAdapterPosition(position)!!.itemView

    // 140: the picker lists the media store's photos in "all photos"; a third pick is past the
    // maximum of two; the two picked come back to the caller
    @Test
    fun pickPhotos() {
        login()
        // Registered before the picker opens, so the picker's queries reach these rows.
        Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)
        // Timestamps 1000, 1001 and 1002 for e, f and g, so the provider lists g, f, e at
        // positions 0, 1, 2.
        for ((i, name) in listOf("e.jpg", "f.jpg", "g.jpg").withIndex()) scan(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photo(name), 1000L + i)
        // The second argument is the picker's maximum, two here.
        val picker = open(PhotoListActivity::class.java, PhotoListActivity.createIntent(app, 2))
        settle(800)
        assertEquals(app.getString(AlbumR.string.all_photos), picker.findViewById<TextView>(AlbumR.id.tv_album).text.toString())
        val rv = picker.findViewById<RecyclerView>(AlbumR.id.photo_recycler_view)
        assertEquals(3, rv.adapter!!.itemCount)
        // Taps g and f, then e; the third tap is refused with the toast checked next, so only g
        // and f stay picked.
        for (i in 0 until 3) holder(rv, i).performClick()
        assertEquals(app.getString(AlbumR.string.max_select_photo, 2), ShadowToast.getTextOfLatestToast())
        shadowOf(picker).clickMenuItem(AlbumR.id.menu_id_confirm)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        val picked = shadowOf(picker).resultIntent.getParcelableArrayListExtra<PhotoItem>("selectPhotoList")!!
        assertEquals(listOf("g.jpg", "f.jpg"), picked.map { File(it.path).name })   // newest first
    }

    // 141: the video picker: selecting, the preview, the maximum of one, and the confirmed pick
    @Test
    fun pickVideos() {
        login()
        Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)
        for ((i, name) in listOf("a.mp4", "b.mp4").withIndex()) {
            // DURATION is 65000 ms. With timestamps 2000 and 2001, b.mp4 sits at position 0 and
            // a.mp4 at position 1.
            scan(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, photo(name), 2000L + i) { put(MediaStore.Video.VideoColumns.DURATION, 65000) }
        }
        val picker = open(VideoListActivity::class.java, Intent(app, VideoListActivity::class.java).putExtra("maxCount", 1))
        settle(800)
        val rv = picker.findViewById<RecyclerView>(AlbumR.id.photo_recycler_view)
        assertEquals(2, rv.adapter!!.itemCount)
        // Selects b through its select mark; the next select, on a, is past the maximum of one.
        holder(rv, 0).findViewById<View>(AlbumR.id.iv_select).performClick()
        holder(rv, 1).findViewById<View>(AlbumR.id.iv_select).performClick()
        assertEquals(app.getString(AlbumR.string.max_select_video, 1), ShadowToast.getTextOfLatestToast())
        // Tapping the item itself, not its select mark, opens the preview dialog.
        holder(rv, 1).performClick()
        settle(300)
        assertTrue((picker as FragmentActivity).supportFragmentManager.fragments.any { it is VideoBrowseDF })
        shadowOf(picker).clickMenuItem(AlbumR.id.menu_id_confirm)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        val picked = shadowOf(picker).resultIntent.getParcelableArrayListExtra<Video>("selectVideoList")!!
        assertEquals(listOf("b.mp4"), picked.map { File(it.path).name })
    }

    // 141: a video picked before the screen turns comes back once, not twice
    @Test
    fun pickedVideoSurvivesRotation() {
        login()
        Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)
        scan(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, photo("h.mp4"), 3000L) { put(MediaStore.Video.VideoColumns.DURATION, 65000) }
        // A controller is kept so the activity can be recreated, as on a screen turn.
        val controller = Robolectric.buildActivity(VideoListActivity::class.java, Intent(app, VideoListActivity::class.java)).setup().visible()
        settle(800)
        holder(controller.get().findViewById(AlbumR.id.photo_recycler_view), 0).findViewById<View>(AlbumR.id.iv_select).performClick()
        // After the recreation the test reads from controller.get(), the new activity instance.
        controller.recreate()
        settle(800)
        shadowOf(controller.get()).clickMenuItem(AlbumR.id.menu_id_confirm)
        val picked = shadowOf(controller.get()).resultIntent.getParcelableArrayListExtra<Video>("selectVideoList")!!
        // Exactly one entry proves the selection carried over without being added again.
        assertEquals(listOf("h.mp4"), picked.map { File(it.path).name })
    }

    // 142: the full-screen browser pages through the photos it is given
    @Test
    fun browsePhotos() {
        val host = login() as FragmentActivity
        val photos = arrayListOf(PhotoItem(photo("c.jpg").absolutePath), PhotoItem(photo("d.jpg").absolutePath))
        // Shown on the logged-in activity, so its fragment manager can find the dialog afterwards.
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

    // 143: the manifest's parts: the push service runs after login, the Application's network receiver
    // reports a change to wifi to the room server, the WeChat receiver registers the app
    @Test
    fun backgroundEntryPoints() {
        login()
        // Drains every service started so far; the sequence ends when the next one is null.
        val started = generateSequence { shadowOf(app).nextStartedService }.map { it.component?.className }.toList()
        assertTrue(GTPushService::class.java.name in started)
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The active network is set to a connected wifi network before the broadcast, so the
        // receiver reads wifi when it runs.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        settle(200)
        // ShadowBaseSocket records the network type the receiver reported to the room server.
        assertEquals("WIFI", ShadowBaseSocket.netOperator)
        // WeChat's refresh broadcast reaches AppRegister, which registers the app id
        app.sendBroadcast(Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
        settle(200)
        // The WeChat SDK's factory records the app id registered on the refresh broadcast.
        assertEquals("YOUR_WECHAT_APP_ID", com.tencent.mm.opensdk.openapi.WXAPIFactory.registeredAppId)
    }

    // 144: a web page's bridge object "android": showUserCard opens the profile, goBackAPP closes the page
    @Test
    fun webPageBridge() {
        val host = login() as FragmentActivity
        val df = WebViewDF.newInstance(com.evleto.live.util.Url.FARM_EXPLAIN)
        df.show(host.supportFragmentManager)
        settle(800)
        // The web view sits inside the dialog's window, so the search starts from that window's
        // decor view.
        val web = findWeb(df.dialog!!.window!!.decorView)!!
        // The bridge is fetched under the name the page uses, "android", and its methods are
        // called directly as a page script would.
        val bridge = shadowOf(web).getJavascriptInterface("android") as WebViewDF.JsBridge
        bridge.showUserCard(20001)
        // showUserCard starts UserCenterActivity from the host.
        assertEquals(UserCenterActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        bridge.goBackAPP()
        settle(300)
        assertTrue(host.supportFragmentManager.fragments.none { it is WebViewDF })
    }

    /**
     * Depth-first search that returns the first WebView under v, or null when there is none.
     */
    private fun findWeb(v: View): WebView? {
        if (v is WebView) return v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) findWeb(v.getChildAt(i))?.let { return it }
        return null
    }

    /** The phone's media provider as far as the pickers read it: the rows a scan inserts, newest first. */
    class MediaProvider : ContentProvider() {
        /**
         * Rows inserted through this provider instance, keyed by URI path; each list keeps
         * insertion order.
         */
        private val tables = HashMap<String, MutableList<ContentValues>>()

        override fun onCreate() = true

        override fun insert(uri: Uri, values: ContentValues?): Uri {
            val rows = tables.getOrPut(uri.path!!) { mutableListOf() }
            // The values are copied and given an _ID one past the current count, so IDs run 1, 2,
            // 3 per table.
            rows.add(ContentValues(values).apply { put(MediaStore.MediaColumns._ID, rows.size + 1L) })
            // After the add, rows.size equals the new row's _ID, so the returned URI ends with
            // that ID.
            return ContentUris.withAppendedId(uri, rows.size.toLong())
        }

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(projection).apply {
                // Selection, arguments and sort order are ignored; every row of the table comes
                // back, newest DATE_TAKEN first. A requested column the row lacks is filled with
                // null, and a null projection fails on the double bang.
                tables[uri.path].orEmpty().sortedByDescending { it.getAsLong(MediaStore.MediaColumns.DATE_TAKEN) }
                    .forEach { row -> addRow(projection!!.map { row.get(it) }) }
            }

        /**
         * No MIME type is reported for any URI.
         */
        override fun getType(uri: Uri): String? = null
        /**
         * Nothing is removed; the call reports zero rows.
         */
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        /**
         * Nothing is changed; the call reports zero rows.
         */
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }
}
