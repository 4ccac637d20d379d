/*
 * Binds a mixed search result list typed as Any: Search items render as users and SearchFamily
 * items as families, in the same LiveUserCardBinding layout. Each branch sets the visibility of
 * the living icon, family logo and name layout, so a recycled row switches cleanly between the two
 * kinds. Items of any other type leave the row as it was.
 */
package com.evleto.live.ui.adapter

import android.view.View
import com.app.ui.listener.RecyclerAdapter
import com.evleto.live.binding.LiveUserCardBinding
import com.evleto.live.base.ext.load
import com.evleto.live.model.Search
import com.evleto.live.model.SearchFamily
import com.evleto.live.util.CommonUtils
import com.evleto.live.util.DensityUtil
import com.ixvera.mengguo.R

class SearchAdapter(searchList: List<Any>) : RecyclerAdapter<Any, LiveUserCardBinding>(searchList, R.layout.search_adapter) {

    /**
     * Converted once per adapter and used as the pixel size for both avatar kinds.
     */
    private val avatarSize = DensityUtil.dpToPx(44f)

    override fun bindItem(binding: LiveUserCardBinding, item: Any, position: Int) {
        if (item is Search) {
            if (CommonUtils.isNotEmpty(item.smallPic)) {
                binding.userHeadView.setImageSize(item.smallPic, avatarSize)
            }
            binding.tvNickname.text = item.nickname
            // A TextView with marquee ellipsizing only scrolls while it is selected.
            binding.tvNickname.isSelected = true
            binding.ageSexLayout.setAgeSex(item.birthday, item.gender)
            // A sign that trims to nothing, such as "   ", falls back to the default_sign string.
            val sign = item.sign.trim().let {
                if (it.isEmpty() || it.isBlank()) {
                    binding.getString(R.string.default_sign)
                } else {
                    it
                }
            }
            binding.userSign.text = sign
            binding.userSign.isSelected = true
            if (item.liveType == 1) {
                binding.ivLiving.load("living1.webp")
                binding.ivLiving.visibility = View.VISIBLE
            } else {
                binding.ivLiving.visibility = View.GONE
            }
            binding.ivFamilyLogo.visibility = View.GONE
            binding.nameLayout.visibility = View.VISIBLE
        } else if (item is SearchFamily) {
            binding.userHeadView.setImageSize(item.familyImg, avatarSize)
            binding.tvNickname.text = item.familyName
            binding.tvNickname.isSelected = true
            binding.userSign.text = "家族长: ${item.nickname}"
            binding.ivFamilyLogo.visibility = View.VISIBLE
            binding.nameLayout.visibility = View.GONE
            binding.ivLiving.visibility = View.GONE
        }
    }

}
