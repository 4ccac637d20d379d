/*
 * Lists users for the label id passed in the arguments and lets each one be removed. onCreate
 * hands the id to AddUserViewModel and starts loading. Every emission of anchorsLiveData builds a
 * fresh AddUserAdapter. The adapter's item callback comes back to onItemViewReady, which removes
 * that entry through the view model.
 */
package com.evleto.live.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.app.ui.listener.ViewCallback
import com.evleto.live.binding.BaseListBinding
import com.evleto.live.ui.adapter.AddUserAdapter
import com.evleto.live.ui.viewmodel.AddUserViewModel
import com.ixvera.mengguo.R

class AddUserFragment : BaseBindingFragment<BaseListBinding>(), ViewCallback {
    private val viewModel by lazy { ViewModelProvider(this).get(AddUserViewModel::class.java) }
    private var labelId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.add_user_fragment)
        labelId = requireArguments().getInt("labelId")
        requireActivity().title = "添加用户"
        viewModel.setLabelId(labelId)
        viewModel.refresh2()
    }

    override fun onBindingCreated(binding: BaseListBinding, savedInstanceState: Bundle?) {
        viewModel.anchorsLiveData.observe(viewLifecycleOwner, Observer {
            this@AddUserFragment.binding.showEmpty = !it.isNullOrEmpty()
            val adapter = AddUserAdapter(it)
            adapter.viewCallback = this
            binding.recyclerView.adapter = adapter
        })
    }

    override fun onItemViewReady(view: View, position: Int) {
        val anchors = viewModel.anchors
        // Positions at or past the end of the current list are ignored, so a callback for a row
        // that is no longer present removes nothing.
        if (position < anchors.size) {
            viewModel.removeAnchor(anchors[position].userIdx)
        }
    }
}
