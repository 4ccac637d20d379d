/*
 * Binds album entries into list rows, capped at six rows. An entry with albumId -1 shows a fixed
 * resource image, and any other entry loads its imgUrl sized to a third of the screen width. A
 * head badge shows when isHead is set.
 */
package com.evleto.live.ui.adapter

import android.view.View
import com.app.ui.listener.RecyclerAdapter
import com.evleto.live.AppHolder
import com.evleto.live.binding.PhotoBaseBinding
import com.evleto.live.model.AlbumInfo
import com.evleto.live.util.DensityUtil
import com.ixvera.mengguo.R

class AlbumAdapter(data: List<AlbumInfo>) : RecyclerAdapter<AlbumInfo, PhotoBaseBinding>(data, R.layout.album_list_adapter) {

    override fun getItemCount(): Int {
        val itemCount = super.getItemCount()
        // The list is cut off at six rows. For example, 9 albums report 6 rows and 4 albums report
        // 4.
        return if (itemCount > 6) 6 else itemCount
    }

    override fun bindItem(binding: PhotoBaseBinding, item: AlbumInfo, i: Int) {
        if (item.albumId == -1) {
            binding.avatar.setImage("res:///2131230816")
        } else {
            binding.avatar.setImageSize(
                item.imgUrl,
                DensityUtil.getScreenWidth(AppHolder.getInstance()) / 3
            )
        }
        binding.ivHeadIcon.visibility = if (item.isHead) View.VISIBLE else View.GONE
    }
}
