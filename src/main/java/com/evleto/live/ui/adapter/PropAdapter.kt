/*
 * Binds each Prop into a row with its goods image URI, its name and a count text built from
 * R.string.x_count with goodsNum.
 */
package com.evleto.live.ui.adapter

import com.app.ui.listener.RecyclerAdapter
import com.evleto.live.binding.IconItemBinding
import com.evleto.live.model.Prop
import com.ixvera.mengguo.R

class PropAdapter(data: List<Prop>) :
    RecyclerAdapter<Prop, IconItemBinding>(data, R.layout.prop_adapter) {
    override fun bindItem(binding: IconItemBinding, item: Prop, i: Int) {
        binding.icon.setImageURI(item.goodsImg)
        binding.tvName.text = item.goodsName
        binding.tvCount.text = getString(binding, R.string.x_count, item.goodsNum)
    }
}
