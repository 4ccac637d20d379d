/*
 * Binds one friend farm row with a photo and a nickname.
 */
package com.evleto.live.ui.adapter

import android.view.View
import com.app.ui.listener.RecyclerAdapter
import com.evleto.live.binding.FarmListBinding
import com.evleto.live.model.FriendFarm
import com.ixvera.mengguo.R

class FarmListAdapter(data: List<FriendFarm>) : RecyclerAdapter<FriendFarm, FarmListBinding>(data, R.layout.farm_list_adapter) {

    override fun FarmListBinding.onBindViewHolder(item: FriendFarm, position: Int) {
        photoView.setImageSquareDp(item.photo, 38)
        tvNickname.text = item.nickname
        // The hand icon appears only when isTake equals 1; any other value hides it, which also
        // resets recycled rows.
        ivHand.visibility = if (item.isTake == 1) View.VISIBLE else View.GONE
    }
}
