/*
 * Shows the anchors of a family room and, in the user's own room, lets them generate and copy an
 * invite code. The room id comes from the host activity's intent. onBindingCreated requests the
 * anchor list over BaseSocket. Results arrive as EventBus events handled on the main thread: one
 * rebuilds the list and one shows the code. Whether roomId equals the logged-in user's roomId
 * decides which controls are visible, the adapter's edit mode and where an item click leads.
 */
package com.evleto.live.ui.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.app.ui.listener.OnItemClickListener
import com.evleto.live.binding.FragmentAnchorManageBinding
import com.evleto.live.model.FamilyAnchor
import com.evleto.live.model.FamilyCode
import com.evleto.live.model.User
import com.evleto.live.net.BaseSocket
import com.evleto.live.ui.activity.UserProfileLauncher
import com.evleto.live.ui.activity.startMyLiveActivity
import com.evleto.live.ui.adapter.AnchorManageAdapter
import com.evleto.live.util.ClickThrottle
import com.ixvera.mengguo.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 主播管理页面
 */
class AnchorManageFragment : BaseBindingFragment<FragmentAnchorManageBinding>(), View.OnClickListener,
    OnItemClickListener<FamilyAnchor> {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.anchor_manage_fragment)
        // Registered in onCreate (and again when the view is recreated) and unregistered in onDestroyView. Both handlers write to binding
        // views, so events must not arrive while there is no view.
        EventBus.getDefault().register(this)
    }

    override fun onBindingCreated(binding: FragmentAnchorManageBinding, savedInstanceState: Bundle?) {
        binding.clickListener = this
        // EventBus rejects a second register call for the same subscriber, so registration is
        // skipped when onCreate already did it.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        BaseSocket.getInstance().getFamilyAnchors(roomId)
        // Viewing another room hides the generate-code button, so only the user's own room can
        // request a code.
        if (roomId != User.get().roomId) {
            binding.tvGenerateCode.visibility = View.GONE
        }
    }

    /**
     * Read once from the activity's intent; it is 0 when the extra is missing.
     */
    val roomId by lazy { requireActivity().intent.getLongExtra("roomId",0) }

    override fun onClick(v: View) {
        if (v.id == R.id.tv_generate_code) {
            BaseSocket.getInstance().getFamilyInviteCode(User.get().roomId);
        } else if (v.id == R.id.tv_copy_code) {
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("text", binding.tvInviteCode.text))
            // The code box is hidden again once its text has been copied.
            binding.rlCodeContainer.visibility=View.GONE
        }
    }

    /**
     * A new adapter is built for every list event; edit mode is on only when viewing one's own
     * room.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(anchors: List<FamilyAnchor>) {
        binding.showEmpty=anchors.isNotEmpty()
        val editMode = roomId== User.get().roomId
        val adapter = AnchorManageAdapter(anchors, editMode)
        adapter.onItemClickListener=this
        binding.rvFamilyAnchors.adapter=adapter
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(inviteCode: FamilyCode) {
        binding.rlCodeContainer.visibility=View.VISIBLE
        binding.tvInviteCode.text=inviteCode.inviteCode
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onItemClick(parent: ViewGroup, view: View, item: FamilyAnchor, position: Int) {
        if (ClickThrottle.isFastClick()) {
            return  //快速点击，则不走点击逻辑
        }
        // In one's own room a click calls startMyLiveActivity with the anchor's idx; in any other
        // room it opens that user's profile instead.
        if (roomId == User.get().roomId) {
            //如果roomId和自己账号的roomId相同
            startMyLiveActivity(item.idx)
        } else {
            UserProfileLauncher.launch(fragment = this, userId = item.idx)

        }
    }


}
