/*
 * Shows a room notice barrage as one line of text, filled from the notice content each time a
 * barrage is bound.
 */
package com.evleto.live.ui.view

import android.content.Context
import android.util.AttributeSet
import com.evleto.live.binding.SingleTextBinding
import com.evleto.live.base.ext.inflate
import com.evleto.live.model.RoomNoticeBarrage
import com.ixvera.mengguo.R

/**
 * 房间通告弹幕布局
 */
class RoomNoticeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseBarrageLayout<RoomNoticeBarrage>(context, attrs, defStyleAttr) {
    private val binding = inflate<SingleTextBinding>(R.layout.room_notice_layout)

    override fun bindBarrage(barrage: RoomNoticeBarrage) {
        // The content is passed as the format argument of the room_notice string resource.
        binding.tvContent.text = resources.getString(R.string.room_notice, barrage.content)
    }
}
