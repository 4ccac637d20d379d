/*
 * Shows a bottom dialog with two tabs, each a FarmListFragment page in a ViewPager, under a
 * MagicIndicator tab strip bound to that pager. onCreate builds both child fragments before the
 * binding exists. onBindingCreated hands them, with the titles, to a TabFragmentAdapter and then
 * builds the indicator. onStart places the dialog at the bottom. The titles array and the
 * fragments list are read by both the adapter and the navigator, so their order and length must
 * stay matched.
 */
package com.evleto.live.ui.df

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import com.evleto.live.binding.FragmentFarmListBinding
import com.evleto.live.model.User
import com.evleto.live.ui.adapter.TabFragmentAdapter
import com.evleto.live.ui.fragment.FarmListFragment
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

class FarmListDF : BaseBindingDF<FragmentFarmListBinding>(), View.OnClickListener {

    /**
     * Tab labels, index-aligned with fragments; the navigator's getCount returns this array's
     * size.
     */
    private val titles = arrayOf("推荐", "关注")

    /**
     * Filled in onCreate and handed to the pager adapter in onBindingCreated, so it must be
     * populated before the binding is created.
     */
    private val fragments = ArrayList<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.farm_list_df)
        // The first tab's fragment gets argument 0 and the second gets the current user's idx, so
        // the two pages differ only by that value.
        fragments.add(FarmListFragment.newInstance(0))
        fragments.add(FarmListFragment.newInstance(User.get().idx))
    }

    override fun onBindingCreated(binding: FragmentFarmListBinding, savedInstanceState: Bundle?) {
        binding.clickListener = this
        val adapter = TabFragmentAdapter(childFragmentManager, fragments, titles)
        binding.viewPager.adapter = adapter
        // A limit of 2 covers both pages, so neither tab's fragment is torn down when switching
        // between them.
        binding.viewPager.offscreenPageLimit = 2
        setupIndicator()
    }

    override fun onStart() {
        super.onStart()
        showAtBottom()
    }

    private fun setupIndicator() = binding.apply {
        val magicIndicator = magicIndicator
        val commonNavigator = CommonNavigator(context)
        // Adjust mode spreads the titles across the full width; with getTitleWeight returning 1
        // for each, the two tabs get half the width each.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val pagerTitleView = ScalePagerTitleView(context, 0.9f)
                pagerTitleView.text = titles[index]
                pagerTitleView.paddingStart
                pagerTitleView.textSize = 14f
                pagerTitleView.setPadding(
                    DensityUtil.dpToPx(10f),
                    0, DensityUtil.dpToPx(10f), 0
                )
                pagerTitleView.normalColor = Color.parseColor("#D7B597")
                pagerTitleView.selectedColor = Color.parseColor("#A96A31")
                // Tapping a title moves the pager to that index, and the binding made at the end
                // of this method keeps the indicator in step.
                pagerTitleView.setOnClickListener { binding.viewPager.currentItem = index }
                return pagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY makes the line use the fixed lineWidth (8dp here) instead of the
                // title's width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 5.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 8.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 3.0).toFloat()
                // The start and end edges of the line move with different interpolators, so the
                // line stretches and then catches up while the pager scrolls.
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.yOffset = DensityUtil.dpToPx(1f).toFloat()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(Color.parseColor("#A96A31"))
                return indicator
            }

            override fun getTitleWeight(context: Context, index: Int): Float {
                return 1.0f
            }
        }
        magicIndicator.navigator = commonNavigator
        // Bound after the navigator is set, so pager scroll and selection events drive this
        // indicator.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_close -> dismiss()
        }
    }
}
