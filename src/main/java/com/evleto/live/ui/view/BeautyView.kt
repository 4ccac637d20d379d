/*
 * Draws a numbered badge: the number is written over the image named by beautyBg, in the given
 * font colour. The displayed number can be read back through beautyId.
 */
package com.evleto.live.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.evleto.live.base.ext.inflate
import com.evleto.live.binding.BeautyViewBinding
import com.evleto.live.util.CommonUtils
import com.evleto.live.util.DensityUtil
import com.ixvera.mengguo.R

class BeautyView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = inflate<BeautyViewBinding>(R.layout.beauty_view)

    fun setBeautyInfo(beautyBg: String, shortIdx: Int, fontColor: Int) {
        binding.tvShortidx.text = shortIdx.toString()
        binding.tvShortidx.setTextColor(CommonUtils.toColor(fontColor))

        binding.beautyImage.setImageURI(beautyBg)
        // The padding is chosen by the number of digits. For example, 1234 gets 21dp, while 567
        // and 12345 get 16dp.
        val paddingLeft = if (shortIdx.toString().length == 4)
            DensityUtil.dpToPx(21f)
        else
            DensityUtil.dpToPx(16f)
        binding.tvShortidx.setPadding(paddingLeft, 0, 0, 0)
    }

    /**
     * Returns the text currently shown, so it is empty until setBeautyInfo has been called.
     */
    val beautyId: String get() = binding.tvShortidx.text.toString()
}
