/*
 * Binds one moment notification row with the sender's photo, nickname and time, an action phrase
 * chosen by content type, and the moment itself as either text or a picture.
 */
package com.evleto.live.ui.adapter

import android.view.View
import com.app.ui.listener.RecyclerAdapter
import com.evleto.live.binding.DynamicMessageBinding
import com.evleto.live.model.DynamicMessage
import com.ixvera.mengguo.R

/**
 * 我的动态消息适配器
 */
class DynamicMessageAdapter(data: List<DynamicMessage>) : RecyclerAdapter<DynamicMessage, DynamicMessageBinding>(data, R.layout.dynamic_message_adapter) {

    override fun DynamicMessageBinding.onBindViewHolder(item: DynamicMessage, position: Int) {
        userPhoto.setImageSquareDp(item.userPhoto, 44)
        tvNickname.text = item.userNickname
        tvTime.text = item.time

        // Type 8 reads as a like on your moment, 9 as a new family moment, and any other value as
        // a family notice update.
        val actionText = when(item.contentType) {
            8 -> "赞了你的动态"
            9 -> "发布了一条家族动态"
            else -> "更新了家族公告"
        }
        tvAction.text = actionText
        // Only likes hide the family icon, so both family action texts show it.
        ivFamilyIcon.visibility = if (item.contentType == 8) View.GONE else View.VISIBLE

        // momentType 0 is a text moment, otherwise the content is an image
        if (item.momentType == 0) {
            tvContent.text = item.momentContent
            tvContent.visibility = View.VISIBLE
            ivContent.visibility = View.GONE
        } else {
            // Both content views get explicit visibility so that a recycled row never shows text
            // and image together.
            ivContent.setImageSquareDp(item.momentContent, 60)
            tvContent.visibility = View.GONE
            ivContent.visibility = View.VISIBLE
        }
    }
}
