/*
 * Shows room users as photo cards and frames the selected online user, with the selected idx held
 * in the adapter and changed through setSelectedIdx.
 */
package com.evleto.live.ui.adapter

import android.view.View
import com.app.ui.listener.RecyclerAdapter
import com.evleto.live.binding.PictureCardBinding
import com.evleto.live.model.RoomUser
import com.ixvera.mengguo.R

class DrawerAdapter(data: List<RoomUser>, private var selectedIdx: Long) : RecyclerAdapter<RoomUser, PictureCardBinding>(data, R.layout.item_drawer) {

    override fun bindItem(binding: PictureCardBinding, item: RoomUser, position: Int) {

        binding.pictureView.setImageSquareDp(item.photo, 65)
        binding.textView.text = item.nickname
        binding.textView.isSelected = true

        // The frame appears only for online users (online not 0); an offline user shows no frame
        // even if its idx is the selected one.
        if (item.online != 0) {
            if (item.idx == selectedIdx) {
                binding.imageView.setImageResource(R.drawable.anchor_head_bg_selected)
            } else {
                binding.imageView.setImageResource(R.drawable.anchor_head_bg_normal)
            }
            binding.imageView.visibility = View.VISIBLE
        } else {
            binding.imageView.visibility = View.GONE
        }
    }

    /**
     * JvmOverloads lets Java callers pass only the idx; by default the whole list is redrawn so
     * old and new selections both update.
     */
    @JvmOverloads
    fun setSelectedIdx(selectedIdx: Long, notify: Boolean = true) {
        this.selectedIdx = selectedIdx
        if (notify)
            notifyDataSetChanged()
    }
}
