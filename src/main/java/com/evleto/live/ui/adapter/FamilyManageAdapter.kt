/*
 * Binds each FamilyManage entry to a row with its photo, its nickname and its id, which is
 * R.string.id filled with useridx.
 */
package com.evleto.live.ui.adapter

import com.app.ui.listener.RecyclerAdapter
import com.evleto.live.binding.ItemBaseBinding
import com.evleto.live.model.FamilyManage
import com.ixvera.mengguo.R

/**
 * The room's administrators, one row each. The row's button hands its position to viewCallback.
 */
class FamilyManageAdapter(data: List<FamilyManage>) : RecyclerAdapter<FamilyManage, ItemBaseBinding>(data, R.layout.manage_list_adapter) {

    override fun bindItem(binding: ItemBaseBinding, item: FamilyManage, position: Int) {
        binding.avatar.setImageURI(item.photo)
        binding.nameText.text = item.nickname
        binding.idText.text = getString(binding, R.string.id, item.useridx)
        // The callback and position are set on every bind so that a recycled row reports the entry
        // it now shows.
        binding.itemListener = viewCallback
        binding.position = position
    }
}
