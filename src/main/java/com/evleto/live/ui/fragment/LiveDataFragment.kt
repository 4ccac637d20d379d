/*
 * Shows a family's live statistics for a date range in one of two variants chosen by the "type"
 * argument. Type 0 reads viewModel.liveInfo under the excellent-anchor title, and any other type
 * reads liveInfoDetail under the heartbeat title. The view model is scoped to the activity, so the
 * variants share one FamilyLiveViewModel. Each emission refills the day list in place and updates
 * the date range and totals. Tapping a day opens FamilyDayDetailActivity, and tapping the date
 * opens DoubleDatePickerDF seeded with the current range.
 */
package com.evleto.live.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.app.ui.listener.OnItemClickListener
import com.evleto.live.binding.LiveDataBaseBinding
import com.evleto.live.model.FamilyDayInfo
import com.evleto.live.net.BaseSocket
import com.evleto.live.ui.viewmodel.FamilyLiveViewModel
import com.evleto.live.ui.activity.FamilyDayDetailActivity
import com.evleto.live.ui.adapter.FamilyDayListAdapter
import com.evleto.live.ui.df.DoubleDatePickerDF
import com.evleto.live.util.CommonUtils
import com.evleto.live.util.TextUtil
import com.ixvera.mengguo.R

class LiveDataFragment : BaseBindingFragment<LiveDataBaseBinding>(),
    View.OnClickListener, OnItemClickListener<Any> {

    private val viewModel by lazy {
        // Scoping to the activity gives every fragment in that activity the same
        // FamilyLiveViewModel instance, including its familyId.
        ViewModelProvider(requireActivity()).get(FamilyLiveViewModel::class.java)
    }
    private val type by lazy {
        requireArguments().getInt("type")
    }

    /**
     * The adapter is built once around this list, so the observer must change its contents in
     * place rather than replace it.
     */
    private val dayInfos = ArrayList<FamilyDayInfo>()

    companion object {

        // The type must travel in the arguments, because the lazy type property reads it with
        // requireArguments.
        fun newInstance(type: Int): LiveDataFragment {
            return LiveDataFragment().apply {
                arguments = Bundle().apply { putInt("type", type) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layoutId = R.layout.live_data_fragment
    }

    override fun onBindingCreated(binding: LiveDataBaseBinding, savedInstanceState: Bundle?) {
        binding.clickListener = this
        binding.tvAnchorTitle.setText(
            if (type == 0) R.string.excellent_anchor else R.string.heartbeat_anchor
        )
        with(binding.recyclerView) {
            adapter = FamilyDayListAdapter(dayInfos)
                .apply {
                    setOnItemClickListener(this@LiveDataFragment)
                }
        }
        (if (type == 0) viewModel.liveInfo else viewModel.liveInfoDetail)
            .observe(viewLifecycleOwner, Observer {
                // Clearing first drops the days of the previous range. If CommonUtils.isNotEmpty
                // rejects dayList, the list stays empty and showInput becomes false.
                dayInfos.clear()
                if (CommonUtils.isNotEmpty(it.dayList)) {
                    dayInfos.addAll(it.dayList)
                }
                binding.showInput = dayInfos.isNotEmpty()
                binding.recyclerView.adapter?.notifyDataSetChanged()

                // 更新ui
                it.startDate.replace("-", "/").let { start ->
                    it.endDate.replace("-", "/").let { end ->
                        binding.tvDate.text = "$start-$end>"
                    }
                }
                binding.tvAnchorNum.text = "${it.anchorNum}"
                binding.tvAllLiushui.text = TextUtil.formatNumberOneDecimal(it.liushui)
                // historyHot and historyTicheng are converted to Long before formatting, the same
                // type liushui is passed as.
                binding.tvAllZhipiao.text = TextUtil.formatNumberOneDecimal(it.historyHot.toLong())
                binding.tvFamilyTicheng.text = TextUtil.formatNumberOneDecimal(it.historyTicheng.toLong())
            })
    }

    fun fetchFamilyInfo(startDate: String, endDate: String) {
        // The request carries the given range, the shared familyId and this fragment's type.
        // Nothing here writes liveInfo or liveInfoDetail directly.
        BaseSocket.getInstance().getFamilyInfo(viewModel.familyId, startDate, endDate, type)
    }

    fun openDayDetail(parent: ViewGroup, view: View, item: FamilyDayInfo, position: Int) {
        startActivity(
            FamilyDayDetailActivity.newIntent(
                requireContext(),
                item.date,
                viewModel.familyId,
                type
            )
        )
    }

    override fun onItemClick(parent: ViewGroup, view: View, item: Any, position: Int) {
        openDayDetail(parent, view, item as FamilyDayInfo, position)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_date -> {
                (if (type == 0) viewModel.liveInfo else viewModel.liveInfoDetail).value.let {
                    if (it != null) {
                        val start = it.startDate
                        val end = it.endDate
                        if (!start.isNullOrEmpty() && !end.isNullOrEmpty())
                            DoubleDatePickerDF.newInstance(start, end)
                                .show(childFragmentManager)
                    }
                }
            }
        }
    }
}
