/*
 * Shows followed anchors that are online in a two-column grid, fed by the onlineAnchors LiveData
 * of a FollowAnchorViewModel owned by the parent fragment. The model is shared with other children
 * of that parent, so one reload refreshes the data they read. The fragment must sit inside a
 * parent fragment, or the lazy lookup throws. Tapping an anchor starts RoomActivity.
 */
package com.evleto.live.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.app.ui.listener.OnItemClickListener
import com.evleto.live.binding.EmptyRefreshListBaseBinding
import com.evleto.live.grid.GridSpacingItemDecoration
import com.evleto.live.model.Anchor
import com.evleto.live.ui.activity.RoomActivity
import com.evleto.live.ui.adapter.FollowAnchorAdapter
import com.evleto.live.ui.viewmodel.FollowAnchorViewModel
import com.evleto.live.util.DensityUtil
import com.ixvera.mengguo.R

class FollowOnlineFragment : BaseBindingFragment<EmptyRefreshListBaseBinding>(),
    OnItemClickListener<Any> {
    /**
     * Resolved lazily on first use in onBindingCreated, when the parent fragment is already
     * attached.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireParentFragment()).get(FollowAnchorViewModel::class.java)
    }

    override fun onItemClick(parent: ViewGroup, view: View, item: Any, position: Int) {
        openRoom(parent, view, item as Anchor, position)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.follow_online_fragment)
    }

    override fun onBindingCreated(binding: EmptyRefreshListBaseBinding, savedInstanceState: Bundle?) {
        // Observers are registered per view, so a recreated view gets the latest list replayed
        // from LiveData.
        viewModel.onlineAnchors.observe(viewLifecycleOwner,
            { bindAnchors(binding, it.orEmpty()) })
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.reload()
        }
    }

    private fun bindAnchors(binding: EmptyRefreshListBaseBinding, anchors: List<Anchor>) {
        binding.isEmpty = !anchors.isNullOrEmpty()
        // The refresh spinner is stopped on every emission, including empty ones, which ends a
        // pull started by the listener below.
        binding.swipeRefreshLayout.isRefreshing = false
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.addItemDecoration(
                GridSpacingItemDecoration(2, DensityUtil.dp2px(5f))
            )
            // The adapter is built with the first emitted list; after that, only
            // notifyDataSetChanged is called.
            binding.recyclerView.adapter = FollowAnchorAdapter(anchors).apply {
                setOnItemClickListener(this@FollowOnlineFragment)
            }
        } else {
            binding.recyclerView.adapter!!.notifyDataSetChanged()
        }
    }

    fun openRoom(parent: ViewGroup, view: View, item: Anchor, position: Int) {
        startActivity(RoomActivity.newIntent(activity, item).apply {
            // The online list is cast to a parcelable ArrayList and passed as "follow_list"
            // together with the tapped anchor.
            putParcelableArrayListExtra(
                "follow_list", viewModel.getOnlineAnchorList() as ArrayList<out Parcelable?>
            )
        })
    }
}
