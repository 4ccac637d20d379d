/*
 * Shows a paged list of followed users with pull-to-refresh and load-more, where each row can
 * follow or unfollow and a tap opens the user's profile. One observer on the view model's listData
 * creates the adapter once and only redraws it afterwards. Row callbacks read the tapped item from
 * viewModel.currentList and send the follow request through HttpWrapper. A success changes the
 * item's eachFans in place and redraws the list, while errors go to FollowErrorHandler.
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
import com.evleto.live.binding.LoadMoreListBaseBinding
import com.evleto.live.errors.showErrorOrRes
import com.evleto.live.model.Fans
import com.evleto.live.model.FollowCode
import com.evleto.live.rxhttp.HttpWrapper
import com.evleto.live.ui.activity.UserProfileLauncher
import com.evleto.live.ui.adapter.FollowAdapter
import com.evleto.live.ui.df.AlertDF
import com.evleto.live.ui.viewmodel.FollowList
import com.evleto.live.util.ToastUtil
import com.ixvera.mengguo.R
import com.rxjava.rxlife.life

import io.reactivex.rxjava3.functions.Consumer

class FollowFragment :BaseBindingFragment<LoadMoreListBaseBinding>(),ViewCallback, OnItemClickListener<Any> {
    private val viewModel by lazy { ViewModelProvider(this).get(FollowList::class.java) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.follow_fragment)
        // The first page is requested once per fragment instance, not on each view creation.
        viewModel.refresh2()
    }

    override fun onBindingCreated(binding: LoadMoreListBaseBinding, savedInstanceState: Bundle?) {
        binding.apply{
            // Each emission clears both loading spinners. Only the first list is passed to the new
            // adapter; later emissions just call notifyDataSetChanged.
            viewModel.listData.observe(viewLifecycleOwner, Observer {
                binding.hasData = !it.isNullOrEmpty()
                recyclerView.isLoading = false
                swipeRefreshLayout.isRefreshing = false
                var adapter = recyclerView.adapter
                if (adapter == null) {
                    adapter = FollowAdapter(it).also { it1 ->
                        it1.setViewCallback(this@FollowFragment)
                        it1.setOnItemClickListener(this@FollowFragment)
                    }
                    recyclerView.adapter = adapter
                } else {
                    adapter.notifyDataSetChanged()
                }
            })
            swipeRefreshLayout.setOnRefreshListener{
                viewModel.reload()
            }
            recyclerView.setOnLoadMoreListener {
                viewModel.loadMore()
            }
        }
    }

    /**
     * The position indexes viewModel.currentList. If eachFans is above 0 the flag is 2 and a
     * confirm dialog runs first, for example eachFans 1 sends type 2 only after the positive
     * button; otherwise type 1 is sent at once.
     */
    override fun onItemViewReady(view: View, position: Int) {
        val fans = viewModel.currentList[position] as Fans
        val followFlag = if (fans.eachFans > 0) 2 else 1
        if (followFlag == 2) {
            val f = AlertDF.create("" + fans.anchorName + "", R.string.continue_follow)
            f.setOnClickListener { which ->
                if(which==DialogInterface.BUTTON_POSITIVE) {
                    updateFollowState(fans, followFlag)
                }
            }
            f.show(childFragmentManager)
        } else {
            updateFollowState(fans, followFlag)
        }
    }
    override fun onItemClick(parent: ViewGroup, view: View, data: Any, position: Int) {
        openUserHome(parent, view, data as Fans, position)
    }
    fun openUserHome(parent: ViewGroup, view: View, item: Fans, position: Int) {
        UserProfileLauncher.launch(this, item.userIdx)
    }

    /**
     * life(this) ties the request to this fragment's lifecycle. On success type 1 shows a toast
     * and sets eachFans to 1, type 2 sets it to 0, and the whole list is redrawn so the row shows
     * its new state.
     */
    private fun updateFollowState(fans: Fans, type: Int) {
        val o = HttpWrapper.updateFollow(fans.userIdx, type)
        o.life(this)
            .subscribe(Consumer<FollowCode> {
                if (type == 1) {
                    ToastUtil.showToast(R.string.followed)
                }
                fans.eachFans = if (type == 1) 1 else 0
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }, FollowErrorHandler(type))
    }

    /** Reports a failed request only when it was a follow (type 1). */
    private class FollowErrorHandler(private val type: Int) : Consumer<Throwable> {
        override fun accept(err: Throwable) {
            this.showFollowError(err)
        }

        /**
         * Errors for type 2 are dropped without any message.
         */
        private fun showFollowError(err: Throwable) {
            if (type == 1) {
                showErrorOrRes(err, R.string.followedError)
            }
        }
    }
}
