/*
 * Binds one farm message row and passes the binding its position and the adapter's listener along
 * with the content and time.
 */
package com.evleto.live.ui.adapter

import android.view.View
import com.app.ui.listener.RecyclerAdapter
import com.evleto.live.binding.FarmMessageBinding
import com.evleto.live.model.FarmMessage
import com.evleto.live.util.DateUtil
import com.ixvera.mengguo.R

class FarmMessageAdapter(data: List<FarmMessage>) : RecyclerAdapter<FarmMessage, FarmMessageBinding>(data, R.layout.farm_messae_adapter) {

    override fun FarmMessageBinding.onBindViewHolder(item: FarmMessage, position: Int) {
        setPosition(position)
        setListener(this@FarmMessageAdapter.listener)
        tvContent.text = item.content
        // The timestamp is multiplied by 1000 to turn seconds into the milliseconds that
        // friendlyTime receives.
        tvTime.text = DateUtil.friendlyTime(item.timestamp * 1000)
        // The go-to-farm link is shown only for type 3 messages.
        tvGoTaFarm.visibility = if (item.type == 3) View.VISIBLE else View.GONE
    }
}
