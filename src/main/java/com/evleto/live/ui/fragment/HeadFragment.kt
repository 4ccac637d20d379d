/*
 * Lists the backpack items of type 4 with PropAdapter in a list that supports swipe refresh and
 * loading more. The BackpackViewModel2 is scoped to this fragment. Its type is set before refresh2
 * in onCreate so the first load fetches this type. The view observes listData, builds the adapter
 * on the first result and only notifies it after that.
 */
package com.evleto.live.ui.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evleto.live.binding.LoadMoreBinding
import com.evleto.live.listener.OnLoadMoreListener
import com.evleto.live.ui.adapter.PropAdapter
import com.evleto.live.ui.viewmodel.BackpackViewModel2
import com.ixvera.mengguo.R

/**
 * 头像框: the head frames in the backpack (bag type 4), listed like the props tab, view only.
 */
class HeadFragment : BaseBindingFragment<LoadMoreBinding>() {

    private val viewModel by lazy { ViewModelProvider(this).get(BackpackViewModel2::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layoutId = R.layout.prop_fragment
        viewModel.type = 4
        viewModel.refresh2()
    }

    override fun LoadMoreBinding.onViewCreated(savedInstanceState: Bundle?) {
        if (recyclerView.adapter == null) {
            // While no adapter is attached, the refresh spinner shows until the first list
            // arrives.
            swipeLayout.isRefreshing = true
        }
        recyclerView.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(): Boolean = viewModel.loadMore()
        })
        swipeLayout.setOnRefreshListener { viewModel.reload() }
        viewModel.listData.observe(viewLifecycleOwner, Observer {
            // Every result clears both the load-more flag and the refresh spinner.
            recyclerView.setLoading(false)
            swipeLayout.isRefreshing = false
            empty = it.isNotEmpty()
            val adapter = recyclerView.adapter
            if (adapter == null) {
                // The adapter is built once around the first list delivered; later emissions only
                // notify it, so the rows reflect the list the adapter was built with.
                recyclerView.adapter = PropAdapter(it)
            } else {
                adapter.notifyDataSetChanged()
            }
        })
    }
}
