/*
 * Hosts the backpack tabs: a ViewPager of five child fragments, a MagicIndicator title bar above
 * it and a "more" button. The fragments are created in onCreate and the layout is inflated in
 * onCreateView. onViewCreated then wires the pager adapter, the indicator and a page listener. The
 * arrays are positional: index i of tabTitles names the i-th fragment, while tabTitleRes and
 * tabUrls cover only the first four tabs, and that decides whether the more button shows.
 */
package com.evleto.live.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.evleto.live.binding.HomeTabBinding
import com.evleto.live.ui.activity.WebActivity
import com.evleto.live.ui.adapter.TabFragmentAdapter
import com.evleto.live.ui.view.ScalePagerTitleView
import com.evleto.live.util.DensityUtil
import com.evleto.live.util.Url
import com.evleto.live.util.WebHelper
import com.ixvera.mengguo.R
import rxhttp.wrapper.param.Param
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class BackpackFragment : BaseFragment(), View.OnClickListener {
    private lateinit var binding: HomeTabBinding
    private val tabTitles = arrayOf("靓号", "坐骑", "贵族", "头像框", "道具")
    /**
     * There are four entries against five titles, so the last tab (index 4) has no button label.
     */
    private val tabTitleRes = arrayOf(R.string.more_beauty, R.string.more_mount,
        R.string.more_vip, R.string.more_head)
    private val tabUrls = arrayOf(
        "/Pay/H5/ShortIdShopIndex.aspx",
        "/Pay/H5/MountShopIndex.aspx",
        "/H5/Pay/PayVip",
        "/Pay/H5/HeadShopIndex.aspx"
    )
    /**
     * Filled in onCreate in the same order as tabTitles; if the two orders differ, titles will
     * name the wrong pages.
     */
    private val fragments = ArrayList<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragments.add(BeautyFragment())
        fragments.add(MountFragment());
        fragments.add(VipFragment());
        fragments.add(HeadFragment());
        fragments.add(PropFragment())

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated here rather than through BaseBindingFragment; binding is lateinit and is usable
        // only after this runs.
        binding = DataBindingUtil.inflate(inflater, R.layout.backpack_fragment, container, false)
        binding.clickListener = this;

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // childFragmentManager makes the page fragments children of this fragment.
        val adapter = TabFragmentAdapter(childFragmentManager, fragments, tabTitles)
        binding.viewPager.adapter = adapter
        setupMagicIndicator()
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Each page change re-expands the app bar with animation.
                binding.appBarLayout.setExpanded(true, true)
                // For example, position 4 is past the four labels and hides the button, while
                // positions 0 to 3 show it with their own label.
                if (position >= tabTitleRes.size) {
                    binding.btMore.visibility = View.GONE
                } else {
                    binding.btMore.visibility = View.VISIBLE
                    binding.btMore.setText(tabTitleRes[position])
                }
            }
        })
    }

    override fun onClick(v: View) {
        if (v.id == R.id.bt_more) {
            val position = binding.viewPager.currentItem
            // Like the page listener, this ignores positions beyond the first four tabs.
            if (position >= tabUrls.size) return
            // The opened URL is SERVER_PAY joined with a fixed path, with the web token added as a
            // "token" query parameter.
            val url = Param.get(Url.SERVER_PAY + "/H5/Pay/PayVip")
                .add("token", WebHelper.getWebToken())
                .url
            startActivity(WebActivity.buildIntent(context, url))
        }

    }


    private fun setupMagicIndicator() {
        val magicIndicator = binding.magicIndicator
        val navigator = CommonNavigator(context)
        // Adjust mode, with every title weight set to 1.0, spreads the titles evenly across the
        // width of the bar.
        navigator.setAdjustMode(true)

        navigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getTitleWeight(context: Context, index: Int): Float {
                return 1.0f
            }

            override fun getCount(): Int {
                return tabTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = ScalePagerTitleView(context, 0.9f)
                titleView.text = tabTitles[index]
                titleView.textSize = 14f
                titleView.setNormalColor(titleView.resources.getColor(R.color.default_gray))
                titleView.setSelectedColor(titleView.resources.getColor(R.color.color_accent))
                // Tapping a title switches the pager to that page.
                titleView.setOnClickListener { binding.viewPager.currentItem = index }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {

                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed lineWidth of 8 dp rather than at the
                // title's width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 5.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 8.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.yOffset = DensityUtil.dip2px(3f).toFloat()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(indicator.resources.getColor(R.color.color_accent))
                return indicator
            }
        })
        magicIndicator.navigator = navigator
        // Binds the indicator to the pager so that it follows page scrolling and selection.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
    }

}
