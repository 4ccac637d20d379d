/*
 * Shows the user's backpack mounts as a paged list with pull-to-refresh, and lets them preview a
 * mount or switch it in or out of use. The first page is requested from BackpackViewModel in
 * onCreate, before any view exists. onViewCreated then wires refresh and load-more to the view
 * model and observes listData, building a MountAdapter on the first emission and only notifying it
 * afterwards. Taps on buttons inside a row arrive through onItemViewReady, which looks the item up
 * in viewModel.currentList by position.
 */
package com.evleto.live.ui.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.app.ui.listener.OnItemClickListener
import com.app.ui.listener.ViewCallback
import com.evleto.live.binding.RefreshListBinding4
import com.evleto.live.model.BackpackMount
import com.evleto.live.ui.adapter.MountAdapter
import com.evleto.live.ui.df.AlertDF
import com.evleto.live.ui.df.MountPreviewDF
import com.evleto.live.ui.viewmodel.BackpackViewModel
import com.evleto.live.util.ClickThrottle
import com.ixvera.mengguo.R
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer

class MountFragment : BaseBindingFragment<RefreshListBinding4>(),
        ViewCallback, OnItemClickListener<Any> {

    /**
     * Created on the first use or cancel request and reused by every later one.
     */
    private var waitDialog: WaitDialog? = null

    /**
     * Scoped to this fragment, so the list state belongs to this fragment rather than to the host
     * activity.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(BackpackViewModel::class.java)
    }

    override fun onItemClick(parent: ViewGroup, itemView: View, data: Any?, position: Int) {
        // The cast is unchecked, so data that is null or not a BackpackMount throws here.
        onMountItemClick(parent, itemView, data as BackpackMount, position)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.mount_fragment)
        // Loading starts before the view exists, so listData may already hold a value when the
        // observer is attached, and that value is delivered right away.
        viewModel.refresh2()
    }

    override fun RefreshListBinding4.onViewCreated(savedInstanceState: Bundle?) {
        // The spinner is shown only while no adapter is attached, which means nothing has been
        // displayed in this view yet.
        if (recyclerView.adapter == null) {
            swipeLayout.isRefreshing = true
        }
        recyclerView.setOnLoadMoreListener {
            viewModel.loadMore()
        }
        swipeLayout.setOnRefreshListener {
            viewModel.reload()
        }
        viewModel.listData.observe(viewLifecycleOwner, Observer { data ->
            recyclerView.setLoading(false)
            swipeLayout.isRefreshing = false
            // This binding flag is true when the list has items and false when it is empty.
            isRefreshing = data.isNotEmpty()
            val adapter = recyclerView.adapter
            if (adapter == null) {
                // The adapter is built once from the first emitted list. Later emissions only call
                // notifyDataSetChanged and do not pass the new list to it.
                recyclerView.adapter = MountAdapter(data).apply {
                    setViewCallback(this@MountFragment)
                    setOnItemClickListener(this@MountFragment)
                }
            } else {
                adapter.notifyDataSetChanged()
            }
        })
    }

    open fun onMountItemClick(parent: ViewGroup, view: View, data: BackpackMount, position: Int) {

    }

    override fun onItemViewReady(view: View, position: Int) {
        // A tap within 500 ms of the previous one, as judged by ClickThrottle, is dropped, so a
        // double tap sends only one request.
        if (ClickThrottle.isFastClick(500)) {
            return
        }
        when (view.id) {
            R.id.bt_cancel_or_use -> toggleUse(position)
            R.id.bt_preview -> {
                val item = viewModel.currentList[position] as BackpackMount
                MountPreviewDF.newInstance(item).show(childFragmentManager)
            }
        }
    }

    private fun toggleUse(position: Int) {
        val list = viewModel.currentList
        // A position at or past the end is ignored; for example, position 5 in a 5-item list
        // returns here.
        if(list.size <= position) {
            return
        }
        val item = list[position]
        // Cancelling a mount that is in use asks for confirmation first; starting to use one does
        // not.
        if(item.isUse) {
            val df = AlertDF.FACTORY.create(
                getString(R.string.cancel_use_mount_desc),
                R.string.cancel_use, R.string.continue_use)
            df.setOnClickListener {
                // Only the negative button sends the cancel request, with type 2; any other button
                // sends nothing.
                if(it == DialogInterface.BUTTON_NEGATIVE)
                    viewModel.cancelOrUse(
                        2, item.id,
                        Consumer {
                            if (waitDialog == null) {
                                waitDialog = WaitDialog()
                            }
                            waitDialog?.show(childFragmentManager)
                        },
                        Action {
                            waitDialog?.dismiss()
                        }
                    )
            }
            df.show(childFragmentManager)
        } else {
            // Type 1 puts the mount into use at once, and the wait dialog covers the request.
            viewModel.cancelOrUse(
                1, item.id,
                Consumer {
                    if (waitDialog == null) {
                        waitDialog = WaitDialog()
                    }
                    waitDialog?.show(childFragmentManager)
                },
                Action {
                    waitDialog?.dismiss()
                }
            )
        }
    }
}
