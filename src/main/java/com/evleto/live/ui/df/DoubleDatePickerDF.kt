/*
 * A bottom dialog that edits a start and an end date with one shared DatePicker wheel.
 * currentIndex selects which of the two text fields the wheel writes to, and tapping a field
 * switches currentIndex, reloads the picker with that field's date and copies the picker's
 * selected indices onto the visible wheels. The fields are always rewritten as year-month-day
 * joined by dashes so they can be split and parsed again. On completion the range is checked
 * (start not after end, span at most 30 days) and passed to the parent LiveDataFragment before the
 * dialog closes.
 */
package com.evleto.live.ui.df

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import cn.qqtheme.framework.picker.DatePicker
import cn.qqtheme.framework.widget.WheelView
import com.evleto.live.binding.WheelPickerBaseBinding
import com.evleto.live.ui.fragment.LiveDataFragment
import com.evleto.live.util.DateUtil
import com.evleto.live.util.ToastUtil
import com.ixvera.mengguo.R
import java.util.Calendar

class DoubleDatePickerDF : BaseBindingDF<WheelPickerBaseBinding>(), View.OnClickListener {

    private lateinit var datePicker: DatePicker
    private val startDate by lazy { requireArguments().getString("startDate") }
    private val endDate by lazy { requireArguments().getString("endDate") }
    private var currentIndex = 0 // 0 开始日期队列   1 表示结束日期队列

    companion object {
        fun newInstance(startDate: String, endDate: String): DoubleDatePickerDF {
            val instance = DoubleDatePickerDF()
            val bundle = Bundle()
            bundle.putString("startDate", startDate)
            bundle.putString("endDate", endDate)
            instance.arguments = bundle
            return instance
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.double_date_picker_df)
    }

    override fun bindViewData(binding: WheelPickerBaseBinding, savedInstanceState: Bundle?) {
        binding.onClickListener = this
        binding.tvStartDate.text = startDate
        binding.tvEndDate.text = endDate
        // startDate must hold three dash-separated integers such as "2020-11-05"; a missing
        // argument throws at the !! and a non-numeric part throws in toInt below.
        val split2 = startDate!!.split("-")
        datePicker = DatePicker(requireActivity(), 0)
        datePicker.setOffset(4)
        datePicker.setTextSize(16)
        datePicker.setCycleDisable(false)
        datePicker.setLabel("", "", "")
        datePicker.setTextColor(resources.getColor(R.color.black_default))
        datePicker.setDividerColor(resources.getColor(R.color.default_gray))
        // The picker range runs from 2020-10-01 to today.
        datePicker.setRangeStart(2020, 10, 1)
        val ca = Calendar.getInstance()
        val year = ca[Calendar.YEAR] //获取年份
        // Calendar.MONTH is zero-based, so December yields 11 and becomes 12 here.
        val month = ca[Calendar.MONTH] + 1 //获取月份
        val day = ca[Calendar.DATE] //获取日
        datePicker.setRangeEnd(year, month, day)
        // The picker starts on the start date because currentIndex starts at 0.
        datePicker.setSelectedItem(split2[0].toInt(), split2[1].toInt(), split2[2].toInt())
        datePicker.setOnWheelListener(object : DatePicker.OnWheelListener {
            // Each wheel callback rebuilds the active field from the wheeled value plus the
            // picker's other two selections, keeping the year-month-day order that the split and
            // parse calls rely on.
            override fun onYearWheeled(index: Int, year: String) {
                val textView =
                    if (currentIndex == 0) {
                        binding.tvStartDate
                    } else {
                        binding.tvEndDate
                    }
                textView.text = java.lang.String.format(
                    "%s-%s-%s", year, datePicker.getSelectedMonth(), datePicker.getSelectedDay())
            }

            override fun onMonthWheeled(index: Int, month: String) {
                val textView =
                    if (currentIndex == 0) {
                        binding.tvStartDate
                    } else {
                        binding.tvEndDate
                    }
                textView.text = java.lang.String.format(
                    "%s-%s-%s", datePicker.getSelectedYear(), month, datePicker.getSelectedDay())
            }

            override fun onDayWheeled(index: Int, day: String) {
                val textView =
                    if (currentIndex == 0) {
                        binding.tvStartDate
                    } else {
                        binding.tvEndDate
                    }
                textView.text = java.lang.String.format(
                    "%s-%s-%s", datePicker.getSelectedYear(), datePicker.getSelectedMonth(), day)
            }
        })
        // syncWheelIndices assumes this content view becomes child 0 of pickerContainer, with the
        // year, month and day wheels as its children 0, 1 and 2.
        binding.pickerContainer.addView(datePicker.getContentView())
    }

