/*
 * Shows a bottom dialog with three fan-ranking tabs for one anchor. onCreate fills two parallel
 * lists, titles and fragments, where index i of one belongs to index i of the other. onViewCreated
 * hands both lists to a ViewPager adapter and builds a MagicIndicator tab bar over the same
 * titles, bound to the pager. Instances should come from create(), which stores anchorId in the
 * arguments that onCreate requires.
 */
package com.evleto.live.ui.df

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import com.evleto.live.binding.MagicTabBinding
import com.evleto.live.ui.adapter.TabFragmentAdapter
import com.evleto.live.ui.fragment.RankFansFragment
import com.evleto.live.ui.view.ScalePagerTitleView
import com.evleto.live.util.DensityUtil
import com.ixvera.mengguo.R

class RankFansDF : BaseBindingDF<MagicTabBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.rank_fans_df)
        titles.add(getString(R.string.rank_day))
        titles.add(getString(R.string.rank_week))
        titles.add(getString(R.string.rank_total))
        // requireArguments throws if the fragment was built without create(). getLong returns 0
        // when the key is missing.
        val args = requireArguments()
        val anchorId = args.getLong("anchorId")

        // The order of these three calls must match the titles above, because each page is shown
        // under the title at the same index.
        fragments.add(RankFansFragment.newInstance(6, anchorId))
        fragments.add(RankFansFragment.newInstance(1, anchorId))
        fragments.add(RankFansFragment.newInstance(3, anchorId))

    }

    override fun MagicTabBinding.onViewCreated(savedInstanceState: Bundle?) {
        viewPager.adapter = TabFragmentAdapter(childFragmentManager, fragments, titles)
        // With three pages and an off-screen limit of 2, all pages stay created on either side of
        // the current one, so switching tabs does not rebuild them.
        viewPager.offscreenPageLimit = 2
        setupIndicator()
    }

    override fun onStart() {
        super.onStart()
        // The window is full width, 430dp tall and anchored to the bottom. This is set in onStart
        // because the dialog window exists by then.
        setDialogSize(Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(430f))
    }

    /**
     * Builds the tab bar over titles and binds it to the pager. The binding it returns is not used
     * by the caller.
     */
    private fun setupIndicator(): MagicTabBinding {
        return binding.also {
            val indicator = it.magicIndicator
            val navigator = net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator(context)
            // Adjust mode spreads the titles across the full width. Together with a weight of 1.0
            // for every title, each of the three tabs gets an equal share.
            navigator.setAdjustMode(true)
            navigator.setAdapter(object : net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return titles.size
                }

                override fun getTitleView(context: Context, index: Int): net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView {
                    val simplePagerTitleView = ScalePagerTitleView(context, 0.9f)
                    simplePagerTitleView.text = titles[index]
                    simplePagerTitleView.textSize = 18f
                    simplePagerTitleView.normalColor = simplePagerTitleView.resources.getColor(R.color.white_70)
                    simplePagerTitleView.selectedColor = simplePagerTitleView.resources.getColor(R.color.white_100)
                    simplePagerTitleView.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View) {
                            // Tapping a title only moves the pager. The indicator follows through
                            // the ViewPagerHelper binding below.
                            binding.viewPager.currentItem = index
                        }
                    })
                    return simplePagerTitleView
                }

                override fun getIndicator(context: Context): net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator {
                    val indicator = net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator(context)
                    indicator.setMode(2)
                    // The indicator line is 5dp high and 8dp wide with 3dp corner radius, all
                    // converted from dp to pixels.
                    indicator.setLineHeight(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 5.0).toFloat())
                    indicator.setLineWidth(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 8.0).toFloat())
                    indicator.setRoundRadius(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 3.0).toFloat())
                    // The accelerating start and decelerating end interpolators shape how the
                    // line's two ends move while it slides between tabs.
                    indicator.setStartInterpolator(AccelerateInterpolator())
                    indicator.setYOffset(DensityUtil.dp2px(1f).toFloat())
                    indicator.setEndInterpolator(DecelerateInterpolator(2.0f))
                    indicator.setColors(indicator.resources.getColor(R.color.white_100))
                    return indicator
                }

                override fun getTitleWeight(context: Context, index: Int): Float {
                    return 1.0f
                }
            })
            indicator.setNavigator(navigator)
            // This forwards the pager's scroll and selection events to the indicator, so it tracks
            // swipes as well as taps.
            net.lucode.hackware.magicindicator.ViewPagerHelper.bind(indicator, binding.viewPager)
        }
    }

    /**
     * Both lists are filled once in onCreate and read by the pager adapter and the navigator
     * adapter.
     */
    private val titles: ArrayList<String> = ArrayList()
    private val fragments: ArrayList<Fragment> = ArrayList()

    companion object factory {
        // The anchorId goes into the arguments Bundle, which the fragment framework restores after
        // recreation.
        fun create(anchorId: Long): RankFansDF {
            return RankFansDF().also {
                val args = Bundle()
                args.putLong("anchorId", anchorId)
                it.arguments = args
            }
        }
    }
}
