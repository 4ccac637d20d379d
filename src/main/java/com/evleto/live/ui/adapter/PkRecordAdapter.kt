/*
 * Lists past PK results as seen by the current user, whose idx is read once when the adapter is
 * built. Each record shows its from side on the left only when the current user is fromUserIdx,
 * and swaps the sides otherwise. Icons then mark who left, whether the current user gave up, and a
 * win, loss or draw.
 */
package com.evleto.live.ui.adapter

import android.view.View
import com.app.ui.listener.RecyclerAdapter
import com.evleto.live.binding.PkRecordBinding
import com.evleto.live.model.PkRecord
import com.evleto.live.model.User
import com.evleto.live.util.TextUtil
import com.ixvera.mengguo.R

class PkRecordAdapter(data: MutableList<PkRecord>) : RecyclerAdapter<PkRecord, PkRecordBinding>(data, R.layout.pk_record_adapter) {

    private val myUserIdx = User.get().idx

    override fun bindItem(binding: PkRecordBinding, item: PkRecord, position: Int) {

        binding.position = position
        binding.listener = listener

        // When the current user is not fromUserIdx, from and to swap. With from 7, to 9 and
        // current user 9, the left shows user 9 and the right shows user 7.
        if (item.fromUserIdx == myUserIdx) {
            binding.fromHeadImage.setImageURI(item.fromHead)
            binding.tvFromName.text = item.fromName
            binding.tvFromCash.text = getString2(binding, R.string.ls_cash, TextUtil.formatNumberTwoDecimals(item.fromCash))
            binding.toHeadImage.setImageURI(item.toHead)
            binding.toNameText.text = item.toName
            binding.toCashText.text = getString2(binding, R.string.ls_cash, TextUtil.formatNumberTwoDecimals(item.toCash))
            // The leave icon always refers to the right-hand side, shown only when that side's
            // user equals leaveIdx.
            binding.leaveIcon.visibility = if (item.leaveIdx == item.toUserIdx) View.VISIBLE else View.GONE
        } else {
            binding.fromHeadImage.setImageURI(item.toHead)
            binding.tvFromName.text = item.toName
            binding.tvFromCash.text = getString2(binding, R.string.ls_cash, TextUtil.formatNumberTwoDecimals(item.toCash))
            binding.toHeadImage.setImageURI(item.fromHead)
            binding.toNameText.text = item.fromName
            binding.toCashText.text = getString2(binding, R.string.ls_cash, TextUtil.formatNumberTwoDecimals(item.fromCash))
            binding.leaveIcon.visibility = if (item.leaveIdx == item.fromUserIdx) View.VISIBLE else View.GONE
        }

        binding.tvFromGiveUp.visibility = if (item.leaveIdx == myUserIdx) View.VISIBLE else View.GONE

        // 0 is tested first, so a winner of 0 is a draw; any winner other than the current user is
        // a loss.
        when (item.winUserIdx) {
            0L -> binding.resultIcon.setImageResource(R.drawable.pk_drawn_icon)
            myUserIdx -> binding.resultIcon.setImageResource(R.drawable.pk_win_icon)
            else -> binding.resultIcon.setImageResource(R.drawable.pk_fail_icon)
        }
    }


}
