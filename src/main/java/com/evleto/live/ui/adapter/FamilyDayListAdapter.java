/*
 * Shows one row per FamilyDayInfo day: the date, the liushui figure, the live count, the live time
 * and the zhipiao and ticheng amounts. Each number is formatted by TextUtil, and every value
 * except the date and liushui is placed into a string resource.
 */
package com.evleto.live.ui.adapter;

import android.view.View;

import com.app.ui.listener.RecyclerAdapter;
import com.evleto.live.binding.BaseDayInfoBinding;
import com.evleto.live.model.FamilyDayInfo;
import com.evleto.live.util.TextUtil;
import com.ixvera.mengguo.R;

import java.util.List;

public class FamilyDayListAdapter extends RecyclerAdapter<FamilyDayInfo, BaseDayInfoBinding> {

    public FamilyDayListAdapter(List<FamilyDayInfo> items) {
        super(items, R.layout.family_manager_adapter);
    }

    @Override
    protected void bindItem(BaseDayInfoBinding holder, FamilyDayInfo dayInfo, int position) {
        holder.tvDate.setText(dayInfo.getDate());
        holder.tvLiushui.setText(TextUtil.formatNumberOneDecimal(dayInfo.getLiushui()));
        holder.tvLiveNum.setText(getString(holder, R.string.family_day_live_num, dayInfo.getLiveNum()));
        // The live time is formatted with formatMinutes before being inserted.
        holder.tvLiveTime.setText(getString(holder, R.string.family_day_live_time, TextUtil.formatMinutes(dayInfo.getLiveTime())));
        // Zhipiao and ticheng are cast to long before formatting, so any fractional part is
        // dropped before TextUtil sees it.
        holder.tvZhipiao.setText(getString(holder, R.string.family_day_live_zhipiao, TextUtil.formatNumberOneDecimal((long) dayInfo.getZhipiao())));
        holder.tvTicheng.setText(getString(holder, R.string.family_day_live_ticheng, TextUtil.formatNumberOneDecimal((long) dayInfo.getTicheng())));
        // Only the last row hides its divider.
        if (position == items.size() - 1) {
            // Both branches set the visibility because rows are recycled; without them, a holder
            // that once showed the last row would keep its hidden divider.
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
    }
}
