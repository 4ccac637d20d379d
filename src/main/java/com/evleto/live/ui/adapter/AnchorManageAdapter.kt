/*
 * Binds each FamilyAnchor row into the anchor_manage_adapter layout through the shared
 * RecyclerAdapter base, which calls bindItem per position. The constructor flag showJoinTime
 * decides for the whole list whether the join-time and detail views appear. Online status and the
 * family icon are decided per item.
 */
package com.evleto.live.ui.adapter

import android.view.View
import com.app.ui.listener.RecyclerAdapter
import com.evleto.live.binding.AgeSexStarBinding
import com.evleto.live.base.ext.load
import com.evleto.live.model.FamilyAnchor
import com.ixvera.mengguo.R

class AnchorManageAdapter(data: List<FamilyAnchor>, private val showJoinTime: Boolean) : RecyclerAdapter<FamilyAnchor, AgeSexStarBinding>(data, R.layout.anchor_manage_adapter) {

    override fun bindItem(binding: AgeSexStarBinding, item: FamilyAnchor, position: Int) {
        binding.ageSexLayout.setAgeSex(item.birthday, item.gender)
        binding.starLayout.setLevel(item.starLevel)
        binding.leftPicture.setImageSquareDp(item.photo, 44)
        binding.tvName.text = item.nickname
        binding.tvIdx.text = binding.getString(R.string.id, item.idx)
        if (!showJoinTime) {
            binding.tvTime.visibility = View.GONE
            binding.tvDetail.visibility = View.GONE
        } else {
            binding.tvTime.text = binding.getString(R.string.join_family_time, item.jointime)
        }
        // Both branches set ivLiving visibility, since a recycled row may still show the icon from
        // an earlier item.
        if (item.isOnline) {
            binding.ivLiving.load("living1.webp")
            binding.ivLiving.visibility = View.VISIBLE
        } else {
            binding.ivLiving.visibility = View.GONE
        }
        binding.ivFamilyIcon.visibility = if (item.isFamily) View.VISIBLE else View.GONE
    }

}
