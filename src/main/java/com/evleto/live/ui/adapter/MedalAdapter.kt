/*
 * Binds each Medal to a tile that shows its icon as a 60 dp square, its name and a lit or unlit
 * label.
 */
package com.evleto.live.ui.adapter

import com.app.ui.listener.RecyclerAdapter
import com.evleto.live.binding.MedalInfoBinding
import com.evleto.live.model.Medal
import com.ixvera.mengguo.R

/**
 * The medal wall: unlit medals are dimmed.
 */
class MedalAdapter(data: List<Medal>) : RecyclerAdapter<Medal, MedalInfoBinding>(data, R.layout.medal_adapter) {

    override fun bindItem(binding: MedalInfoBinding, item: Medal, position: Int) {
        binding.medalPicture.setImageSquareDp(item.medalIcon, 60)
        // A medalBright value of 1 counts as lit; any other value, 0 included, dims the icon to
        // half opacity and shows the unlit text.
        binding.medalPicture.alpha = if (item.medalBright == 1) 1f else 0.5f
        binding.medalNameText.text = item.medalName
        binding.lightStateText.setText(if (item.medalBright == 1) R.string.medal_lit else R.string.medal_unlit)
    }
}
