/*
 * Builds a dialog of moderation actions aimed at one user. That user's id arrives in the userIdx
 * argument and is stored as the RoomControlViewModel's room id. On creation the dialog loads the
 * current room's administrators and the blacklist to set the text of the room-manager and
 * blacklist entries. onViewCreated shows entries according to the logged-in user's level and led
 * values. onClick sends each entry to a view model call, a nested dialog or an activity. The
 * roomManager and blacklisted flags decide which way the two toggle entries act.
 */
package com.evleto.live.ui.fragment

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evleto.live.AppHolder
import com.evleto.live.binding.MoreMenuDfBinding
import com.evleto.live.manager.BlackListManager
import com.evleto.live.model.FamilyManage
import com.evleto.live.model.User
import com.evleto.live.rxhttp.ResponseParser
import com.evleto.live.ui.activity.ReportActivity
import com.evleto.live.ui.activity.RoomActivity
import com.evleto.live.ui.df.BaseBindingDF
import com.evleto.live.ui.df.InputWarnDF
import com.evleto.live.ui.viewmodel.RoomControlViewModel
import com.evleto.live.util.DensityUtil
import com.ixvera.mengguo.R
import com.rxjava.rxlife.lifeOnMain
import rxhttp.wrapper.param.RxHttp
import io.reactivex.rxjava3.functions.Consumer

class MoreMenuDF : BaseBindingDF<MoreMenuDfBinding>(), View.OnClickListener {
    private var clickListener: View.OnClickListener? = null
    /**
     * Becomes true once the target user appears in the administrator list, and decides between
     * removing and setting room manager.
     */
    private var roomManager = false
    /**
     * Recomputed on every blacklist emission. When it is true, the blacklist entry unblocks
     * instead of blocking.
     */
    private var blacklisted = false

    /**
     * Scoped to this dialog through ViewModelProvider(this). setRoomId must be called in onCreate
     * before any action reads getRoomId.
     */
    private val viewModel: RoomControlViewModel by lazy {
        ViewModelProvider(this).get(RoomControlViewModel::class.java)
    }

