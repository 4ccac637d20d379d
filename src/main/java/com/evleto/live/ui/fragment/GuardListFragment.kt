/*
 * Lists the guards of the user or room given by the "userId" argument, with pull-to-refresh,
 * load-more paging and a header card for the viewer's own guard entry. It owns its
 * GuardViewModel2, sets roomId and starts the first load in onCreate, so data can arrive before
 * the view exists. That data is delivered once the observers in onBindingCreated subscribe.
 * listData fills the list, myGuardInfo fills the header card, and totalCount goes to a GuardListDF
 * parent when there is one.
 */
package com.evleto.live.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.app.ui.listener.OnItemClickListener
import com.evleto.live.binding.GuardListBinding2
import com.evleto.live.model.Guard
import com.evleto.live.model.event.EventRoomMessage
import com.evleto.live.ui.activity.RoomActivity
import com.evleto.live.ui.activity.UserProfileLauncher
import com.evleto.live.ui.adapter.GuardListAdapter
import com.evleto.live.ui.df.GuardListDF
import com.evleto.live.ui.df.WebViewDF
import com.evleto.live.ui.viewmodel.GuardViewModel2
import com.evleto.live.util.Url
import com.evleto.live.util.getWebToken
import com.ixvera.mengguo.R
import org.greenrobot.eventbus.EventBus
import rxhttp.wrapper.param.Param

class GuardListFragment : BaseBindingFragment<GuardListBinding2>(), View.OnClickListener,
    OnItemClickListener<Any> {
    private val viewModel by lazy {
        ViewModelProvider(this).get(GuardViewModel2::class.java)
    }
    private val userId: Long by lazy {
        // requireArguments throws if the fragment was created without arguments; GuardFragment
        // supplies the "userId" key.
        requireArguments().getLong("userId")
    }

    override fun onItemClick(parent: ViewGroup, view: View, item: Any, position: Int) {
        openUserProfile(parent, view, item as Guard, position)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.guard_list_fragment)
        // roomId must be set before refresh2 so that the first load queries this id.
        viewModel.roomId = userId
        viewModel.refresh2()
    }

    override fun onBindingCreated(binding: GuardListBinding2, savedInstanceState: Bundle?) {
        binding.clickListener = this
        viewModel.listData.observe(viewLifecycleOwner, {
            binding.isEmpty = !it.isNullOrEmpty()
            // Each emission clears both the load-more state and the pull-to-refresh spinner,
            // whichever one started the load.
            binding.recyclerView.setLoading(false)
            binding.swipeRefreshLayout.isRefreshing = false
            if (binding.recyclerView.adapter == null) {
                // The adapter is created with the first list; later emissions, including load-more
                // pages, only notify it.
                binding.recyclerView.adapter = GuardListAdapter(it).apply {
                    setOnItemClickListener(this@GuardListFragment)
                }
            } else {
                binding.recyclerView.adapter!!.notifyDataSetChanged()
            }
        })
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.reload()
        }
        binding.recyclerView.setOnLoadMoreListener {
            viewModel.loadMore()
        }
        viewModel.myGuardInfo.observe(viewLifecycleOwner, {
            // A null value leaves the header card as it is.
            it ?: return@observe
            // A pos of 0 hides the card; any other pos shows it, with pos as the rank.
            if (it.pos == 0) {
                binding.clMyInfo.visibility = View.GONE
            } else {
                // There are three cases. If useDay is 0 or less, the shade, the invalid text and a
                // continue prompt are shown. If intimacyDiff is negative and useDay is under 7, a
                // go-guard prompt is shown with the expiry date and the absolute gap, so -120
                // shows 120. Otherwise both prompts are hidden.
                if (it.useDay <= 0) {
                    binding.viewShade.visibility = View.VISIBLE
                    binding.tvGuardProgress.visibility = View.VISIBLE
                    binding.tvGoGuard.visibility = View.VISIBLE
                    binding.tvGoGuard.setText(R.string.continue_guard)
                    binding.tvGuardProgress.setText(R.string.guard_invalid)
                } else if (it.intimacyDiff < 0 && it.useDay < 7) {
                    binding.tvGuardProgress.visibility = View.VISIBLE
                    binding.tvGoGuard.visibility = View.VISIBLE
                    binding.tvGoGuard.setText(R.string.go_guard)
                    binding.tvGuardProgress.text = getString(R.string.guard_progress, it.expireDate, Math.abs(it.intimacyDiff))
                } else {
                    binding.tvGuardProgress.visibility = View.GONE
                    binding.tvGoGuard.visibility = View.GONE
                }
                binding.clMyInfo.visibility = View.VISIBLE
                binding.tvRank.text = it.pos.toString()
                binding.avatarView.loadImage(it.smallPic, 44)
                binding.tvNickname.text = it.nickname
                binding.tvIntimacy.text = it.intimacy.toString()
                binding.tvGuardDay.text = getString(R.string.guard_day, it.guardDay)
                binding.userInfoView.setAgeSex(it.birthday, it.gender)
            }
        })
        // When the parent is not a GuardListDF, as under GuardFragment, the count is dropped.
        viewModel.totalCount.observe(viewLifecycleOwner, {
            (parentFragment as? GuardListDF)?.showNicknameWithCount(it)
        })
    }

    fun openUserProfile(parent: ViewGroup, view: View, item: Guard, position: Int) {
        UserProfileLauncher.launch(this, item.userIdx)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_go_guard-> {
                // This reads the last myGuardInfo emission; before any arrives, the click does
                // nothing.
                viewModel.myGuardInfo.value?.let {
                    // This uses the same useDay rule as the header. An expired guard opens the pay
                    // page in a WebViewDF with the web token. Otherwise, only inside RoomActivity,
                    // it posts an EventRoomMessage with the room id and closes a GuardListDF
                    // parent; anywhere else the tap does nothing.
                    if (it.useDay <= 0) {
                        val url = Param.get(Url.SERVER_H5 + "/H5/Pay/PayGuard")
                            .add("aspectRatio", 0.949F)
                            .add("token", getWebToken())
                            .url
                        WebViewDF.newInstance(url).show(childFragmentManager)
                    } else {
                        if (activity is RoomActivity) {
                            EventBus.getDefault().post(EventRoomMessage(20008, viewModel.roomId))
                            (parentFragment as? GuardListDF)?.close()
                        }
                    }
                }
            }
        }
    }
}
