/*
 * Fills each like_list_adapter row from a Dynamic.LikeUser, with the head picture requested as a
 * 44 dp square and the nickname. No listener or position is set here.
 */
package com.evleto.live.ui.adapter

import com.app.ui.listener.RecyclerAdapter
import com.evleto.live.binding.PictureItemBaseBinding
import com.evleto.live.model.Dynamic
import com.ixvera.mengguo.R

/** The users who liked a dynamic: head picture and nickname. */
class LikeUserListAdapter(data: List<Dynamic.LikeUser>) :
    RecyclerAdapter<Dynamic.LikeUser, PictureItemBaseBinding>(data, R.layout.like_list_adapter) {

    override fun bindItem(binding: PictureItemBaseBinding, item: Dynamic.LikeUser, position: Int) {
        binding.ivHead.setImageSquareDp(item.headPic, 44)
        binding.tvNickname.text = item.nickname
    }
}
