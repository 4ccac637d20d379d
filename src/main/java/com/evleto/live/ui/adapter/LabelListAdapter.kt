/*
 * Binds each Label to one row of label_manage_adapter, setting only its label view to the label's
 * groupName.
 */
package com.evleto.live.ui.adapter

import com.app.ui.listener.RecyclerAdapter
import com.evleto.live.binding.BaseLabelBinding
import com.evleto.live.model.Label
import com.ixvera.mengguo.R

/** The user's follow labels by name. */
class LabelListAdapter(data: List<Label>) : RecyclerAdapter<Label, BaseLabelBinding>(data, R.layout.label_manage_adapter) {

    override fun bindItem(binding: BaseLabelBinding, item: Label, position: Int) {
        binding.labelView.text = item.groupName
    }
}
