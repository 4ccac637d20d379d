/*
 * Shows a user's live-streaming statistics screen. onCreate registers this fragment with EventBus
 * and asks BaseSocket for the user's info; a MyLiveInfo event then fills the daily list, totals
 * and family, and hides the self-only controls when another user is viewed. Before that event
 * arrives, the view is prefilled from the signed-in User. The view also observes that user's
 * liveHot and fetches the anchor level over HTTP, and the stored level decides whether a level
 * click opens a dialog. The EventBus registration in onCreate is paired with the unregistration in
 * onDestroy.
 */
package com.evleto.live.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.evleto.live.util.CommonUtils
import com.evleto.live.binding.MyLiveBinding
import com.evleto.live.model.DayLiveInfo
import com.evleto.live.model.JoinFamilyResult
import com.evleto.live.model.MyLiveInfo
import com.evleto.live.model.User
import com.evleto.live.net.BaseSocket
import com.evleto.live.rxhttp.ResponseParser
import com.evleto.live.ui.activity.ExchangeActivity
import com.evleto.live.ui.activity.InviteCodeActivity
import com.evleto.live.ui.activity.RoomManagerActivity
import com.evleto.live.ui.adapter.DayLiveAdapter
import com.evleto.live.ui.df.AnchorLevelDF
import com.evleto.live.util.TextUtil
import com.evleto.live.util.ToastUtil
import com.evleto.live.util.ViewLayoutUtils
import com.ixvera.mengguo.R
import com.rxjava.rxlife.RxLife
import rxhttp.wrapper.param.RxHttp
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyLiveFragment : BaseBindingFragment<MyLiveBinding>(), View.OnClickListener {

    /**
     * Set only when the level request succeeds and passes AnchorLevelValidator. It stays 0
     * otherwise, so onClick opens no level dialog.
     */
    private var anchorLevel: Int = 0

    // Id of the user whose live data is shown; 0 means the signed-in user.
    private val userIdProvider = lazy {
        // Read lazily because requireActivity() needs an attached fragment; the first access
        // happens in onCreate.
        requireActivity().intent.getLongExtra("userId", 0)
    }

    /**
     * Owned by the fragment and refilled in place on each MyLiveInfo event instead of being
     * replaced, and then the existing adapter is notified.
     */
    private val dayList = arrayListOf<DayLiveInfo>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.my_live_fragment)
        // Registered before the request below so the MyLiveInfo and JoinFamilyResult subscribers
        // can receive events; onDestroy undoes this.
        EventBus.getDefault().register(this)

        // Requests info for userId, which is 0 for the signed-in user. The return value is not
        // used here; the screen is filled by the onEvent subscribers.
        BaseSocket.getInstance().getMyUserInfo(
            userId,
            "",
            ""
        )
    }

    override fun MyLiveBinding.onViewCreated(savedInstanceState: Bundle?) {
        ViewLayoutUtils.addStatusBarHeight(topBar, requireContext())
        setClick(this@MyLiveFragment)

        // Prefilled from the signed-in user so the header is not blank; onEvent later overwrites
        // these three views with the MyLiveInfo values.
        ivAvatar.setImageSquareDp(User.get().getPhoto(), 60)
        tvUserName.text = User.get().getNickname()
        tvUserIdx.text = "${User.get().getIdx()}"
        // Bound to the view lifecycle, so updates stop when the view is destroyed. It writes the
        // same text view that onEvent sets from liveInfo.hot.
        User.get().liveHot.observe(viewLifecycleOwner, LiveHotObserver(this))

        // The response is parsed to an Int and levels outside 1..5 are rejected, and the result is
        // delivered on the main thread tied to this fragment's lifecycle. A success shows the
        // level views, and any error hides them.
        RxHttp.get("/Room/GetAnchorLevel")
            .add("useridx", User.get().getIdx())
            .asParser(AnchorLevelParser())
            .map(AnchorLevelValidator)
            .to(RxLife.toMain(this@MyLiveFragment))
            .subscribe(object : Consumer<Int> {
                override fun accept(t: Int) {
                    anchorLevel = t!!
                    // For example, level 3 resolves the drawable named anchor_level3.
                    val resId = CommonUtils.getDrawableId("anchor_level${t}")
                    ivAnchorLevel.setImageResource(resId)
                    ivAnchorLevel.visibility = View.VISIBLE
                    tvAnchorLevel.visibility = View.VISIBLE
                }
            }, AnchorLevelErrorHandler(this))
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_live_back -> activity?.finish()
            R.id.tv_go_join -> startActivity(
                Intent(
                    activity,
                    InviteCodeActivity::class.java
                )
            )
            R.id.tv_manage -> startActivity(Intent(activity, RoomManagerActivity::class.java))
            R.id.ll_rest_hot -> startActivity(Intent(activity, ExchangeActivity::class.java))
            R.id.iv_anchor_level, R.id.tv_anchor_level -> {
                // Uses the same range as AnchorLevelValidator, so clicks do nothing while the
                // request is pending or after it has failed.
                if (anchorLevel in 1..5) {
                    AnchorLevelDF.FACTORY
                        .newInstance(anchorLevel)
                        .show(childFragmentManager)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private val userId: Long get() = userIdProvider.value

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(liveInfo: MyLiveInfo) {
        binding.apply {
            // Cleared first so old rows never remain; a null dayList leaves the list empty.
            dayList.clear()
            liveInfo.dayList?.let { dayList.addAll(it) }
            if (recyclerView.adapter == null) {
                recyclerView.adapter = DayLiveAdapter(dayList)
            } else {
                recyclerView.adapter?.notifyDataSetChanged()
            }
            // Another user's page is shown only when userId is nonzero and differs from the
            // signed-in idx. For example, userId 0 keeps every control visible. Nothing here
            // re-shows these views once hidden.
            if (userId != 0L && userId != User.get().getIdx()) {
                tvLiveTitle.text = "${liveInfo.nickName}的直播"
                llRestHot.visibility = View.GONE
                sepLine.visibility = View.GONE
                tvManage.visibility = View.GONE
            }

            if (liveInfo.dayList.isNullOrEmpty()) {
                llDayInfo.visibility = View.GONE
            } else {
                llDayInfo.visibility = View.VISIBLE
                val firstInfo = liveInfo.dayList.first()
                val lastInfo = liveInfo.dayList.last()
                // Shows the last entry's date, then the first entry's date. With a single entry,
                // both dates are the same.
                tvLiveDate.text = "${lastInfo.date}至${firstInfo.date}"
            }

            if (liveInfo.familyName.isNullOrEmpty()) {
                tvFamilyName.visibility = View.GONE
            } else {
                tvFamilyName.visibility = View.VISIBLE
                tvFamilyName.text = getString(R.string.family_placeholder, liveInfo.familyName)
                // Having a family also hides the join entry.
                llJoin.visibility = View.GONE
            }

            ivAvatar.setImageSquareDp(liveInfo.headUrl, 60)

            tvUserName.text = liveInfo.nickName
            tvUserIdx.text = getString(R.string.id, liveInfo.userIdx)

            // historyHot and hot are converted to Long for the formatter, while liushui is passed
            // as is.
            tvZhipiaoValue.text = TextUtil.formatNumberOneDecimal(liveInfo.historyHot.toLong())
            tvLsValue.text = TextUtil.formatNumberOneDecimal(liveInfo.liushui)
            tvRestZhipiaoValue.text = TextUtil.formatNumberOneDecimal(liveInfo.hot.toLong())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(result: JoinFamilyResult) = if (result.ret == 1) {
        binding.llJoin.visibility = View.GONE
        ToastUtil.showToast("加入家族成功")
    } else {
        Unit
    }

    /**
     * Holds the binding rather than the fragment; it writes the same view that onEvent fills from
     * liveInfo.hot.
     */
    private class LiveHotObserver(private val binding: MyLiveBinding) : Observer<Long> {
        override fun onChanged(t: Long) {
            binding.tvRestZhipiaoValue.text = TextUtil.formatNumberOneDecimal(t)
        }
    }

    /**
     * All parsing comes from ResponseParser with Int as the result type.
     */
    private class AnchorLevelParser : ResponseParser<Int>()

    // Anchor levels outside 1..5 are treated as errors.
    private object AnchorLevelValidator : Function<Int, Int> {
        override fun apply(t: Int): Int = if (t in 1..5) {
            t
        } else {
            // Throwing inside map turns the stream into an error, so AnchorLevelErrorHandler hides
            // the level views.
            throw IllegalArgumentException()
        }
    }

    /**
     * Receives both request failures and validator rejections, and treats them the same way.
     */
    private class AnchorLevelErrorHandler(private val binding: MyLiveBinding) : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            binding.ivAnchorLevel.visibility = View.GONE
            binding.tvAnchorLevel.visibility = View.GONE
        }
    }
}
