package com.evleto.live.ui.adapter

import android.view.View
import com.app.ui.listener.RecyclerAdapter
import com.evleto.live.AppHolder
import com.evleto.live.binding.PhotoPickerBinding
import com.evleto.live.util.DensityUtil
import com.ixvera.mengguo.R

class SelectPhotoAdapter(data: List<Any>) : RecyclerAdapter<Any, PhotoPickerBinding>(data, R.layout.select_photo_adapter) {

    override fun bindItem(binding: PhotoPickerBinding, item: Any, position: Int) {
        binding.listener = listener
        binding.position = position
        if (item is Int) {
            binding.ivDelete.visibility = View.GONE
            binding.ivPhoto.setImage("res:///" + item)
        } else if (item is String) {
            binding.ivDelete.visibility = View.VISIBLE
            // Images are sized to a third of the screen width, e.g. 1080 px gives 360 px.
            val size = DensityUtil.screenWidth(AppHolder.getInstance()) / 3
            // Anything starting with "http", https included, passes through; other strings are
            // treated as local file paths.
            binding.ivPhoto.setImageSize((if (item.startsWith("http")) item else "file://$item"), size)
        }
    }

}
