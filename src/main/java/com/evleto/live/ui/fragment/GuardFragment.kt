/*
 * Builds a two-tab guard screen: a ViewPager holding MeGuardFragment and a GuardListFragment, with
 * a MagicIndicator tab strip bound to that pager. onCreate creates both child fragments once and
 * passes the current user's idx to the list as "userId". onBindingCreated then pads the title bar
 * for the status bar, attaches the pager adapter and calls setupIndicator. The adapter has to be
 * in place before ViewPagerHelper.bind links the indicator to the pager's scrolling and selection.
 * The back button finishes the host activity.
 */
package com.evleto.live.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import com.evleto.live.binding.GuardBinding
import com.evleto.live.model.User
import com.evleto.live.ui.adapter.TabFragmentAdapter
import com.evleto.live.ui.view.ScalePagerTitleView
import com.evleto.live.util.DensityUtil
import com.evleto.live.util.ViewLayoutUtils
import com.ixvera.mengguo.R
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class GuardFragment : BaseBindingFragment<GuardBinding>() {
    /**
     * These titles must stay in the same order as the fragments added in onCreate. Both go to
     * TabFragmentAdapter, and the navigator indexes tabTitles by page position.
     */
    private val tabTitles = arrayOf("我守护的", "守护我的")
    private val fragments = ArrayList<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.guard_fragment)
        // Filled in onCreate rather than on view creation, so a recreated view reuses the same
        // fragment instances instead of adding more entries.
        fragments.add(MeGuardFragment())
        fragments.add(GuardListFragment().apply {
            arguments = Bundle().apply {
                // GuardListFragment reads this key through its lazy userId and uses it as the room
                // id for its query.
                putLong("userId", User.get().idx)
            }
        })
    }

    override fun onBindingCreated(binding: GuardBinding, savedInstanceState: Bundle?) {
        ViewLayoutUtils.addStatusBarHeight(binding.titleLayout, requireContext())
        // childFragmentManager ties the page fragments to this fragment's lifecycle rather than
        // the activity's.
        binding.viewPager.adapter = TabFragmentAdapter(childFragmentManager, fragments, tabTitles)
        setupIndicator()
        binding.backButton.setOnClickListener { requireActivity().finish() }
    }

    /**
     * This reads binding, so it may only run once the binding exists, as it does from
     * onBindingCreated.
     */
    private fun setupIndicator() {
        binding.run {
            magicIndicator.navigator = CommonNavigator(context).apply {
                adapter = object : CommonNavigatorAdapter() {
                    override fun getCount(): Int {
                        // The tab count comes from the titles, so a third page would also need a
                        // third title.
                        return tabTitles.size
                    }

                    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                        val simplePagerTitleView = ScalePagerTitleView(context, 0.9F)
                        simplePagerTitleView.text = tabTitles[index]
                        simplePagerTitleView.textSize = 18F
                        simplePagerTitleView.normalColor =
                            simplePagerTitleView.resources.getColor(R.color.default_gray)
                        simplePagerTitleView.selectedColor =
                            simplePagerTitleView.resources.getColor(R.color.color_accent)
                        // Tapping a title moves the pager to that index; the other direction, from
                        // pager to indicator, comes from ViewPagerHelper.bind below.
                        simplePagerTitleView.setOnClickListener {
                            binding.viewPager.currentItem = index
                        }
                        return simplePagerTitleView
                    }

                    override fun getIndicator(context: Context): IPagerIndicator {
                        val linePagerIndicator = LinePagerIndicator(context)
                        // MODE_EXACTLY draws the line at lineWidth instead of the title width, so
                        // each tab gets an 8dp wide, 5dp tall bar with 3dp rounded corners.
                        linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                        linePagerIndicator.lineHeight = UIUtil.dip2px(context, 5.0).toFloat()
                        linePagerIndicator.lineWidth = UIUtil.dip2px(context, 8.0).toFloat()
                        linePagerIndicator.roundRadius = UIUtil.dip2px(context, 3.0).toFloat()
                        // The start and end edges use different interpolators, so the two ends of
                        // the bar move at different rates during a swipe between tabs.
                        linePagerIndicator.startInterpolator = AccelerateInterpolator()
                        linePagerIndicator.yOffset = DensityUtil.dp2px(1f).toFloat()
                        linePagerIndicator.endInterpolator = DecelerateInterpolator(2.0f)
                        linePagerIndicator.setColors(linePagerIndicator.resources.getColor(R.color.color_accent))
                        return linePagerIndicator
                    }
                }
            }
            // Without this bind, the indicator would not follow page scrolls or swipes.
            ViewPagerHelper.bind(magicIndicator, viewPager)
        }
    }
}
