/*
 * Renders a RichRank list where positions 0 to 2 use a header layout and later positions use a row
 * layout, chosen through getItemViewType and the ids registered in init. bindItem dispatches on
 * the binding class. BaseLiveUserItemBinding goes to bindRichItem, which lays out the three top
 * slots. BaseRankItemBinding goes to bindFirstRichItem, which fills numbered rows. Both bind
 * methods read mode to choose between the star level widget and the user level widget.
 */
package com.evleto.live.ui.adapter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.app.ui.listener.BindingItemAdapter
import com.evleto.live.util.ImageLoader
import com.evleto.live.binding.BaseLiveUserItemBinding
import com.evleto.live.binding.BaseRankItemBinding
import com.evleto.live.model.RichRank
import com.evleto.live.util.TextUtil
import com.evleto.live.util.ViewLayoutUtils
import com.ixvera.mengguo.R

class RichRankAdapter(type: List<RichRank>) : BindingItemAdapter<RichRank>(type) {
    /**
     * mode is read at bind time, so rows already on screen keep their old level widget until they
     * are bound again. A value of 2 selects the star level, and any other value selects the user
     * level.
     */
    var mode = 1

    init {
        mapViewType(0, R.layout.rich_list_first_adapter)
        mapViewType(1, R.layout.rich_list_adapter)
    }

    /**
     * Positions 0 to 2 share view type 0. For example, position 3 returns 1.
     */
    override fun getItemViewType(i: Int): Int {
        return when (i) {
            0 -> 0
            1 -> 0
            2 -> 0
            else -> 1
        }
    }

    override fun bindItem(binding: ViewDataBinding, t: RichRank, position: Int) {
        // A binding of neither class is left unbound.
        if (binding is BaseRankItemBinding) {
            bindFirstRichItem(binding, t, position)
        } else if (binding is BaseLiveUserItemBinding) {
            bindRichItem(binding, t, position)
        }
    }

    /**
     * The position picks the horizontal bias of tvConsume, the margins, the head size and the frame image.
     * Positions past 2 only hide the frame.
     */
    fun bindRichItem(binding: BaseLiveUserItemBinding, item: RichRank, i: Int) {
        binding.tvNickname.text = item.myname
        binding.tvConsume.text = TextUtil.formatNumberThreeDecimals(item.sumprice)
        binding.headPicture.setImageSquareDp(item.smallpic, 76)
        // In mode 2, anchorlevel drives starLayout. Otherwise grade drives userLevelLayout. Each
        // branch hides the other widget so a recycled view does not show both.
        if (mode == 2) {
            binding.starLayout.setLevel(item.anchorlevel)
            binding.userLevelLayout.visibility = View.GONE
        } else {
            binding.starLayout.visibility = View.GONE
            binding.userLevelLayout.setLevel(item.grade)
            binding.userLevelLayout.visibility = View.VISIBLE
        }

        binding.vipIcon.setLevel(item.level) // 设置vip logo
        binding.ageSexLayout.setAgeSex(item.birthday, item.gender) // 设置性别
        // Only an isOnline value of exactly 1 counts as online. The header slots load
        // living2.webp, while numbered rows load living1.webp.
        if (item.isOnline == 1) {
            ImageLoader.load(
                binding.ivLiving,
                "living2.webp"
            )
            binding.ivLiving.visibility = View.VISIBLE
        } else {
            binding.ivLiving.visibility = View.GONE
        }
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
                ViewLayoutUtils.setMargins(binding.root, 0, -130, 50)
                ViewLayoutUtils.setSquareSize(binding.headPicture, 60)
                binding.ivHeadFg.setImageResource(R.drawable.rank_second_head)
            }
            2 -> {
                lp.horizontalBias = 0.30f
                ViewLayoutUtils.setMargins(binding.root, 50, -110, 0)
                ViewLayoutUtils.setSquareSize(binding.headPicture, 60)
                binding.ivHeadFg.setImageResource(R.drawable.rank_third_head)
            }
            else -> {
                // This is reached only if a position past 2 is bound with this binding, since
                // getItemViewType gives those positions type 1.
                binding.ivHeadFg.visibility = View.GONE
            }
        }
        binding.tvConsume.layoutParams = lp
    }

    fun bindFirstRichItem(binding: BaseRankItemBinding, item: RichRank, i: Int) {
        binding.tvNickname.text = item.myname
        // The rank label is one-based, so position 3 shows 4.
        binding.tvRank.text = (i + 1).toString()
        binding.tvConsume.text = TextUtil.formatNumberThreeDecimals(item.sumprice)
        binding.headPicture.setImageSquareDp(item.smallpic, 44)
        if (mode == 2) {
            binding.starLayout.setLevel(item.anchorlevel)
            binding.userLevelLayout.visibility = View.GONE
        } else {
            binding.starLayout.visibility = View.GONE
            binding.userLevelLayout.setLevel(item.grade)
            binding.userLevelLayout.visibility = View.VISIBLE
        }

        binding.vipIcon.setLevel(item.level) // 设置vip logo
        binding.ageSexLayout.setAgeSex(item.birthday, item.gender) // 设置性别
        if (item.isOnline == 1) {
            ImageLoader.load(
                binding.ivLiving,
                "living1.webp"
            )
            binding.ivLiving.visibility = View.VISIBLE
        } else {
            binding.ivLiving.visibility = View.GONE
        }
        // Only position 3, the first numbered row after the header slots, gets a marginTop of 60.
        // Later rows get 0.
        val marginTop = if (i == 3) {
            60
        } else {
            0
        }
        ViewLayoutUtils.setMargins(binding.root, 0, marginTop)
        // Every numbered row clears the tvRank background and hides the frame, so a recycled view
        // shows a plain rank.
        binding.tvRank.background = null
        binding.ivHeadFg.visibility = View.GONE
    }
}
