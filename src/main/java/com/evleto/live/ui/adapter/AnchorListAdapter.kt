/*
 * Fills each label-manage row from its Anchor: the small picture goes into the avatar view through
 * the load extension, and the anchor name goes into the name view.
 */
package com.evleto.live.ui.adapter

import com.app.ui.listener.RecyclerAdapter
import com.evleto.live.base.ext.load
import com.evleto.live.binding.BaseAvatarBinding
import com.evleto.live.model.Anchor
import com.ixvera.mengguo.R

/** The anchors of one label: avatar and name. */
class AnchorListAdapter(data: List<Anchor>) : RecyclerAdapter<Anchor, BaseAvatarBinding>(data, R.layout.label_user_manage_adapter) {

    override fun bindItem(binding: BaseAvatarBinding, item: Anchor, position: Int) {
        binding.avatarView.load(item.smallPic)
        binding.nameView.text = item.anchorName
    }
}