    fun setClickListener(clickListener: View.OnClickListener?) {
        this.clickListener = clickListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.more_menu_df)
        // requireArguments throws if no arguments were set, and a missing userIdx key reads as 0.
        val args = requireArguments()
        val userIdx = args.getLong("userIdx")
        viewModel.setRoomId(userIdx)
        // 获取管理员列表
        val params = RxHttp.get("/Living/GetRoomAdministrator")
            .add("roomid", User.get().roomId)
            .asParser(FamilyManageParser())
        // lifeOnMain ties the request to this dialog's lifecycle and delivers results on the main
        // thread. Failures are swallowed, which leaves roomManager false and the label as laid
        // out.
        params.lifeOnMain(this).subscribe(object : Consumer<List<FamilyManage>> {
            override fun accept(families: List<FamilyManage>) {
                // Stops at the first administrator whose useridx matches the target. If none
                // matches, roomManager stays false.
                for (familyManage in families) {
                    if (familyManage.useridx == userIdx) {
                        roomManager = true
                        break
                    }
                }
                binding.tvRoomManage.text = if (roomManager) "取消房管" else "设置房管"
            }
        }, Consumer<Throwable> { })
        // 获取黑名单
        BlackListManager.fetchBlackList()
        // fetchBlackList starts the load, and this observer reacts to each list published. It asks
        // isBlack about the target instead of reading the emitted list.
        BlackListManager.getBlackListData()
            .observe(this, object : Observer<List<Long?>?> {
                override fun onChanged(strings: List<Long?>?) {
                    blacklisted = BlackListManager.isBlack(userIdx)
                    binding.tvPullBlack.setText(if (blacklisted) "取消拉黑" else "拉黑")
                }
            })
    }

    override fun MoreMenuDfBinding.onViewCreated(savedInstanceState: Bundle?) {
        setListener(this@MoreMenuDF)
        val loginUser = User.get()
        val level = loginUser.getLevel()
        val led = loginUser.getLed()
        // Level 130 shows every gated entry except room manage. led 120 shows down-phone,
        // main-live, kick, block and room manage. led 100 shows kick, block and room manage, and
        // led 90 shows only kick and block. The blacklist entry is shown for everyone.
        if (level == 130) {
            tvSuperTubeKit.setVisibility(View.VISIBLE)
            tvReconnect.setVisibility(View.VISIBLE)
            tvWarning.setVisibility(View.VISIBLE)
        }
        if (level == 130 || led == 120) {
            tvDownPhone.setVisibility(View.VISIBLE)
            tvSetMainlive.setVisibility(View.VISIBLE)
        }
        if (level == 130 || led == 120 || led == 100 || led == 90) {
            tvKickOut.setVisibility(View.VISIBLE)
            tvBlock.setVisibility(View.VISIBLE)
        }
        tvPullBlack.visibility = View.VISIBLE //拉入黑名单
        if (led == 120 || led == 100) {
            tvRoomManage.visibility = View.VISIBLE
        }
    }

    override fun onStart() {
        super.onStart()
        // Fixes the width at 300 dp converted to pixels, centres the dialog and wraps the height,
        // each time the dialog starts.
        val width = DensityUtil.dpToPx(300f)
        setDialogSize(Gravity.CENTER, width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_warning -> {
                val warnDF = InputWarnDF()
                warnDF.show(childFragmentManager)
            }
            R.id.tv_super_tube_kit -> {
                val dialog = SuperTubeKitDF()
                val bundle = Bundle()
                val liveFlv = AppHolder.getInstance().getCurrentAnchor().flv
                bundle.putString("liveFlv", liveFlv)
                // dialog_idx carries the target user's id, read back from the view model.
                bundle.putLong("dialog_idx", viewModel.getRoomId()) //被操作者
                dialog.setArguments(bundle)
                dialog.show(childFragmentManager)
            }
            R.id.tv_block -> {
                // 禁言
                val builder = AlertDialog.Builder(requireContext())
                // Block, kick and down-phone share one mapping from list index to limit: index 0
                // gives 0, index 1 gives 5, index 2 gives 30, and any other index gives 0. For
                // example, picking the second row of block_chat calls blockChat2(5).
                builder.setItems(R.array.block_chat) { dialog: DialogInterface?, which: Int ->
                    var limit = 0
                    if (which == 1) {
                        limit = 5
                    } else if (which == 2) {
                        limit = 30
                    }
                    viewModel.blockChat2(limit)
                }.show()
            }
            R.id.tv_kick_out -> {
                //剔除用户
                val builder = AlertDialog.Builder(requireContext())
                builder.setItems(R.array.kick_user) { dialog: DialogInterface?, which: Int ->
                    var limit = 0
                    if (which == 1) {
                        limit = 5
                    } else if (which == 2) {
                        limit = 30
                    }
                    viewModel.kickOutUser2(limit)
                }.show()
            }
            R.id.tv_down_phone -> {
                //断开麦上
                val builder = AlertDialog.Builder(requireContext())
                builder.setItems(R.array.down_phone) { dialog: DialogInterface?, which: Int ->
                    var limit = 0
                    if (which == 1) {
                        limit = 5
                    } else if (which == 2) {
                        limit = 30
                    }
                    viewModel.kickOutPhone2(limit)
                }.show()
            }
            R.id.tv_set_mainlive -> {
                //替换主人
                viewModel.changeMajorMic2()
                // Only the main-live, room-manage and blacklist entries dismiss this menu, and
                // every other entry leaves it open.
                dismissDialog()
            }
            R.id.tv_room_manage -> {
                //房开管理
                if (roomManager) {
                    viewModel.removeRoomManager2()
                } else {
                    viewModel.setRoomManager2()
                }
                dismissDialog()
            }
            R.id.tv_pull_black -> {
                //拉入黑名单
                if (blacklisted) {
                    BlackListManager.unblockUser(viewModel.getRoomId())
                } else if (activity is RoomActivity) {
                    val leader = User.get().led
                    if (leader > 0) {
                        viewModel.pullBlack2(true)
                    } else {
                        viewModel.pullBlack2(false)
                    }
                } else {
                    viewModel.pullBlack2(false)
                }
                dismissDialog()
            }
            R.id.tv_report -> {
                val intent = Intent(getActivity(), ReportActivity::class.java)
                startActivity(intent)
            }
            R.id.tv_reconnect -> {
                viewModel.reconnect2()
            }
        }
    }

    /**
     * Concrete subclass that fixes the parsed type to List<FamilyManage> for the administrator
     * request's asParser call.
     */
    class FamilyManageParser : ResponseParser<List<FamilyManage>>()
}
