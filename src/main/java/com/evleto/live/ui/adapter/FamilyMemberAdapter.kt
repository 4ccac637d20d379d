/*
 * Binds one family member row with an avatar, a name, a family icon for leaders and a live badge
 * for online members.
 */
package com.evleto.live.ui.adapter

import android.view.View
import com.app.ui.listener.RecyclerAdapter
import com.evleto.live.binding.BaseHeadBinding
import com.evleto.live.util.ImageLoader
import com.evleto.live.model.FamilyCenter
import com.ixvera.mengguo.R

class FamilyMemberAdapter(data: List<FamilyCenter.FamilyMember>) : RecyclerAdapter<FamilyCenter.FamilyMember, BaseHeadBinding>(data, R.layout.family_member_adapter) {

    override fun BaseHeadBinding.onBindViewHolder(item: FamilyCenter.FamilyMember, position: Int) {
        headView.setImageSquareDp(item.smallpic, 50)
        tvNickname.text = item.myname
        // Only a lead value of exactly 100 shows the icon; any other value hides it.
        ivFamilyIcon.visibility = if (item.lead == 100) View.VISIBLE else View.GONE
        if (item.isOnline) {
            // The asset is loaded only for online members; offline rows just hide the view and
            // load nothing.
            ImageLoader.loadAsset(ivLiving, "living1.webp")
            ivLiving.visibility = View.VISIBLE
        } else {
            ivLiving.visibility = View.GONE
        }
    }
}
