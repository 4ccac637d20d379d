/*
 * Shows a dialog listing firework rewards pushed from the room socket. onCreate registers on
 * EventBus and asks BaseSocket for the list at the "index" argument. The reply arrives as an
 * EventRoomMessage on the main thread, replaces the contents of rewardList and refreshes the
 * adapter. Tapping a row opens that user's card.
 */
package com.evleto.live.ui.df

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.app.ui.listener.OnItemClickListener
import com.evleto.live.binding.FireworkRewardListDfBinding
import com.evleto.live.model.FireworkRewardInfo
import com.evleto.live.model.event.EventRoomMessage
import com.evleto.live.net.BaseSocket
import com.evleto.live.ui.adapter.FireworkRewardAdapter
import com.evleto.live.ui.fragment.BaseDialogFragment
import com.evleto.live.ui.fragment.UserCardDF
import com.ixvera.mengguo.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FireworkRewardListDF : BaseDialogFragment() {

    private lateinit var binding: FireworkRewardListDfBinding
    /**
     * This is the one list instance the adapter holds; it is only cleared and refilled, never
     * reassigned, so notifyDataSetChanged sees new data.
     */
    private val rewardList = ArrayList<FireworkRewardInfo>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lasts from onCreate to the matching unregister in onDestroy.
        EventBus.getDefault().register(this)
        val index = requireArguments().getInt("index")
        // The request goes out before the view is built; the answer is handled in onEvent.
        BaseSocket.getInstance().getFireworkRewardList(index)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil
            .inflate(inflater, R.layout.firework_reward_list_df, container, false)
        val adapter = FireworkRewardAdapter(rewardList)
        adapter.setOnItemClickListener(object : OnItemClickListener<FireworkRewardInfo> {
            override fun onItemClick(parent: ViewGroup, view: View, t: FireworkRewardInfo, position: Int) {
                // Shown on childFragmentManager, so the card belongs to this dialog.
                UserCardDF.newInstance(t.userIdx).show(childFragmentManager)
            }
        })
        binding.recyclerView.adapter = adapter
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventRoomMessage) {
        // Room messages of any other type are ignored here.
        if (event.msgType == 40028) {
            val list = event.msgContent as List<FireworkRewardInfo>
            // Clear and addAll keep the same list reference the adapter was built with.
            rewardList.clear()
            rewardList.addAll(list)
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }
}
