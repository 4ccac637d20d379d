/*
 * Lists the anchors attached to one label and lets the user open, remove or add them. The label id
 * and name come from arguments that the launching screen must supply. onCreate hands the id to a
 * fragment-scoped LabelUserManageViewModel and calls refresh2. Each emission of viewModel.anchors
 * then builds a new AnchorListAdapter. A tap opens the anchor's profile. A long press shows a
 * one-item popup at the stored touch point, and confirming its AlertDF calls removeUser. The add
 * button pushes AddUserFragment over this screen with the same labelId.
 */
package com.evleto.live.ui.fragment

import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.lifecycle.ViewModelProvider

import com.app.ui.listener.OnItemClickListener
import com.app.ui.listener.OnItemLongClickListener
import com.evleto.live.binding.BaseMenuBinding
import com.evleto.live.menu.MenuPopup
import com.evleto.live.model.Anchor
import com.evleto.live.ui.viewmodel.LabelUserManageViewModel
import com.evleto.live.ui.activity.UserProfileLauncher
import com.evleto.live.ui.adapter.AnchorListAdapter
import com.evleto.live.ui.df.AlertDF
import com.ixvera.mengguo.R

class LabelUserManageFragment : BaseBindingFragment<BaseMenuBinding>(),
    OnItemClickListener<Any>, OnItemLongClickListener<Any>, View.OnClickListener {

    private val touchPoint = Point()
    /**
     * The view model is scoped to this fragment, so each label screen keeps its own copy.
     */
    private val viewModel: LabelUserManageViewModel by lazy {
        ViewModelProvider(this).get(LabelUserManageViewModel::class.java)
    }
    private var labelId = 0
    private var labelName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.label_user_manage_fragment)
        // Both arguments are required: requireArguments throws when there is no bundle, and the !!
        // throws when labelName is missing.
        requireArguments().let {
            labelId = it.getInt("labelId")
            labelName = it.getString("labelName")!!
        }
        // The title is set here because the first display does not pass through onHiddenChanged.
        requireActivity().title = labelName
        // labelId is stored on the view model before refresh2 runs, so it is already in place for
        // that call.
        viewModel.labelId = labelId
        viewModel.refresh2()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) requireActivity().title = labelName
    }

    override fun onBindingCreated(binding: BaseMenuBinding, savedInstanceState: Bundle?) {
        binding.clickListener = this
        // Remember where the finger went down so the menu pops up there
        binding.constraintLayout.setOnDownPointListener { x, y ->
            touchPoint.x = x.toInt()
            touchPoint.y = y.toInt()
        }
        with(binding.recyclerView) {
            // The fading edge is 100 pixels and shows at both the top and bottom of the vertical
            // list.
            setFadingEdgeLength(100)
            isVerticalFadingEdgeEnabled = true
        }
        viewModel.anchors.observe(viewLifecycleOwner) {
            binding.hasData = !(it == null || it.isEmpty())
            with(binding.recyclerView) {
                adapter = AnchorListAdapter(it).apply {
                    setOnItemClickListener(this@LabelUserManageFragment)
                    setOnItemLongClickListener(this@LabelUserManageFragment)
                }
            }
        }
    }

    fun openAnchor(parent: ViewGroup, view: View, item: Anchor, position: Int) {
        UserProfileLauncher.launch(this, item.userIdx)
    }

    override fun onItemClick(parent: ViewGroup, view: View, item: Any, position: Int) {
        openAnchor(parent, view, item as Anchor, position)
    }

    override fun onItemLongClick(
        parent: ViewGroup?,
        view: View,
        item: Any,
        position: Int
    ): Boolean {
        // showAnchorMenu always returns true, so every long press is consumed.
        return showAnchorMenu(parent, view, item as Anchor, position)
    }

    fun showAnchorMenu(parent: ViewGroup?, view: View, item: Anchor, position: Int): Boolean {
        view.setBackgroundColor(Color.parseColor("#DDDDDD"))
        val popup = MenuPopup(context, binding.root)
        popup.setOnDismissListener(DismissBackgroundResetListener(view))
        popup.setItems("删除")
        popup.showAtPoint(touchPoint)
        // The popup has only one entry, so both callback arguments are ignored and any selection
        // opens the confirmation.
        popup.setOnItemClickListener { _, _ ->
            AlertDF.create(
                """
                确定将${item.anchorName}从标签"${labelName}"中删除吗？
            """.trimIndent()
            ).let { df ->
                df.setOnClickListener { whichBtn ->
                    if (whichBtn == -1) {
                        viewModel.removeUser(item.userIdx)
                    }
                }
                // Using the child fragment manager ties the dialog to this fragment's lifecycle.
                df.show(childFragmentManager)
            }
        }
        return true
    }

    class DismissBackgroundResetListener(private val view: View) : PopupWindow.OnDismissListener {
        override fun onDismiss() {
            view.setBackgroundResource(R.drawable.ripple_bg)
        }
    }

    /**
     * Only tv_add is handled; clicks from any other id do nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_add -> {
                AddUserFragment().apply {
                    arguments = Bundle().apply {
                        putInt("labelId", labelId)
                    }
                }.let {
                    // This uses the same add/hide/back-stack pattern as the label list. Popping
                    // AddUserFragment unhides this fragment, and onHiddenChanged restores
                    // labelName as the title.
                    requireActivity()
                        .supportFragmentManager
                        .beginTransaction()
                        .add(R.id.fl_container, it, AddUserFragment::class.java.simpleName)
                        .hide(this)
                        .addToBackStack("")
                        .commit()
                }
            }
        }
    }
}
