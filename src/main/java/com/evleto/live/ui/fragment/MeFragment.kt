/*
 * Builds the signed-in user's own profile screen. It shows cached User data, refreshes part of it
 * from the server, and routes taps to other screens, web pages and dialogs. Observers on LiveData
 * fields of the User singleton keep the level, balance, short id and family entry current.
 * refreshUserView copies the other cached fields into the layout, and fetchUserInfo overwrites
 * some of them with a server response, storing a few values back into User. Both run each time the
 * fragment becomes visible, and one onClick dispatches taps by view id.
 */
package com.evleto.live.ui.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.evleto.live.AppHolder
import com.evleto.live.binding.MeFragmentBinding
import com.evleto.live.manager.AppConfigManager
import com.evleto.live.manager.AuthListManager
import com.evleto.live.manager.FollowManager
import com.evleto.live.model.SwitchId
import com.evleto.live.model.User
import com.evleto.live.rxhttp.HttpWrapper
import com.evleto.live.ui.activity.BackpackActivity
import com.evleto.live.ui.activity.ContactActivity
import com.evleto.live.ui.activity.FamilyDataActivity
import com.evleto.live.ui.activity.GuardActivity
import com.evleto.live.ui.activity.MyDynamicActivity
import com.evleto.live.ui.activity.MyLevelActivity
import com.evleto.live.ui.activity.PhoneBindActivity
import com.evleto.live.ui.activity.RankFansActivity
import com.evleto.live.ui.activity.RealNameActivity
import com.evleto.live.ui.activity.RechargeH5Activity
import com.evleto.live.ui.activity.SettingActivity
import com.evleto.live.ui.activity.UserProfileLauncher
import com.evleto.live.ui.activity.WalletActivity
import com.evleto.live.ui.activity.WebActivity
import com.evleto.live.ui.activity.WebGameActivity
import com.evleto.live.ui.activity.startFamilyCenterActivity
import com.evleto.live.ui.activity.startMedalActivity
import com.evleto.live.ui.activity.startMyLiveActivity
import com.evleto.live.ui.df.AlertDF
import com.evleto.live.util.ClickThrottle
import com.evleto.live.util.ToastUtil
import com.evleto.live.util.Url
import com.evleto.live.util.getWebToken
import com.ixvera.mengguo.R
import com.rxjava.rxlife.life
import com.rxjava.rxlife.lifeOnMain
import rxhttp.wrapper.param.Param
import java.text.DecimalFormat

/**
 * Implements View.OnClickListener so the binding's setClickListener can route every bound view's
 * tap into onClick below.
 */
