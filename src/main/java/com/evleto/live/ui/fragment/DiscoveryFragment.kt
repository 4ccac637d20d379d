/*
 * Shows a paged list of Anchor items for one home tab, filtered by an area id, with
 * pull-to-refresh, load-more and an area picker. onCreate hands the tab argument and the stored
 * area id to the view model and starts the first load. onBindingCreated then wires area picks,
 * list data and area options from LiveData into the views. The adapter is built once from the
 * first list, and later emissions only call notifyDataSetChanged, so it keeps that first list
 * instance. Tapping an item opens RoomActivity with a copy of the current list.
 */
package com.evleto.live.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.app.ui.listener.OnItemClickListener
import com.evleto.live.binding.DiscoveryFragmentBinding
import com.evleto.live.manager.LiveDataObserverHolder
import com.evleto.live.model.Anchor
import com.evleto.live.model.HomeTab
import com.evleto.live.ui.activity.RoomActivity
import com.evleto.live.ui.adapter.HotAnchorAdapter
import com.evleto.live.ui.viewmodel.DiscoveryListModel
import com.evleto.live.util.ClickThrottle
import com.evleto.live.util.PrefsUtil
import com.ixvera.mengguo.R

class DiscoveryFragment : BaseBindingFragment<DiscoveryFragmentBinding>(), View.OnClickListener, OnItemClickListener<Any> {

    private val viewModel by lazy { ViewModelProvider(this).get(DiscoveryListModel::class.java) }
    private var homeTab: HomeTab? = null

    override fun onItemClick(parent: ViewGroup, view: View, item: Any?, position: Int) {
        // The cast fails for null or for any item that is not an Anchor.
        openRoom(parent, view, item as Anchor, position)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.discovery_fragment)
        // requireArguments throws if the fragment was created without arguments; homeTab stays
        // null when "tabInfo" is absent.
        homeTab = requireArguments().getParcelable("tabInfo")
        viewModel.setHomeTab(homeTab)
        // Area id 0 is used when no area was stored yet.
        viewModel.setFenType(PrefsUtil.getInt("cur_area_id", 0))
        viewModel.refresh2()
    }

    override fun onBindingCreated(binding: DiscoveryFragmentBinding, savedInstanceState: Bundle?) {
        binding.tvArea.text = PrefsUtil.getString("cur_area_name", "")
        // A picked area updates the label, the filter id and the list together; the !! throws if a
        // null area is emitted.
        binding.areaLayout.liveArea.observe(viewLifecycleOwner, Observer {
            binding.tvArea.text = it!!.name
            viewModel.setFenType(it.id)
            viewModel.reload()
        })
        binding.clickHandler = this
        binding.swipeLayout.setOnRefreshListener { viewModel.reload() }
        binding.recyclerView.setOnLoadMoreListener { viewModel.loadMore() }
        viewModel.listData.observe(viewLifecycleOwner, Observer { anchors ->
            binding.hasData = !anchors.isNullOrEmpty()
            // Both spinners are stopped on every emission, including an empty or null list, so
            // neither a refresh nor a load-more can stay stuck.
            binding.recyclerView.setLoading(false)
            binding.swipeLayout.setRefreshing(false)
            binding.recyclerView.adapter.let {
                if (it == null) {
                    binding.recyclerView.adapter = HotAnchorAdapter(anchors).apply {
                        homeTab = this@DiscoveryFragment.homeTab
                        onItemClickListener = this@DiscoveryFragment
                    }
                } else {
                    it.notifyDataSetChanged()
                }
            }
        })
        viewModel.areas.observe(viewLifecycleOwner, Observer { binding.areaLayout.setAreaList(it!!) })
    }

    override fun onRefresh2() {
        binding.recyclerView.smoothScrollToPosition(0)
    }

    fun openRoom(parent: ViewGroup, view: View, item: Anchor, position: Int) {
        if (ClickThrottle.isFastClick()) return
        // The observer calls loadMore only when it receives true; false or null does nothing.
        LiveDataObserverHolder.switchObserver(Observer { next -> if (next == true) viewModel.loadMore() })
        // Copying into a new ArrayList gives the intent a snapshot, so later changes to the view
        // model's list do not alter what was sent.
        val bundle = ArrayList<Anchor>(viewModel.currentList)
        startActivity(RoomActivity.newIntent(activity, item).putParcelableArrayListExtra("follow_list", bundle))
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_area -> binding.areaLayout.showCurrentArea(binding.tvArea.text)
        }
    }
}
