/*
 * Renders Vip entries much like the beauty list: isUse drives selection, the in-use badge and the
 * button label. Each row also gets an expiry line and a goods image.
 */
package com.evleto.live.ui.adapter

import android.view.View
import com.app.ui.listener.RecyclerAdapter
import com.evleto.live.binding.BeautyItemBaseBinding
import com.evleto.live.model.Vip
import com.ixvera.mengguo.R

class VipAdapter(data: List<Vip>) : RecyclerAdapter<Vip, BeautyItemBaseBinding>(data, R.layout.vip_adapter) {

    override fun bindItem(binding: BeautyItemBaseBinding, item: Vip, position: Int) {
        binding.listener = listener
        binding.position = position
        binding.root.isSelected = item.isUse
        binding.tvName.isSelected = item.isUse
        binding.tvExpiry.isSelected = item.isUse
        binding.tvBeautyFrom.isSelected = item.isUse
        binding.btCancelOrUse.isSelected = item.isUse
        binding.btCancelOrUse.text = if (item.isUse){
            "取消"
        } else {
            "使用"
        }
        binding.ivInUse.visibility = if (item.isUse) View.VISIBLE else View.GONE
        binding.tvName.text = item.nickName
        // Durations above 10000 show the expiry_for_ever text. A duration of 30 formats expiry_day
        // with 30, 10001 reads as forever, and exactly 10000 still shows days.
        if (item.duration > 10000){
            binding.tvExpiry.setText(R.string.expiry_for_ever)
        }else{
            binding.tvExpiry.text = binding.getString(R.string.expiry_day, item.duration)
        }
        binding.ivBeautyType.setImageURI(item.goodsImg)
        binding.tvBeautyFrom.text = binding.getString(R.string.beauty_from, item.addDate, item.channel)
    }
}
