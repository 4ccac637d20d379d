/*
 * Lists the user's fans with pull-to-refresh and load-more, all backed by the FansList ViewModel.
 * Loading starts in onCreate. A LiveData observer builds the FansAdapter once and then only
 * notifies it. The adapter calls back into onItemViewReady to toggle following for a row, and into
 * onItemClick to open that fan's profile.
 */
package com.evleto.live.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.ui.listener.OnItemClickListener
import com.app.ui.listener.ViewCallback
import com.evleto.live.binding.BaseRefreshBinding
import com.evleto.live.errors.showErrorOrRes
import com.evleto.live.model.Fans
import com.evleto.live.rxhttp.HttpWrapper
import com.evleto.live.ui.activity.UserProfileLauncher
import com.evleto.live.ui.adapter.FansAdapter
import com.evleto.live.ui.viewmodel.FansList
import com.evleto.live.util.ToastUtil
import com.ixvera.mengguo.R
import com.rxjava.rxlife.life
import io.reactivex.rxjava3.functions.Consumer

class FansFragment : BaseBindingFragment<BaseRefreshBinding>(), ViewCallback, OnItemClickListener<Any> {
    private val viewModel by lazy { ViewModelProvider(this).get(FansList::class.java) }
    /**
     * The cast assumes the adapter only ever passes Fans items, so any other type would throw
     * ClassCastException.
     */
    override fun onItemClick(parent: ViewGroup, holder: View, item: Any, p: Int) {
        openUserPage(parent, holder, item as Fans, p)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.fans_fragment)
        viewModel.refresh2()
    }

    override fun BaseRefreshBinding.onViewCreated(savedInstanceState: Bundle?) {
        // hasData is false for both a null list and an empty list. Both loading indicators are
        // cleared on every update, whether it came from refresh or from load-more.
        viewModel.listData.observe(viewLifecycleOwner, Observer { data: List<Fans> ->
            hasData = !(data==null || data.isEmpty())
            recyclerView.setLoading(false)
            swipeRefreshLayout.setRefreshing(false)
            var adapter = recyclerView.adapter
            if (adapter == null) {
                // The adapter is bound to the first list it receives. Later emissions only call
                // notifyDataSetChanged.
                adapter = FansAdapter(data)
                adapter.setViewCallback(this@FansFragment)
                adapter.setItemClickListener(this@FansFragment)
                recyclerView.adapter =adapter
            } else {
                adapter.notifyDataSetChanged()
            }
        })


        swipeRefreshLayout.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {
            viewModel.reload()
        })
        recyclerView.setOnLoadMoreListener { viewModel.loadMore() }
    }


    fun openUserPage(parent: ViewGroup, view: View , item: Fans, p: Int){
        UserProfileLauncher.launch(this, item.userIdx)
    }

    /**
     * p indexes viewModel.currentList, so it must match the adapter's position. A fan with
     * eachFans > 0 sends type 2, and any other fan sends type 1.
     */
    override fun onItemViewReady(view: View, p: Int) {

        val item = viewModel.currentList[p] as Fans
        val type=if(item.eachFans>0) 2 else 1

        HttpWrapper.updateFollow(item.userIdx,type)
            .life(this)
            .subscribe(Consumer {
                if (type==1){
                    ToastUtil.show(R.string.followed)
                }
                // The follow state is updated only after the server succeeds. For example,
                // eachFans 1 sends type 2, and success sets it to 0; eachFans 0 sends type 1,
                // shows the toast and sets it to 1.
                item.eachFans=if(type==1 ) 1 else 0
                val adapter = binding.recyclerView.adapter
                if (adapter != null) {
                    adapter.notifyDataSetChanged()
                }
            }, FollowErrorHandler(type))

    }

     /**
      * Shows an error only when the failed request was type 1. Type 2 failures are dropped
      * silently.
      */
     class FollowErrorHandler(private val followType: Int) : Consumer<Throwable> {
        override fun accept(e: Throwable) {
           if (followType == 1) {
               showErrorOrRes(e, R.string.followedError)
           }
       }
    }
}
