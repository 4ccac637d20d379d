/*
 * Shows anchor cards whose size and detail level depend on the adapter-wide homeTab. Tab id 99
 * gives compact third-width cards. Any other tab, or a null tab, gives half-width cards with star,
 * label and PK icon. Rows bound before homeTab changes keep their old layout until they are bound
 * again.
 */
package com.evleto.live.ui.adapter

import android.view.View
import com.app.ui.listener.RecyclerAdapter
import com.evleto.live.AppHolder
import com.evleto.live.binding.AnchorItemBinding
import com.evleto.live.model.Anchor
import com.evleto.live.model.HomeTab
import com.evleto.live.util.AnchorStarUtils
import com.evleto.live.util.DensityUtil
import com.evleto.live.util.TextUtil
import com.ixvera.mengguo.R

class HotAnchorAdapter(anchors: List<Anchor>) : RecyclerAdapter<Anchor, AnchorItemBinding>(anchors, R.layout.hot_anchor_adapter) {

    /**
     * Computed once, when the class is first used, from the application's screen width; a 1080 px
     * screen gives 540 and 360.
     */
    companion object {
        private val halfScreenWidth = DensityUtil.screenWidth(AppHolder.getInstance()) / 2
        private val thirdScreenWidth = DensityUtil.screenWidth(AppHolder.getInstance()) / 3
    }

    var homeTab: HomeTab? = null

    override fun bindItem(binding: AnchorItemBinding, item: Anchor, position: Int) {
        binding.tvNickname.text = item.anchorName
        // totalNum is widened to Long for the formatter's one-decimal output.
        binding.tvViewNum.text = TextUtil.formatNumberOneDecimal(item.totalNum.toLong())

        val width: Int
        // Copied to a local so the null check smart-casts the mutable property.
        val tab = homeTab
        if (tab != null && tab.tabId == 99) {
            // tab 99: compact cards at a third of the screen width
            width = thirdScreenWidth
            val padding = DensityUtil.dpToPx(2.5f)
            binding.card.setPadding(padding, padding, padding, padding)
            binding.tvNickname.textSize = 10f
            binding.tvViewNum.textSize = 10f
            binding.ivStar.visibility = View.GONE
            binding.ivPkIcon.visibility = View.GONE
        } else {
            width = halfScreenWidth
            binding.tvNickname.textSize = 13f
            binding.tvViewNum.textSize = 13f
            AnchorStarUtils.bind(binding.ivStar, item)
            binding.anchorLabelLayout.setLabel(item.iconName, item.iconId, item.bgColor1, item.bgColor2)
            binding.ivPkIcon.visibility = if (item.pkState == 1) View.VISIBLE else View.GONE
        }
        binding.anchorCover.setImageSize(item.bigPic, width)
    }

}
