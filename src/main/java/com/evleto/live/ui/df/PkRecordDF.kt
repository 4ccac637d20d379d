/*
 * Shows a dialog with a PK standing summary and a paged record list, all driven by
 * PkRecordViewModel. Loading begins in onCreate, before any view exists. Results arrive through
 * two LiveData streams observed in onViewCreated, and LiveData hands the latest value to a newly
 * attached observer. The week and total tabs set a PK type on the view model and reload it.
 * Scrolling to the end asks the view model for the next page.
 */
package com.evleto.live.ui.df

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.app.ui.listener.ViewCallback
import com.evleto.live.binding.PkRecordBinding2
import com.evleto.live.listener.OnLoadMoreListener
import com.evleto.live.model.PkRecord
import com.evleto.live.model.PkRecordInfo
import com.evleto.live.ui.adapter.PkRecordAdapter
import com.evleto.live.ui.viewmodel.PkRecordViewModel
import com.ixvera.mengguo.R

class PkRecordDF : BaseBindingDF<PkRecordBinding2>(), View.OnClickListener, ViewCallback {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.pk_record_df)
        // This first access to the lazy viewModel creates it. Data is requested before the view
        // exists, so the observers added later receive whatever has already been loaded.
        viewModel.refresh2()
    }

    override fun PkRecordBinding2.onViewCreated(savedInstanceState: Bundle?) {
        click = this@PkRecordDF
        recyclerView.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(): Boolean {
                // The Boolean returned by loadMore is passed straight back to the list's load-more
                // listener.
                return viewModel.loadMore()
            }
        })
        tvWeekRecord.isSelected = true
        viewModel.standing.observe(viewLifecycleOwner, StandingObserver(this))
        viewModel.listData.observe(viewLifecycleOwner, object : Observer<List<PkRecord>> {
            override fun onChanged(t: List<PkRecord>?) {
                // Each list emission clears the loading flag that the load-more path relies on.
                recyclerView.isLoading = false
                hasData = !t.isNullOrEmpty()
                if (recyclerView.adapter == null) {
                    // The adapter is built only from the first emitted list. Later emissions only
                    // call notifyDataSetChanged, so a new list object emitted later is never
                    // handed to the adapter.
                    val adapter = PkRecordAdapter(t as MutableList<PkRecord>)
                    adapter.setViewCallback(this@PkRecordDF)
                    recyclerView.adapter = adapter
                } else {
                    recyclerView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    override fun onItemViewReady(view: View, position: Int) {

    }

    override fun onStart() {
        super.onStart()
        showAtBottom()
    }

    /**
     * This is a static nested class that holds only the binding it writes the standing into.
     */
    private class StandingObserver(private val binding: PkRecordBinding2) : Observer<PkRecordInfo.Standing> {
        override fun onChanged(t: PkRecordInfo.Standing?) {
            bindStanding(t!!)
        }

        fun bindStanding(standing: PkRecordInfo.Standing) {
            binding.tvTotalTimes.text = standing.allNum.toString()
            binding.tvWinTimes.text = standing.winNum.toString()
            // The win rate is truncated, not rounded: 7 wins of 9 gives 77.77, which prints as
            // "77%". With allNum 0 the float division gives NaN, and toInt turns that into "0%".
            binding.tvWinRate.text = (standing.winNum * 1f / standing.allNum * 100).toInt().toString() + "%"
            binding.pkLevelView.setLevel(standing.pkLevel)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> dismiss()
            // The tab selection is toggled by hand. The PK type is set before reload so that the
            // reload queries the newly chosen type.
            R.id.tv_week_record -> {
                v.isSelected = true
                binding.tvTotalRecord.isSelected = false
                viewModel.setPkType(1)
                viewModel.reload()
            }
            R.id.tv_total_record -> {
                v.isSelected = true
                binding.tvWeekRecord.isSelected = false
                viewModel.setPkType(2)
                viewModel.reload()
            }
        }
    }

    /**
     * The view model is scoped to this fragment and created on first use.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(PkRecordViewModel::class.java)
    }
}
