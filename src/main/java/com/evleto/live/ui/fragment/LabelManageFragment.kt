/*
 * Shows the label list from LabelManager's live data and lets the user open, delete or rename a
 * label. Each emission of that data builds a new LabelListAdapter and registers this fragment for
 * clicks and long presses. A tap pushes a LabelUserManageFragment over this one in fl_container,
 * passing the label's id and name. A long press greys the row and shows a delete/edit popup at the
 * point stored by the layout's down listener. The row gets its ripple background back when the
 * popup is dismissed.
 */
package com.evleto.live.ui.fragment

import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import com.app.ui.listener.OnItemClickListener
import com.app.ui.listener.OnItemLongClickListener
import com.evleto.live.binding.BaseEmptyListBinding
import com.evleto.live.manager.LabelManager
import com.evleto.live.menu.MenuPopup
import com.evleto.live.model.Label
import com.evleto.live.ui.adapter.LabelListAdapter
import com.evleto.live.ui.df.LabelNameDF
import com.ixvera.mengguo.R

class LabelManageFragment : BaseBindingFragment<BaseEmptyListBinding>(),
    OnItemClickListener<Any>, OnItemLongClickListener<Any> {

    private val touchPoint = Point()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.label_manage_fragment)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // openLabelUsers hides this fragment and the pushed screen sets its own title, so the
        // title is set again each time this fragment is shown.
        if (!hidden) requireActivity().title = "标签管理"
    }

    override fun onBindingCreated(binding: BaseEmptyListBinding, savedInstanceState: Bundle?) {
        // Remember where the finger went down so the menu pops up there
        binding.constraintLayout.setOnDownPointListener { x, y ->
            touchPoint.x = x.toInt()
            touchPoint.y = y.toInt()
        }
        LabelManager.getLabelData().observe(viewLifecycleOwner) {
            // A null list and an empty list both give hasData = false.
            binding.hasData = !(it == null || it.isEmpty())
            with(binding.recyclerView) {
                // A new adapter is built on every emission, so both listeners must be set again
                // each time.
                adapter = LabelListAdapter(it).apply {
                    setOnItemClickListener(this@LabelManageFragment)
                    setOnItemLongClickListener(this@LabelManageFragment)
                }
            }
        }
    }

    fun openLabelUsers(parent: ViewGroup, view: View, item: Label, position: Int) {
        LabelUserManageFragment().apply {
            arguments = Bundle().apply {
                putInt("labelId", item.id)
                putString("labelName", item.groupName)
            }
        }.let {
            // Using add plus hide instead of replace keeps this fragment and its view alive
            // underneath. The back stack entry lets Back pop the child, which unhides this
            // fragment and runs onHiddenChanged(false).
            requireActivity()
                .supportFragmentManager
                .beginTransaction()
                .add(R.id.fl_container, it, LabelUserManageFragment::class.java.simpleName)
                .hide(this)
                .addToBackStack("")
                .commit()
        }
    }

    override fun onItemClick(parent: ViewGroup, view: View, item: Any, position: Int) {
        openLabelUsers(parent, view, item as Label, position)
    }

    override fun onItemLongClick(
        parent: ViewGroup?,
        view: View,
        item: Any,
        position: Int
    ): Boolean {
        item as Label
        // The grey highlight stays until the popup is dismissed, when
        // DismissBackgroundResetListener swaps in the ripple background.
        view.setBackgroundColor(Color.parseColor("#DDDDDD"))
        val popup = MenuPopup(context, binding.root)
        popup.setOnDismissListener(DismissBackgroundResetListener(view))
        popup.setItems("删除", "编辑")
        popup.showAtPoint(touchPoint)
        // The position follows the order passed to setItems: 0 is the first entry (delete) and 1
        // is the second (edit). Reordering the items changes which action runs.
        popup.setOnItemClickListener { _, pos ->
            when (pos) {
                0 -> LabelManager.deleteLabel(item.id)
                1 -> LabelNameDF.newInstance(item).show(childFragmentManager)
            }
        }
        // Returning true consumes the long press.
        return true
    }

    class DismissBackgroundResetListener(private val view: View) : PopupWindow.OnDismissListener {
        override fun onDismiss() {
            view.setBackgroundResource(R.drawable.ripple_bg)
        }
    }
}
