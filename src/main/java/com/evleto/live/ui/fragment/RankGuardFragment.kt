/*
 * Shows a paged guard ranking in a two-column grid, with tabs that switch between this week and
 * last week, all driven by GuardRankViewModel. The fragment picks a week type, pushes it into the
 * view model and asks for a reload. The view model's listData then feeds the grid: the adapter is
 * built on the first emission and only notified after that. Swipe-to-refresh and load-more both go
 * through the view model, and every emission clears both loading indicators. A tap on an item or
 * on the avatar view inside it opens a profile.
 */
package com.evleto.live.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.ui.listener.OnItemClickListener
import com.app.ui.listener.ViewCallback
import com.evleto.live.binding.RankGuardBinding
import com.evleto.live.listener.OnLoadMoreListener
import com.evleto.live.model.GuardRank
import com.evleto.live.ui.activity.UserProfileLauncher
import com.evleto.live.ui.adapter.GuardRankAdapter
import com.evleto.live.ui.viewmodel.GuardRankViewModel
import com.ixvera.mengguo.R

class RankGuardFragment : BaseBindingFragment<RankGuardBinding>(), View.OnClickListener,
    ViewCallback, OnItemClickListener<Any> {

    // 0 = this week, 1 = last week
    private var weekType = 0

    /**
     * The view model is scoped to this fragment rather than the activity, so the ranking list is
     * not shared with the sibling ranking pages.
     */
    private val viewModel: GuardRankViewModel by lazy {
        ViewModelProvider(this).get(GuardRankViewModel::class.java)
    }

    /**
     * Running sum of scroll deltas, applied as translationY to both tabs and the background image.
     */
    private var translationOffset = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.rank_guard_fragment)

        // The type has to be set before refresh2 so that the first request asks for this week (0).
        viewModel.setGuardType(weekType)
        // The request starts before the view exists. LiveData hands the latest value to the
        // observer added later in onBindingCreated, so an early result is not lost.
        viewModel.refresh2()
    }

    override fun onBindingCreated(binding: RankGuardBinding, savedInstanceState: Bundle?) {
        binding.clickListener = this
        binding.tvThisWeek.isSelected = weekType == 0
        binding.tvLastWeek.isSelected = weekType == 1

        // Shows the spinner for the request already started in onCreate; the first listData
        // emission turns it off.
        binding.swipeLayout.isRefreshing = true
        binding.recyclerView.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(): Boolean {
                // The view model decides whether another page is fetched, and its Boolean goes
                // back to the list unchanged.
                return viewModel.loadMore()
            }
        })
        binding.swipeLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // A reload keeps whatever guard type was last set, so pulling to refresh stays on
                // the selected week.
                viewModel.reload()
            }
        })
        val lm = GridLayoutManager(context, 2)
        lm.spanSizeLookup = RankGuardSpanSizeLookup()
        binding.recyclerView.layoutManager = lm
        // The observer is bound to the view lifecycle, so it stops when the view is destroyed. A
        // recreated view starts with no adapter and builds a new one.
        viewModel.listData.observe(viewLifecycleOwner, object : Observer<List<GuardRank>> {
            override fun onChanged(t: List<GuardRank>) {
                binding.recyclerView.setLoading(false)
                binding.swipeLayout.isRefreshing = false
                val adapter = binding.recyclerView.adapter
                // The first emission builds the adapter around that list. Later emissions only
                // call notifyDataSetChanged and pass no list to the adapter.
                if (adapter == null) {
                    val guardAdapter = GuardRankAdapter(t)
                    guardAdapter.setItemClickListener(this@RankGuardFragment)
                    guardAdapter.setViewCallback(this@RankGuardFragment)
                    binding.recyclerView.adapter = guardAdapter
                } else {
                    adapter.notifyDataSetChanged()
                }
            }
        })

        // Header views follow the list while it scrolls
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // dy is positive when the content scrolls up, so subtracting it moves the header
                // with the list. For example, dy 30 followed by dy -10 leaves -20f, and the header
                // sits 20 px above its start.
                translationOffset -= dy
                binding.tvLastWeek.translationY = translationOffset
                binding.tvThisWeek.translationY = translationOffset
                binding.ivBg.translationY = translationOffset
            }
        })
    }

    fun onGuardItemClick(parent: ViewGroup, view: View, item: GuardRank, position: Int) {
        // Opens the profile for the tapped entry's useridx.
        UserProfileLauncher.launch(this@RankGuardFragment, item.useridx)
    }

    override fun onClick(v: View) {
        val binding = binding
        when (v.id) {
            R.id.tv_last_week -> {
                weekType = 1
            }
            R.id.tv_this_week -> {
                weekType = 0
            }
        }
        // Only the clicked tab ends up selected. Any other view id leaves weekType unchanged,
        // deselects both tabs and still reloads.
        for (view in listOf(binding.tvLastWeek, binding.tvThisWeek)) {
            view.isSelected = view === v
        }
        viewModel.setGuardType(weekType)
        // setGuardType must come before reload so that the new request asks for the chosen week.
        viewModel.reload()
    }

    override fun onItemViewReady(v: View, position: Int) {
        // Reads the list at tap time and indexes it by adapter position; taps are ignored until
        // the first data has arrived.
        val currentList = viewModel.listData.value
        if (currentList != null) {
            when (v.id) {
                R.id.iv_anchor_head -> {
                    val guard = currentList[position]
                    UserProfileLauncher.launch(this@RankGuardFragment, guard.roomid)
                }
            }
        }
    }

    // Positions 1 and 2 take one column each; every other item spans both columns
    class RankGuardSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {

        override fun getSpanSize(position: Int): Int {
            // With 2 spans, position 0 fills a row, positions 1 and 2 share the next row, and
            // positions 3 onward each take a full row.
            return if(position == 1 || position == 2) 1 else 2
        }

    }

    override fun onItemClick(
        parent: ViewGroup?,
        view: View?,
        item: Any?,
        position: Int
    ) {
        // Bridges the untyped listener to the typed handler. A null parent or view, or an item
        // that is not a GuardRank, throws here.
        return  onGuardItemClick(parent!!, view!!, item as GuardRank, position)
    }
}
