/*
 * Bottom dialog listing PK contribution entries in a two-column grid with paging. onCreate passes
 * the pkId and userIdx arguments to a view model scoped to this dialog and starts the first load
 * before any view exists. bindViewData then observes listData and wires load-more requests back to
 * the same view model.
 */
package com.evleto.live.ui.df

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.app.ui.listener.ViewCallback
import com.evleto.live.binding.PkContributeBinding
import com.evleto.live.listener.OnLoadMoreListener
import com.evleto.live.ui.adapter.ContributeAdapter
import com.evleto.live.ui.viewmodel.ContributeViewModel
import com.ixvera.mengguo.R

class PkContributeDF : BaseBindingDF<PkContributeBinding>(), ViewCallback {
    private val viewModel by lazy {
        ViewModelProvider(this)[ContributeViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setLayoutId(R.layout.pk_contribute_df)
        arguments?.also {
            // Missing arguments read as 0 and 0L from getInt and getLong.
            viewModel.setPkId(it.getInt("pkId"))
            viewModel.setUserIdx(it.getLong("userIdx"))
        }
        viewModel.refresh2()
    }

    override fun bindViewData(binding: PkContributeBinding, savedInstanceState: Bundle?) {
        binding.recyclerView.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(): Boolean {
                return viewModel.loadMore()
            }

        })

        val layoutManager = GridLayoutManager(context, 2).also {
            it.spanSizeLookup = ContributeSpanSizeLookup()
        }
        binding.recyclerView.layoutManager = layoutManager
        // LiveData replays the latest value on observe, so data loaded before the view was bound
        // still reaches this observer.
        viewModel.listData.observe(viewLifecycleOwner) {
            binding.recyclerView.setLoading(false)
            val adapter = binding.recyclerView.adapter
            // The adapter is built once with the first list, and later emissions only call
            // notifyDataSetChanged, so updates appear only through changes to that same list
            // object.
            if (adapter == null) {
                val at = ContributeAdapter(it)
                at.setViewCallback(this)
                binding.recyclerView.adapter = at
            } else {
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onItemViewReady(view: View, position: Int) {
        TODO("Not yet implemented")
    }

    override fun onStart() {
        super.onStart()
        showAtBottom()
    }

    // Positions 1 and 2 share a row; every other item spans the full width
    class ContributeSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return if (position == 1 || position == 2) 1 else 2
        }
    }
}
