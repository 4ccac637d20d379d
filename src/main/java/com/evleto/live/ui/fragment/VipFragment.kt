/*
 * Lists the user's VIP items with pull-to-refresh and load-more paging, and lets each row put a
 * VIP into use or cancel it. The fragment-scoped VipListModel starts loading in onCreate. When the
 * binding is created, the fragment wires refresh and load-more to the model and observes its list.
 * onItemViewReady throttles calls and sends those for the use/cancel button to toggleVip. A single
 * WaitDialog is shown and dismissed around each useVip request.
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
import com.evleto.live.binding.LoadMoreListBinding3
import com.evleto.live.listener.OnLoadMoreListener
import com.evleto.live.model.Vip
import com.evleto.live.ui.adapter.VipAdapter
import com.evleto.live.ui.df.AlertDF
import com.evleto.live.ui.viewmodel.VipListModel
import com.evleto.live.util.ClickThrottle
import com.ixvera.mengguo.R
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer

class VipFragment : BaseBindingFragment<LoadMoreListBinding3>(), ViewCallback,
    OnItemClickListener<Vip> {
    /**
     * Created on first use and reused for every later useVip request.
     */
    private var waitDialog: WaitDialog? = null
    private val viewModel: VipListModel by lazy {
        ViewModelProvider(this).get(VipListModel::class.java)
    }

    override fun onItemClick(viewGroup: ViewGroup, view: View, vip: Vip, position: Int) = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.vip_fragment)
        viewModel.refresh2()
    }

    override fun onBindingCreated(binding: LoadMoreListBinding3, savedInstanceState: Bundle?) {
        // The refresh spinner is shown only when no adapter exists yet, that is, before the first
        // list has arrived.
        if (binding.recyclerView.adapter == null) {
            binding.swipeLayout.isRefreshing = true
        }

        binding.recyclerView.setOnLoadMoreListener(OnLoadMoreListener {
            viewModel.loadMore()
        })

        binding.swipeLayout.setOnRefreshListener {
            viewModel.reload()
        }

        viewModel.listData.observe(viewLifecycleOwner, Observer {
            // Every list emission ends both the load-more and the refresh indicators, whichever
            // one started the load.
            binding.recyclerView.setLoading(false)
            binding.swipeLayout.isRefreshing = false
            binding.setVisible(it.isNotEmpty())
            val adapter = binding.recyclerView.adapter
            // The adapter is built once from the first list, with this fragment as its view
            // callback and item listener. Later emissions only call notifyDataSetChanged and do
            // not pass the new list.
            if (adapter == null) {
                binding.recyclerView.adapter = VipAdapter(it).apply {
                    setViewCallback(this@VipFragment)
                    setOnItemClickListener(this@VipFragment)
                }
            } else {
                adapter.notifyDataSetChanged()
            }
        })
    }

    override fun onItemViewReady(itemView: View, position: Int) {
        // Calls that ClickThrottle flags as fast with a 500 interval are dropped, so a quick
        // double tap does not send two useVip requests.
        if (ClickThrottle.isFastClick(500)) return
        if (itemView.id == R.id.bt_cancel_or_use) {
            toggleVip(position)
        }
    }

    private fun toggleVip(position: Int) {
        val currentList = viewModel.currentList
        // Returns early for a position outside the view model's current list, such as one left
        // over after a refresh shrank the list.
        if (currentList.size <= position) return
        val vip = currentList[position]
        // 1 puts the VIP into use, 2 cancels it after confirmation
        if (vip.isUse) {
            val content = getString(R.string.cancel_use_vip_desc)
            val alertDF = AlertDF.FACTORY.create(content, R.string.cancel_use, R.string.continue_use).apply {
                setOnClickListener { which ->
                    if (which == DialogInterface.BUTTON_NEGATIVE) {
                        // The Consumer lazily creates and shows the wait dialog, and the Action
                        // dismisses it.
                        viewModel.useVip(2, vip.id, Consumer {
                            if (waitDialog == null) {
                                waitDialog = WaitDialog()
                            }
                            waitDialog?.show(childFragmentManager)
                        }, Action {
                            waitDialog?.dismiss()
                        })
                    }
                }
            }
            alertDF.show(childFragmentManager)
        } else {
            viewModel.useVip(1, vip.id, Consumer {
                if (waitDialog == null) {
                    waitDialog = WaitDialog()
                }
                waitDialog?.show(childFragmentManager)
            }, Action {
                waitDialog?.dismiss()
            })
        }
    }
}
