/*
 * Shows a refreshable, paged list of Beauty items from BeautyListModel and lets the user switch an
 * item on or off. The model is created lazily and asked to refresh in onCreate. The view observes
 * listData, builds the BeautyAdapter on the first emission and only notifies it afterwards, while
 * pull-to-refresh and load-more go back to the model. Button taps inside rows arrive through
 * onItemViewReady, which opens a preview dialog or runs toggleUse. toggleUse reads the model's
 * currentList and, through useBeauty callbacks, updates the shared User values and a lazily built
 * WaitDialog.
 */
package com.evleto.live.ui.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.app.ui.listener.OnItemClickListener
import com.app.ui.listener.ViewCallback
import com.evleto.live.binding.LoadingBinding
import com.evleto.live.listener.OnLoadMoreListener
import com.evleto.live.model.Beauty
import com.evleto.live.model.User
import com.evleto.live.ui.adapter.BeautyAdapter
import com.evleto.live.ui.df.AlertDF
import com.evleto.live.ui.df.BeautyPreviewDF
import com.evleto.live.ui.df.BeautyUseDF
import com.evleto.live.ui.viewmodel.BeautyListModel
import com.evleto.live.util.ClickThrottle
import com.ixvera.mengguo.R
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer

class BeautyFragment : BaseBindingFragment<LoadingBinding>(), ViewCallback,
    OnItemClickListener<Any> {

    /**
     * Scoped to this fragment, so the same model instance survives view re-creation for as long as
     * the fragment lives.
     */
    private val viewModel: BeautyListModel by lazy {
        ViewModelProvider(this)[BeautyListModel::class.java]
    }

    /**
     * Built on first use by either useBeauty path and reused by both; the second callback passed
     * to useBeauty dismisses it.
     */
    private var waitDialog: WaitDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.beauty_fragment)
        // Started before the view exists; LiveData hands its latest value to the observer attached
        // in onViewCreated, so an early result is not lost.
        viewModel.refresh2()

    }

    override fun LoadingBinding.onViewCreated(savedInstanceState: Bundle?) {
         // A null adapter means no list has been bound to this view yet, so the refresh spinner
         // stays on until the observer runs.
         if (recyclerView.adapter == null) {
             swipeLayout.isRefreshing = true
         }
        recyclerView.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(): Boolean {
                return viewModel.loadMore()
            }
        })
        swipeLayout.setOnRefreshListener {
            viewModel.reload()
        }
        // Each emission ends any load-more or refresh indicator. The adapter is built once from
        // the emitted list, and later emissions only call notifyDataSetChanged, so the adapter
        // keeps showing the list object it was built with.
        viewModel.listData.observe(viewLifecycleOwner, {
            recyclerView.setLoading(false)
            swipeLayout.isRefreshing = false
            setLoading(!it.isEmpty())
            var adapter = recyclerView.adapter
            if (adapter == null) {
                adapter = BeautyAdapter(it)
                adapter.setViewCallback(this@BeautyFragment)
                adapter.setOnItemClickListener(this@BeautyFragment)
                recyclerView.adapter = adapter
            } else {
                adapter.notifyDataSetChanged()
            }
        })
    }

    override fun onItemClick(parent: ViewGroup, itemView: View, data: Any, position: Int) {
        // The data is cast to Beauty, so the adapter must hold only Beauty items.
        onBeautyClick(parent, itemView, data as Beauty, position)
    }

    open fun onBeautyClick(parent: ViewGroup, view: View, t: Beauty, position: Int) {
    }

    override fun onItemViewReady(view: View, position: Int) {
        // Both row buttons share one ClickThrottle check with a 500 window; a call it reports as
        // fast returns early.
        if(ClickThrottle.isFastClick(500)){
            return
        }
        when (view.id) {
            R.id.bt_cancel_or_use -> {
                toggleUse(position)
            }
            R.id.bt_preview -> {
                BeautyPreviewDF.newInstance(position).show(childFragmentManager)
            }
        }
    }

    /**
     * Chooses by the item's state. An item in use asks for confirmation and, on the negative
     * button, calls useBeauty with 2. An item with isSend set opens BeautyUseDF instead. Otherwise
     * useBeauty is called with 1, and the item's configId, fontColor and shortIdx are copied onto
     * User.
     */
    private fun toggleUse(position: Int) {
        val list = viewModel.currentList
        // Positions past the end return silently; for example, position 5 with 5 items is ignored.
        if (list.size <= position) {
            return
        }
        val data = list[position]
        if (data.isUse) {
            AlertDF.FACTORY.create(getString(R.string.cancel_use_beauty_desc), R.string.cancel_use, R.string.continue_use).apply {
                setOnClickListener { which ->
                    if (which == DialogInterface.BUTTON_NEGATIVE) {
                        viewModel.useBeauty(2, data.id, Consumer {
                            // In this branch, the first callback resets the user's short index to
                            // 0 before showing the wait dialog.
                            User.get().setShortIdx(0)
                            if (waitDialog == null) {
                                waitDialog = WaitDialog()
                            }
                            waitDialog?.show(this@BeautyFragment.childFragmentManager)
                        }, Action {
                            waitDialog?.dismiss()
                        })
                    }
                }
            }.show(childFragmentManager)
        } else if (data.isSend) {
            BeautyUseDF.newInstance(data.id).show(childFragmentManager)
        } else {
            viewModel.useBeauty(1, data.id, Consumer {
                if (waitDialog == null) {
                    waitDialog = WaitDialog()
                }
                User.get().let {
                    it.setShortGoodsId(data.configId)
                    it.shortColor = data.fontColor
                    it.setShortIdx(data.shortIdx)
                }
                waitDialog?.show(childFragmentManager)
            }, Action {
                waitDialog?.dismiss()
            })
        }
    }
}
