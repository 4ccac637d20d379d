/*
 * Binds one recommended anchor as a 50 dp square picture with the anchor name.
 */
package com.evleto.live.ui.adapter

import com.app.ui.listener.RecyclerAdapter
import com.evleto.live.binding.PictureBaseBinding as FollowRecommendBinding
import com.evleto.live.model.Anchor
import com.ixvera.mengguo.R

class FollowRecommendAdapter(data: List<Anchor>) : RecyclerAdapter<Anchor, FollowRecommendBinding>(data, R.layout.follow_recommend_adapter) {

    override fun FollowRecommendBinding.onBindViewHolder(item: Anchor, position: Int) {
        pictureView.setImageSquareDp(item.smallPic, 50)
        tvName.text = item.anchorName
    }
}
