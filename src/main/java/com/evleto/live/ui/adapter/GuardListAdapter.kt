/*
 * Binds each Guard to one guard_list_adapter row, showing its rank, avatar, nickname, intimacy to
 * two decimals, guard days and age/gender badge, and styles the first row differently from the
 * rest.
 */
package com.evleto.live.ui.adapter

import android.graphics.Color
import android.view.View
import com.app.ui.listener.RecyclerAdapter
import com.evleto.live.binding.GuardListAdapterBinding
import com.evleto.live.model.Guard
import com.evleto.live.util.TextUtil
import com.ixvera.mengguo.R

class GuardListAdapter(data: List<Guard>) :
    RecyclerAdapter<Guard, GuardListAdapterBinding>(data, R.layout.guard_list_adapter) {

    override fun GuardListAdapterBinding.onBindViewHolder(item: Guard, position: Int) {
        // The rank text comes from the item's pos field, not from the adapter position, so the
        // shown rank follows the data rather than the list order.
        tvRank.text = "${item.pos}"
        // Only the first entry shows the highlighted head frame and rank colour
        ivHeadBg.visibility = if (position == 0) View.VISIBLE else View.GONE
        tvRank.setTextColor(Color.parseColor(if (position == 0) "#FF348A" else "#9CA4AD"))
        ivHead.loadImage(item.smallPic, 44)
        tvNickname.text = item.nickname
        tvIntimacy.text = TextUtil.formatNumberTwoDecimals(item.intimacy)
        tvGuardDay.text = getString(R.string.guard_day, item.guardDay)
        ageGenderView.setAgeSex(item.birthday, item.gender)
    }
}
