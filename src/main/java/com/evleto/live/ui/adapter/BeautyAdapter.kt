/*
 * Renders Beauty entries in the beauty_adapter layout, where isUse drives the selected state, the
 * in-use badge and the label of the cancel-or-use button. Each row gets the adapter's listener and
 * its own position through the binding.
 */
package com.evleto.live.ui.adapter

import android.view.View
import com.app.ui.listener.RecyclerAdapter
import com.evleto.live.binding.BeautyItemBinding
import com.evleto.live.model.Beauty
import com.ixvera.mengguo.R

class BeautyAdapter(data: List<Beauty>) : RecyclerAdapter<Beauty, BeautyItemBinding>(data, R.layout.beauty_adapter) {

    override fun bindItem(binding: BeautyItemBinding, item: Beauty, position: Int) {
        // These are binding variables the layout's expressions can read. The position is set again
        // on every bind, so a recycled row never carries a stale index.
        binding.listener = listener
        binding.position = position
        binding.root.isSelected = item.isUse
        binding.btPreview.isSelected = true
        binding.tvName.isSelected = item.isUse
        binding.tvBeautyFrom.isSelected = item.isUse
        binding.btCancelOrUse.isSelected = item.isUse
        binding.btCancelOrUse.text = if (item.isUse){
            "取消"
        } else {
            "使用"
        }
        binding.ivInUse.visibility = if (item.isUse) View.VISIBLE else View.GONE
        binding.beautyView.setBeautyInfo(item.bgImg, item.shortIdx, item.fontColor)
        binding.tvBeautyFrom.text = binding.getString(R.string.beauty_from, item.addDate, item.channel)
        binding.tvName.text = item.nickName
    }

}
