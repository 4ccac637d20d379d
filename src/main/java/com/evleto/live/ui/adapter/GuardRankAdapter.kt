/*
 * Renders a guard ranking where positions 0 to 2 use a header layout and every later position uses
 * a plain row layout. getItemViewType picks one of the layout ids registered in init. bindItem
 * then dispatches on the concrete binding class to one of the two bind methods. Both methods store
 * the position and the base class's viewCallback on the binding, and fill name, intimacy, avatars
 * and level widgets from the same GuardRank item.
 */
package com.evleto.live.ui.adapter

import android.graphics.Color
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.app.ui.listener.BindingItemAdapter
import com.evleto.live.binding.IntimacyBinding
import com.evleto.live.binding.IntimacyHeaderBinding
import com.evleto.live.model.GuardRank
import com.evleto.live.util.TextUtil
import com.evleto.live.util.ViewLayoutUtils
import com.ixvera.mengguo.R

class GuardRankAdapter(data: List<GuardRank>) : BindingItemAdapter<GuardRank>(data) {

    /**
     * View type 0 maps to the header layout and type 1 to the row layout. getItemViewType returns
     * only these two keys.
     */
    init {
        mapViewType(0, R.layout.rank_guard_first_adapter)
        mapViewType(1, R.layout.rank_guard_adapter)
    }

    override fun getItemViewType(i: Int): Int {
        // Positions 0 to 2 share type 0. For example, position 2 returns 0 and position 3 returns
        // 1.
        return when (i) {
            0 -> 0
            1 -> 0
            2 -> 0
            else -> 1
        }
    }

    override fun bindItem(binding: ViewDataBinding, t: GuardRank, position: Int) {
        // A binding of neither class is left unbound.
        if (binding is IntimacyHeaderBinding) {
            bindFirstGuardItem(binding, t, position)
        } else if (binding is IntimacyBinding) {
            bindGuardItem(binding, t, position)
        }
    }

    /**
     * Binds one of the top three slots. The position picks the anchor border colour, the bias of
     * tvConsume, the margins, the head size and the frame image.
     */
    fun bindFirstGuardItem(binding: IntimacyHeaderBinding, item: GuardRank, i: Int) {
        binding.position = i
        // These are set on every bind because a recycled view may still hold the position and
        // callback of an earlier row.
        binding.itemClickListener = this.viewCallback

        binding.tvNickname.text = item.myname
        binding.tvConsume.text = TextUtil.formatNumberThreeDecimals(item.intimacy)
        binding.headPicture.setImageSquareDp(item.smallpic, 76)
        // The anchor head is drawn at 30dp. Its border colour below follows the slot: positions 0
        // and 1 each get their own colour, and position 2 or any later position gets the third. No
        // colour is set when roundingParams is null.
        binding.ivAnchorHead.setImageSquareDp(item.anchorpic, 30)
        (binding.ivAnchorHead.hierarchy.roundingParams)?.setBorderColor(
            Color.parseColor(
                when (i) {
                    0 -> "#FFE00C"
                    1 -> "#74D0FF"
                    else -> "#FF9D45"
                }
            )
        )
        binding.userLevelLayout.setLevel(item.grade)
        binding.vipImage.setLevel(item.level) // 设置vip logo
        binding.ageSexLayout.setAgeSex(item.birthday, item.gender) // 设置性别

        // The layout params are edited in place and reassigned at the end so the new bias takes
        // effect.
        val lp = binding.tvConsume.layoutParams as ConstraintLayout.LayoutParams
        when (i) {
            0 -> {
                // The bias puts slot 0 (0.50) in the middle, slot 1 (0.65) right of it and slot 2 (0.30) left.
                lp.horizontalBias = 0.50f
                ViewLayoutUtils.setMargins(binding.root, 0, 65, 0)
                ViewLayoutUtils.setSquareSize(binding.headPicture, 76)
                binding.ivHeadFg.setImageResource(R.drawable.rank_first_head)
            }
            1 -> {
                lp.horizontalBias = 0.65f
                ViewLayoutUtils.setMargins(binding.root, 0, -145, 50)
                ViewLayoutUtils.setSquareSize(binding.headPicture, 60)
                binding.ivHeadFg.setImageResource(R.drawable.rank_second_head)
            }
            2 -> {
                lp.horizontalBias = 0.30f
                ViewLayoutUtils.setMargins(binding.root, 50, -125, 0)
                ViewLayoutUtils.setSquareSize(binding.headPicture, 60)
                binding.ivHeadFg.setImageResource(R.drawable.rank_third_head)
            }
            else -> {
                // This is reached only if a position past 2 is bound with the header binding,
                // since getItemViewType gives those positions type 1.
                binding.ivHeadFg.visibility = View.GONE
            }
        }
        binding.tvConsume.layoutParams = lp
    }

    fun bindGuardItem(binding: IntimacyBinding, item: GuardRank, i: Int) {
        binding.position = i
        binding.itemClickListener = this.viewCallback

        binding.tvNickname.text = item.myname
        // The rank label is one-based, so position 3 shows 4.
        binding.tvRank.text = (i + 1).toString()
        binding.tvConsume.text = TextUtil.formatNumberThreeDecimals(item.intimacy)
        binding.headPicture.setImageSquareDp(item.smallpic, 44)
        binding.avatarView.setImageSquareDp(item.anchorpic, 25)
        binding.userLevelLayout.setLevel(item.grade)
        binding.vipImage.setLevel(item.level) // 设置vip logo
        binding.ageSexLayout.setAgeSex(item.birthday, item.gender) // 设置性别
        // Position 3 is the first plain row after the three header slots, so only it gets a
        // marginTop of 60. Position 4 and later get 0.
        val marginTop = if (i == 3) {
            60
        } else {
            0
        }
        ViewLayoutUtils.setMargins(binding.root, 0, marginTop)
        // The background is cleared on every bind so the rank number shows without one.
        binding.tvRank.background = null
    }


}
