/*
 * Shows a paged grid of anchors for one home tab, which comes from the "tabInfo" argument and is
 * passed to AnchorListModel. A swipe refresh, or resuming more than two minutes after a pause,
 * reloads the list, and scrolling to the end calls loadMore. Each listData emission stops both
 * loading indicators and then fills or refreshes the grid. Clicking an anchor opens RoomActivity
 * with a copy of the whole current list.
 */
package com.evleto.live.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.app.ui.listener.OnItemClickListener
import com.evleto.live.binding.BaseRecyclerBinding3
import com.evleto.live.listener.OnLoadMoreListener
import com.evleto.live.manager.LiveDataObserverHolder
import com.evleto.live.model.Anchor
import com.evleto.live.model.HomeTab
import com.evleto.live.ui.activity.RoomActivity
import com.evleto.live.ui.adapter.HotAnchorAdapter
import com.evleto.live.ui.viewmodel.AnchorListModel
import com.evleto.live.util.ClickThrottle
import com.ixvera.mengguo.R

class AnchorListFragment : BaseBindingFragment<BaseRecyclerBinding3>(), OnItemClickListener<Anchor> {

    private val viewModel by lazy { ViewModelProvider(this).get(AnchorListModel::class.java) }
    /**
     * Starts at Long.MAX_VALUE so that an onResume before any onPause gives a negative difference
     * and does not reload.
     */
    private var lastPauseTime = Long.MAX_VALUE
    private var homeTab: HomeTab? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.anchor_list_fragment)
        homeTab = requireArguments().getParcelable("tabInfo")
        viewModel.setHomeTab(homeTab)
        viewModel.refresh2()
    }

    override fun onBindingCreated(binding: BaseRecyclerBinding3, savedInstanceState: Bundle?) {
        binding.swipeLayout.setOnRefreshListener {
            viewModel.reload()
        }
        binding.recyclerView.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(): Boolean {
                return viewModel.loadMore()
            }
        })
        viewModel.listData.observe(viewLifecycleOwner, Observer {
            showAnchors(it)
        })
    }

    private fun showAnchors(anchors: List<Anchor>) {
        val binding = this.binding
        binding.recyclerView.setLoading(false)
        binding.swipeLayout.isRefreshing = false
        val adapter = binding.recyclerView.adapter
        // The adapter and layout manager are set only on the first emission. Later emissions just
        // call notifyDataSetChanged on the existing adapter, without passing it the new list.
        if (adapter == null) {
            // Tab id 99 gets three columns and every other tab gets two.
            val spanCount = if (homeTab?.tabId==99) 3 else 2
            binding.recyclerView.layoutManager =
                GridLayoutManager(context,spanCount )
            val hotAnchorAdapter = HotAnchorAdapter(anchors)
            hotAnchorAdapter.homeTab=homeTab
            hotAnchorAdapter.onItemClickListener = this
            binding.recyclerView.adapter = hotAnchorAdapter
        } else {
            adapter.notifyDataSetChanged()
        }

    }

    override fun onRefresh2() {

        binding.recyclerView.smoothScrollToPosition(0)
    }

    override fun onPause() {
        super.onPause()
        lastPauseTime = System.currentTimeMillis()
    }

    override fun onResume() {
        super.onResume()
        // 2 * 60 * 1000 = 120000 ms, so resuming more than two minutes after the last pause
        // triggers a reload.
        if (System.currentTimeMillis() - lastPauseTime > 2 * 60 * 1000) {
            viewModel.reload();
        }
    }

    override fun onItemClick(parent: ViewGroup, view: View, anchor: Anchor, position: Int) {
        if (ClickThrottle.isFastClick()) {
            return  //快速点击，则不走点击逻辑
        }
        // Installs a shared observer; whenever it later receives true, this list loads its next
        // page.
        LiveDataObserverHolder.switchObserver(Observer<Boolean>() {
            if (it == true) {
                viewModel.loadMore()
            }
        })
        // Copied into an ArrayList because putParcelableArrayListExtra requires one.
        val anchors = ArrayList<Anchor>(viewModel.currentList);
        val intent = RoomActivity.newIntent(activity, anchor)
        intent.putParcelableArrayListExtra("follow_list", anchors)
        startActivity(intent)
    }

    companion object
}
