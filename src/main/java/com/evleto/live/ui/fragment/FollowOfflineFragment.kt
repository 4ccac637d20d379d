/*
 * Shows the followed anchors that are offline as a two-column grid and opens a room when one is
 * tapped. Its FollowAnchorViewModel comes from the parent fragment, so the list and reload are
 * shared with any sibling that uses the same parent. requireParentFragment throws if this fragment
 * is not nested. Each list emission goes to bindAnchors, and a swipe refresh calls reload, whose
 * result comes back through the same observer.
 */
package com.evleto.live.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.app.ui.listener.OnItemClickListener
import com.evleto.live.binding.EmptyListBaseBinding
import com.evleto.live.grid.GridSpacingItemDecoration
import com.evleto.live.model.Anchor
import com.evleto.live.ui.activity.RoomActivity
import com.evleto.live.ui.adapter.FollowAnchorAdapter
import com.evleto.live.ui.viewmodel.FollowAnchorViewModel
import com.evleto.live.util.DensityUtil
import com.ixvera.mengguo.R

class FollowOfflineFragment : BaseBindingFragment<EmptyListBaseBinding>(),
    OnItemClickListener<Any> {
    private val viewModel by lazy {
        ViewModelProvider(requireParentFragment()).get(FollowAnchorViewModel::class.java)
    }

    override fun onItemClick(parent: ViewGroup, view: View, item: Any, position: Int) {
        openRoom(parent, view, item as Anchor, position)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.follow_offline_fragment)
    }

    override fun onBindingCreated(binding: EmptyListBaseBinding, savedInstanceState: Bundle?) {
        // Tied to viewLifecycleOwner, so the observer goes away with the view; a null list is
        // bound as an empty one.
        viewModel.offlineAnchors.observe(viewLifecycleOwner,
            { bindAnchors(binding, it.orEmpty()) })
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.reload()
        }
    }

    private fun bindAnchors(binding: EmptyListBaseBinding, anchors: List<Anchor>) {
        binding.isEmpty = !anchors.isNullOrEmpty()
        binding.swipeRefreshLayout.isRefreshing = false
        // Only the first emission builds the adapter and adds the 5dp spacing decoration, so
        // decorations do not pile up; later emissions only notify.
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.addItemDecoration(
                GridSpacingItemDecoration(2, DensityUtil.dp2px(5f))
            )
            binding.recyclerView.adapter = FollowAnchorAdapter(anchors).apply {
                setOnItemClickListener(this@FollowOfflineFragment)
            }
        } else {
            binding.recyclerView.adapter!!.notifyDataSetChanged()
        }
    }

    fun openRoom(parent: ViewGroup, view: View, item: Anchor, position: Int) {
        // Besides the tapped anchor, the intent carries the whole offline list under
        // "follow_list".
        startActivity(RoomActivity.newIntent(activity, item).apply {
            putParcelableArrayListExtra(
                "follow_list", viewModel.getOfflineAnchorList() as ArrayList<out Parcelable?>
            )
        })
    }
}
