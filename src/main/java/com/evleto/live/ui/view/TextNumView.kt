/*
 * A TextView that always renders in the user-level font, loaded from the app's assets on each
 * construction.
 */
package com.evleto.live.ui.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class TextNumView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        typeface = Typeface.createFromAsset(getContext().assets, "fonts/user_level_font.ttf")
    }
}