class MeFragment : BaseBindingFragment<MeFragmentBinding>(), View.OnClickListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before the view is created, so layoutId is already set when the layout is
        // inflated.
        layoutId = R.layout.me_fragment
    }

    override fun MeFragmentBinding.onViewCreated(savedInstanceState: Bundle?) {
        setClickListener(this@MeFragment)
        val user = User.get()
        // Each observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and
        // is added again when onViewCreated next runs.
        user.liveGradeLevel.observe(viewLifecycleOwner, Observer { level ->
            tvLevel.text = getString(R.string.lv, level)
        })
        user.liveCash.observe(viewLifecycleOwner, Observer { pocket ->
            // Large balances are shown in units of ten thousand
            if (pocket > 999999999) {
                // Example: pocket 1234567890 becomes about 123456.79 after dividing by 10000,
                // which "##.0" formats as 123456.8, followed by the wan suffix. Values up to
                // 999999999 are shown as plain digits.
                tvCoin.text = (DecimalFormat("##.0").format(pocket / 10000f) +
                        getString(R.string.wan))
            } else {
                tvCoin.text = pocket.toString()
            }
        })
        user.shortIdx.observe(viewLifecycleOwner, Observer { shortIdx ->
            if (shortIdx != null && shortIdx > 0) {
                // A positive shortIdx shows the beauty view built from the short goods id, index
                // and colour in place of the plain id text.
                beautyView.setBeautyInfo(user.shortGoodsId, shortIdx, user.shortColor)
                tvUserIdx.visibility = View.GONE
                beautyView.visibility = View.VISIBLE
            } else {
                // A null, zero or negative shortIdx falls back to the plain "ID" text built from
                // user.idx.
                tvUserIdx.text = getString(R.string.id, user.idx)
                tvUserIdx.visibility = (View.VISIBLE)
                beautyView.visibility = (View.GONE)
            }
        })
        // The family entry is shown only for a positive family id and is hidden again if the id
        // drops to zero or below.
        user.liveFamilyId.observe(viewLifecycleOwner, Observer { familyId ->
            tvMyFamily.visibility = if (familyId > 0) View.VISIBLE else View.GONE
        })
        // These checks only ever make entries visible. Nothing in this method hides them again.
        if (AuthListManager.hasSanguoAuth()) {
            tvGame.visibility = View.VISIBLE
        }
        if (AuthListManager.hasDailiAuth()) tvProxy.visibility = View.VISIBLE
        // Only a user whose level is exactly 130 sees the super family manager entry, which leads
        // to promptRoomId.
        if (User.get().level == 130) tvSuperFamilyManager.visibility = View.VISIBLE
        // the binding's first pass attaches its own click dispatchers; it runs now, so this one stays
        executePendingBindings()
        tvUserName.setOnClickListener {
            // The test page opens only when ClickThrottle.isFifthRapidClick returns true. Its URL
            // comes from the H5_TEST config switch, with the web token appended.
            if (ClickThrottle.isFifthRapidClick()) {
                val url = Param.get(
                    AppConfigManager.getInstance().getConfig(SwitchId.H5_TEST))
                    .add("token", getWebToken())
                    .url
                WebActivity.startWebPage(requireActivity(), url)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A hidden fragment skips the refresh; onHiddenChanged performs it once the fragment is
        // shown.
        if (isHidden) return
        fetchUserInfo(User.get().idx)
        refreshUserView(User.get())
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Runs only on becoming visible. It first redraws the cached data, then starts the
        // asynchronous server fetch, whose result later overwrites fans, follows and the head
        // background.
        if (hidden) return
        refreshUserView(User.get())
        fetchUserInfo(User.get().idx)
    }

    private fun refreshUserView(user: User): MeFragmentBinding {
        val binding = binding
        // A nonzero FollowManager count wins over the cached user.followNum. For example, counts
        // of 0 and 12 show 12, while counts of 5 and 12 show 5.
        val followNum: Int =
            if (FollowManager.get().followCount == 0) user.followNum
            else FollowManager.get().followCount
        binding.tvFans.text = user.fansNum.toString()
        binding.tvFollow.text = followNum.toString()
        binding.tvUserName.text = user.nickname
        binding.sexAgeView.setAgeSex(user.birthday, user.sex)
        val sign = user.sign
        // An empty or null signature is replaced by the default_sign text.
        binding.tvUserSign.text = if (TextUtils.isEmpty(sign)) getString(R.string.default_sign) else sign
        binding.userHead.setImageSquareDp(user.photo, 70)

        // When a head id is set, the 98dp head background is shown and setLevel gets 1 instead of
        // the user's level. Otherwise the background is hidden and the real level is passed.
        if (user.headId > 0) {
            binding.ivHeadBg.visibility = View.VISIBLE
            binding.ivHeadBg.setImageSquareDp(user.headBg, 98)
            binding.setLevel(1)
        } else {
            binding.ivHeadBg.visibility = View.GONE
            binding.setLevel(user.level)
        }
        // The live, dynamic and contribute entries appear only after real-name auth and stay
        // visible afterwards.
        if (User.get().isRealNameAuth) {
            binding.tvMyLive.visibility = View.VISIBLE
            binding.tvDynamic.visibility = View.VISIBLE
            binding.tvContribute.visibility = View.VISIBLE
        }
        return binding
    }

    private fun fetchUserInfo(idx: Long): MeFragmentBinding {
        val binding = binding
        // life(this) ties the subscription to this fragment's lifecycle, so a response arriving
        // after destruction is not delivered. Errors are only printed.
        HttpWrapper.getUserInfo(idx).life(this)
            .subscribe({ indexBean ->
                val userOther = indexBean.userOther
                val userBase = indexBean.userBase
                val level = userBase.level
                val user = User.get()
                user.vipExpirationDate = userOther.vipExpirationDate
                user.headId = userBase.headId
                // Any positive pkauth value counts as PK authorisation.
                user.isPkAuth = userBase.pkauth > 0
                user.pkLevel = userBase.pklevel
                // Repeats the head-background rule from refreshUserView, but with the server's
                // values, so the two methods must stay in step.
                if (userBase.headId > 0) {
                    binding.ivHeadBg.visibility = View.VISIBLE
                    binding.ivHeadBg.setImageSquareDp(userBase.headBg, 98)
                    binding.setLevel(1)
                } else {
                    binding.ivHeadBg.visibility = View.GONE
                    binding.setLevel(level)
                }
                binding.tvFans.text = userOther.fansNum.toString()
                // The follow count here comes from the server's friendNum, replacing the value
                // refreshUserView chose.
                binding.tvFollow.text = userOther.friendNum.toString()
            }, { it.printStackTrace() })
        return binding
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_edit, R.id.user_head ->
                UserProfileLauncher.launch(this, User.get().idx)
            R.id.tv_fans, R.id.tv_follow ->
                startActivity(Intent(activity, ContactActivity::class.java))
            R.id.tv_backpack ->
                startActivity(Intent(activity, BackpackActivity::class.java))
            R.id.view_level ->
                startActivity(Intent(activity, MyLevelActivity::class.java))
            R.id.tv_contribute ->
                startActivity(Intent(activity, RankFansActivity::class.java))
            R.id.tv_medal -> startMedalActivity()
            R.id.tv_dynamic ->
                startActivity(Intent(activity, MyDynamicActivity::class.java))
            R.id.view_coin -> {
                // In young mode recharge is blocked with a toast instead of opening the recharge
                // page.
                if (AppHolder.getInstance().isYoungMode) {
                    ToastUtil.showToast("当前为青少年模式,不能充值～")
                } else {
                    startActivity(RechargeH5Activity.createIntent(activity))
                }
            }
            R.id.tv_integral ->
                startActivity(Intent(activity, WalletActivity::class.java))
            R.id.tv_store -> openVipPage()
            R.id.tv_my_family ->
                startFamilyCenterActivity(User.get().familyId)
            R.id.tv_my_live ->
                startMyLiveActivity(User.get().idx)
            R.id.tv_game -> openGame()
            R.id.tv_service -> contactCustomerService()
            R.id.tv_setting ->
                startActivity(Intent(activity, SettingActivity::class.java))
            R.id.tv_real_name_auth -> openRealNameAuth()
            R.id.tv_guard -> startActivity(Intent(activity, GuardActivity::class.java))
            R.id.tv_proxy -> openProxyPage()
            R.id.tv_super_family_manager -> promptRoomId()
        }
    }

    /**
     * Opens the pay page full-screen in WebActivity, with the current web token as a query
     * parameter.
     */
    private fun openVipPage() {
        val url = Param
            .get(Url.SERVER_PAY + "/H5/Pay/PayVip")
            .add("isFull", 1)
            .add("token", getWebToken())
            .url
        startActivity(WebActivity.buildIntent(context, url))
    }

    /**
     * Same pattern as openVipPage, but it opens the agent page.
     */
    private fun openProxyPage() {
        val url = Param
            .get(Url.SERVER_H5 + "/H5/Agent/Index")
            .add("isFull", 1)
            .add("token", getWebToken())
            .url
        startActivity(WebActivity.buildIntent(context, url))
    }

    private fun openRealNameAuth() {
        // Real-name auth requires a bound phone. Without one, a dialog offers to bind it, and only
        // the positive button opens PhoneBindActivity.
        if (!User.get().isBindPhone) {
            AlertDF.FACTORY.create(getString(R.string.auth_tip), 0, R.string.go_bind_phone_num)
                .setOnClickListener { which: Int ->
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        PhoneBindActivity.start(requireActivity(), false)
                    }
                }.show(childFragmentManager
                )
        } else {
            startActivity(Intent(activity, RealNameActivity::class.java))
        }
    }

    private fun contactCustomerService() {
        // Only an emitted contact whose id is 2 reaches the subscriber. If none matches, nothing
        // is shown. lifeOnMain delivers the result on the main thread so the dialog can be shown.
        HttpWrapper.getCustomContact()
            .filter { it.id == 2 }.lifeOnMain(this)
            .subscribe({ contactBean ->
                AlertDF.FACTORY.create(
                    getString(R.string.real_name_customer_service, contactBean.weiXin), 0,
                    R.string.copy_wx)
                    .setOnClickListener { which ->
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            copyAndOpenWeChat(contactBean.weiXin)
                        }
                    }.show(childFragmentManager
                    )
            }, { it.printStackTrace() })
    }

    private fun copyAndOpenWeChat(wx: String) {
        val sysService = requireContext().getSystemService(
            Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The id is copied first, so it is on the clipboard whether or not the app can be
        // launched.
        sysService.setPrimaryClip(ClipData.newPlainText("text", wx))
        val intent = requireActivity()
            .packageManager.getLaunchIntentForPackage("com.tencent.mm")
        // Without a launch intent for that package, the user only gets a copy confirmation.
        if (intent == null) {
            ToastUtil.showToast("复制成功")
        } else {
            AlertDF.FACTORY.create("复制成功，是否打开微信?", 0,
                R.string.open_wx).setOnClickListener { which ->
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // A fresh MAIN/LAUNCHER intent is built on the package's launch component.
                    // FLAG_ACTIVITY_NEW_TASK starts the app in its own task.
                    val launchIntent = Intent(Intent.ACTION_MAIN)
                    launchIntent.addCategory(Intent.CATEGORY_LAUNCHER)
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    launchIntent.component = intent.component
                    startActivity(launchIntent)
                }
            }.showDirectly(childFragmentManager)
        }
    }

    private fun promptRoomId() {
        val edt = EditText(context).apply {
            inputType = InputType.TYPE_CLASS_NUMBER
        }
        AlertDialog.Builder(requireContext())
            .setTitle("请输入房间Id")
            .setView(edt)
            .setPositiveButton("确定") { dialog: DialogInterface?, which: Int ->
                val idStr: String = edt.text.toString()
                // toLong throws for empty input, non-digits, or values beyond Long.MAX_VALUE. For
                // example, "" or a 20-digit number opens the user's own roomId instead.
                val id: Long = try {
                    idStr.toLong()
                } catch (e: Exception) {
                    // Fall back to the user's own room when the input is not a number
                    User.get().roomId
                }
                FamilyDataActivity.start(this@MeFragment, id)
            }
            .show()
    }

    private fun openGame() {
        // Builds the game login URL from fixed PID, GID and screen-mode values plus the user's idx
        // and gameToken.
        val url = Param.get(Url.SERVER_H5 + "/Login.aspx")
            .add("PID", 1)
            .add("GID", 6)
            .add("useridx", User.get().idx)
            .add("userpwd", User.get().gameToken)
            .add("isFull", 1)
            .add("ishavemenu", 0)
            .add("screenmode", 2)
            .url
        // WebGameActivity gets the page type and URL through the "web_type" and "web_url" extras.
        val intent = Intent(activity, WebGameActivity::class.java).apply {
            putExtra("web_type", "web_ad")
            putExtra("web_url", url)
        }
        startActivity(intent)
    }
}
