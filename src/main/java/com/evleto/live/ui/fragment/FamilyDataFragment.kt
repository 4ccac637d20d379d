/*
 * Hosts two tabbed live-data pages for a family, chosen by the "roomId" intent extra or else the
 * current user's room. On creation it asks the socket for family info twice, once with 0 and once
 * with 1 as the last argument, and listens on EventBus for the FamilyLiveInfo replies. Each reply
 * goes into an activity-scoped FamilyLiveViewModel, split by its type. The view step puts the
 * pages into a ViewPager and binds a MagicIndicator tab strip to it, so taps and swipes stay in
 * sync.
 */
package com.evleto.live.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.evleto.live.binding.FamilyDataBinding
import com.evleto.live.model.FamilyLiveInfo
import com.evleto.live.model.User
import com.evleto.live.net.BaseSocket
import com.evleto.live.ui.adapter.TabFragmentAdapter
import com.evleto.live.ui.view.ScalePagerTitleView
import com.evleto.live.ui.viewmodel.FamilyLiveViewModel
import com.evleto.live.util.DensityUtil
import com.ixvera.mengguo.R
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Tab titles and pages line up by index: tab 0 shows fragments[0], built with
 * LiveDataFragment.newInstance(1), and tab 1 shows newInstance(0).
 */
class FamilyDataFragment : BaseBindingFragment<FamilyDataBinding>() {

    private val tabTitles = arrayOf("心动主播", "优秀主播")
    /**
     * Scoped to the activity rather than this fragment, so the familyId and LiveData stored here
     * belong to the host activity's ViewModelStore.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity()).get(FamilyLiveViewModel::class.java) }
    private val fragments = ArrayList<Fragment>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The pages are created here, before onViewCreated, because the adapter built there reads
        // this list.
        fragments.add(LiveDataFragment.newInstance(1))
        fragments.add(LiveDataFragment.newInstance(0))
        // familyId must be set before the two requests below, since both send it.
        viewModel.familyId= requireActivity().intent.getLongExtra("roomId", User.get().roomId)
        setLayoutId(R.layout.family_data_fragment)
        BaseSocket.getInstance().getFamilyInfo(viewModel.familyId, "", "", 0)
        BaseSocket.getInstance().getFamilyInfo(viewModel.familyId, "", "", 1)
        // Registering here pairs with the unregister in onDestroy, so replies that arrive before
        // the view exists still reach the ViewModel.
        EventBus.getDefault().register(this)
    }

    override fun FamilyDataBinding.onViewCreated(savedInstanceState: Bundle?) {
        val adapter = TabFragmentAdapter(childFragmentManager, fragments, tabTitles)
        viewPager.adapter =adapter
        initMagicIndicator()
    }

    /**
     * Delivered on the main thread, which allows the direct assignments to LiveData.value. A type
     * of 0 goes to liveInfo, and any other type, such as 1, goes to liveInfoDetail.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(liveInfo: FamilyLiveInfo) {
        if (liveInfo.type==0){
            viewModel.liveInfo.value=liveInfo
        }else{
            viewModel.liveInfoDetail.value=liveInfo
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Needs the ViewPager adapter to be set first, because ViewPagerHelper.bind links the
     * indicator to the pager's page changes.
     */
    private fun initMagicIndicator() = binding.apply {
        val magicIndicator = magicIndicator
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return tabTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                // The 0.9f value is passed to ScalePagerTitleView as it stands.
                val simplePagerTitleView = ScalePagerTitleView(context, 0.9f)
                simplePagerTitleView.text = tabTitles[index]
                simplePagerTitleView.textSize = 14f
                simplePagerTitleView.normalColor = simplePagerTitleView.resources.getColor(R.color.default_gray)
                simplePagerTitleView.selectedColor =simplePagerTitleView.resources.getColor(R.color.color_accent)
                // Tapping a title switches the pager to the same index. The pager's scroll then
                // moves the indicator through the binding below.
                simplePagerTitleView.setOnClickListener { binding.viewPager.currentItem = index }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws a line of fixed lineWidth (8dp) under the tab, not one that
                // spans the title. The 3dp radius rounds the 5dp-high line into a pill.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 5.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 8.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 3.0).toFloat()
                // The line's two ends move with different curves (accelerate and decelerate), so
                // it stretches and then shrinks while the page is moving.
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.yOffset=DensityUtil.dp2px(1f).toFloat()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(indicator.resources.getColor(R.color.color_accent))
                return indicator
            }
        }
        magicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(magicIndicator, viewPager)
    }
}
