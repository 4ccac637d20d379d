/*
 * Lists owned mounts. isUse drives the selected state of the row, labels and button, the button
 * text, and whether the title shows. The listener and position go into the binding for clicks.
 */
package com.evleto.live.ui.adapter

import android.view.View
import com.app.ui.listener.RecyclerAdapter
import com.evleto.live.binding.ProfileBaseBinding
import com.evleto.live.model.BackpackMount
import com.ixvera.mengguo.R

/**
 * 坐骑
 */
class MountAdapter(data: MutableList<BackpackMount>) : RecyclerAdapter<BackpackMount, ProfileBaseBinding>(data, R.layout.mount_adapter) {

    override fun bindItem(binding: ProfileBaseBinding, item: BackpackMount, position: Int) {
        binding.viewModel = listener
        binding.position = position
        binding.root.isSelected = item.isUse
        // The preview button is selected on every row, whatever isUse is.
        binding.btPreview.isSelected = true
        binding.tvName.isSelected = item.isUse
        binding.tvExpiry.isSelected = item.isUse
        binding.tvBeautyFrom.isSelected = item.isUse
        binding.btCancelOrUse.isSelected = item.isUse
        binding.btCancelOrUse.text = if (item.isUse) "取消" else "使用"
        binding.titleText.visibility = if (item.isUse) View.VISIBLE else View.GONE
        binding.tvName.text = item.nickName
        // A duration above 10000 is shown as never expiring; otherwise the day count is formatted,
        // so 30 gives the expiry_day text with 30.
        if (item.duration > 10000) {
            binding.tvExpiry.setText(R.string.expiry_for_ever)
        } else {
            binding.tvExpiry.text = getString2(binding, R.string.expiry_day, item.duration)
        }
        binding.avatarImage.setImageURI(item.goodsImg)

        binding.tvBeautyFrom.text = getString2(binding, R.string.beauty_from, item.addDate, item.channel)
    }
}
