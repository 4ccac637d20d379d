/*
 * Offers a bottom-anchored picker of gifts from one tab and hands the choice back through a
 * GiftModel scoped to the parent fragment. Picking an item stores it in the model's gift LiveData
 * and closes the dialog. Pressing back stores null first, so observers also see a no-choice
 * result.
 */
package com.evleto.live.ui.df

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.app.ui.listener.OnItemClickListener
import com.evleto.live.binding.ChoiceGiftBinding
import com.evleto.live.manager.GiftManager
import com.evleto.live.model.Gift
import com.evleto.live.ui.adapter.ChoiceGiftAdapter
import com.evleto.live.ui.viewmodel.GiftModel
import com.ixvera.mengguo.R

class ChoiceGiftDF : BaseBindingDF<ChoiceGiftBinding>(), View.OnClickListener, OnItemClickListener<Any> {

    private val viewModel: GiftModel by lazy {
        // Requires this dialog to be shown from a fragment, because requireParentFragment throws
        // otherwise. The selection reaches whoever observes this shared model.
        ViewModelProvider(requireParentFragment())[GiftModel::class.java]
    }

    override fun onItemClick(parent: ViewGroup, view: View, t: Any?, position: Int) {
        onGiftItemClick(parent, view, t as Gift, position)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layoutId = R.layout.choice_gift_df
    }

    override fun bindViewData(binding: ChoiceGiftBinding, savedInstanceState: Bundle?) {
        binding.setClickListener(this)

        // The gift list is read once at bind time and is not refreshed while the dialog is open.
        val gifts = GiftManager.instance.getGiftsByTabId(16)

        binding.recyclerView.apply {
            adapter = ChoiceGiftAdapter(gifts).apply {
                // Clicks route through onItemClick, which casts each item to Gift.
                setOnItemClickListener(this@ChoiceGiftDF)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                viewModel.gift.value = null
                dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        showAtBottom()
    }

    fun onGiftItemClick(parent: ViewGroup, view: View, item: Gift, position: Int) {
        viewModel.gift.value = item
        dismiss()
    }
}
