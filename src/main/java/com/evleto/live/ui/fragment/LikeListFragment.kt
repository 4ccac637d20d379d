/*
 * Lists the users who liked a dynamic and opens a liker's profile on tap. The dynamic id comes
 * from the host activity's intent and is handed to a fragment-scoped DynamicDetailViewModel in
 * onCreate. The first liveDynamic emission builds the adapter from that dynamic's likeUsers. Later
 * emissions only tell the existing adapter to redraw.
 */
package com.evleto.live.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.app.ui.listener.OnItemClickListener
import com.evleto.live.binding.RecyclerBaseBinding
import com.evleto.live.model.Dynamic
import com.evleto.live.ui.viewmodel.DynamicDetailViewModel
import com.evleto.live.ui.activity.UserProfileLauncher
import com.evleto.live.ui.adapter.LikeUserListAdapter
import com.ixvera.mengguo.R

class LikeListFragment : BaseBindingFragment<RecyclerBaseBinding>(),
    OnItemClickListener<Any> {

    private val viewModel by lazy {
        ViewModelProvider(this).get(DynamicDetailViewModel::class.java)
    }
    private val dynamicId by lazy {
        // This is lazy, so the intent is read on first use in onCreate, when the activity is
        // attached. It falls back to 0 when the extra is missing.
        requireActivity().intent.getIntExtra("dynamicId", 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.like_list_fragment)
        viewModel.dynamicId = dynamicId
    }

    override fun onBindingCreated(binding: RecyclerBaseBinding, savedInstanceState: Bundle?) {
        viewModel.liveDynamic.observe(viewLifecycleOwner) { dynamic ->
            with(binding.recyclerView) {
                // When an adapter already exists, ?: is skipped and no new list is bound. Only the
                // first emission's dynamic.likeUsers is ever passed to an adapter.
                adapter?.notifyDataSetChanged() ?: kotlin.run {
                    binding.recyclerView.adapter =
                        LikeUserListAdapter(dynamic.likeUsers).apply {
                            setOnItemClickListener(this@LikeListFragment)
                        }
                }
            }
        }
    }

    override fun onItemClick(parent: ViewGroup, view: View, item: Any, position: Int) {
        openLiker(parent, view, item as Dynamic.LikeUser, position)
    }

    fun openLiker(group: ViewGroup, view: View, item: Dynamic.LikeUser, position: Int) {
        UserProfileLauncher.launch(this, item.userIdx)
    }
}
