/*
 * Binds one followed anchor card with a cover, a label, a name, a compact view count and a star
 * rating.
 */
package com.evleto.live.ui.adapter

import com.app.ui.listener.RecyclerAdapter
import com.evleto.live.AppHolder
import com.evleto.live.binding.AnchorCardBaseBinding
import com.evleto.live.model.Anchor
import com.evleto.live.util.AnchorStarUtils
import com.evleto.live.util.DensityUtil
import com.evleto.live.util.TextUtil
import com.ixvera.mengguo.R

class FollowAnchorAdapter(anchors: List<Anchor>) : RecyclerAdapter<Anchor, AnchorCardBaseBinding>(anchors, R.layout.follow_anchor_adapter) {

    override fun AnchorCardBaseBinding.onBindViewHolder(item: Anchor, position: Int) {
        coverPicture.setImageSize(item.bigPic, halfScreenWidth)
        anchorLabel.setLabel(item.iconName, item.iconId, item.bgColor1, item.bgColor2)
        tvNickname.text = item.anchorName

        // totalNum is widened to Long before it is formatted with one decimal place.
        val viewNum = TextUtil.formatNumberOneDecimal(item.totalNum.toLong())
        tvViewNum.text = viewNum

        AnchorStarUtils.showStar(starView, item)
    }

    companion object {
        /**
         * This is computed once, when the companion is first used, from the screen width at that
         * moment, so later width changes such as rotation do not update it.
         */
        private val halfScreenWidth = DensityUtil.getScreenWidth(AppHolder.getInstance()) / 2
    }
}
