/*
 * Shows a PK level as a dan badge, a sub-level badge and a row of stars. It looks the level up in
 * PkLevelManager and picks drawables by names built from the found entry's dan values. updateLevel
 * returns the binding so callers can reach its views; an unknown level leaves the views unchanged.
 */
package com.evleto.live.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.evleto.live.base.ext.getResId
import com.evleto.live.base.ext.inflateBinding
import com.evleto.live.binding.PkBigLevelBinding
import com.evleto.live.manager.PkLevelManager
import com.ixvera.mengguo.R

class PkBigLevelLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = inflateBinding(R.layout.pk_big_level_layout) as PkBigLevelBinding

    fun updateLevel(level: Int): PkBigLevelBinding {
        val pkLevel = PkLevelManager.findLevel(level)
        pkLevel?.let {
            // Stars count up from the entry's minLevel: minLevel 10 with level 12 gives 3. Above
            // 4, for example 7, one star plus the text "7" is shown instead.
            val stars = level - it.minLevel + 1
            if (stars > 4) {
                binding.tvStarCount.visibility = View.VISIBLE
                binding.ratingBar.numStars = 1
                binding.tvStarCount.text = "$stars"
            } else {
                binding.ratingBar.numStars = stars
                binding.tvStarCount.visibility = View.GONE
            }
            // dan1 is capped at 5 and dan2 at 3, giving names such as "3_level2" and "3_star"; at
            // 5 the sub-level badge is hidden.
            val dan1 = it.dan1.coerceAtMost(5)
            val level1 = getResId("$dan1")
            binding.ivDan.setImageResource(level1)
            if (dan1 == 5) {
                binding.ivDanLevel.visibility = View.GONE
            } else {
                val level2 = getResId("$dan1" + "_level" + it.dan2.coerceAtMost(3))
                binding.ivDanLevel.setImageResource(level2)
                binding.ivDanLevel.visibility = View.VISIBLE
            }
            val stars1 = getResId("$dan1" + "_star")
            binding.ratingBar.setProgressDrawableTiled(resources.getDrawable(stars1))
        }
        return binding
    }
}
