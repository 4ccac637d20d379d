/*
 * Lists blocked users from BlackListModel with pull-to-refresh. Tapping a row opens that user's
 * profile, and a row's inner view reporting through onItemViewReady removes the entry. Refresh
 * starts in onCreate. The observer builds BlackListAdapter once from the first list and afterwards
 * only notifies it, so positions refer to the model's currentList.
 */
package com.evleto.live.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.app.ui.listener.OnItemClickListener
import com.app.ui.listener.ViewCallback
import com.evleto.live.binding.BlackListBinding
import com.evleto.live.model.Black
import com.evleto.live.ui.activity.UserProfileLauncher
import com.evleto.live.ui.adapter.BlackListAdapter
import com.evleto.live.ui.viewmodel.BlackListModel
import com.ixvera.mengguo.R

class BlackListFragment : BaseBindingFragment<BlackListBinding>(), ViewCallback,
    OnItemClickListener<Any> {


    private val viewModel: BlackListModel by lazy {
        ViewModelProvider(this).get(BlackListModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.black_list_fragment)
        viewModel.refresh2()
    }

    override fun BlackListBinding.onViewCreated(savedInstanceState: Bundle?) {
        viewModel.listData.observe(viewLifecycleOwner, Observer {
            // Passes whether the emitted list has any rows as the loading flag, then clears the
            // load-more and refresh indicators.
            setLoading(!it.isNullOrEmpty())
            recyclerView.setLoading(false)
            swipeRefreshLayout.isRefreshing = false
            var adapter = recyclerView.adapter
            if (adapter == null) {
                adapter = BlackListAdapter(it)
                adapter.setViewCallback(this@BlackListFragment)
                adapter.setOnItemClickListener(this@BlackListFragment)
                recyclerView.adapter = adapter
            } else {
                adapter.notifyDataSetChanged()
            }
        })
        swipeRefreshLayout.setOnRefreshListener {
            viewModel.reload()
        }
    }

    override fun onItemClick(parent: ViewGroup, itemView: View, data: Any, position: Int) {
        onBlackClick(parent, itemView, data as Black, position)
    }

    open fun onBlackClick(parent: ViewGroup, view: View, item: Black, position: Int) {
        // Opens the profile of the blocked user identified by useridx.
        UserProfileLauncher.launch(this, item.useridx)
    }

    override fun onItemViewReady(view: View, position: Int) {
        // The position is used directly as an index into currentList, so it must match the
        // adapter's rows; the item is then handed to deleteBlack.
        val black = viewModel.currentList[position]
        viewModel.deleteBlack(black)
    }
}
