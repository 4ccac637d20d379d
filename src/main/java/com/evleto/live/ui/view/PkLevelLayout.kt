/*
 * Shows a PK level much like PkBigLevelLayout, but can hide the stars and rearrange its views.
 * setLevel and showLevel both end in bindLevel. bindLevel records the level, looks it up in
 * PkLevelManager and sets the stars and dan badges from the found entry; an unknown level only
 * updates the level field. showLevel, bindLevel and adjustLayoutParams return the binding for
 * chaining.
 */
package com.evleto.live.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.evleto.live.base.ext.getResId
import com.evleto.live.base.ext.inflateBinding
import com.evleto.live.binding.RatingBaseBinding
import com.evleto.live.manager.PkLevelManager
import com.evleto.live.util.DensityUtil
import com.ixvera.mengguo.R

class PkLevelLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = inflateBinding(R.layout.pk_level_layout) as RatingBaseBinding

    // the setter's JVM name leaves setLevel() to the callers' form below
    @set:JvmName("assignLevel")
    var level = 0

    /** Shows [level] with its stars (the form its callers use). */
    fun setLevel(level: Int) {
        showLevel(level)
    }

    fun showLevel(level: Int): RatingBaseBinding {
        bindLevel(level, true)
        return binding
    }

    fun bindLevel(level: Int, showStars: Boolean): RatingBaseBinding {
        // Stored before the lookup, so level reflects the request even when no entry is found.
        this.level = level
        val pkLevel = PkLevelManager.findLevel(level)
        pkLevel?.let {
            if (showStars) {
                // Uses the same star rule as PkBigLevelLayout: level minus minLevel plus one, with
                // counts above 4 shown as one star and a number.
                val stars = level - it.minLevel + 1
                binding.ratingBar.visibility = View.VISIBLE
                if (stars > 4) {
                    binding.tvStarCount.visibility = View.VISIBLE
                    binding.ratingBar.numStars = 1
                    binding.tvStarCount.text = "$stars"
                } else {
                    binding.ratingBar.numStars = stars
                    binding.tvStarCount.visibility = View.GONE
                }
                val stars1 = getResId("${it.dan1.coerceAtMost(5)}" + "_star")
                binding.ratingBar.setProgressDrawableTiled(resources.getDrawable(stars1))
            } else {
                // With showStars false, both the rating bar and the count are hidden, while the
                // dan badges below still update.
                binding.tvStarCount.visibility = View.GONE
                binding.ratingBar.visibility = View.GONE
            }
            val dan1 = it.dan1.coerceAtMost(5)
            val level1 = getResId("$dan1")
            binding.ivDan.setImageResource(level1)
            // dan1 is capped at 5, where the sub-level badge is hidden; below 5, dan2 (capped at
            // 3) names the badge, as in "2_level3".
            if (dan1 == 5) {
                binding.ivDanLevel.visibility = View.GONE
            } else {
                val level2 = getResId("$dan1" + "_level" + it.dan2.coerceAtMost(3))
                binding.ivDanLevel.setImageResource(level2)
                binding.ivDanLevel.visibility = View.VISIBLE
            }
        }
        return binding
    }

    // Rearranges the constraints of the rating bar and the dan icon
    fun adjustLayoutParams(): RatingBaseBinding {
        // A leftToLeft of 0 is ConstraintLayout's PARENT_ID, and -1 is UNSET. The rating bar moves
        // to the parent's left edge, and the dan icon follows the star count with a 2dp margin
        // that drops to 0 when the count is gone.
        binding.ratingBar.layoutParams = (binding.ratingBar.layoutParams as ConstraintLayout.LayoutParams).apply {
            leftToLeft = 0
            leftToRight = -1
        }
        binding.ivDan.layoutParams = (binding.ivDan.layoutParams as ConstraintLayout.LayoutParams).apply {
            leftToRight = R.id.tv_star_count
            marginStart = DensityUtil.dp2px(2f)
            goneStartMargin = 0
            leftToLeft = -1
        }
        return binding
    }
}
