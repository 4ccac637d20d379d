/*
 * Binds the ranked contributor list for a PK. Positions 0 to 2 get one view type and every later
 * position gets another, and init maps each type to its own layout. bindItem routes each row by
 * the class of the binding it receives, not by position. One binding class goes to bindContribute,
 * which styles the top three by position. The other goes to bindFirstContribute, which numbers the
 * row and picks a background from its place in the list. Both read the adapter's items, so the
 * list size at bind time decides which row counts as last.
 */
package com.evleto.live.ui.adapter

import android.net.Uri
import android.view.View
import androidx.databinding.ViewDataBinding
import com.app.ui.listener.BindingItemAdapter
import com.evleto.live.binding.ConsumeBaseBinding
import com.evleto.live.binding.PkContributeFirstBinding
import com.evleto.live.model.Contribute
import com.evleto.live.util.TextUtil
import com.evleto.live.util.ViewLayoutUtils
import com.ixvera.mengguo.R

/**
 * PK 贡献用户
 */
class ContributeAdapter(list: MutableList<Contribute>) : BindingItemAdapter<Contribute>(list) {

    /**
     * A binding of neither class is left untouched.
     */
    override fun bindItem(binding: ViewDataBinding, item: Contribute, position: Int) {
        if (binding is PkContributeFirstBinding) {
            bindFirstContribute(binding, item, position)
        } else if (binding is ConsumeBaseBinding) {
            bindContribute(binding, item, position)
        }
    }

    fun bindContribute(binding: ConsumeBaseBinding, item: Contribute, position: Int): ConsumeBaseBinding {
        if (item.userIdx==0L){
            binding.tvNickname.text = ""
            binding.headImage.setImageURI(Uri.parse("res:///"+R.drawable.no_hero))
        }else{
            binding.tvNickname.text = item.name
            binding.headImage.setImageURI(item.head)
            binding.tvConsume.text = TextUtil.formatNumberThreeDecimals(item.cash)
            binding.userIdxText.text = "" + item.userIdx

        }

        // Only positions 0, 1 and 2 get margins and a rank badge; positions 1 and 2 pass mirrored
        // first and third arguments with the same negative second value, and any other position
        // keeps its margins.
        when (position) {
            0
            -> {
                ViewLayoutUtils.setMargins(binding.root, 0, 0, 0)
                binding.rankHead.setImageResource(R.drawable.pk_contribute_head1)
            }
            1
            -> {
                ViewLayoutUtils.setMargins(binding.root, 0, -90, 50)
                binding.rankHead.setImageResource(R.drawable.pk_contribute_head2)
            }
            2
            -> {
                ViewLayoutUtils.setMargins(binding.root, 50, -90, 0)
                binding.rankHead.setImageResource(R.drawable.pk_contribute_head3)
            }
        }
        return binding
    }


    fun bindFirstContribute(binding: PkContributeFirstBinding, item: Contribute, position: Int): PkContributeFirstBinding {
        binding.tvNickname.text = item.name
        // Rank is 1-based, so position 3 shows 4.
        binding.tvRank.text = "${position + 1}"
        binding.tvConsume.text = "" + TextUtil.formatNumberThreeDecimals(item.cash)
        binding.headImage.setImageURI(item.head)
        binding.userIdxText.text = ("" + item.userIdx)
        val marginTop = if (position == 3) 10 else 0
        ViewLayoutUtils.setMargins(binding.root, 0, marginTop)
        // Only the last row hides its divider; with 5 items that is position 4.
        binding.viewLine.visibility = if (position >= items.size - 1) View.GONE else View.VISIBLE
        ViewLayoutUtils.setMargins(binding.root, 0, 0, 0,0)
        // Position 3 is tested before the last-row case. If it is also last, it gets bg3 plus a
        // bottom margin of 5; otherwise it gets bg0. Any other last row gets bg2 plus the same
        // margin, and the rest get bg1. With 5 items, position 3 gets bg0 and position 4 gets bg2.
        when {
            position == 3 -> {
                if (position == items.size - 1) {
                    binding.root.setBackgroundResource(R.drawable.rank_item_bg3)
                    ViewLayoutUtils.setBottomMargin(binding.root, 5)
                } else {
                    binding.root.setBackgroundResource(R.drawable.rank_item_bg0)
                }
            }
            position == items.size - 1 -> {
                binding.root.setBackgroundResource(R.drawable.rank_item_bg2)
                ViewLayoutUtils.setBottomMargin(binding.root, 5)
            }
            else -> {
                binding.root.setBackgroundResource(R.drawable.rank_item_bg1)
            }
        }
        return binding
    }

    /**
     * Positions 0, 1 and 2 share type 0; all others are type 1.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0, 1, 2  -> 0
            else -> 1
        }
    }

    init {
        mapViewType(0, R.layout.pk_contribute_first_adapter)
        mapViewType(1, R.layout.pk_contribute_adapter)
    }
}
