/*
 * Binds one gift grid cell whose price line depends on the kind of gift. Props show their
 * remaining count and expiry, type 3 uses zhipiao_num, type 5 shows its name, and other gifts show
 * a coin price.
 */
package com.evleto.live.ui.adapter

import android.view.View
import com.app.ui.listener.RecyclerAdapter
import com.evleto.live.binding.BasePictureBinding
import com.evleto.live.model.Gift
import com.evleto.live.model.PropGift
import com.evleto.live.util.DensityUtil
import com.ixvera.mengguo.R

/**
 * 礼物列表显示的礼物适配器
 *
 */
class GiftItemAdapter(list: List<Gift>) : RecyclerAdapter<Gift, BasePictureBinding>(list, R.layout.item_gift) {

    /**
     * The size is converted once per adapter, so each bind reuses the same pixel size.
     */
    private val iconSize: Int = DensityUtil.dpToPx(60f)

    override fun BasePictureBinding.onBindViewHolder(gift: Gift, position: Int) {
        tvGiftName.text = gift.name

        val type = gift.giftType
        val isProp = gift is PropGift
        tvExpiredInDay.visibility = if (isProp) View.VISIBLE else View.GONE
        if (isProp) {
            //道具，有数量、有效期
            val propGift = gift as PropGift
            // Durations above 10000 count as permanent; a duration of 7 shows expired_in_day with
            // 7, while 20000 shows for_ever.
            if (propGift.duration > 10000) {//简便的区分永久道具和限时道具的方法。
                tvExpiredInDay.text = getString(R.string.for_ever)
            } else {
                tvExpiredInDay.text = getString(R.string.expired_in_day, propGift.duration)
            }
            gridItemPrice.text = getString(R.string.left_over_num, propGift.goodsCount)
        } else if (type == 3) {
            gridItemPrice.text = getString(R.string.zhipiao_num, gift.price)
        } else if (gift.giftType == 5) {
            gridItemPrice.text = gift.name
        } else {
            //普通礼物，直接显示价格就行了。
            gridItemPrice.text = getString(R.string.coin_num, gift.price)
        }

        pictureView.setImageSize(gift.hotIcon, iconSize)

        // An auto-selected gift triggers one simulated tap on its cell, and the flag is then
        // cleared so later rebinds do not click it again.
        if (gift.isAutoSelect) {
            root.performClick()
            gift.isAutoSelect = false
        }
    }
}
