/*
 * Fills one row per Guard with the head picture, nickname, id, age and sex, intimacy and guard
 * days, and marks online anchors with the living picture. The position and listener are set on
 * each bind so that recycled rows report their current position.
 */
package com.evleto.live.ui.adapter

import android.view.View
import com.app.ui.listener.RecyclerAdapter
import com.evleto.live.binding.UserItemBinding3
import com.evleto.live.model.Guard
import com.evleto.live.util.TextUtil
import com.ixvera.mengguo.R

/**
 * The anchors I guard; the row button reports its position to the view callback.
 */
class GuardAdapter(data: List<Guard>) : RecyclerAdapter<Guard, UserItemBinding3>(data, R.layout.me_guard_adapter) {

    override fun UserItemBinding3.onBindViewHolder(item: Guard, position: Int) {
        setPosition(position)
        setListener(listener)
        headPicture.setImageSquareDp(item.smallPic, 50)
        nicknameText.text = item.nickname
        idText.text = "ID:${item.userIdx}"
        ageSexLayout.setAgeSex(item.birthday, item.gender)
        livingPicture.visibility = if (item.isOnline) View.VISIBLE else View.GONE
        // Intimacy is shown with two decimals.
        intimacyText.text = TextUtil.formatNumberTwoDecimals(item.intimacy)
        guardDayText.text = getString(R.string.guard_day, item.guardDay)
    }
}
