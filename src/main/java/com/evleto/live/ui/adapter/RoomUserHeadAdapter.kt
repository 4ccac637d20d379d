/*
 * Shows the avatars of the room's audience, keeping at most the first 20 users both when built
 * through create and when replaced through setItems. Each cell shows a photo, either a head frame
 * or a VIP level, and an optional guard badge.
 */
package com.evleto.live.ui.adapter

import android.view.View
import com.app.ui.listener.RecyclerAdapter
import com.evleto.live.binding.UserHeadBinding
import com.evleto.live.model.RoomUser
import com.ixvera.mengguo.R

/**
 * 直播间观众头像adapter
 *
 */
class RoomUserHeadAdapter// 构造私有化，强制使用工厂创建
private constructor(list: List<RoomUser>) : RecyclerAdapter<RoomUser, UserHeadBinding>(list, R.layout.room_user_head) {

    override fun UserHeadBinding.onBindViewHolder(item: RoomUser, position: Int) {
        userHead.setImageSquareDp(item.photo, 41)

        // A positive headId shows the frame; otherwise the frame is hidden and the VIP level is
        // set instead, so only one of the two is updated per bind.
        if (item.headId > 0) {
            ivHeadBg.visibility = View.VISIBLE
            ivHeadBg.setImageSquareDp(item.headBg, 47)
        } else {
            ivHeadBg.visibility = View.GONE
            vipHead.setLevel(item.level)
        }

        // Guard values 1 and 2 pick different badges; any other value hides the badge.
        when (item.guard) {
            1 -> {
                ivGuard.visibility = View.VISIBLE
                ivGuard.setImageResource(R.drawable.guard_chat_icon)
            }
            2 -> {
                ivGuard.visibility = View.VISIBLE
                ivGuard.setImageResource(R.drawable.guard_chat_expire_bg)
            }
            else -> ivGuard.visibility = View.GONE
        }

    }

    // Replaces the whole list and redraws every row; a null list leaves the adapter empty.
    fun setItems(list: List<RoomUser>?) {
        replaceItems(list)
        notifyDataSetChanged()
    }

    private fun replaceItems(list: List<RoomUser>?) {
        items.clear()
        if (list == null) return
        // With 35 users, indices 0 to 19 are kept; with 12 users, all 12 are kept.
        val max = if (list.size <= 20) list.size else 20
        items.addAll(list.subList(0, max))
    }

    companion object {

        @JvmStatic
        fun create(list: List<RoomUser>?): RoomUserHeadAdapter {
            // Copies at most the first 20 entries into a new ArrayList; a null list gives an empty
            // adapter.
            val subList: MutableList<RoomUser> = ArrayList()
            if (list != null) {
                subList.addAll(if (list.size > 20) list.subList(0, 20) else list)
            }
            return RoomUserHeadAdapter(subList)
        }
    }
}
