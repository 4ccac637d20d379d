/*
 * Shows an anchor label as a pill with a left-to-right gradient and a thin border, with an
 * optional icon before the text. The whole view collapses when there is no label text, so callers
 * can bind it unconditionally.
 */
package com.evleto.live.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.evleto.live.base.ext.inflate
import com.evleto.live.binding.BasePictureBinding2
import com.evleto.live.util.CommonUtils
import com.evleto.live.util.DensityUtil
import com.ixvera.mengguo.R

class AnchorLabelLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: BasePictureBinding2 = inflate(R.layout.anchor_label_layout)

    /**
     * 12dp in pixels, used for all four corners of the background.
     */
    private val cornerRadius = DensityUtil.dpToPx(12f).toFloat()

    /**
     * The gradient drawable is rebuilt on every call. The two colour ints go through
     * CommonUtils.toColorAlt before being used, so raw values from the model can be passed.
     */
    fun setLabel(label: String?, labelId: Int, startColor: Int, endColor: Int) {
        // A null or empty label hides the whole layout and skips the background and icon work. A
        // later non-empty call makes it visible again.
        if (label == null || label.isEmpty()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE

        val colors = intArrayOf(CommonUtils.toColorAlt(startColor), CommonUtils.toColorAlt(endColor))
        val drawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors).apply {
            gradientType = GradientDrawable.LINEAR_GRADIENT
            // GradientDrawable takes an x and y radius for each of the four corners, so eight
            // equal values round every corner by 12dp.
            cornerRadii = floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                cornerRadius, cornerRadius, cornerRadius, cornerRadius)
            setStroke(DensityUtil.dpToPx(1f),  Color.parseColor("#80ffffff"))
        }
        background = drawable
        binding.tvName.text = label

        // The icon image is fetched from a path built from labelId, so only positive ids show it.
        // Zero or negative ids hide the icon and leave only the text.
        if (labelId > 0) {
            binding.ivIcon.visibility = View.VISIBLE
            binding.ivIcon.setImageSquareDp("http://oss.cdn.example/pic/AnchorLabel/${labelId}_label.png", 12)
        } else
            binding.ivIcon.visibility = View.GONE
    }
}
