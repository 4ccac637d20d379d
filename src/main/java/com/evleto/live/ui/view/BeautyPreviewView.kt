/*
 * Builds a preview of an entry banner for the current user: level, nickname, a fixed greeting line
 * and the badge drawn by BeautyView, over the item's preview picture. The item supplies the font
 * colour, background image, number and preview URL. The badge's start margin depends on configId.
 */
package com.evleto.live.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.evleto.live.base.ext.inflate
import com.evleto.live.binding.UserInfoBinding
import com.evleto.live.model.Beauty
import com.evleto.live.model.User
import com.evleto.live.util.CommonUtils
import com.evleto.live.util.DensityUtil
import com.ixvera.mengguo.R

class BeautyPreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: UserInfoBinding = inflate(R.layout.beauty_preview_view)

    fun setBeauty(item: Beauty) {
        // Level and nickname come from User.get(), not from the item.
        val user = User.get()
        binding.levelLayout.setLevel(user.gradeLevel)
        binding.tvName.text = User.get().nickname
        binding.tvName.setTextColor(CommonUtils.toColor(item.fontColor))
        binding.tvContent.text = "闪亮登场，欢迎！"
        binding.beautyView.setBeautyInfo(item.bgImg, item.shortIdx, item.fontColor)
        binding.tvName.setSelected(true)
        // The preview image is loaded at 260 by 44 dp.
        binding.pictureView.setImageSizeDp(item.preview, 260, 44)

        // Items with configId up to 20 put the badge 14dp from the start; higher ids use 37dp.
        val size = if (item.configId <= 20) 14 else 37
        val lp = binding.beautyView.layoutParams as ViewGroup.MarginLayoutParams
        lp.marginStart = DensityUtil.dpToPx(size.toFloat())
        binding.beautyView.layoutParams = lp

    }
}
