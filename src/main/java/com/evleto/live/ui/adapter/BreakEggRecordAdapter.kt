/*
 * Binds one break-egg record per row, showing its date and up to four gift slots filled from the
 * record's rows. Each row's gift id is looked up through GiftManager, and unknown ids fall back to
 * a coin icon with the row's own cash value. Slots past the number of rows are hidden.
 */
package com.evleto.live.ui.adapter

import android.view.View
import com.app.ui.listener.RecyclerAdapter
import com.evleto.live.binding.BreakEggRecordBinding
import com.evleto.live.manager.GiftManager
import com.evleto.live.model.BreakEggRecord
import com.ixvera.mengguo.R

class BreakEggRecordAdapter(data: List<BreakEggRecord>) : RecyclerAdapter<BreakEggRecord, BreakEggRecordBinding>(data, R.layout.break_egg_record_adapter) {

    override fun BreakEggRecordBinding.onBindViewHolder(item: BreakEggRecord, position: Int) {
        // Puts the date and time on separate lines by replacing every space with a newline; a null
        // date sets the text to null.
        tvDate.text = item.date?.replace(" ", "\n")

        // The four lists are index-aligned, so slot i uses the i-th view from each list; there are
        // only four slots, so rows after the fourth are never shown.
        val pictureViews = arrayListOf(ivGift1, ivGift2, ivGift3, ivGift4)
        val nameViews = arrayListOf(tvGift1, tvGift2, tvGift3, tvGift4)
        val countViews = arrayListOf(tvGiftCount1, tvGiftCount2, tvGiftCount3, tvGiftCount4)
        val cashViews = arrayListOf(tvGiftCash1, tvGiftCash2, tvGiftCash3, tvGiftCash4)

        // Null rows count as zero, which hides all four slots; with two rows, slots 0 and 1 are
        // shown and slots 2 and 3 are hidden.
        val giftCount = item.rows?.size ?: 0
        pictureViews.indices.forEach { i ->
            if (i < giftCount) {
                item.rows?.get(i)?.let {
                    val gift = GiftManager.getInstance().getGiftById(it.giftId)
                    if (gift != null) {
                        pictureViews[i].setImageSquareDp(gift.hotIcon, 43)
                        nameViews[i].text = gift.name
                        countViews[i].text = "X" + it.num
                        cashViews[i].text = gift.price.toString()
                    } else {
                        // This branch runs when the gift id is unknown: it shows the coin image
                        // and the row's cash instead of a gift price.
                        pictureViews[i].setImageSquareDp("res:///" + R.mipmap.gold_coins, 43)
                        nameViews[i].text = "金币"
                        countViews[i].text = "X" + it.num
                        cashViews[i].text = it.cash.toString()
                    }
                }

                // Visibility is set in both branches because a recycled row may still show a
                // different number of slots from its previous record.
                pictureViews[i].visibility = View.VISIBLE
                nameViews[i].visibility = View.VISIBLE
                countViews[i].visibility = View.VISIBLE
                cashViews[i].visibility = View.VISIBLE
            } else {
                pictureViews[i].visibility = View.GONE
                nameViews[i].visibility = View.GONE
                countViews[i].visibility = View.GONE
                cashViews[i].visibility = View.GONE
            }
        }
    }
}
