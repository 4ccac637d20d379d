/*
 * Shows a paged ranking list of users, switchable between day, week and total tabs.
 * RichRankViewModel holds the rank type from the arguments and the chosen time type, and loads the
 * first page in onCreate. The view observes its list, supports pull-to-refresh and load-more, and
 * lays items out in a two-column grid. Tapping an item opens that user's profile. Scrolling moves
 * the tabs and background with the list.
 */
package com.evleto.live.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.ui.listener.OnItemClickListener
import com.evleto.live.binding.BaseRecyclerBinding
import com.evleto.live.model.RichRank
import com.evleto.live.ui.activity.UserProfileLauncher
import com.evleto.live.ui.adapter.RichRankAdapter
import com.evleto.live.ui.viewmodel.RichRankViewModel
import com.ixvera.mengguo.R

/**
 * describe :富豪榜
 */
class RickListFragment : BaseBindingFragment<BaseRecyclerBinding>(), View.OnClickListener,
    OnItemClickListener<RichRank> {

    /**
     * This value is the running sum of negated scroll deltas, so the header moves by the same
     * pixels as the list content. For example, scrolling down 120px gives -120.
     */
    private var scrollOffset = 0f

    /**
     * The view model is scoped to this fragment and is created on its first use in onCreate.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this).get(RichRankViewModel::class.java)
    }
    private val obtainViewModel: RichRankViewModel by viewModelLazy

    /**
     * requireArguments throws when no arguments were set; getInt gives 0 when the key is missing.
     */
    private val rankTypeLazy = lazy {
        requireArguments().getInt("rankType")
    }

    private val readRankType: Int by rankTypeLazy

    /**
     * The time type is 1 for day, 2 for week and 4 for total, matching the tab mapping in onClick.
     */
    private var currentRankType = 1

    companion object {
        fun newInstance(rankType: Int): RickListFragment {
            val bundle = Bundle()
            bundle.putInt("rankType", rankType)
            val rickListFragment = RickListFragment()
            rickListFragment.arguments = bundle
            return rickListFragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.rich_list_fragment)
        // Both types are set before refresh2 so the first request uses them. Running in onCreate
        // loads once per fragment, not once per recreated view.
        obtainViewModel.setRankType(readRankType)
        obtainViewModel.setTimeType(currentRankType)
        obtainViewModel.refresh2()
    }

    override fun BaseRecyclerBinding.onViewCreated(savedInstanceState: Bundle?) {
        setClickListener(this@RickListFragment)
        // The tab selection comes from currentRankType, which outlives the view, so a recreated
        // view shows the last chosen tab.
        tvDayRank.isSelected = currentRankType == 1
        tvWeekRank.isSelected = currentRankType == 2
        tvTotalRank.isSelected = currentRankType == 4

        // The spinner stays on until the observer receives the first list.
        swipeLayout.isRefreshing = true
        // The lambda returns loadMore's result to the recycler view.
        recyclerView.setOnLoadMoreListener {
            return@setOnLoadMoreListener obtainViewModel.loadMore()
        }

        swipeLayout.setOnRefreshListener { obtainViewModel.reload() }

        var layoutManger = GridLayoutManager(context, 2)
        layoutManger.setSpanSizeLookup(RankSpanSizeLookup())
        recyclerView.setLayoutManager(layoutManger)
        obtainViewModel.listData.observe(
            viewLifecycleOwner,
            object : Observer<List<RichRank>> {
                override fun onChanged(value: List<RichRank>) {
                    recyclerView.setLoading(false)
                    swipeLayout.isRefreshing = false
                    // Only the first emission builds the adapter with its list. Later emissions do
                    // not pass the new value and only call notifyDataSetChanged.
                    if (recyclerView.getAdapter() == null) {
                        var adapter = RichRankAdapter(value)
                        adapter.getLayoutForViewType(readRankType)
                        adapter.setItemClickListener(this@RickListFragment)
                        recyclerView.adapter = adapter
                    } else {
                        recyclerView.adapter?.notifyDataSetChanged()
                    }
                }

            })
        // 顶部标签和背景跟随列表滚动
        recyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                scrollOffset -= dy
                tvDayRank.translationY = scrollOffset
                tvWeekRank.translationY = scrollOffset
                tvTotalRank.translationY = scrollOffset
                ivBg.translationY = scrollOffset
            }
        })

    }

    /**
     * 日榜、周榜、总榜切换
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_total_rank -> currentRankType = 4
            R.id.tv_week_rank -> currentRankType = 2
            R.id.tv_day_rank -> currentRankType = 1
        }
        // Only the clicked tab stays selected. A click from any other view leaves the type
        // unchanged but still reloads.
        arrayOf(binding.tvDayRank, binding.tvWeekRank, binding.tvTotalRank).forEach {
            it.isSelected = (it == v)
        }
        obtainViewModel.setTimeType(currentRankType)
        obtainViewModel.reload()
    }

    override fun onItemClick(parent: ViewGroup, view: View, item: RichRank, position: Int) {
        UserProfileLauncher.launch(this, item.useridx)
    }

    /**
     * 位置1和2各占一列，其余占满整行
     */
    class RankSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        /**
         * Position 0 spans both columns, positions 1 and 2 share the second row, and position 3
         * onward each fill a full row.
         */
        override fun getSpanSize(position: Int): Int {
            return when (position) {
                1, 2 -> 1
                else -> 2
            }
        }
    }
}
