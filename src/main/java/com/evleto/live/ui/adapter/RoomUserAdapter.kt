/*
 * Binds room user rows with avatar, name, level widgets, role badges chosen from led, and either a
 * plain id or a styled short id.
 */
package com.evleto.live.ui.adapter

import android.view.View
import com.app.ui.listener.RecyclerAdapter
import com.evleto.live.binding.UserInfoBinding5
import com.evleto.live.model.RoomUser
import com.ixvera.mengguo.R

class RoomUserAdapter(data: List<RoomUser>) : RecyclerAdapter<RoomUser, UserInfoBinding5>(data, R.layout.room_user_list_adapter) {
    override fun bindItem(binding: UserInfoBinding5, item: RoomUser, i: Int) {
        binding.headPicture.setImageSquareDp(item.photo, 44)
        binding.tvName.text = item.nickname
        binding.vipLevelIcon.setLevel(item.level) // 设置vip logo
        binding.userLevelLayout.setLevel(item.grandLevel)
        binding.ageSexLayout.setAgeSex(item.birthday, item.sex) // 设置性别

        // tvFamily shows only when led is 120 and level is not 130. For example, led 120 with
        // level 130 hides it.
        var isFamilyPresident = item.led == 120 && item.level != 130
        binding.tvFamily.visibility = if (isFamilyPresident) View.VISIBLE else View.GONE
        // 房管
        binding.ivRoomManager.visibility = if (item.led == 90) View.VISIBLE else View.GONE

        val shortIdx = item.shortIdx
        // A shortIdx of 0 or below falls back to the plain idx text. For example, shortIdx 0 shows
        // R.string.id with idx and hides beautyView.
        if (shortIdx <= 0) {
            binding.tvId.text = getString(binding, R.string.id, item.idx)
            binding.tvId.visibility = View.VISIBLE
            binding.beautyView.visibility = View.GONE
        } else {
            binding.beautyView.setBeautyInfo(item.shortBg, item.shortIdx, item.shortColor)
            binding.tvId.visibility = View.GONE
            binding.beautyView.visibility = View.VISIBLE
        }
    }
}
