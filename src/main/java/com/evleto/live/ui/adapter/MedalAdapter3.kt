/*
 * Shows medal icons as 28 dp squares and can cap how many appear.
 */
package com.evleto.live.ui.adapter

import com.app.ui.listener.RecyclerAdapter
import com.evleto.live.binding.PictureBaseBinding2
import com.evleto.live.model.Medal
import com.ixvera.mengguo.R

class MedalAdapter3 @JvmOverloads constructor(data: List<Medal>, private val maxCount: Int = Int.MAX_VALUE) : RecyclerAdapter<Medal, PictureBaseBinding2>(data, R.layout.user_card_medal_adapter) {

    override fun bindItem(binding: PictureBaseBinding2, item: Medal, position: Int) {
        binding.picture.setImageSquareDp(item.medalIcon, 28)
    }

    /**
     * The cap comes from maxCount: 7 medals with maxCount 3 give 3 rows. The Int.MAX_VALUE default
     * means no cap.
     */
    override fun getItemCount(): Int {
        return minOf(data.size, maxCount)
    }

}
