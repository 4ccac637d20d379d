/*
 * Shows a bottom dialog listing farm messages from FarmMessageViewModel, with an income and
 * expense total. onCreate starts the load, and onBindingCreated observes two LiveData values.
 * listData feeds a RecyclerView adapter created on the first emission, and messages fills the
 * total text. When an item view reports ready, the farm index at that position is posted over
 * EventBus as FarmEnter and the dialog closes.
 */
package com.evleto.live.ui.df

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.app.ui.listener.OnItemClickListener
import com.app.ui.listener.ViewCallback
import com.evleto.live.binding.FragmentFarmMessageBinding
import com.evleto.live.model.FarmEnter
import com.evleto.live.model.FarmMessage
import com.evleto.live.ui.adapter.FarmMessageAdapter
import com.evleto.live.ui.viewmodel.FarmMessageViewModel
import com.ixvera.mengguo.R
import org.greenrobot.eventbus.EventBus

class FarmMessageDF : BaseBindingDF<FragmentFarmMessageBinding>(), View.OnClickListener,
    ViewCallback, OnItemClickListener<FarmMessage> {

    /**
     * Lazy, so the provider is queried only on first use, in onCreate; the view model is scoped to
     * this dialog.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(FarmMessageViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.farm_messae_df)
        // The load starts before any view exists; its results wait in the LiveData until the
        // observers below attach with viewLifecycleOwner.
        viewModel.refresh2()
    }

    override fun onBindingCreated(
        binding: FragmentFarmMessageBinding,
        savedInstanceState: Bundle?
    ) {
        binding.clickListener = this
        viewModel.listData.observe(viewLifecycleOwner, Observer {
            binding.recyclerView.setLoading(false)
            val adapter = binding.recyclerView.adapter
            // The adapter is built from the first emitted list only. Later emissions just call
            // notifyDataSetChanged, so the adapter keeps the list instance it was first given.
            if (adapter == null) {
                val farmMessageAdapter = FarmMessageAdapter(it)
                farmMessageAdapter.setOnItemClickListener(this)
                farmMessageAdapter.setViewCallback(this)
                binding.recyclerView.adapter = farmMessageAdapter
            } else {
                adapter.notifyDataSetChanged()
            }
        })
        viewModel.messages.observe(viewLifecycleOwner, Observer {
            // The string resource is formatted with income first, then expend.
            binding.tvTotal.text = getString(R.string.take_fertilizer_total, it.income, it.expend)
        })
    }

    override fun onStart() {
        super.onStart()
        showAtBottom()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_close -> dismiss()
        }
    }

    override fun onItemViewReady(view: View, position: Int) {
        viewModel.listData.value?.let {
            // Ignores positions past the current list; for example, with size 3, position 3
            // returns without posting or dismissing.
            if (it.size <= position) return
            EventBus.getDefault().post(FarmEnter(it[position].farmIdx))
            dismiss()
        }
    }

    override fun onItemClick(parent: ViewGroup, view: View, item: FarmMessage, position: Int) {
    }
}
