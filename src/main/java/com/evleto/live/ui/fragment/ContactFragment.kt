/*
 * Hosts three tabbed child pages, FansFragment, FollowFragment and BlackListFragment, in a
 * ViewPager with a MagicIndicator tab strip. The page fragments are created once in onCreate. The
 * titles array supplies both the tab count and the labels, so it must stay in the same order and
 * length as the fragments list. onViewCreated attaches a TabFragmentAdapter over
 * childFragmentManager and keeps two offscreen pages. It then builds the indicator and binds it to
 * the pager, so swipes and tab taps stay in step.
 */
package com.evleto.live.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import com.evleto.live.binding.ContactBinding
import com.evleto.live.ui.adapter.TabFragmentAdapter
import com.evleto.live.ui.view.ScalePagerTitleView
import com.evleto.live.util.DensityUtil
import com.ixvera.mengguo.R
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class ContactFragment : BaseBindingFragment<ContactBinding>() {

    /**
     * Order matches the fragments list: titles[i] labels fragments[i].
     */
    private val titles = arrayOf("粉丝", "关注", "黑名单")
    private val fragments = ArrayList<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.contact_fragment)
        // Added only in onCreate, so the list is not rebuilt when the view is re-created.
        fragments.add(FansFragment())
        fragments.add(FollowFragment())
        fragments.add(BlackListFragment())

    }

    override fun ContactBinding.onViewCreated(savedInstanceState: Bundle?) {
        viewPager.adapter = TabFragmentAdapter(childFragmentManager,fragments,titles)
        // With three pages, a limit of 2 keeps both neighbours of any page alive, so no page is
        // destroyed when switching tabs.
        viewPager.offscreenPageLimit = 2
        initMagicIndicator()
    }

    /**
     * Reads the current binding, so it must run after the view is bound, as it does from
     * onViewCreated.
     */
    private fun initMagicIndicator() = binding.apply {
            val commonNavigator = CommonNavigator(context)
            // Adjust mode spreads the tabs over the full width; with getTitleWeight returning 1
            // for each, every title gets an equal third.
            commonNavigator.isAdjustMode = true
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int = titles.size
                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val clipPagerTitleView = ScalePagerTitleView(context,0.9f)
                    clipPagerTitleView.text = titles[index]
                    clipPagerTitleView.paddingStart
                    clipPagerTitleView.textSize = 14f
                    // Sets 10 dp of horizontal padding on each side; the colour switches between
                    // default_gray and color_accent as the tab is deselected or selected.
                    clipPagerTitleView.setPadding(DensityUtil.dp(10f),0, DensityUtil.dp(10f),0)
                    clipPagerTitleView.normalColor = clipPagerTitleView.resources.getColor(R.color.default_gray)
                    clipPagerTitleView.selectedColor = clipPagerTitleView.resources.getColor(R.color.color_accent)
                    // Tapping a title jumps the pager to the page at the index captured for this
                    // tab.
                    clipPagerTitleView.setOnClickListener { binding.viewPager.currentItem = index }
                    return clipPagerTitleView
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    // MODE_EXACTLY makes the line use lineWidth rather than the title width,
                    // giving a short bar 8 dp wide and 5 dp high with 3 dp corners.
                    indicator.mode = LinePagerIndicator.MODE_EXACTLY
                    indicator.lineHeight = UIUtil.dip2px(context, 5.0).toFloat()
                    indicator.lineWidth = UIUtil.dip2px(context, 8.0).toFloat()
                    indicator.roundRadius = UIUtil.dip2px(context, 3.0).toFloat()
                    // The accelerating start and decelerating end interpolators move the bar's two
                    // edges at different speeds while paging.
                    indicator.startInterpolator = AccelerateInterpolator()
                    indicator.yOffset = DensityUtil.dp(1f).toFloat()
                    indicator.endInterpolator = DecelerateInterpolator(2.0f)
                    indicator.setColors(indicator.resources.getColor(R.color.color_accent))
                    return indicator
                }

                override fun getTitleWeight(context: Context?, index: Int): Float {
                    return 1f
                }

            }
            magicIndicator.navigator = commonNavigator
            // Binding forwards page scroll and selection events to the indicator so it follows
            // swipes.
            ViewPagerHelper.bind(magicIndicator,viewPager)
    }
}
