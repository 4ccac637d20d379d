/*
 * Hosts three ranking pages in a ViewPager, with a MagicIndicator tab strip above it. The child
 * fragments are created once in onCreate and handed to TabFragmentAdapter together with the titles
 * array, so the two must keep the same order and length. initMagicIndicator builds the tab titles
 * and the line indicator from those same titles. ViewPagerHelper then keeps the strip and the
 * pager in step: swiping moves the indicator, and tapping a title moves the pager.
 */
package com.evleto.live.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import com.evleto.live.binding.RankListBinding
import com.evleto.live.ui.adapter.TabFragmentAdapter
import com.evleto.live.ui.view.ScalePagerTitleView
import com.evleto.live.util.DensityUtil
import com.evleto.live.util.ViewLayoutUtils
import com.ixvera.mengguo.R
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class RankListFragment : BaseBindingFragment<RankListBinding>() {
    /**
     * Tab labels, indexed in parallel with fragments; their size also sets the navigator's count.
     */
    private val titles = arrayOf("魅力榜", "财富榜", "守护榜")
    /**
     * Filled once per fragment instance in onCreate, so a view recreated in onBindingCreated hands
     * the same page instances to a new adapter.
     */
    private val fragments = ArrayList<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.rank_list_fragment)

        fragments.add(RickListFragment.newInstance(2))
        fragments.add(RickListFragment.newInstance(1))
        fragments.add(RankGuardFragment())
    }

    override fun onBindingCreated(binding: RankListBinding, savedInstanceState: Bundle?) {
        ViewLayoutUtils.addStatusBarHeight(binding.statusBar, requireContext())
        val adapter = TabFragmentAdapter(childFragmentManager, fragments, titles)
        binding.viewPager.adapter = adapter
        // With three pages, an offscreen limit of 2 keeps every page's view alive whichever tab is
        // current, so switching tabs never tears a page down.
        binding.viewPager.offscreenPageLimit = 2
        initMagicIndicator()
        binding.backButton.setOnClickListener { requireActivity().finish() }
    }

    private fun initMagicIndicator() {
        val binding = binding
        val magicIndicator: MagicIndicator = binding.magicIndicator
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScalePagerTitleView(context, 0.9f)
                simplePagerTitleView.text = titles[index]
                simplePagerTitleView.textSize = 18f
                simplePagerTitleView.normalColor = simplePagerTitleView.getResources().getColor(R.color.white_70)
                simplePagerTitleView.selectedColor = simplePagerTitleView.getResources().getColor(R.color.white_100)
                // A tap moves the pager; the indicator and title colours then follow through the
                // ViewPagerHelper binding below.
                simplePagerTitleView.setOnClickListener { binding.viewPager.currentItem = index }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                // A short rounded bar, 8 dp wide, 5 dp tall, with 3 dp corners and a 1 dp y
                // offset. Its leading edge accelerates and its trailing edge decelerates as it
                // slides between tabs.
                val indicator = LinePagerIndicator(context)
                indicator.mode = 2
                indicator.lineHeight = UIUtil.dip2px(context, 5.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 8.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.setStartInterpolator(AccelerateInterpolator())
                indicator.setYOffset(
                    DensityUtil.dp2px(
                        1.toFloat()
                    ).toFloat()
                )
                indicator.setEndInterpolator(DecelerateInterpolator(2.0f))
                indicator.setColors(indicator.getResources().getColor(R.color.white_100))
                return indicator
            }
        }
        magicIndicator.setNavigator(commonNavigator)
        // Must come after setNavigator, because it forwards the pager's scroll and selection
        // callbacks to the indicator and its navigator.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
    }
}
