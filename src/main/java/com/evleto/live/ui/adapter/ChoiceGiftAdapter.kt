/*
 * Binds one selectable gift row with its icon, name and price, plus the anchor's share.
 */
package com.evleto.live.ui.adapter

import com.app.ui.listener.RecyclerAdapter
import com.evleto.live.binding.ChoiceGiftBinding
import com.evleto.live.model.Gift
import com.ixvera.mengguo.R

class ChoiceGiftAdapter(data: List<Gift>) : RecyclerAdapter<Gift, ChoiceGiftBinding>(data, R.layout.choice_gift_adapter) {

    override fun ChoiceGiftBinding.onBindViewHolder(item: Gift, position: Int) {
        ivGift.setImageSquareDp(item.hotIcon, 67)
        tvGiftName.text = item.name
        tvGiftCash.text = item.price.toString()

        // The rate fraction becomes a truncated whole percentage, so 0.355 gives "35%", which is
        // then formatted through anchor_get.
        tvAnchorGet.text = getString(R.string.anchor_get, "${(item.rate * 100).toInt()}%")

    }

}
