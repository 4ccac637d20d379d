/*
 * Opens a dialog that previews one item from the list held by the parent BeautyFragment's
 * BeautyListModel. The list index comes from the argument that newInstance stores. The close icon
 * dismisses the dialog.
 */
package com.evleto.live.ui.df

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.evleto.live.binding.PreviewBinding
import com.evleto.live.ui.fragment.BeautyFragment
import com.evleto.live.ui.viewmodel.BeautyListModel
import com.ixvera.mengguo.R

class BeautyPreviewDF : BaseBindingDF<PreviewBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.beauty_preview_df)
    }

    override fun bindViewData(viewBinding: PreviewBinding, savedInstanceState: Bundle?) {
        // If the parent is not a BeautyFragment, nothing is previewed, but the close icon still
        // works.
        parentFragment?.let { parent ->
            if (parent is BeautyFragment) {
                val listModel = ViewModelProvider(parent).get(BeautyListModel::class.java)
                // The index defaults to 0 when no arguments were set.
                viewBinding.preview.setBeauty(listModel.currentList[arguments?.getInt("position") ?: 0])
            }
        }
        viewBinding.closeIcon.setOnClickListener { dismiss() }
    }

    companion object {
        fun newInstance(position: Int): BeautyPreviewDF {
            return BeautyPreviewDF().apply {
                arguments = Bundle().apply {
                    putInt("position", position)
                }
            }
        }
    }
}
