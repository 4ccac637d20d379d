/*
 * Shows stickers and highlights the one whose url equals selectedId.
 */
package com.evleto.live.ui.adapter

import android.view.View
import com.app.ui.listener.RecyclerAdapter
import com.evleto.live.binding.StickerItemBaseBinding
import com.evleto.live.model.Sticker
import com.ixvera.mengguo.R

class StickerAdapter(var selectedId: String, data: List<Sticker>)
    : RecyclerAdapter<Sticker, StickerItemBaseBinding>(data, R.layout.sticker_adapter) {

    override fun bindItem(binding: StickerItemBaseBinding, item: Sticker, position: Int) {
        binding.pictureView.setImage(item.url)
        // INVISIBLE keeps the background's space, so rows don't shift. A change to selectedId only
        // shows once the rows are bound again.
        binding.itemBg.visibility = if (item.url == selectedId) View.VISIBLE else View.INVISIBLE
    }

}
