/*
 * Shows a list of PK anchors with pull-to-refresh and load-more, backed by PkAnchorViewModel. The
 * first load starts in onCreate, before any view exists. The view observes listData, creates the
 * adapter on the first emission and only notifies it afterwards. A click routed to onClick opens a
 * ranking web page carrying the web token, and avatar taps inside rows come back through
 * ViewCallback to open that anchor's room.
 */
package com.evleto.live.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.app.ui.listener.ViewCallback
import com.evleto.live.binding.RefreshListBaseBinding3
import com.evleto.live.ui.activity.RoomActivity
import com.evleto.live.ui.activity.WebActivity
import com.evleto.live.ui.adapter.PkAnchorAdapter
import com.evleto.live.ui.viewmodel.PkAnchorViewModel
import com.evleto.live.util.getWebToken
import com.ixvera.mengguo.R
import rxhttp.wrapper.param.Param

class PKListFragment : BaseBindingFragment<RefreshListBaseBinding3>(), View.OnClickListener,
    ViewCallback {
    /**
     * Lazy so that ViewModelProvider is first called from onCreate; the provider returns the same
     * ViewModel for this fragment on later accesses.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this).get(PkAnchorViewModel::class.java)
    }

    private val viewModel: PkAnchorViewModel
        get() = viewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.pk_list_fragment)
        // Started before any observer exists; LiveData hands its latest value to the observer
        // added in onViewCreated.
        viewModel.refresh2()
    }

    override fun RefreshListBaseBinding3.onViewCreated(savedInstanceState: Bundle?) {
        setClickListener(this@PKListFragment)
        swipeLayout.setOnRefreshListener { viewModel.reload() }
        recyclerView.setOnLoadMoreListener { viewModel.loadMore() }
        viewModel.listData.observe(viewLifecycleOwner, Observer {
            // Every emission ends both loading indicators, whether it came from the first load,
            // reload or loadMore.
            recyclerView.setLoading(false)
            swipeLayout.setRefreshing(false)
            setEmpty(!it.isNullOrEmpty())
            if (recyclerView.adapter == null) {
                // The adapter is built once from the first list and registers this fragment for
                // row view callbacks; later emissions only notify it.
                recyclerView.adapter = PkAnchorAdapter(it).apply { setViewCallback(this@PKListFragment) }
            } else {
                recyclerView.adapter?.notifyDataSetChanged()
            }
        })
    }

    /**
     * Every click routed here opens the same page, whatever the view id.
     */
    override fun onClick(v: View) {
        // Adds isFull=1 and the current web token as query parameters.
        val url = Param
            .get("https://active.streaming.example/H5/Ranking/PkRank")
            .add("isFull", 1)
            .add("token", getWebToken())
            .url
        WebActivity.startWebPage(requireActivity(), url)
    }

    override fun onItemViewReady(view: View, position: Int) {
        // The position indexes viewModel.currentList, so it must line up with the rows the adapter
        // shows.
        val data = viewModel.currentList
        when (view.id) {
            // The from-head avatar opens fromAnchor's room and the to-head avatar opens toAnchor's
            // room.
            R.id.iv_from_head -> startActivity(
                RoomActivity.newIntent(
                    context,
                    data[position].fromAnchor
                )
            )
            R.id.iv_to_head -> startActivity(
                RoomActivity.newIntent(
                    context,
                    data[position].toAnchor
                )
            )
        }
    }
}
