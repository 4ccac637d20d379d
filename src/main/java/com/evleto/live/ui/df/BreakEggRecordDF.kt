/*
 * Shows a bottom-anchored dialog that lists break-egg records page by page through a view model.
 * onCreate sets the layout and asks the view model for the first page before any view exists.
 * bindViewData then wires a load-more callback on the list and observes listData. Each emitted
 * page clears the loading flag and either redraws the existing adapter or creates one on the first
 * emission.
 */
package com.evleto.live.ui.df

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.app.ui.listener.OnItemClickListener
import com.evleto.live.binding.BreakEggRecordBinding2
import com.evleto.live.listener.OnLoadMoreListener
import com.evleto.live.model.BreakEggRecord
import com.evleto.live.ui.adapter.BreakEggRecordAdapter
import com.evleto.live.ui.viewmodel.BreakEggRecordModel
import com.ixvera.mengguo.R

class BreakEggRecordDF : BaseBindingDF<BreakEggRecordBinding2>(), View.OnClickListener, OnItemClickListener<Any> {

    /**
     * Scoped to this fragment, so the loaded records survive configuration changes but are not
     * shared with other screens.
     */
    private val viewModel: BreakEggRecordModel by lazy {
        ViewModelProvider(this)[BreakEggRecordModel::class.java]
    }

    override fun onItemClick(parent: ViewGroup, view: View, t: Any?, position: Int) {
        // Items must be BreakEggRecord; any other type, or null, makes this cast throw.
        onRecordItemClick(parent, view, t as BreakEggRecord, position)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.break_egg_record_df)
        viewModel.refresh2()
    }

    override fun bindViewData(binding: BreakEggRecordBinding2, savedInstanceState: Bundle?) {
        binding.setClickListener(this)

        binding.recyclerView.apply {
            onLoadMoreListener = OnLoadMoreListener {
                viewModel.loadMore()
            }
        }

        viewModel.listData.observe(viewLifecycleOwner) { data ->
            binding.recyclerView.apply {
                // Cleared on every emission, whether or not an adapter already exists.
                isLoading = false
                // The adapter is built only once, from the first emitted list; later emissions
                // only ask it to redraw.
                adapter?.apply {
                    notifyDataSetChanged()
                } ?: BreakEggRecordAdapter(data).apply {
                    setOnItemClickListener(this@BreakEggRecordDF)
                    binding.recyclerView.adapter = this
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        showAtBottom()
    }

    fun onRecordItemClick(parent: ViewGroup, view: View, item: BreakEggRecord, position: Int) {

    }
}
