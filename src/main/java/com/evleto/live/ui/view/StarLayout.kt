/*
 * Image view that picks a star drawable from a level, in small or regular size per a styled
 * attribute, hiding itself when none applies.
 */
package com.evleto.live.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.ixvera.mengguo.R

class StarLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatImageView(context, attrs, defStyleAttr) {
   /**
    * Reads the styleable's first attribute, defaulting to false, and recycles the typed array
    * after.
    */
   private val useSmallIcons: Boolean = context.obtainStyledAttributes(attrs, com.ixvera.mengguo.R.styleable.StarLayout).let {
        it.getBoolean(0, false).apply {
            it.recycle()
        }
    }

    fun setLevel(level: Int) {
        // Level 9 has only a small icon, so a regular view hides; levels 1–8 and 10 up map to two
        // tiers, and 0 or below hides.
        val resId = if (level == 9) {
            if (useSmallIcons) R.drawable.star_level0_small else -1
        } else if (level in 1..8) {
            if (useSmallIcons) R.drawable.star_level1_small else R.drawable.star_level1
        } else if (level >= 10) {
            if (useSmallIcons) R.drawable.star_level2_small else R.drawable.star_level2
        } else -1
        if (resId == -1) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            setImageResource(resId)
        }
    }
}
