/*
 * Shows the backpack's prop list from BackpackViewModel2 in a load-more RecyclerView under a
 * pull-to-refresh layout. The first page is requested in onCreate, before any view exists, and the
 * listData observer binds whatever the view model emits. The adapter is created on the first
 * emission and later emissions only call notifyDataSetChanged. Swipe refresh calls reload,
 * reaching the list end calls loadMore, and each emission clears both loading indicators.
 */
package com.evleto.live.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.ui.listener.OnItemClickListener
import com.evleto.live.binding.LoadMoreBinding
import com.evleto.live.listener.OnLoadMoreListener
import com.evleto.live.model.Prop
import com.evleto.live.ui.adapter.PropAdapter
import com.evleto.live.ui.viewmodel.BackpackViewModel2
import com.ixvera.mengguo.R

class PropFragment : BaseBindingFragment<LoadMoreBinding>(),OnItemClickListener<Any> {

    private val viewModel by lazy { ViewModelProvider(this).get(BackpackViewModel2::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layoutId= R.layout.prop_fragment
        viewModel.refresh2()
    }

    override fun LoadMoreBinding.onViewCreated(savedInstanceState: Bundle?) {
        // A missing adapter means this view has not yet shown data, so the spinner runs until the
        // first emission.
        if (recyclerView.adapter==null) {
            swipeLayout.isRefreshing=true
        }
        recyclerView.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(): Boolean {
                return viewModel.loadMore()
            }
        })
        swipeLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
               viewModel.reload()
            }
        })
        viewModel.listData.observe(viewLifecycleOwner,object :Observer<List<Prop>>{
            override fun onChanged(t: List<Prop>) {
                recyclerView.setLoading(false)
                swipeLayout.isRefreshing=false
                empty=!(t.isEmpty())

                val adapter = recyclerView.adapter
                if (adapter==null){
                    // Later emissions only notify this adapter and never hand it a new list, so it
                    // keeps the list object it was built with.
                    val propAdapter = PropAdapter(t)
                    propAdapter.setOnItemClickListener(this@PropFragment)
                    recyclerView.adapter=propAdapter
                }else{
                    adapter.notifyDataSetChanged()
                }
            }
        })
    }

    open fun onPropClick(parent: ViewGroup,itemView:View, prop: Prop, position: Int){

    }

    override fun onItemClick(parent: ViewGroup,itemView:View, item: Any, position: Int) {
        // Every item is cast to Prop; onPropClick does nothing here.
        onPropClick(parent, itemView, item as Prop, position)
    }
}
