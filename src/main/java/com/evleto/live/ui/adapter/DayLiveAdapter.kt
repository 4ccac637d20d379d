/*
 * Binds one row per day of live-stream statistics: the date, a vote total, live time, turnover and
 * guard cash, each formatted through TextUtil, with the last three inserted into string resources.
 */
package com.evleto.live.ui.adapter

import android.view.View
import com.app.ui.listener.RecyclerAdapter
import com.evleto.live.binding.TextNumBinding
import com.evleto.live.model.DayLiveInfo
import com.evleto.live.util.TextUtil
import com.ixvera.mengguo.R

class DayLiveAdapter(dayList: List<DayLiveInfo>) : RecyclerAdapter<DayLiveInfo, TextNumBinding> (dayList, R.layout.my_live_adapter) {

    override fun bindItem(binding: TextNumBinding, item: DayLiveInfo, position: Int) {
        binding.tvDate.text = item.date
        binding.textNum2.text = TextUtil.formatNumberOneDecimal(item.zhipiao.toLong())
        binding.tvTime.text = getString2(binding, R.string.day_live_time, TextUtil.formatNumber(item.liveTime.toLong()))
        binding.tvLiushui.text = getString2(binding, R.string.day_liushui, TextUtil.formatNumberOneDecimal(item.liushui))
        binding.tvGuardCash.text = getString2(binding, R.string.guard_cash, TextUtil.formatNumberOneDecimal(item.guardlscash))
        // The last row hides its divider so the list ends without a trailing line.
        if (position == items.size - 1) {
            binding.dayLiveLine.visibility = View.GONE
        }
    }
}
