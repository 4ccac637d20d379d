/*
 * Shows the current user's guard list in a refreshable, paged list backed by GuardViewModel. The
 * first load starts in onCreate. onViewCreated observes listData, creates a GuardAdapter on the
 * first emission and only notifies it afterwards, and sends swipe refresh to reload and scroll-end
 * to loadMore. A row tap opens that user's profile, and the adapter's view-ready callback opens
 * the user's live room.
 */
package com.evleto.live.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.app.ui.listener.ViewCallback
import com.app.ui.listener.OnItemClickListener
import com.evleto.live.binding.RefreshListBinding3 as MeGuardFragmentBinding
import com.evleto.live.listener.OnLoadMoreListener
import com.evleto.live.model.Anchor
import com.evleto.live.model.Guard
import com.evleto.live.ui.activity.RoomActivity
import com.evleto.live.ui.activity.UserProfileLauncher
import com.evleto.live.ui.adapter.GuardAdapter
import com.evleto.live.ui.viewmodel.GuardViewModel
import com.ixvera.mengguo.R

/**
 * 我的守护 Fragment
 */
class MeGuardFragment : BaseBindingFragment<MeGuardFragmentBinding>(), ViewCallback, OnItemClickListener<Guard> {

    private val viewModel: GuardViewModel by lazy {
        ViewModelProvider(this).get(GuardViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.me_guard_fragment)
        // Started before the view exists; LiveData hands the latest list to the observer once it
        // attaches in onViewCreated.
        viewModel.refresh2()
    }

    override fun MeGuardFragmentBinding.onViewCreated(savedInstanceState: Bundle?) {
        viewModel.listData.observe(viewLifecycleOwner, Observer { list ->
            hasItems = !list.isNullOrEmpty()
            // Both indicators are cleared on every emission, whether it came from the first load,
            // reload or loadMore.
            recyclerView.setLoading(false)
            swipeRefreshLayout.isRefreshing = false
            recyclerView.adapter.let {
                if (it == null) {
                    GuardAdapter(list).apply {
                        setOnItemClickListener(this@MeGuardFragment)
                        setViewCallback(this@MeGuardFragment)
                    }.let(recyclerView::setAdapter)
                } else {
                    // Later emissions do not hand the new list to the adapter; they only trigger a
                    // full notifyDataSetChanged.
                    it.notifyDataSetChanged()
                }
            }
        })
        swipeRefreshLayout.setOnRefreshListener {
            viewModel.reload()
        }
        recyclerView.setOnLoadMoreListener(OnLoadMoreListener {
            viewModel.loadMore()
        })
    }

    override fun onItemClick(parent: ViewGroup, view: View, item: Guard, position: Int) {
        UserProfileLauncher.launch(this, item.userIdx)
    }

    /**
     * 进入该守护用户的直播间
     * */
    override fun onItemViewReady(view: View, position: Int) {
        viewModel.listData.value?.let {
            it[position]?.let {
                // Room id and user index both come from the guard's userIdx; a null list or null
                // entry skips the launch.
                val anchor = Anchor().apply {
                    this.roomId = it.userIdx
                    this.serverId = it.serverId
                    this.userIdx = it.userIdx
                }
                startActivity(RoomActivity.newIntent(requireContext(), anchor))
            }
        }
    }
}