    override fun onStart() {
        super.onStart()
        showAtBottom()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_cancel -> {
                dismiss()
            }
            R.id.tv_complete -> {
                val start = binding.tvStartDate.text.toString()
                val end = binding.tvEndDate.text.toString()
                val st = DateUtil.parseToMillis(start, "yyyy-MM-dd")
                val et = DateUtil.parseToMillis(end, "yyyy-MM-dd")
                // Only a start after the end is rejected; equal dates pass.
                if (st > et) {
                    ToastUtil.showToast("开始日期不能大于结束日期哦～")
                    return
                }
                // The L makes the product a Long: 86,400,000 ms per day times 30 is 2,592,000,000
                // ms. With a start of 2020-11-01, an end of 2020-12-01 is exactly 30 days and
                // passes, while 2020-12-02 is 31 days and is rejected.
                val maxDiff = 86400000 * 30L
                if ((et - st) > maxDiff) {
                    ToastUtil.showToast("时间跨度不能超过30天哦～")
                    return
                }
                // The safe cast means a parent of any other type skips the fetch, but the dialog
                // is still dismissed.
                val fragment = parentFragment as? LiveDataFragment
                fragment?.fetchFamilyInfo(start, end)
                dismiss()
            }
            R.id.tv_start_date -> {
                // Switching to the start field highlights it and greys the end field, then loads
                // the start field's date into the picker.
                currentIndex = 0
                binding.tvStartDate.setTextColor(resources.getColor(R.color.color_accent))
                binding.startDateIndicator.setBackgroundColor(resources.getColor(R.color.color_accent))
                binding.tvEndDate.setTextColor(resources.getColor(R.color.default_gray))
                binding.endDateIndicator.setBackgroundColor(resources.getColor(R.color.default_gray))
                val split = binding.tvStartDate.text.toString().split("-")
                datePicker.setSelectedItem(split[0].toInt(), split[1].toInt(), split[2].toInt())
                // This must run after datePicker.setSelectedItem, so the copied indices come from the date of
                // the field just selected.
                syncWheelIndices()
            }
            R.id.tv_end_date -> {
                // Mirror of the start-field branch with the roles swapped.
                currentIndex = 1
                binding.tvEndDate.setTextColor(resources.getColor(R.color.color_accent))
                binding.endDateIndicator.setBackgroundColor(resources.getColor(R.color.color_accent))
                binding.tvStartDate.setTextColor(resources.getColor(R.color.default_gray))
                binding.startDateIndicator.setBackgroundColor(resources.getColor(R.color.default_gray))
                val split = binding.tvEndDate.text.toString().split("-")
                datePicker.setSelectedItem(split[0].toInt(), split[1].toInt(), split[2].toInt())
                syncWheelIndices()
            }
        }
    }

    // Copies the picker's private selected indices onto the visible wheels
    private fun syncWheelIndices() {
        // getDeclaredField only searches the class it is called on, so the lookup goes to
        // DatePicker's superclass, where these index fields are read; a missing field name throws
        // NoSuchFieldException.
        val datePickerClass = datePicker::class.java.superclass
        val privateField = datePickerClass.getDeclaredField("selectedYearIndex")
        privateField.isAccessible = true
        val selectedYearIndex = privateField.getInt(datePicker)
        val childAt = (binding.pickerContainer.getChildAt(0) as ViewGroup).getChildAt(0) as WheelView
        childAt.selectedIndex = selectedYearIndex

        val privateField2 = datePickerClass.getDeclaredField("selectedMonthIndex")
        privateField2.isAccessible = true
        val selectedMonthIndex = privateField2.getInt(datePicker)
        val childAt1 = (binding.pickerContainer.getChildAt(0) as ViewGroup).getChildAt(1) as WheelView
        childAt1.selectedIndex = selectedMonthIndex

        val privateField3 = datePickerClass.getDeclaredField("selectedDayIndex")
        privateField3.isAccessible = true
        val selectedDayIndex = privateField3.getInt(datePicker)
        val childAt2 = (binding.pickerContainer.getChildAt(0) as ViewGroup).getChildAt(2) as WheelView
        childAt2.selectedIndex = selectedDayIndex
    }
}
