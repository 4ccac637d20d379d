package com.evleto.live.jobs

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.evleto.live.AppHolder
import com.evleto.live.AppTest
import com.evleto.live.ui.activity.RoomActivity
import com.ixvera.mengguo.R
import org.junit.Assert.assertTrue
import org.junit.Test

/** Jobs 28-54: watching a live room, entered from the Home list as a tap on a tile enters it. */
class RoomTest : AppTest() {

    private fun find(v: View, text: String): View? {
        if (v.visibility != View.VISIBLE) return null
        if (v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Taps the view showing [text], or its nearest clickable ancestor. */
    private fun tap(activity: Activity, text: String) {
        var v: View? = find(activity.window.decorView, text) ?: error("no '$text' in ${texts(activity)}")
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        settle(500)
    }

    /** Logs in as [idx] and taps [anchor]'s tile on the Home list. */
    private fun enter(anchor: String = "Alice", idx: Long = 10004): RoomActivity {
        AppHolder.isKilled = false   // as the splash screen marks the process started; login() skips it
        val home = login(idx)
        tap(home, anchor)
        return next(home) as RoomActivity
    }

    // Jobs 28, 31 (and issue 8): enter a live room and see one's own chat message come back
    @Test
    fun watchAndChat() {
        val room = enter()
        assertTrue(texts(room).toString(), texts(room).contains("Alice"))
        room.findViewById<View>(R.id.iv_public_chat).performClick()
        room.findViewById<EditText>(R.id.edit_input).setText("hello room")
        room.findViewById<View>(R.id.iv_send).performClick()
        settle(1000)
        assertTrue(texts(room).toString(), texts(room).any { it.contains("hello room") })
    }
}
