/*
 * Binds recommended family rows with the family image, name, head nickname, member count and up to
 * three anchor avatars taken from anchorInfo.
 */
package com.evleto.live.ui.adapter

import android.view.View
import com.app.ui.listener.RecyclerAdapter
import com.evleto.live.binding.RecommendFamilyItemBinding
import com.evleto.live.model.RecommendFamily
import com.ixvera.mengguo.R

class RecommendFamilyAdapter(data: List<RecommendFamily>) :
    RecyclerAdapter<RecommendFamily, RecommendFamilyItemBinding>(data, R.layout.recommend_family_adapter) {

    override fun bindItem(binding: RecommendFamilyItemBinding, item: RecommendFamily, i: Int) {
        binding.familyImage.setImageSquareDp(item.familyImg, 55)
        binding.tvFamilyName.text = item.familyName
        // These labels are built from literal prefixes rather than string resources.
        binding.tvFamilyUserName.text = "家族长: " + item.nickname
        binding.tvMemberCount.text = "成员: " + item.allCount

        // Show up to three anchor heads, hiding the unused slots
        val views = arrayOf(binding.anchorHead1, binding.anchorHead2, binding.anchorHead3)
        val anchorInfo = item.anchorInfo
        val size = anchorInfo.size
        // For example, two anchors fill heads 1 and 2 and hide head 3, and a fifth anchor is never
        // shown. Visibility is set back to VISIBLE because a recycled row may have hidden that
        // slot.
        for (index in views.indices) {
            val v = views[index]
            if (index < size) {
                val anchor = anchorInfo[index]
                v.setImageSquareDp(anchor.photo, 35)
                v.visibility = View.VISIBLE
            } else {
                v.visibility = View.GONE
            }
        }
    }
}
