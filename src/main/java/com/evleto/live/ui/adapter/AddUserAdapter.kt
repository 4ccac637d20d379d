package com.evleto.live.ui.adapter

import com.app.ui.listener.RecyclerAdapter
import com.evleto.live.binding.UserItemBinding
import com.evleto.live.model.Anchor
import com.ixvera.mengguo.R

/**
 * Friends that can be added to a label. The add button reports its row through the ViewCallback.
 */
class AddUserAdapter(data: List<Anchor>) : RecyclerAdapter<Anchor, UserItemBinding>(data, R.layout.add_user_adapter) {

    override fun bindItem(binding: UserItemBinding, item: Anchor, position: Int) {
        binding.setPosition(position)
        binding.setListener(listener)
        binding.ivHead.setImageSquareDp(item.smallPic, 44)
        binding.tvName.text = item.anchorName
    }
}
