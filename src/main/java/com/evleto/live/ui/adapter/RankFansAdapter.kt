/*
 * Binds fan ranking rows with name, one-based rank, formatted sumprice, avatar and level widgets.
 * The first three positions get a frame image and an accent rank colour.
 */
package com.evleto.live.ui.adapter

import android.view.View
import com.app.ui.listener.RecyclerAdapter
import com.evleto.live.binding.UserInfoBinding3
import com.evleto.live.model.RichRank
import com.evleto.live.util.TextUtil
import com.ixvera.mengguo.R

/**
 * 粉丝排行榜
 */
class RankFansAdapter(data: List<RichRank>) :
    RecyclerAdapter<RichRank, UserInfoBinding3>(data, R.layout.rank_fans_adapter) {

    override fun bindItem(binding: UserInfoBinding3, item: RichRank, i: Int) {
        binding.tvNickname.text = item.myname
        binding.tvRank.text = (i + 1).toString()
        binding.tvConsume.text = TextUtil.formatNumberThreeDecimals(item.sumprice)
        binding.avatarView.setImageSquareDp(item.smallpic, 55)
        binding.vipImage.setLevel(item.level)
        binding.userLevelLayout.setLevel(item.grade)
        binding.ageSexLayout.setAgeSex(item.birthday, item.gender)
        // Visibility and colour are both set on every bind. That way a recycled top-three row
        // loses its frame and accent colour when it is reused at position 3 or later.
        binding.ivHeadFg.visibility = if (i < 3) View.VISIBLE else View.GONE
        binding.tvRank.setTextColor(
            getColor(
                binding,
                if (i < 3) R.color.color_accent else R.color.default_gray
            )
        )
        // There is no else branch, so later positions keep whatever frame image they had. The
        // frame stays hidden because of the visibility line above.
        when (i) {
            0 -> binding.ivHeadFg.setImageResource(R.drawable.rank_fans_head1)
            1 -> binding.ivHeadFg.setImageResource(R.drawable.rank_fans_head2)
            2 -> binding.ivHeadFg.setImageResource(R.drawable.rank_fans_head3)
        }
    }
}
