/*
 * Binds one firework reward row with the winner's photo, nickname and a line stating the coins
 * won.
 */
package com.evleto.live.ui.adapter

import com.app.ui.listener.RecyclerAdapter
import com.evleto.live.binding.FireworkRewardBinding
import com.evleto.live.model.FireworkRewardInfo
import com.ixvera.mengguo.R

class FireworkRewardAdapter(data: List<FireworkRewardInfo>) : RecyclerAdapter<FireworkRewardInfo, FireworkRewardBinding>(data, R.layout.firework_reward_list_adapter) {

    override fun FireworkRewardBinding.onBindViewHolder(item: FireworkRewardInfo, position: Int) {
        // The photo URI is set directly, with no size passed.
        photoView.setImageURI(item.photo)
        tvNickname.text = item.nickname
        // The cash value is embedded in a fixed Chinese template rather than in a string resource.
        tvCash.text = "获得${item.cash}币"
    }
}
