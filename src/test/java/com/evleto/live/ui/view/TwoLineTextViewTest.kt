/*
 * Builds a TwoLineTextView from a Robolectric attribute set. It checks that the tv_num and tv
 * properties are the very views found by id. It then checks that the first-line attributes reach
 * tv_num and the second-line ones reach tv.
 */
package com.evleto.live.ui.view

import android.app.Application
import android.widget.TextView
import com.ixvera.mengguo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A plainly inflated view: view_two_line with the TwoLineTextView attributes read by index. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class TwoLineTextViewTest {

    @Test
    fun inflatesItsLayoutAndAppliesEachAttributeToItsLine() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.firstLineText, "12")
            .addAttribute(R.attr.firstLineTextColor, "#FFFF0000")
            .addAttribute(R.attr.secondLineText, "Fans")
            .addAttribute(R.attr.secondLineTextSize, "20px")
            .build()
        val view = TwoLineTextView(RuntimeEnvironment.getApplication(), attrs)

        assertSame(view.findViewById<TextView>(R.id.tv_num), view.tv_num)
        assertSame(view.findViewById<TextView>(R.id.tv), view.tv)
        assertEquals(12, view.textNum)
        assertEquals("Fans", view.tv.text.toString())
        // In Kotlin 0xFFFF0000 is a Long literal, so toInt() turns it into the signed int -65536
        // that currentTextColor gives for opaque red.
        assertEquals(0xFFFF0000.toInt(), view.tv_num.currentTextColor)
        // textSize is in pixels, and a px value is not scaled by density, so 20px reads back as
        // exactly 20f.
        assertEquals(20f, view.tv.textSize)
    }
}
